/*
 * Holds the same five display fields as CustomTabItem, each marked @JsonNotNull, with isShow false
 * unless given. __v_create wraps this same instance in TabBarItemReactiveObject, so writes made
 * through that wrapper land on this object.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TabBarItem : UTSReactiveObject {
    @JsonNotNull
    open var pagePath: String
    @JsonNotNull
    open var iconPath: String
    @JsonNotNull
    open var selectedIconPath: String
    @JsonNotNull
    open var text: String
    @JsonNotNull
    open var isShow: Boolean
    constructor(pagePath: String, iconPath: String, selectedIconPath: String, text: String, isShow: Boolean = false) : super() {
        this.pagePath = pagePath
        this.iconPath = iconPath
        this.selectedIconPath = selectedIconPath
        this.text = text
        this.isShow = isShow
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TabBarItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
