package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

// Reference to the page's local tabChange handler; tabIndex is a captured, reassignable variable.
internal class TabChangeFunction (private val tabIndex: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>): Function1<Number, Unit> {
    override fun invoke(value: Number) {
        // tabIndex goes as its holder, so a replaced Ref stays shared with the page.
        GenPagesLiveClassClassDetail.`setup$lambda$24$gen_tabChange_fn`(this.tabIndex, value)
    }
}
