package uni.UNI85FE0F7

import kotlin.reflect.KFunction

// Callable reference to the setup's local openSingleWebview function, bound to its captured values.
internal class OpenSingleWebviewRef : Function2<String, String, Unit> {
    private val coursewareWebviewPage: String
    private val resetOpenState: KFunction<Unit>
    constructor(coursewareWebviewPage: String, resetOpenState: KFunction<Unit>) : super() {
        this.coursewareWebviewPage = coursewareWebviewPage
        this.resetOpenState = resetOpenState
    }
    /**
     * Captured values go first, then p1 and p2 in call order; both are String, so a swap still
     * compiles.
     */
    override fun invoke(p1: String, p2: String) {
        return GenPagesLiveClassCourseIndex.setupLambda57GenOpenSingleWebviewFn(this.coursewareWebviewPage, this.resetOpenState, p1, p2)
    }
}
