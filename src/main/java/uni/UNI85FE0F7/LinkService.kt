/*
 * Copies the support email address to the clipboard, then shows the service popup.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

/** 复制客服邮箱地址 */
fun gen_linkService_fn(showServicePopup: Ref<Boolean>) {
    ClipboardManager.setData("service@mail.example")
    showServicePopup.value = true
}
