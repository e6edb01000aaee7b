package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class IsDateSelectedFunction(
    private val `$props`: GenComponentsClCalendarClCalendar,
    private val selectedDates: Ref<UTSArray<String>>
) : Function2<String, String, Boolean> {
    /**
     * year comes first and dateString second; both are Strings, so swapping them still compiles.
     */
    override fun invoke(year: String, dateString: String): Boolean {
        return GenComponentsClCalendarClCalendar.`setup$lambda$27$gen_isDateSelected_fn`(`$props`, selectedDates, year, dateString)
    }
}
