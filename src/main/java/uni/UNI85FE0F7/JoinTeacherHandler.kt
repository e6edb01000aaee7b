/*
 * Forwards a teacher, with the captured initData function reference, to the joinTeacher function
 * of GenPagesLiveClassSearchIndex.
 */
package uni.UNI85FE0F7

import kotlin.reflect.KFunction

private class JoinTeacherHandler(
    private val initData: KFunction<Unit>,
    ): Function1<TeacherData, Unit> {
    override fun invoke(teacher: TeacherData): Unit {
        return GenPagesLiveClassSearchIndex.`setup$lambda$24$gen_joinTeacher_fn`(initData, teacher)
    }
}
