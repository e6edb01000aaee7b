package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

// Bound reference to the setup's local sexSelector function; the captured ref is held in a mutable holder
internal class SexSelectorAction(
    private val sexClo: ObjectRef<Ref<Number>>
) : (Number) -> Unit {
    /**
     * The holder is passed rather than its Ref, so a Ref assigned into it later is still seen.
     */
    override fun invoke(tindex: Number) = GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_sexSelector_fn`(sexClo, tindex)
}
