/*
 * Builds a TeacherDayTotal for each record whose G00 number is present and above zero. Each one
 * carries time entries made by the passed parseTeacherTimeList. Other records become null and are
 * filtered out, so the input order is kept.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import kotlin.reflect.KFunction1

/**
 * 把每个日期的数据解析成 TeacherDayTotal，去掉总数无效或不大于0的日期。
 * */
fun gen_parseTeacherTimeTotal_fn(parseTeacherTimeList: KFunction1<UTSArray<UTSJSONObject>, UTSArray<TeacherDayTimes>>, jsonObjects: UTSArray<UTSJSONObject>): UTSArray<TeacherDayTotal> {
    var validTeacherTimes = jsonObjects.map(fun(jsonObject: UTSJSONObject): TeacherDayTotal? {
        var day = UTSJSON.tryGetString(jsonObject, "day")
        var total = UTSJSON.tryGetNumberAny(jsonObject, "G00")
        if (total == null) {
            return null
        }
        if (total <= 0) {
            return null
        }
        // Wrapping the single record lets the list parser run per day, so items hold only entries
        // built from this record. Unlike total, day is not checked here.
        var times = parseTeacherTimeList(utsArrayOf(jsonObject))
        return TeacherDayTotal(day = day, total = total, items = times)
    }
    ).filter(lambda@{
        it: TeacherDayTotal? ->
        if (it == null) {
            return@lambda false
        }
        return@lambda true
    }
    ) as UTSArray<TeacherDayTotal>

    return validTeacherTimes
}
