/*
 * Maps each teacher day total to a pending-schedule class item whose status and message come from
 * the available count.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray

fun gen_parseClassItemType_fn(teacherDayTotals: UTSArray<TeacherDayTotal>): UTSArray<classItemType> {
    return teacherDayTotals.map(fun(item: TeacherDayTotal, index: Number): classItemType {
        var day = item.day
        var total = item.total

        var message: String
        var statusType: ClassItemStatusTypeV2

        if (total > 0) {
            statusType = STATUS_NORELEASE_TYPEV2 // 为默认等待值，不显示
            // Totals of 39 or more are marked crowded; a total of exactly 38 keeps the default
            // status.
            if (total > 38) { // 可约人数超过38时标记为拥挤
                statusType = STATUS_THRONGED_TYPEV2
            }
            message = "可约${total}人"
        } else {
            statusType = STATUS_NOVACANCY_TYPEV2
            message = "无可约老师"
        }

        // weekIndex is null only for the default status. Other items get their position plus 7, so
        // the third entry (index 2) gets 9.
        return classItemType(subTitle = "", statusType = statusType, active = null, classId = "", contractId = "", isMine = null, status = ClassStatusV2.PENDING_SCHEDULE, weekIndex = if (statusType === STATUS_NORELEASE_TYPEV2) {
            null
        } else {
            index + 7
        }, time = day, timeEnd = null, day = day, message = message)
    }
    )
}
