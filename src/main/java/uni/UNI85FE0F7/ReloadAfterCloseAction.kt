package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

// Bound reference to the setup's local reloadAfterClose function
internal class ReloadAfterCloseAction(
    private val fnGetTeacherList: (Number, Boolean) -> Unit,
    private val currentPage: Ref<Number>
) : () -> Unit {
    /**
     * Passes the captured refs themselves, so each call reads their current values.
     */
    override fun invoke() = GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_reloadAfterClose_fn`(fnGetTeacherList, currentPage)
}
