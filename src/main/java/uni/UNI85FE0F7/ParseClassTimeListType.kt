/*
 * Maps each teacher time to an unchecked selector entry. Its id joins the day with the entry's
 * array position, so index 4 gives an id ending in -4.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray

fun gen_parseClassTimeListType_fn(teacherDayTimes: UTSArray<TeacherDayTimes>): UTSArray<classTimeListType> {
    return teacherDayTimes.map(fun(it: TeacherDayTimes, i: Number): classTimeListType {
        return classTimeListType(id = "${it.day}-${i}", time = it.time, checked = false)
    }
    )
}
