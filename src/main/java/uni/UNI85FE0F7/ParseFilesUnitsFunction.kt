/*
 * Turns a JSON list into FileUnits and passes the parseFilesItms function along to the static unit
 * parser on each call.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Reference to the page's local parseFilesUnits parser.
internal class ParseFilesUnitsFunction (private val parseFilesItms: KFunction<UTSArray<FileItems>>): Function1<UTSArray<UTSJSONObject>, UTSArray<FileUnits>> {
    override fun invoke(list: UTSArray<UTSJSONObject>): UTSArray<FileUnits> {
        return GenPagesLiveClassClassDetail.`setup$lambda$24$gen_parseFilesUnits_fn`(this.parseFilesItms, list)
    }
}
