/*
 * Renders one glyph from a custom icon font as a single text element, looking the glyph up by name
 * and sizing it from props. setup builds two computed values: the glyph string found in
 * fontData__1 and a style object built from color and size. It returns a render closure that reads
 * both, so changing iconName, color or size updates the text. The glyph sits in the default slot's
 * fallback, so content the caller puts in that slot replaces it. The bundled font is registered
 * through the @FONT-FACE entry of the component styles.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.toString

open class GenComponentsUniCustomIconsUniCustomIcons : VueComponent, Props {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override open var iconName: String? by `$props`
    override open var color: String? by `$props`
    override open var size: Any? by `$props`
    override open var fontFamily: String? by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUniCustomIconsUniCustomIcons) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUniCustomIconsUniCustomIcons
            val _cache = __ins.renderCache
            // Takes the first fontData__1 entry whose font_class equals iconName. An unknown or
            // empty name finds nothing and yields an empty string, so the element renders with no
            // glyph.
            val unicode = computed<String>(fun(): String {
                val data = fontData__1.find(fun(item): Boolean {
                    return item.font_class == __props.iconName
                }
                )
                return (if (data != null) {
                    data.unicode
                } else {
                    ""
                })
            }
            )
            // 矢量信息设置
            val styleObj = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // fontSize and lineHeight get the same value, so the line box matches the glyph
                // height; with the default size 32, both become "32px".
                return _uO("color" to __props.color, "fontSize" to """${__props.size.toString(10)}px""", "lineHeight" to """${__props.size.toString(10)}px""")
            }
            )
            return fun(): Any? {
                return _cE("text", _uM("class" to "uni-custom-icons", "style" to _nS(styleObj.value)), _uA(
                    renderSlot(_ctx.`$slots`, "default", _uO(), fun(): UTSArray<Any> {
                        return _uA(
                            _tD(unicode.value)
                        )
                    })
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    getStyles0()
                )
            )
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * All four props are marked required and also carry defaults: iconName and fontFamily
         * default to empty strings, color to "#1C1F27" and size to 32. size accepts either a
         * number or a string.
         */
        var props = _nP(
            _uM(
                "iconName" to _uM("type" to "String", "required" to true, "default" to ""),
                "color" to _uM("type" to "String", "required" to true, "default" to "#1C1F27"),
                "size" to _uM("type" to _uA(
                    "Number",
                    "String"
                ), "required" to true, "default" to 32),
                "fontFamily" to _uM("type" to "String", "required" to true, "default" to "")
            )
        )
        var propsNeedCastKeys = _uA(
            "iconName",
            "color",
            "size",
            "fontFamily"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // The uni-custom-icons class selects UniCustomIconsFontFamily, the family name that
            // the @FONT-FACE entry binds to the bundled ttf file. That binding is what lets the
            // glyph string from fontData__1 draw as an icon.
            val _style_0 = _uM("uni-custom-icons" to _pS(_uM("fontFamily" to "UniCustomIconsFontFamily", "fontStyle" to "normal")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "UniCustomIconsFontFamily", "src" to "url('/assets/iconfont.c7e01340.ttf')")))
            return _style_0
        }
    }
}
