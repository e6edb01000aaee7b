/*
 * Session contract: buffers are passed through pushPCM, and finish yields a promise of a string
 * while abort returns nothing.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSPromise

public interface ASRSession {
    
    fun pushPCM(buf: ArrayBuffer): Unit
    
    fun finish(): UTSPromise<String>
    
    fun abort(): Unit
}
