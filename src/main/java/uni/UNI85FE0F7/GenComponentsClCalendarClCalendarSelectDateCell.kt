package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Callable bound to one calendar instance. Each call hands the tapped cell, the shared
 * selectedDates ref and the recompute and redraw functions to setupSelectDateCellFn.
 */
class GenComponentsClCalendarClCalendarSelectDateCell : (DateCell) -> Unit {
    private var props: GenComponentsClCalendarClCalendar
    private var selectedDates: Ref<UTSArray<String>>
    private var calculateDateMatrix: KFunction<Unit>
    private var renderCalendar: KFunction<UTSPromise<Unit>>
    private var ins: ComponentInternalInstance
    constructor(props: GenComponentsClCalendarClCalendar, selectedDates: Ref<UTSArray<String>>, calculateDateMatrix: KFunction<Unit>, renderCalendar: KFunction<UTSPromise<Unit>>, ins: ComponentInternalInstance) {
        this.props = props
        this.selectedDates = selectedDates
        this.calculateDateMatrix = calculateDateMatrix
        this.renderCalendar = renderCalendar
        this.ins = ins
    }
    override operator fun invoke(cell: DateCell): Unit {
        return GenComponentsClCalendarClCalendar.setupSelectDateCellFn(props, selectedDates, calculateDateMatrix, renderCalendar, ins, cell)
    }
}
