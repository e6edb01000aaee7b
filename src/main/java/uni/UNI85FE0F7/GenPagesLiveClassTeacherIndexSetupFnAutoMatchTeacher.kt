/*
 * Wraps a no-argument function and, when invoked, hands it to fnAutoMatchTeacher on
 * GenPagesLiveClassTeacherIndex without calling it itself.
 */
package uni.UNI85FE0F7

internal class GenPagesLiveClassTeacherIndexSetupFnAutoMatchTeacher : Function0<Unit> {
    private val fnGetStudentTeacherList: Function0<Unit>
    constructor(fnGetStudentTeacherList: Function0<Unit>){
        this.fnGetStudentTeacherList = fnGetStudentTeacherList
    }
    override fun invoke() {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_fnAutoMatchTeacher_fn`(this.fnGetStudentTeacherList)
    }
}
