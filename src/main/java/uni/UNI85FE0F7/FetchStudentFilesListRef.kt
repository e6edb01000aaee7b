/*
 * A zero-argument callback that runs the page's student-files fetch. It passes the loading flag
 * and then two result cells, each next to the parser whose return type matches it: a single
 * FileType for learnFiles and an array for studentFiles.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page setup's local fnGetStudentFilesList function.
internal class FetchStudentFilesListRef : Function0<Unit> {
    private val isLoading: Ref<Boolean>;
    private val learnFiles: Ref<FileType>;
    private val parseLearnFiles: KFunction<FileType>;
    private val studentFiles: Ref<UTSArray<FileType>>;
    private val parseStudentFiles: KFunction<UTSArray<FileType>>;
    constructor(isLoading: Ref<Boolean>, learnFiles: Ref<FileType>, parseLearnFiles: KFunction<FileType>, studentFiles: Ref<UTSArray<FileType>>, parseStudentFiles: KFunction<UTSArray<FileType>>) {
        this.isLoading = isLoading;
        this.learnFiles = learnFiles;
        this.parseLearnFiles = parseLearnFiles;
        this.studentFiles = studentFiles;
        this.parseStudentFiles = parseStudentFiles;
    }
    override fun invoke(): Unit {
        // The order of the cells and parsers here must stay matched to the routine's parameters,
        // because the compiler would not catch a swap of the two same-typed Ref<Boolean> or
        // KFunction fields in other bound references.
        return GenPagesLiveClassClassIndex.`setup$lambda$34$gen_fnGetStudentFilesList_fn`(this.isLoading, this.learnFiles, this.parseLearnFiles, this.studentFiles, this.parseStudentFiles);
    }
}
