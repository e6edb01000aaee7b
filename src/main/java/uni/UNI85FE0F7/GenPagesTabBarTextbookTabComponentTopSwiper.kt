/*
 * Renders a swipeable row of recommended cards from the required topList prop, and reports a tap
 * on a card's button to the parent as a goDetail event that carries that item. The companion's
 * setup runs once per instance. It captures the component proxy and an emit helper, then returns a
 * render function that reads topList again on every render. A single-entry list turns off dots,
 * autoplay and touch and uses a shorter style variant, while two or more entries autoplay every
 * 10000 ms.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.currentInstance
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

open class GenPagesTabBarTextbookTabComponentTopSwiper : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Reads come from the props store through delegation, so each render sees the parent's current
     * array.
     */
    open var topList: UTSArray<TopItem> by `$props`
    companion object {
        var setup: (__props: GenPagesTabBarTextbookTabComponentTopSwiper) -> Any? = fun(__props): Any? {
            // Setup must run while the framework has a current instance set, or the non-null
            // assertion throws.
            val __ins = currentInstance!!
            val _ctx = __ins.proxy as GenPagesTabBarTextbookTabComponentTopSwiper
            val _cache = __ins.renderCache
            // Event names passed here should appear in the emits map, which declares only
            // goDetail.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Sends the tapped TopItem itself, not its index, so the parent gets the full record.
            val goDetail = fun(item: TopItem) {
                emit("goDetail", item)
            }
            // Render function: swiper with one card per top item
            return fun(): Any? {
                // The flags depend only on list length. With length 1, top-wrap is added, dots and
                // autoplay are off and touch is disabled. With length 3, none of that happens.
                // With length 0, there is no top-wrap and the swiper has no items.
                return _cE("swiper", _uM("class" to _nC(_uA("top-swiper-wrap", _uM("top-wrap" to numberEquals(_ctx.topList.length, 1)))), "indicator-dots" to (_ctx.topList.length > 1), "autoplay" to (_ctx.topList.length > 1), "interval" to 10000, "indicator-color" to "rgba(0, 30, 99, 0.1)", "indicator-active-color" to "#3263F6", "disable-touch" to numberEquals(_ctx.topList.length, 1), "rebound" to false), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.topList, fun(item, index, __index, _cached): Any {
                        // Items are keyed by index, so reordering topList reuses nodes by position
                        // and does not track item identity.
                        return _cE("swiper-item", _uM("key" to index), _uA(
                            _cE("view", _uM("class" to "section-title"), _uA(
                                _cE("text", _uM("class" to "title-text"), _tD(item.recommend_title), 1),
                                if (item.recommend_title != "") {
                                    // The badge shows only when recommend_title is non-empty,
                                    // while the title text is rendered either way.
                                    _cE("image", _uM("key" to 0, "class" to "icon-good", "src" to "/static/icons/icon_good.png"))
                                } else {
                                    // A comment placeholder stands in for the missing badge, which
                                    // keeps the sibling positions steady between renders.
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "card-item"), _uA(
                                _cE("image", _uM("class" to "top-card-img", "src" to item.coverUrl), null, 8, _uA("src")),
                                _cE("view", _uM("class" to "top-card-info"), _uA(
                                    _cE("text", _uM("class" to "top-card-title"), _tD(item.title), 1),
                                    _cE("view", _uM("class" to "top-card-btn", "onClick" to fun() {
                                        // Each handler closes over its own iteration's item, so
                                        // every card emits its own entry.
                                        goDetail(item)
                                    }), _uA(
                                        _cE("text", _uM("class" to "top-card-btn-text", "style" to _nS(_uM("color" to "#F9FAFB", "font-size" to "13px"))), "开始学习", 4)
                                    ), 8, _uA("onClick"))
                                ))
                            ))
                        ))
                    }), 128)
                ), 10, _uA("indicator-dots", "autoplay", "disable-touch"))
            }
        }
        /**
         * Lazy, so the normalized style table is built once on first access and then shared.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each call builds a fresh map. The empty key holds base rules and the other keys
                // are ancestor or modifier selectors. For example, top-swiper-wrap is 230 high
                // normally and 203 with top-wrap, which is the single-item case.
                return _uM("section-title" to _uM("" to _uM("marginBottom" to 20, "flexDirection" to "row", "alignItems" to "center", "height" to 25), ".isPad " to _uM("marginLeft" to 0)), "title-text" to _uM(".section-title " to _uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#000000")), "icon-good" to _uM(".section-title " to _uM("width" to 24, "height" to 24, "marginLeft" to 4)), "top-card-img" to _uM("" to _uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "position" to "absolute", "left" to 0, "bottom" to 0, "zIndex" to 1), ".top-swiper-wrap .card-item " to _uM("width" to 110, "height" to 147, "bottom" to 10, "marginLeft" to 10)), "top-swiper-wrap" to _uM("" to _uM("marginTop" to 16, "marginRight" to 0, "marginBottom" to 20, "marginLeft" to 16, "height" to 230), ".top-wrap" to _uM("height" to 203, "marginBottom" to 30), ".isPad " to _uM("marginTop" to 16, "marginRight" to 0, "marginBottom" to 20, "marginLeft" to 24)), "card-item" to _uM(".top-swiper-wrap " to _uM("paddingTop" to 37)), "top-card-info" to _uM(".top-swiper-wrap " to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.4)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "height" to 121, "marginRight" to 17, "paddingTop" to 0, "paddingRight" to 30, "paddingBottom" to 0, "paddingLeft" to 136, "justifyContent" to "center")), "top-card-title" to _uM(".top-swiper-wrap .top-card-info " to _uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 12, "lineHeight" to "22px", "textOverflow" to "ellipsis", "lines" to 2)), "top-card-btn" to _uM(".top-swiper-wrap .top-card-info " to _uM("paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "width" to 80, "height" to 32, "backgroundImage" to "none", "backgroundColor" to "#3263F6", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "justifyContent" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * The only event this component may emit. goDetail carries no payload validator.
         */
        var emits: Map<String, Any?> = _uM("goDetail" to null);
        /**
         * topList is marked required but still has an empty-array default, so an omitted prop
         * renders an empty swiper.
         */
        var props = _nP(_uM("topList" to _uM("type" to "Array", "required" to true, "default" to UTSArray<Any>())))
        /**
         * topList is listed as needing a cast, so the array the parent passes is converted to the
         * declared type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "topList"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
