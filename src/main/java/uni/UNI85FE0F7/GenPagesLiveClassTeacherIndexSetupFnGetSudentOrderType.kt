/*
 * Bundles a loading flag, two result refs and their matching parser callables into a no-argument
 * function. Invoking it forwards all five to fnGetSudentOrderType on GenPagesLiveClassTeacherIndex
 * in constructor order: the loading flag, then the level ref, the level parser, the files ref and
 * the files parser.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesLiveClassTeacherIndexSetupFnGetSudentOrderType : Function0<Unit> {
    private val isLoading: Ref<Boolean>
    private val studentOrderLevel: Ref<StudentLevelType>
    /**
     * Each parser sits beside the Ref typed for its output: parseStudentOrderLevel yields
     * StudentLevelType and parseStudentLearnFiles yields StudentLearnFile.
     */
    private val parseStudentOrderLevel: KFunction<StudentLevelType>
    private val studentFilesType: Ref<StudentLearnFile>
    private val parseStudentLearnFiles: KFunction<StudentLearnFile>
    constructor(isLoading: Ref<Boolean>, studentOrderLevel: Ref<StudentLevelType>, parseStudentOrderLevel: KFunction<StudentLevelType>, studentFilesType: Ref<StudentLearnFile>, parseStudentLearnFiles: KFunction<StudentLearnFile>){
        this.isLoading = isLoading
        this.studentOrderLevel = studentOrderLevel
        this.parseStudentOrderLevel = parseStudentOrderLevel
        this.studentFilesType = studentFilesType
        this.parseStudentLearnFiles = parseStudentLearnFiles
    }
    override fun invoke() {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_fnGetSudentOrderType_fn`(this.isLoading, this.studentOrderLevel, this.parseStudentOrderLevel, this.studentFilesType, this.parseStudentLearnFiles)
    }
}
