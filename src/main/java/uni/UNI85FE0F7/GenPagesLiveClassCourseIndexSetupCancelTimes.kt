package uni.UNI85FE0F7

import kotlin.reflect.KFunction

/**
 * Binds initData, so each DayClassTimes passed in is forwarded along with it.
 */
internal class GenPagesLiveClassCourseIndexSetupCancelTimes(private val `initData`: KFunction<Unit>): (p0: DayClassTimes) -> Unit {
    override fun invoke(p0: DayClassTimes): Unit {
        return GenPagesLiveClassCourseIndex.`setup$lambda$57$gen_cancelTimes_fn`(`initData`, p0)
    }
}
