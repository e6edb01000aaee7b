/*
 * Handles the response that decides which popup opens. On code 200 it records is_save, then shows
 * the confirm popup when is_save is 1. For any other value it shows the service popup with the
 * server's message.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals

internal suspend fun genOpenConfirmPopupResult(res: UTSJSONObject, isSaveTime: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>, showConfirmPopup: kotlin.jvm.internal.Ref.ObjectRef<Ref<Boolean>>, showServicePopup: kotlin.jvm.internal.Ref.ObjectRef<Ref<Boolean>>, linkServiceText: kotlin.jvm.internal.Ref.ObjectRef<Ref<String>>) {
    hideLoading(null)
    // Any other code only hides the loading indicator, and no popup state changes.
    if (numberEquals(res["code"], 200)) {
        val data = res["data"] as UTSJSONObject
        isSaveTime.element.value = data["is_save"] as Number
        if (numberEquals(data["is_save"], 1)) {
            showConfirmPopup.element.value = true
        } else {
            showServicePopup.element.value = true
            // The msg text is stored only on this branch, where it feeds the service popup.
            linkServiceText.element.value = res["msg"] as String
        }
    }
}
