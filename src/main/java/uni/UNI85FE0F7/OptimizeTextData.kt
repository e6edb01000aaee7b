/*
 * Carries code, evaluate and example strings, plus isEnd, which defaults to false, the same keys
 * OptimizeBailianClient starts from.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class OptimizeTextData(
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var evaluate: String,
    @JsonNotNull
    open var example: String,
    @JsonNotNull
    open var isEnd: Boolean = false
) : UTSObject()
