/*
 * Holds no state and turns a list of JSON objects into FileItems through the shared static parser.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Reference to the page's local parseFilesItms parser.
internal class ParseFilesItmsFunction : Function1<UTSArray<UTSJSONObject>, UTSArray<FileItems>> {
    override fun invoke(list: UTSArray<UTSJSONObject>): UTSArray<FileItems> {
        return GenPagesLiveClassClassDetail.`setup$lambda$24$gen_parseFilesItms_fn`(list)
    }
}
