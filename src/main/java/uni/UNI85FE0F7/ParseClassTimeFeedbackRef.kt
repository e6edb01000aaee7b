package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject

// Callable reference to the setup's local parseClassTimeFeedback function.
internal object ParseClassTimeFeedbackRef : Function1<UTSJSONObject, ClassTimeFeedback?> {
    /**
     * A null result is returned unchanged; callers must handle the absence.
     */
    override fun invoke(p1: UTSJSONObject): ClassTimeFeedback? {
        return GenPagesLiveClassCourseIndex.setupLambda57GenParseClassTimeFeedbackFn(p1)
    }
}
