package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Holds the Refs themselves, not their values, so each call rebuilds dateMatrix from the year and
 * month current at that moment.
 */
internal class CalculateDateMatrixFunction(
    private val currentYear: Ref<Number>,
    private val currentMonth: Ref<Number>,
    private val dateMatrix: Ref<UTSArray<UTSArray<DateCell>>>,
    private val `$props`: GenComponentsClCalendarClCalendar,
    private val isDateSelected: KFunction<Boolean>,
    private val isDateInRange: KFunction<Boolean>,
    private val isDateDisabled: KFunction<Boolean>
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsClCalendarClCalendar.`setup$lambda$27$gen_calculateDateMatrix_fn`(currentYear, currentMonth, dateMatrix, `$props`, isDateSelected, isDateInRange, isDateDisabled)
    }
}
