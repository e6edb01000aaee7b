package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnYearMonthChangeFunction(
    private val currentYear: Ref<Number>,
    private val currentMonth: Ref<Number>,
    private val calculateDateMatrix: KFunction<Unit>,
    private val renderCalendar: KFunction<UTSPromise<Unit>>,
    private val instance: ComponentInternalInstance
) : Function1<UTSArray<Number>, Unit> {
    /**
     * values is passed straight through with the month refs, unchecked; its length and order are
     * not validated in this class.
     */
    override fun invoke(values: UTSArray<Number>): Unit {
        return GenComponentsClCalendarClCalendar.`setup$lambda$27$gen_onYearMonthChange_fn`(currentYear, currentMonth, calculateDateMatrix, renderCalendar, instance, values)
    }
}
