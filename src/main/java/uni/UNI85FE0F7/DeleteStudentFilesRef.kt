/*
 * Turns a one-argument delete callback into a call on the page's deleteStudentFiles routine, and
 * passes both captured list loaders in front of the file.
 */
package uni.UNI85FE0F7

import kotlin.reflect.KFunction

// Bound reference to the page setup's local deleteStudentFiles function.
internal class DeleteStudentFilesRef : Function1<FileType, Unit> {
    private val fnGetStudentFilesList: KFunction<Unit>;
    private val fnGetCategoryList: KFunction<Unit>;
    constructor(fnGetStudentFilesList: KFunction<Unit>, fnGetCategoryList: KFunction<Unit>) {
        this.fnGetStudentFilesList = fnGetStudentFilesList;
        this.fnGetCategoryList = fnGetCategoryList;
    }
    override fun invoke(file: FileType): Unit {
        // The student-files loader goes first here, and both loaders have the type
        // KFunction<Unit>, so swapping them would still compile but would hand each parameter the
        // wrong loader.
        return GenPagesLiveClassClassIndex.`setup$lambda$34$gen_deleteStudentFiles_fn`(this.fnGetStudentFilesList, this.fnGetCategoryList, file);
    }
}
