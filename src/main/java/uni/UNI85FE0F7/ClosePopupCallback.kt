package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

/**
 * Binds popupShow so closing works as a no-argument function value.
 */
internal class ClosePopupCallback(val popupShow: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        return GenPagesLiveClassTeacherDetail.`setup$lambda$23$gen_closePopup_fn`(popupShow)
    }
}
