/*
 * Grid entry with icon, label, bgColor and a value of any type, all non-null in JSON.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DataGridItem (@JsonNotNull open var icon: String, @JsonNotNull open var value: Any, @JsonNotNull open var label: String, @JsonNotNull open var bgColor: String) : UTSObject()
