/*
 * Holds a looked-up word with its mean, en and us fields, their URLs, two examples, a status code
 * and an isEnd flag that defaults to false.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * LookupWordBailianClient sets code to 20001 while streaming, to 20000 at the end, or to the code
 * passed to failCall.
 */
@Suppress("INTERFACE_WITH_SUPERCLASS", "OVERRIDING_FINAL_MEMBER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "CONFLICTING_OVERLOADS")
open class LookupWordData (
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var word: String,
    @JsonNotNull
    open var mean: String,
    @JsonNotNull
    open var en: String,
    @JsonNotNull
    open var us: String,
    @JsonNotNull
    open var example_1: String,
    @JsonNotNull
    open var example_2: String,
    @JsonNotNull
    open var en_url: String,
    @JsonNotNull
    open var us_url: String,
    @JsonNotNull
    open var isEnd: Boolean = false,
) : UTSObject() {
}
