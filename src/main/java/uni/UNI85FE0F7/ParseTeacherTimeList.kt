/*
 * Expands JSON records holding a day string and comma-separated times into one TeacherDayTimes per
 * time. Only times that match DATETIME_REGEX and lie at least fifteen minutes ahead are kept. A
 * record missing either field is dropped whole. The first pass builds TeacherDayTotal holders for
 * the surviving times, and the second flattens them in input order.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 把一个老师的日期（day）和可选时间（times）拆成多个 TeacherDayTimes。
 * */
fun gen_parseTeacherTimeList_fn(jsonObjects: UTSArray<UTSJSONObject>): UTSArray<TeacherDayTimes> {
    var validTeacherTimes = jsonObjects.map(fun(json: UTSJSONObject): TeacherDayTotal? {
        var day = UTSJSON.tryGetString(json, "day")

        // day为非字符串，则不返回
        if (day == null) {
            return null
        }

        var timeses = UTSJSON.tryGetString(json, "times")?.split(",")?.map(lambdaNew@{
            dateString: String ->
            // 时间字符串格式不合法则丢弃
            if (!DATETIME_REGEX.test(dateString)) {
                return@lambdaNew null
            }
            var now = Date().getTime()
            // Day and time are joined with seconds set to :00 before parsing, so 09:30 is read as
            // 09:30:00 on that day.
            var v6 = Date("${day} ${dateString}:00").getTime()
            var dateObj = Date(v6)
            // 15 * 60 * 1000 is 900000 ms. A slot exactly fifteen minutes away is kept because the
            // check uses >=.
            var fifteenMinutesFromNow = now + 15 * 60 * 1000
            return@lambdaNew if (dateObj.getTime() >= fifteenMinutesFromNow) dateString else null
        }
        )?.filter(lambda@{
            v: String? ->
            if (v == null) {
                return@lambda false
            }
            return@lambda true
        }
        ) as UTSArray<String>? // 去除空值（时间点早于当前时间的值）

        // times为非字符串，则不返回
        if (timeses == null) {
            return null
        }
        return TeacherDayTotal(day, times = timeses)
    }
    ).filter(fun(v: TeacherDayTotal?): Boolean {
        if (v == null) {
            return false
        }
        return true
    }
    ) as UTSArray<TeacherDayTotal>

    // 返回所有可用的日期
    var out = UTSArray<TeacherDayTimes>()
    validTeacherTimes.forEach(fun(it: TeacherDayTotal) {
        val times = it.times!!
        val day = it.day!!
        times.forEach(fun(time: String) {
            out.push(TeacherDayTimes(time, day))
        }
        )
    }
    )
    return out
}
