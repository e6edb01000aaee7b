package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Keeps only the teacherMarkPopupShow holder; every call forwards that same holder.
 */
internal class GenPagesLiveClassCourseIndexSetupCloseTeacherMarkPopup(private val `teacherMarkPopupShow`: ObjectRef<Ref<Boolean>>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_closeTeacherMarkPopup_fn`(`teacherMarkPopupShow`)
    }
}
