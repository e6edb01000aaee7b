/*
 * Holds one capitalization finding as five fields: type, position, original text, suggestion and
 * reason.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CapitalizationIssue (
        @JsonNotNull
        var type: String,
        @JsonNotNull
        var position: Number,
        @JsonNotNull
        var original: String,
        @JsonNotNull
        var suggestion: String,
        @JsonNotNull
        var reason: String): UTSObject() {
}
