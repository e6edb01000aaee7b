package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

/**
 * Wrapped in an ObjectRef so a replaced inner Ref is still seen here.
 */
internal class TextToggleCallback(val showMore: kotlin.jvm.internal.Ref.ObjectRef<Ref<Boolean>>) : () -> Unit {
    override fun invoke() {
        return GenPagesLiveClassTeacherDetail.`setup$lambda$23$gen_textToggle_fn`(showMore)
    }
}
