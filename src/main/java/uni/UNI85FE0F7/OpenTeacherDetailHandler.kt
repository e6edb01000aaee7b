/*
 * A singleton with no fields that forwards a teacher to the openTeacherDetail function of
 * GenPagesLiveClassSearchIndex.
 */
package uni.UNI85FE0F7

private object OpenTeacherDetailHandler: Function1<TeacherData, Unit> {
    override fun invoke(teacher: TeacherData): Unit {
        return GenPagesLiveClassSearchIndex.`setup$lambda$24$gen_openTeacherDetail_fn`(teacher)
    }
}
