package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Holds the ObjectRef, so a reassigned coursePopupShow Ref is the one passed.
 */
internal class GenPagesLiveClassCourseIndexSetupCloseCoursePopup(private val `coursePopupShow`: ObjectRef<Ref<Boolean>>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_closeCoursePopup_fn`(`coursePopupShow`)
    }
}
