/*
 * Captures two reactive refs and acts as a no-argument callback that forwards both, in order, to
 * closeConditionSelector on GenPagesLiveClassTeacherIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class GenPagesLiveClassTeacherIndexSetupCloseConditionSelector : Function0<Unit> {
    /**
     * Kept as a reference, not a copy, so writes through it reach every holder of this Ref.
     */
    private val containerShow: Ref<Boolean>
    private val currentPage: Ref<Number>
    constructor(containerShow: Ref<Boolean>, currentPage: Ref<Number>){
        this.containerShow = containerShow
        this.currentPage = currentPage
    }
    override fun invoke() {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_closeConditionSelector_fn`(this.containerShow, this.currentPage)
    }
}
