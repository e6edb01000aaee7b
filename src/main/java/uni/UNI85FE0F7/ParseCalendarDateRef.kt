package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Callable reference to the setup's local parseCalendarDate function.
internal object ParseCalendarDateRef : Function1<UTSArray<UTSJSONObject>, UTSArray<ClCalendarDateConfig>> {
    /**
     * Holds no state; the input array is forwarded as is, not copied.
     */
    override fun invoke(p1: UTSArray<UTSJSONObject>): UTSArray<ClCalendarDateConfig> {
        return GenPagesLiveClassCourseIndex.setupLambda57GenParseCalendarDateFn(p1)
    }
}
