/*
 * Given a teacher, forwards it with the captured selectorTeacher ref and popupShow flag to the
 * openSelectorClassTime function of GenPagesLiveClassSearchIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

private class OpenSelectorClassTimeHandler(
    private val selectorTeacher: Ref<TeacherData>,
    private val popupShow: Ref<Boolean>,
    ): Function1<TeacherData, Unit> {
    override fun invoke(teacher: TeacherData): Unit {
        return GenPagesLiveClassSearchIndex.`setup$lambda$24$gen_openSelectorClassTime_fn`(selectorTeacher, popupShow, teacher)
    }
}
