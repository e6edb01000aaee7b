/*
 * Captures the page ref, the list loader and the selector-closing function, and forwards all three
 * to the page's static searchTeacher routine.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to the setup's local searchTeacher function
internal class SearchTeacherAction(
    private val currentPage: Ref<Number>,
    private val fnGetTeacherList: (Number, Boolean) -> Unit,
    private val closeConditionSelector: KFunction<Unit>
) : () -> Unit {
    /**
     * Takes no arguments, so it fits any slot that expects a plain () -> Unit callback.
     */
    override fun invoke() = GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_searchTeacher_fn`(currentPage, fnGetTeacherList, closeConditionSelector)
}
