/*
 * Holds the fnGetSudentOrderType callable and the containerShow ref; calling this no-argument
 * function forwards both to openConditionSelector on GenPagesLiveClassTeacherIndex, and the
 * callable is passed, not run here.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesLiveClassTeacherIndexSetupOpenConditionSelector : Function0<Unit> {
    private val fnGetSudentOrderType: KFunction<Unit>
    private val containerShow: Ref<Boolean>
    constructor(fnGetSudentOrderType: KFunction<Unit>, containerShow: Ref<Boolean>){
        this.fnGetSudentOrderType = fnGetSudentOrderType
        this.containerShow = containerShow
    }
    override fun invoke() {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_openConditionSelector_fn`(this.fnGetSudentOrderType, this.containerShow)
    }
}
