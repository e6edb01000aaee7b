/*
 * Holds three required strings, translate, simple and advance; __v_create returns a
 * HelpAnswerTextReactiveObject over this instance carrying the readonly, shallow and skip flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HelpAnswerText (@JsonNotNull open var translate: String, @JsonNotNull open var simple: String, @JsonNotNull open var advance: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HelpAnswerTextReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
