/*
 * Call description with a required api name and method, optional JSON data, and an optional silent
 * flag.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class UxParam constructor(
    @JsonNotNull
    open var api: String,
    @JsonNotNull
    open var method: String,
    open var data: UTSJSONObject? = null,
    open var silent: Boolean? = null
) : UTSObject()
