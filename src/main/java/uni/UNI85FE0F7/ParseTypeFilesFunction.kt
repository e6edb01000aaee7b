package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject

// Reference to the page's local parseTypeFiles parser.
internal class ParseTypeFilesFunction : Function1<UTSJSONObject, FileType> {
    override fun invoke(data: UTSJSONObject): FileType {
        // Captures no state; each call just forwards data to the parser.
        return GenPagesLiveClassClassDetail.`setup$lambda$24$gen_parseTypeFiles_fn`(data)
    }
}
