/*
 * A zero-argument callback that forwards the student-files loader and the category loader, in that
 * order, to the page's initData routine, and itself has the no-argument Unit shape that a
 * KFunction<Unit> loader slot accepts.
 */
package uni.UNI85FE0F7

import kotlin.reflect.KFunction

// Bound reference to the page setup's local initData function.
internal class InitDataRef : Function0<Unit> {
    private val fnGetStudentFilesList: KFunction<Unit>;
    private val fnGetCategoryList: KFunction<Unit>;
    constructor(fnGetStudentFilesList: KFunction<Unit>, fnGetCategoryList: KFunction<Unit>) {
        this.fnGetStudentFilesList = fnGetStudentFilesList;
        this.fnGetCategoryList = fnGetCategoryList;
    }
    override fun invoke(): Unit {
        return GenPagesLiveClassClassIndex.`setup$lambda$34$gen_initData_fn`(this.fnGetStudentFilesList, this.fnGetCategoryList);
    }
}
