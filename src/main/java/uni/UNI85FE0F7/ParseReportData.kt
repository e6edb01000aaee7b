package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject

// Reference to the course report page's report parser, bound to the default teacher cover.
internal class ParseReportData(private val defaultTeacherCover: String) : (json: UTSJSONObject) -> CourseReportData {
    /**
     * The defaultTeacherCover fixed at construction goes with every json to the report parser.
     */
    override operator fun invoke(json: UTSJSONObject): CourseReportData {
        return GenPagesCourseCourseReportCourseReport.`setup$lambda$28$gen_parseReportData_fn`(defaultTeacherCover, json)
    }
}
