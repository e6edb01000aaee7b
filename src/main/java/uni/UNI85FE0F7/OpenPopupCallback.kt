package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

/**
 * Binds popupShow so opening works as a no-argument function value.
 */
internal class OpenPopupCallback(val popupShow: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        return GenPagesLiveClassTeacherDetail.`setup$lambda$23$gen_openPopup_fn`(popupShow)
    }
}
