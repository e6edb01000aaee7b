package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Reference to the page setup's local parseStudentFiles function.
internal object ParseStudentFilesRef : Function1<UTSArray<UTSJSONObject>, UTSArray<FileType>> {
    /**
     * Same signature as ParseCategoryTypesRef, so the compiler cannot catch one passed for the
     * other.
     */
    override fun invoke(list: UTSArray<UTSJSONObject>): UTSArray<FileType> {
        return GenPagesLiveClassClassIndex.`setup$lambda$34$gen_parseStudentFiles_fn`(list);
    }
}
