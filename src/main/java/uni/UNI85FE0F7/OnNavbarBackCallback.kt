package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

/**
 * Bundles popupShow with closePopup for the back handler's no-argument call.
 */
internal class OnNavbarBackCallback(val popupShow: Ref<Boolean>, val closePopup: () -> Unit) : () -> Unit {
    override fun invoke() {
        return GenPagesLiveClassTeacherDetail.`setup$lambda$23$gen_onNavbarBack_fn`(popupShow, closePopup)
    }
}
