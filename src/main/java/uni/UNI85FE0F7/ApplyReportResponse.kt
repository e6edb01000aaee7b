/*
 * Applies a course report response to three page refs, and does so only when "result" equals 0. It
 * passes "classroom_participation", then "classroom_data", then the whole "data" object to the
 * matching parser and assigns each output to its ref. The parsers arrive as KFunction values and
 * are cast to concrete function types before each call.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import kotlin.reflect.KFunction

internal fun applyReportResponse(res: UTSJSONObject, performanceData: Ref<UTSArray<PerformanceItem>>, parsePerformanceData: KFunction<UTSArray<PerformanceItem>>, dataGridList: Ref<UTSArray<DataGridItem>>, parseDataGridList: KFunction<UTSArray<DataGridItem>>, reportData: Ref<CourseReportData>, parseReportData: KFunction<CourseReportData>) {
    // Any other result leaves all three refs unchanged, and a missing or wrongly typed field makes
    // a cast throw before any later ref is set.
    if (numberEquals(res["result"], 0)) {
        val data = res["data"] as UTSJSONObject
        val performanceArr = data["classroom_participation"] as UTSArray<UTSJSONObject>
        performanceData.value = (parsePerformanceData as (UTSArray<UTSJSONObject>) -> UTSArray<PerformanceItem>)(performanceArr)
        val gridJson = data["classroom_data"] as UTSJSONObject
        dataGridList.value = (parseDataGridList as (UTSJSONObject) -> UTSArray<DataGridItem>)(gridJson)
        // The report parser receives the whole data object, not one of its sub-fields.
        reportData.value = (parseReportData as (UTSJSONObject) -> CourseReportData)(data)
    }
}
