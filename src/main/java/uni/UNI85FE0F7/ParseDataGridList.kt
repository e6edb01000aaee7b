package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Reference to the course report page's data grid parser, bound to the page's grid data.
internal class ParseDataGridList(private val gridData: UTSArray<DataGridItem>) : (json: UTSJSONObject) -> UTSArray<DataGridItem> {
    /**
     * The gridData fixed at construction is passed along with every json this parser receives.
     */
    override operator fun invoke(json: UTSJSONObject): UTSArray<DataGridItem> {
        return GenPagesCourseCourseReportCourseReport.`setup$lambda$28$gen_parseDataGridList_fn`(gridData, json)
    }
}
