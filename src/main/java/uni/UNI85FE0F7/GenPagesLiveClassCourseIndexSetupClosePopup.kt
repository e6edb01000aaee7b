package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Passes the showPopup holder itself, so a replaced Ref is seen.
 */
internal class GenPagesLiveClassCourseIndexSetupClosePopup(private val `showPopup`: ObjectRef<Ref<Boolean>>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_closePopup_fn`(`showPopup`)
    }
}
