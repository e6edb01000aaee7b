/*
 * Plain, non-reactive record of one comment result: a code, a cn and an en string, and an isEnd
 * flag that defaults to false.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("invisible_member", "invisible_reference")
open class ClassCommentData (code: String, cn: String, en: String, isEnd: Boolean = false): UTSObject() {
    @JsonNotNull
    open lateinit var code: String
    @JsonNotNull
    open lateinit var cn: String
    @JsonNotNull
    open lateinit var en: String
    @JsonNotNull
    open var isEnd: Boolean = false
    /**
     * Every lateinit field is assigned here, so none can be read before it is initialised.
     */
    init {
        this.code = code
        this.cn = cn
        this.en = en
        this.isEnd = isEnd
    }
}
