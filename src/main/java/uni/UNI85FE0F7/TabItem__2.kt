/*
 * A reactive tab-bar entry with a page path, two icon paths, text and isShow, which defaults to
 * false; __v_create hands itself and its readonly, shallow and skip flags to
 * TabItem__2ReactiveObject.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TabItem__2 (@JsonNotNull open var pagePath: String, @JsonNotNull open var iconPath: String, @JsonNotNull open var selectedIconPath: String, @JsonNotNull open var text: String, @JsonNotNull open var isShow: Boolean = false) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TabItem__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
