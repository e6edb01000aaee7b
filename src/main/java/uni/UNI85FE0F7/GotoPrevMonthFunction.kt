package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Takes the same captures as GotoNextMonthFunction; keep both constructors in step so both
 * directions act on the same refs.
 */
internal class GotoPrevMonthFunction(
    private val currentYear: Ref<Number>,
    private val currentMonth: Ref<Number>,
    private val calculateDateMatrix: KFunction<Unit>,
    private val renderCalendar: KFunction<UTSPromise<Unit>>,
    private val instance: ComponentInternalInstance
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsClCalendarClCalendar.`setup$lambda$27$gen_gotoPrevMonth_fn`(currentYear, currentMonth, calculateDateMatrix, renderCalendar, instance)
    }
}
