package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

/**
 * Binds teacherDetail so joining works as a no-argument function value.
 */
internal class JoinTeacherCallback(val teacherDetail: Ref<TeacherData>) : () -> Unit {
    override fun invoke() {
        return GenPagesLiveClassTeacherDetail.`setup$lambda$23$gen_joinTeacher_fn`(teacherDetail)
    }
}
