/*
 * Renders an empty-state placeholder: a centred image above a line of text, each taken from a prop
 * or from a built-in fallback. The two String props, emptyImage and emptyText, are read through
 * the instance's `$props` map. The companion's setup returns a render closure that reads those
 * props again on every render, so a changed prop shows up on the next render. Styles are assembled
 * once from getStyles0, and the companion also holds the prop declarations with their defaults.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUniEmptyUniEmpty : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Reading or writing this property goes through the `$props` map by key "emptyImage", so no
     * value is stored on the instance.
     */
    open var emptyImage: String by `$props`
    open var emptyText: String by `$props`
    companion object {
        var setup: (props: GenComponentsUniEmptyUniEmpty) -> Any? = fun(props: GenComponentsUniEmptyUniEmpty): Any? {
            val ctx = getCurrentInstance()!!
            val renderer = ctx.proxy!! as GenComponentsUniEmptyUniEmpty
            val _cache = ctx.renderCache
            // Render function: shows the given image/text or the default placeholder
            return fun(): Any? {
                return _cE("view", _uM("class" to "empty-container"), _uA(
                    _cE("view", _uM("class" to "empty-image"), _uA(
                        if (isTrue(props.emptyImage)) {
                            // Keys 0 and 1 let the renderer tell the custom image from the
                            // fallback image when the prop switches between truthy and falsy.
                            _cE("image", _uM("key" to 0, "class" to "image", "src" to props.emptyImage, "mode" to "aspectFit"), null, 8, _uA(
                                "src"
                            ))
                        } else {
                            // The fallback image uses a fixed app-relative static path, so that
                            // asset must exist in the bundle.
                            _cE("image", _uM("key" to 1, "class" to "image", "src" to "/static/liveClass/empty_img.jpg", "mode" to "aspectFit"))
                        }
                    )),
                    _cE("view", _uM("class" to "empty-content"), _uA(
                        if (isTrue(props.emptyText)) {
                            _cE("text", _uM("key" to 0, "class" to "text"), _tD(props.emptyText), 1)
                        } else {
                            // This fallback literal is the same string as the emptyText default,
                            // so both paths show the same text.
                            _cE("text", _uM("key" to 1, "class" to "text"), "暂无数据")
                        }
                    ))
                ))
            }
        }
        /**
         * The lazy delegate builds the style map only on first access and reuses it after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenComponentsUniEmptyUniEmpty.getStyles0()
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The emptyImage default is not truthy under isTrue, so leaving that prop out shows the
         * fallback image.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("emptyImage" to _uM("type" to "String", "required" to false, "default" to ""), "emptyText" to _uM("type" to "String", "required" to false, "default" to "暂无数据")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "emptyImage",
            "emptyText"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // Each key is a class name mapped to an ancestor-selector string, so for example
            // "image" is only sized to 160 by 160 when it sits inside .empty-container
            // .empty-image.
            return _uM("empty-container" to _pS(_uM("paddingTop" to 10, "paddingBottom" to 20)), "empty-image" to _uM(".empty-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "image" to _uM(".empty-container .empty-image " to _uM("width" to 160, "height" to 160)), "empty-content" to _uM(".empty-container " to _uM("marginTop" to 8, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "text" to _uM(".empty-container .empty-content " to _uM("fontSize" to 14, "color" to "#c0c4cc")))
        }
    }
}
