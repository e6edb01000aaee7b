/*
 * Flips the time-picker popup flag, so each call opens or closes it.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

/** 打开切换课程时间 */
fun gen_openTimePopup_fn(popupTimeShow: Ref<Boolean>) {
    popupTimeShow.value = !popupTimeShow.value
}
