/*
 * Captures the current page ref, the teacher list ref and a page-fetch callable, and exposes them
 * as a no-argument function that forwards all three to initData on GenPagesLiveClassTeacherIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesLiveClassTeacherIndexSetupInitData : Function0<Unit> {
    private val currentPage: Ref<Number>
    private val teacherDataList: Ref<UTSArray<TeacherData>>
    /**
     * Takes a page number and a flag whose type allows null.
     */
    private val fnGetTeacherList: (Number, Boolean?) -> Unit
    constructor(currentPage: Ref<Number>, teacherDataList: Ref<UTSArray<TeacherData>>, fnGetTeacherList: (Number, Boolean?) -> Unit){
        this.currentPage = currentPage
        this.teacherDataList = teacherDataList
        this.fnGetTeacherList = fnGetTeacherList
    }
    override fun invoke() {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_initData_fn`(this.currentPage, this.teacherDataList, this.fnGetTeacherList)
    }
}
