package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComputedRef

/**
 * Keeps the ComputedRefs, not their values, so colour changes show up on the next call.
 */
internal class GetCellBgColorFunction(
    private val bgSelectedColor: ComputedRef<String>,
    private val bgRangeColor: ComputedRef<String>
) : Function1<DateCell, String> {
    override fun invoke(dateCell: DateCell): String {
        return GenComponentsClCalendarClCalendar.`setup$lambda$27$gen_getCellBgColor_fn`(bgSelectedColor, bgRangeColor, dateCell)
    }
}
