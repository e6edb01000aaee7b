/*
 * Renders a home-tab notice bar whose vertical swiper cycles through the titles in the noticeList
 * prop and opens a document detail page when an item is tapped. The setup function runs once per
 * instance: it defines the navigation helper and returns a render closure that reads noticeList
 * again on each re-render. The bar stays in the tree when the list is empty and is only hidden
 * through its inline display style. The companion also holds the prop declaration and the
 * class-based style table for the template's class names.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

open class GenPagesTabBarHomeTabComponentNotificationModule : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
    }
    /**
     * Reads through the instance props, so an absent prop yields the empty-array default declared
     * in props and the bar is hidden.
     */
    open var noticeList: UTSArray<DocumentItem> by `$props`

    companion object {
        var setup: (GenPagesTabBarHomeTabComponentNotificationModule) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabBarHomeTabComponentNotificationModule
            val _cache = __ins.renderCache
    // Builds the detail URL from the document id in base 10 with a fixed type of 1; an id of 42
    // gives "/pages/component/doc/docDetails?id=42&type=1".
    val navToDetail = fun(doc: DocumentItem){
        uni_navigateTo(NavigateToOptions(url = "/pages/component/doc/docDetails?id=" + doc.id.toString(10) + "&type=1"))
    }
            return fun(): Any? {
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                // Toggles display between flex and none by list length, so zero notices hide the
                // bar without unmounting it. The swiper advances every 6000 ms, vertically and
                // circularly. The trailing 4 is Vue's STYLE patch flag, marking the inline style
                // as the only dynamic part of this node.
                return _cE("view", _uM("class" to "notice", "style" to _nS(_uM("display" to if (_ctx.noticeList.length > 0) "flex" else "none"))), _uA(
                    _cE("image", _uM("class" to "icon-img", "src" to "/static/icons/icon_tongzhi.png", "mode" to "aspectFill")),
                    _cE("swiper", _uM("class" to "left_notice", "interval" to "6000", "autoplay" to true, "vertical" to true, "circular" to true), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.noticeList, fun(item, index, __index, _cached): Any {
                            // Each item's click closure captures its own item, so a tap opens that
                            // notice. Keys are list indexes, so reordering the list reuses nodes
                            // by position. Flag 8 with the "onClick" list marks onClick as the
                            // dynamic prop to patch.
                            return _cE("swiper-item", _uM("key" to index, "class" to "sw_item", "onClick" to fun(){
                                navToDetail(item)
                            }), _uA(
                                _cE("text", _uM("class" to "sw_text"), _tD(item.title), 1)
                            ), 8, _uA(
                                "onClick"
                            ))
                        }), 128)
                    )),
                    _cE("view", _uM("class" to "right_icon"), _uA(
                        _cV(_component_uni_custom_icons, _uM("icon-name" to "rihgt", "size" to "14", "color" to "#DD600D"))
                    ))
                ), 4)
            }
        }
        
        /**
         * Normalized with _nCS on first access only, so styles0 is built once per process.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The prop is optional and defaults to an empty array.
         */
        var props = _nP(_uM("noticeList" to _uM("type" to "Array", "required" to false, "default" to _uA<Any?>())))
        /**
         * Names the same prop key that is declared in props.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "noticeList"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The getter returns a new map on every access. Selectors keyed ".isPad " raise the right
         * margin or padding from 16 to 24 under an isPad ancestor. sw_text clamps titles to one
         * line with an ellipsis.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("module-header" to _uM("" to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8, "height" to 34, "paddingRight" to 16), ".isPad " to _uM("paddingRight" to 24)), "module-header-icon" to _uM(".module-header " to _uM("width" to 84, "height" to 26.5)), "collect-header-more" to _uM(".module-header " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)")), "top-card-fengmina" to _pS(
                    _uM(
                        "width" to "100%",
                        "height" to 120,
                        "borderTopLeftRadius" to 8,
                        "borderTopRightRadius" to 8,
                        "borderBottomRightRadius" to 8,
                        "borderBottomLeftRadius" to 8,
                        "position" to "absolute",
                        "left" to 0,
                        "top" to 0,
                        "zIndex" to 1
                    )
                ), "notice" to _uM("" to _uM("marginRight" to 16, "height" to 44, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "backgroundColor" to "rgba(255,255,255,0.7)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "alignItems" to "center", "flexDirection" to "row", "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4, "position" to "relative"), ".isPad " to _uM("marginRight" to 24)), "recent-learning-wrap" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "banner-module-wrap" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "collect-empty-container" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "icon-img" to _pS(
                    _uM(
                        "width" to 36,
                        "height" to 36,
                        "marginRight" to 4
                    )
                ), "right_icon" to _pS(
                    _uM(
                        "position" to "absolute",
                        "right" to 10,
                        "top" to 13,
                        "zIndex" to 1
                    )
                ), "left_notice" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "sw_item" to _pS(_uM("justifyContent" to "center", "height" to "100%")), "sw_text" to _uM(".sw_item " to _uM("fontSize" to 13, "color" to "#C74816", "textOverflow" to "ellipsis", "lines" to 1)))
            }
    }
}
