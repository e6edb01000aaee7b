package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComputedRef

/**
 * All six refs share one type, so passing them in a different order still compiles but shows the
 * wrong colour.
 */
internal class GetCellTextColorFunction(
    private val textSelectedColor: ComputedRef<String>,
    private val color: ComputedRef<String>,
    private val textDisabledColor: ComputedRef<String>,
    private val textTodayColor: ComputedRef<String>,
    private val textColor: ComputedRef<String>,
    private val textOtherMonthColor: ComputedRef<String>
) : Function1<DateCell, String> {
    override fun invoke(dateCell: DateCell): String {
        return GenComponentsClCalendarClCalendar.`setup$lambda$27$gen_getCellTextColor_fn`(textSelectedColor, color, textDisabledColor, textTodayColor, textColor, textOtherMonthColor, dateCell)
    }
}
