package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

// Reference to the page's local resetOpenState handler.
internal class ResetOpenStateFunction (private val isOpening: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        // Acts on the isOpening ref given at construction, not a copy.
        GenPagesLiveClassClassDetail.`setup$lambda$24$gen_resetOpenState_fn`(this.isOpening)
    }
}
