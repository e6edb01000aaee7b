package uni.UNI85FE0F7

import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Holds the calendar's refs, not their values, and forwards them to setupRenderCalendarFn on every
 * call. Each call therefore draws with the widths, dates and colours current at that moment.
 */
class GenComponentsClCalendarClCalendarRenderCalendar : () -> UTSPromise<Unit> {
    private var viewRef: Ref<UniElement>
    private var getViewRect: KFunction<UTSPromise<DOMRect>>
    private var cellWidth: Ref<Number>
    private var dateMatrix: Ref<UTSArray<UTSArray<DateCell>>>
    private var cellHeight: ComputedRef<Number>
    private var cellGap: ComputedRef<Number>
    private var bgSelectedColor: ComputedRef<String>
    private var bgRangeColor: ComputedRef<String>
    private var getCellTextColor: KFunction<String>
    private var fontSize: Ref<Number>
    constructor(viewRef: Ref<UniElement>, getViewRect: KFunction<UTSPromise<DOMRect>>, cellWidth: Ref<Number>, dateMatrix: Ref<UTSArray<UTSArray<DateCell>>>, cellHeight: ComputedRef<Number>, cellGap: ComputedRef<Number>, bgSelectedColor: ComputedRef<String>, bgRangeColor: ComputedRef<String>, getCellTextColor: KFunction<String>, fontSize: Ref<Number>) {
        this.viewRef = viewRef
        this.getViewRect = getViewRect
        this.cellWidth = cellWidth
        this.dateMatrix = dateMatrix
        this.cellHeight = cellHeight
        this.cellGap = cellGap
        this.bgSelectedColor = bgSelectedColor
        this.bgRangeColor = bgRangeColor
        this.getCellTextColor = getCellTextColor
        this.fontSize = fontSize
    }
    /**
     * Returns setupRenderCalendarFn's promise unchanged, so callers can chain on the end of the
     * render.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenComponentsClCalendarClCalendar.setupRenderCalendarFn(viewRef, getViewRect, cellWidth, dateMatrix, cellHeight, cellGap, bgSelectedColor, bgRangeColor, getCellTextColor, fontSize)
    }
}
