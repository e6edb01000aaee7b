/*
 * Transition settings in which duration, immediate and the owning component are each optional and
 * default to null.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSObject

open class UseTransitionOptions constructor(
    open var duration: Number? = null,
    open var immediate: Boolean? = null,
    open var context: VueComponent? = null
) : UTSObject()
