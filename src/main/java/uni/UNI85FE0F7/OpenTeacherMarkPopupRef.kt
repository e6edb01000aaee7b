package uni.UNI85FE0F7

// Callable reference to the setup's local openTeacherMarkPopup function.
internal object OpenTeacherMarkPopupRef : Function1<Number, Unit> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    override fun invoke(p1: Number) {
        return GenPagesLiveClassCourseIndex.setupLambda57GenOpenTeacherMarkPopupFn(p1)
    }
}
