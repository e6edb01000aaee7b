package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

/**
 * Binds teacherDetail so the cancel handler fits a no-argument function slot.
 */
internal class CancelTeacherCallback(val teacherDetail: Ref<TeacherData>) : () -> Unit {
    override fun invoke() {
        return GenPagesLiveClassTeacherDetail.`setup$lambda$23$gen_cancelTeacher_fn`(teacherDetail)
    }
}
