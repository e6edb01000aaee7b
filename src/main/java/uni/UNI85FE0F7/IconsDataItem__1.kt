/*
 * Carries the same two required string fields as IconsDataItem, declared as a separate type.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IconsDataItem__1 (
    @JsonNotNull
    open var font_class: String,
    @JsonNotNull
    open var unicode: String
): UTSObject() {
}
