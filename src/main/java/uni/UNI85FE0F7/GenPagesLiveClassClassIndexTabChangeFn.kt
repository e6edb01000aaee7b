/*
 * Function object for tab changes that passes the new index and the captured tab-index holder to
 * setupLambda34GenTabChangeFn.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class GenPagesLiveClassClassIndexTabChangeFn : Function1<Number, Unit> {
    private var tabIndex: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>
    constructor(tabIndex: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>) : super() {
        this.tabIndex = tabIndex
    }
    override fun invoke(index: Number) {
        return GenPagesLiveClassClassIndex.setupLambda34GenTabChangeFn(tabIndex = this.tabIndex, index = index)
    }
}
