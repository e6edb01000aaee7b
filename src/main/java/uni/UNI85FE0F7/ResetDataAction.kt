/*
 * Captures five reactive refs so that a no-argument callback can pass them to the page's static
 * resetData routine.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

// Bound reference to the setup's local resetData function
internal class ResetDataAction(
    private val datePickerDate: Ref<String>,
    private val datePickerStartTime: Ref<String>,
    private val datePickerEndTime: Ref<String>,
    private val dateText: Ref<String>,
    private val showDateText: Ref<Boolean>
) : () -> Unit {
    /**
     * The three date-picker String refs have the same type, so swapping them in this call would
     * still compile.
     */
    override fun invoke() = GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_resetData_fn`(datePickerDate, datePickerStartTime, datePickerEndTime, dateText, showDateText)
}
