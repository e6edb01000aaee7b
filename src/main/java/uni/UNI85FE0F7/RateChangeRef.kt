package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

// Callable reference to the setup's local vateChange function, bound to the captured rateValue holder.
internal class RateChangeRef : Function1<Number, Unit> {
    /**
     * Holds the passed holder itself, so a Ref swapped into it later is still used.
     */
    private val rateValue: ObjectRef<Ref<Number>>
    constructor(rateValue: ObjectRef<Ref<Number>>) : super() {
        this.rateValue = rateValue
    }
    override fun invoke(p1: Number) {
        return GenPagesLiveClassCourseIndex.setupLambda57GenVateChangeFn(this.rateValue, p1)
    }
}
