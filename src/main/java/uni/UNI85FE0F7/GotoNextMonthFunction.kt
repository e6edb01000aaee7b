package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Captures the month refs plus both calculateDateMatrix and renderCalendar, so one call can change
 * the month and refresh the view.
 */
internal class GotoNextMonthFunction(
    private val currentYear: Ref<Number>,
    private val currentMonth: Ref<Number>,
    private val calculateDateMatrix: KFunction<Unit>,
    private val renderCalendar: KFunction<UTSPromise<Unit>>,
    private val instance: ComponentInternalInstance
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsClCalendarClCalendar.`setup$lambda$27$gen_gotoNextMonth_fn`(currentYear, currentMonth, calculateDateMatrix, renderCalendar, instance)
    }
}
