package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

// Bound reference to the setup's local sortSelector function; the captured ref is held in a mutable holder
internal class SortSelectorAction(
    private val sortClo: ObjectRef<Ref<Number>>,
    private val currentPage: Ref<Number>
) : (Number) -> Unit {
    /**
     * The per-call tindex goes last, after the captured sortClo holder and currentPage.
     */
    override fun invoke(tindex: Number) = GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_sortSelector_fn`(sortClo, currentPage, tindex)
}
