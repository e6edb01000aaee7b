/*
 * Forwards a teacher, with the captured initData function reference, to the cancelTeacher function
 * of GenPagesLiveClassSearchIndex.
 */
package uni.UNI85FE0F7

import kotlin.reflect.KFunction

private class CancelTeacherHandler(
    private val initData: KFunction<Unit>,
    ): Function1<TeacherData, Unit> {
    override fun invoke(teacher: TeacherData): Unit {
        return GenPagesLiveClassSearchIndex.`setup$lambda$24$gen_cancelTeacher_fn`(initData, teacher)
    }
}
