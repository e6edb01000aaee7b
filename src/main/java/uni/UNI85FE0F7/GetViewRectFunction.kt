package uni.UNI85FE0F7

import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

/**
 * viewRef is nullable and is read when invoked, not when this object is built.
 */
internal class GetViewRectFunction(
    private val viewRef: Ref<UniElement?>
) : Function0<UTSPromise<DOMRect>> {
    override fun invoke(): UTSPromise<DOMRect> {
        return GenComponentsClCalendarClCalendar.`setup$lambda$27$gen_getViewRect_fn`(viewRef)
    }
}
