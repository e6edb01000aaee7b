/*
 * Opens the confirm step only when every checked time entry has a non-empty id; otherwise it shows
 * a toast and stops. On success it sets isSaveTime to 0, hides the service popup and restores the
 * copy-email prompt text.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/** 只有信息填写完整了，才能开放提交 */
fun gen_openConfirmPopup_fn(classTimeCheckedValue: ComputedRef<UTSArray<classTimeListType>>, isSaveTime: Ref<Number>, showConfirmPopup: Ref<Boolean>, showServicePopup: Ref<Boolean>, linkServiceText: Ref<String>) {
    var isFilerEmpty = classTimeCheckedValue.value.find(fun(it: classTimeListType): Boolean {
        return it.id.length == 0 // 只要有就返回
    })
    if (isFilerEmpty != null) {
        uni_showToast(ShowToastOptions(icon = "none", title = "请检查邮箱是否填写"))
        return
    }

    isSaveTime.value = 0
    // This toggles rather than sets, so a second valid call closes the popup again.
    showConfirmPopup.value = !showConfirmPopup.value
    showServicePopup.value = false
    linkServiceText.value = "点击复制客服邮箱"
}
