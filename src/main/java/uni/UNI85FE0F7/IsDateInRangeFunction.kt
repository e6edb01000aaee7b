package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Reads selectedDates when invoked, so results follow selection changes without building a new
 * instance.
 */
internal class IsDateInRangeFunction(
    private val `$props`: GenComponentsClCalendarClCalendar,
    private val selectedDates: Ref<UTSArray<String>>
) : Function1<String, Boolean> {
    override fun invoke(dateString: String): Boolean {
        return GenComponentsClCalendarClCalendar.`setup$lambda$27$gen_isDateInRange_fn`(`$props`, selectedDates, dateString)
    }
}
