package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Reference to the course report page's classroom participation parser.
internal object ParsePerformanceData : (arr: UTSArray<UTSJSONObject>) -> UTSArray<PerformanceItem> {
    /**
     * Holds no state, so one shared object serves every call. arr is forwarded as given.
     */
    override operator fun invoke(arr: UTSArray<UTSJSONObject>): UTSArray<PerformanceItem> {
        return GenPagesCourseCourseReportCourseReport.`setup$lambda$28$gen_parsePerformanceData_fn`(arr)
    }
}
