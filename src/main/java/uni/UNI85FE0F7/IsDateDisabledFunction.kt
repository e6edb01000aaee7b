package uni.UNI85FE0F7

/**
 * Depends only on props, so the result ignores the current selection.
 */
internal class IsDateDisabledFunction(
    private val `$props`: GenComponentsClCalendarClCalendar
) : Function1<String, Boolean> {
    override fun invoke(dateString: String): Boolean {
        return GenComponentsClCalendarClCalendar.`setup$lambda$27$gen_isDateDisabled_fn`(`$props`, dateString)
    }
}
