package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject

// Reference to the page's local parseLearFiles parser.
internal class ParseLearFilesFunction : Function1<UTSJSONObject, FileItems> {
    override fun invoke(item: UTSJSONObject): FileItems {
        // Captures nothing; each call just forwards item to the parser.
        return GenPagesLiveClassClassDetail.`setup$lambda$24$gen_parseLearFiles_fn`(item)
    }
}
