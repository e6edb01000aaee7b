package uni.UNI85FE0F7

import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * onTap gets the view rect, both cell sizes and dateMatrix together, and returns a promise because
 * getViewRect is asynchronous.
 */
internal class OnTapFunction(
    private val getViewRect: KFunction<UTSPromise<DOMRect>>,
    private val cellWidth: Ref<Number>,
    private val cellHeight: ComputedRef<Number>,
    private val dateMatrix: Ref<UTSArray<UTSArray<DateCell>>>,
    private val selectDateCell: KFunction<Unit>
) : Function1<UniPointerEvent, UTSPromise<Unit>> {
    override fun invoke(event: UniPointerEvent): UTSPromise<Unit> {
        return GenComponentsClCalendarClCalendar.`setup$lambda$27$gen_onTap_fn`(getViewRect, cellWidth, cellHeight, dateMatrix, selectDateCell, event)
    }
}
