package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Callable reference to the setup's local parseClassTimeList function.
internal object ParseClassTimeListRef : Function1<UTSArray<UTSJSONObject>, UTSArray<DayClassTimes>> {
    /**
     * Holds no state; each call forwards the array and returns its result.
     */
    override fun invoke(p1: UTSArray<UTSJSONObject>): UTSArray<DayClassTimes> {
        return GenPagesLiveClassCourseIndex.setupLambda57GenParseClassTimeListFn(p1)
    }
}
