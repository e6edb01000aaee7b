/*
 * A one-argument callback that hands the chosen file to the page's joinMyClass routine, with the
 * captured category loader and student-files loader placed ahead of it.
 */
package uni.UNI85FE0F7

import kotlin.reflect.KFunction

// Bound reference to the page setup's local joinMyClass function.
internal class JoinMyClassRef : Function1<FileType, Unit> {
    private val fnGetCategoryList: KFunction<Unit>;
    private val fnGetStudentFilesList: KFunction<Unit>;
    constructor(fnGetCategoryList: KFunction<Unit>, fnGetStudentFilesList: KFunction<Unit>) {
        this.fnGetCategoryList = fnGetCategoryList;
        this.fnGetStudentFilesList = fnGetStudentFilesList;
    }
    override fun invoke(file: FileType): Unit {
        // The category loader comes first here, the reverse of DeleteStudentFilesRef and
        // InitDataRef, and that order must match this routine's parameters.
        return GenPagesLiveClassClassIndex.`setup$lambda$34$gen_joinMyClass_fn`(this.fnGetCategoryList, this.fnGetStudentFilesList, file);
    }
}
