/*
 * Handles the teacher-detail response. It hides the loading indicator first. Only when the result
 * is 0 and times_list is present and non-empty does it parse that list into day totals and then
 * load class times for props.defaultClassDate.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import kotlin.reflect.KFunction

// Applies the teacher's time totals and loads the class times for the default date
internal suspend fun genFnGetTeacherDetailResult(res: UTSJSONObject, teacherTimeTotal: Ref<UTSArray<TeacherDayTotal>>, parseTeacherTimeTotal: KFunction<UTSArray<TeacherDayTotal>>, getClassTimeListByDate: KFunction<Unit>, props: GenPagesLiveClassTeacherComponentSelectorClassTime) {
    // The indicator is hidden before the result check, so it also clears on failure.
    hideLoading(null)
    // Success here means result equals 0, unlike the code 200 check used by the other response
    // handlers.
    if (numberEquals(res["result"], 0)) {
        val times = res["data"] as UTSJSONObject
        // A missing or empty times_list leaves the previous totals and class times unchanged.
        if (times["times_list"] != null && ((times["times_list"] as UTSArray<UTSJSONObject>).length > 0)) {
            val timesTotalList: UTSArray<UTSJSONObject> = times["times_list"] as UTSArray<UTSJSONObject>
            // The function references are cast to plain function types so they can be called with
            // arguments. The totals are set before the date lookup runs.
            teacherTimeTotal.value = (parseTeacherTimeTotal as (UTSArray<UTSJSONObject>) -> UTSArray<TeacherDayTotal>)(timesTotalList)
            (getClassTimeListByDate as (Any?) -> Unit)(props.defaultClassDate)
        }
    }
}
