/*
 * Captures seven reactive refs and an initData callable, and serves as a one-argument handler for
 * dateChangeEvent values. Each call forwards every captured value, in constructor order, followed
 * by the event to datePickerChange on GenPagesLiveClassTeacherIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesLiveClassTeacherIndexSetupDatePickerChange : Function1<dateChangeEvent, Unit> {
    private val datePickerDate: Ref<String>
    private val datePickerStartTime: Ref<String>
    private val datePickerEndTime: Ref<String>
    private val dateText: Ref<String>
    private val showDateText: Ref<Boolean>
    private val dayText: Ref<String>
    private val timeText: Ref<String>
    /**
     * Passed along as a callable and not run here; any call to it happens in the target function.
     */
    private val initData: KFunction<Unit>
    constructor(datePickerDate: Ref<String>, datePickerStartTime: Ref<String>, datePickerEndTime: Ref<String>, dateText: Ref<String>, showDateText: Ref<Boolean>, dayText: Ref<String>, timeText: Ref<String>, initData: KFunction<Unit>){
        this.datePickerDate = datePickerDate
        this.datePickerStartTime = datePickerStartTime
        this.datePickerEndTime = datePickerEndTime
        this.dateText = dateText
        this.showDateText = showDateText
        this.dayText = dayText
        this.timeText = timeText
        this.initData = initData
    }
    /**
     * The event is forwarded as received, without inspection or change.
     */
    override fun invoke(e: dateChangeEvent) {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_datePickerChange_fn`(this.datePickerDate, this.datePickerStartTime, this.datePickerEndTime, this.dateText, this.showDateText, this.dayText, this.timeText, this.initData, e)
    }
}
