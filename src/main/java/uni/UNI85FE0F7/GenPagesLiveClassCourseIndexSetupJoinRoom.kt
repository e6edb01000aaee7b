package uni.UNI85FE0F7

import kotlin.reflect.KFunction

/**
 * Binds ensureTKManager, so each DayClassTimes passed in is forwarded along with it.
 */
internal class GenPagesLiveClassCourseIndexSetupJoinRoom(private val `ensureTKManager`: KFunction<Unit>): (p0: DayClassTimes) -> Unit {
    override fun invoke(p0: DayClassTimes): Unit {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_JoinRoom_fn`(`ensureTKManager`, p0)
    }
}
