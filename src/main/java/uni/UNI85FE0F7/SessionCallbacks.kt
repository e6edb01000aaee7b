/*
 * Holds two optional callbacks, both null by default: one takes a Boolean, the other a String.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSObject

open class SessionCallbacks (
                open var onSessionEstablished  : ((sessionOK: Boolean) -> Unit)? =  null,
                open var onChatSystemMessage : ((content: String) -> Unit)? =  null

) : UTSObject() {}
