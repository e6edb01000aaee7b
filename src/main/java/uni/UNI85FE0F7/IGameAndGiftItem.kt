/*
 * Data object in which min, max, type and text are required, isPlayed defaults to false, and game
 * and gift may be null.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IGameAndGiftItem(@JsonNotNull open var min: Number, @JsonNotNull open var max: Number, @JsonNotNull open var isPlayed: Boolean = false, @JsonNotNull open var type: Number, open var game: String? = null, open var gift: IGiftItem? = null, @JsonNotNull open var text: String) : UTSObject()
