/*
 * Records the picked date, then fills classTimeList with the time entries stored for the
 * normalized day in teacherTimeTotal. If no entry matches that day, or its total is 0, the list
 * instead comes from getDefaultClassSelectorListData, which is given props.isExtension and the
 * normalized day.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction1

/**
 * 根据日期，找出老师所有可选的时间段
 * 如果当前日期的老师可选时间数为0，则设置默认值
 * */
fun gen_getClassTimeListByDate_fn(normalizeDate: KFunction1<String, String>, teacherTimeTotal: Ref<UTSArray<TeacherDayTotal>>, selectedDate: Ref<String>, props: GenPagesLiveClassTeacherComponentSelectorClassTime, classTimeList: Ref<UTSArray<classTimeListType>>, d: String) {
    selectedDate.value = d
    var day = normalizeDate(d) // 确保日期格式统一为 YYYY-MM-DD

    var fitTotal = teacherTimeTotal.value.find(fun(it: TeacherDayTotal): Boolean {
        return it.day == day
    })

    if (fitTotal == null) {
        classTimeList.value = getDefaultClassSelectorListData(props.isExtension, day)
        return
    }

    // 设置默认的值，无可选时间
    if (fitTotal.total == 0) {
        classTimeList.value = getDefaultClassSelectorListData(props.isExtension, day)
        return
    }

    // Repeats the same lookup as above. The !! holds because fitTotal was found non-null for the
    // same day.
    classTimeList.value = teacherTimeTotal.value.find(fun(it: TeacherDayTotal): Boolean {
        return it.day == day
    })!!.items
}
