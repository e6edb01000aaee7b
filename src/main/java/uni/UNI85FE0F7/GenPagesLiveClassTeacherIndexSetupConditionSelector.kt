/*
 * Serves as a one-argument handler that pairs the incoming number with a captured ref and a
 * captured callable, then forwards all three to conditionSelector on
 * GenPagesLiveClassTeacherIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesLiveClassTeacherIndexSetupConditionSelector : Function1<Number, Unit> {
    private val conditionIdex: Ref<Number>
    private val closeConditionSelector: KFunction<Unit>
    constructor(conditionIdex: Ref<Number>, closeConditionSelector: KFunction<Unit>){
        this.conditionIdex = conditionIdex
        this.closeConditionSelector = closeConditionSelector
    }
    /**
     * idex goes last in the forwarded call, after the stored ref and callable.
     */
    override fun invoke(idex: Number) {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_conditionSelector_fn`(this.conditionIdex, this.closeConditionSelector, idex)
    }
}
