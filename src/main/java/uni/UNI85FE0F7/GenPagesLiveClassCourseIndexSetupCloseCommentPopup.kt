package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Holds the ObjectRef wrappers, not their Refs, so a Ref reassigned later is still the one passed.
 */
internal class GenPagesLiveClassCourseIndexSetupCloseCommentPopup(private val `currentClassTimeId`: Ref<Number>, private val `commentPopupValue`: ObjectRef<Ref<String>>, private val `commentPopupShow`: ObjectRef<Ref<Boolean>>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_closeCommentPopup_fn`(`currentClassTimeId`, `commentPopupValue`, `commentPopupShow`)
    }
}
