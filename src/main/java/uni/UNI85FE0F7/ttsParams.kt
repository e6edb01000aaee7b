/*
 * Carries one speech request: text and voice_id, optional rate, and String callbacks for
 * completion and errors.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ttsParams(
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var voice_id: String,
    open var rate: Number? = null,
    open var onPlaybackComplete: (String) -> Unit,
    open var onError: (String) -> Unit
) : UTSObject()
