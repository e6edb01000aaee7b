package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound reference to the setup's local tabChange function; the captured ref is held in a mutable holder
internal class TabChangeAction(
    private val tabIndex: ObjectRef<Ref<Number>>,
    private val initData: KFunction<Unit>,
    private val fnGetStudentTeacherList: () -> Unit
) : (Number) -> Unit {
    /**
     * tabIndex is passed as its holder so reassignment stays visible, and tindex follows the
     * captured values.
     */
    override fun invoke(tindex: Number) = GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_tabChange_fn`(tabIndex, initData, fnGetStudentTeacherList, tindex)
}
