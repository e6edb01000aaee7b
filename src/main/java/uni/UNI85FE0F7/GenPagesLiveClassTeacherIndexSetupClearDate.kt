/*
 * Holds two callables captured at construction and, when invoked with no arguments, hands both in
 * order to the clearDate function on GenPagesLiveClassTeacherIndex.
 */
package uni.UNI85FE0F7

import kotlin.reflect.KFunction

internal class GenPagesLiveClassTeacherIndexSetupClearDate : Function0<Unit> {
    private val resetData: KFunction<Unit>
    private val initData: KFunction<Unit>
    constructor(resetData: KFunction<Unit>, initData: KFunction<Unit>){
        this.resetData = resetData
        this.initData = initData
    }
    override fun invoke() {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_clearDate_fn`(this.resetData, this.initData)
    }
}
