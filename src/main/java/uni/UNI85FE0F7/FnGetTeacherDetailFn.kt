package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Bundles the page props, the teacher time totals ref and two function references so the
 * teacher-detail loader can run as a no-argument function. Invoking it forwards all four unchanged
 * to the page's static implementation.
 */
internal class FnGetTeacherDetailFn(private val props: GenPagesLiveClassTeacherComponentSelectorClassTime, private val teacherTimeTotal: Ref<UTSArray<TeacherDayTotal>>, private val parseTeacherTimeTotal: KFunction<UTSArray<TeacherDayTotal>>, private val getClassTimeListByDate: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesLiveClassTeacherComponentSelectorClassTime.`setup$lambda$39$gen_fnGetTeacherDetail_fn`(props, teacherTimeTotal, parseTeacherTimeTotal, getClassTimeListByDate)
    }
}
