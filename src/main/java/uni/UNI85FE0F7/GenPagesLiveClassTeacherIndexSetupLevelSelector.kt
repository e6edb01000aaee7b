/*
 * Acts as a one-argument handler that forwards a number, together with the captured levelType
 * holder and currentPage ref, to levelSelector on GenPagesLiveClassTeacherIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class GenPagesLiveClassTeacherIndexSetupLevelSelector : Function1<Number, Unit> {
    /**
     * Because ObjectRef wraps a mutable slot, the Ref it holds is read at call time and can be
     * replaced after construction.
     */
    private val levelType: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>
    private val currentPage: Ref<Number>
    constructor(levelType: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>, currentPage: Ref<Number>){
        this.levelType = levelType
        this.currentPage = currentPage
    }
    override fun invoke(e: Number) {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_levelSelector_fn`(this.levelType, this.currentPage, e)
    }
}
