package uni.UNI85FE0F7

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Each UniInputEvent is forwarded with the commentPopupValue holder, whose Ref may be reassigned.
 */
internal class GenPagesLiveClassCourseIndexSetupCommentPopupInput(private val `commentPopupValue`: ObjectRef<Ref<String>>): (p0: UniInputEvent) -> Unit {
    override fun invoke(p0: UniInputEvent): Unit {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_commentPopupInput_fn`(`commentPopupValue`, p0)
    }
}
