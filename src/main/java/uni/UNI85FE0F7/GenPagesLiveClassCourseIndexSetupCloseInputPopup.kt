package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Passes the three ObjectRef holders themselves, so Refs swapped in after construction are seen.
 */
internal class GenPagesLiveClassCourseIndexSetupCloseInputPopup(private val `inputPopupDefaultValue`: ObjectRef<Ref<String>>, private val `inputPopupValue`: ObjectRef<Ref<String>>, private val `inputPopupShow`: ObjectRef<Ref<Boolean>>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_closeInputPopup_fn`(`inputPopupDefaultValue`, `inputPopupValue`, `inputPopupShow`)
    }
}
