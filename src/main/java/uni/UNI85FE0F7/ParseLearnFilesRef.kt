package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject

// Reference to the page setup's local parseLearnFiles function.
internal object ParseLearnFilesRef : Function1<UTSJSONObject, FileType> {
    /**
     * Takes one object and returns one FileType, not an array.
     */
    override fun invoke(raw: UTSJSONObject): FileType {
        return GenPagesLiveClassClassIndex.`setup$lambda$34$gen_parseLearnFiles_fn`(raw);
    }
}
