package uni.UNI85FE0F7

import kotlin.reflect.KFunction

// Callable reference to the setup's local playRecord function, bound to the captured ensureTKManager.
internal class PlayRecordRef : Function1<DayClassTimes, Unit> {
    private val ensureTKManager: KFunction<Unit>
    constructor(ensureTKManager: KFunction<Unit>) : super() {
        this.ensureTKManager = ensureTKManager
    }
    /**
     * ensureTKManager is fixed at construction, so every call passes that same function ahead of
     * the record.
     */
    override fun invoke(p1: DayClassTimes) {
        return GenPagesLiveClassCourseIndex.setupLambda57GenPlayRecordFn(this.ensureTKManager, p1)
    }
}
