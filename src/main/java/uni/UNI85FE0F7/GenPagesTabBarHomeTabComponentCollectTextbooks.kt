/*
 * Renders the home tab's collected-textbooks section: a header with an icon and a tappable "more"
 * link, then either a horizontally scrolling row of textbook cards or an empty-state box. The
 * setup function runs once per instance, defines two navigation closures and returns a render
 * function that rereads the teachingCollectList prop from the component proxy each time it runs.
 * Tapping the header link opens the textbook tab page, and tapping a card opens that textbook's
 * info page with its id and encoded name in the query. Styles come from a lazily built map whose
 * rules are scoped by ancestor class selectors.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toString

open class GenPagesTabBarHomeTabComponentCollectTextbooks : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegates to the props store, so the value is whatever the parent passes, or the empty array
     * default declared in props when the parent passes nothing.
     */
    open var teachingCollectList: UTSArray<TeachingMaterial> by `$props`
    companion object {
        // Builds the render function of the component
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTabBarHomeTabComponentCollectTextbooks) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup is ever called outside an active component
            // setup, where no current instance exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabBarHomeTabComponentCollectTextbooks
            val _cache = __ins.renderCache
            val navigateToRecommedBooks = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/tabBar/textbookTab/textbookTab"))
            }
            // Builds the query by hand: the id is written in base 10 and the name is URI-encoded
            // so spaces or ampersands cannot split the query, while a null name becomes an empty
            // title; for id 42 and name "A&B" the url ends in ?id=42&title=A%26B.
            val gotoTextbookInfo = fun(item: TeachingMaterial) {
                uni_navigateTo(NavigateToOptions(url = "/pages/course/textbookInfo/textbookInfo?id=" + item.course_package_id.toString(10) + "&title=" + encodeURIComponent(item.name ?: "")))
            }
            return fun(): Any? {
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                // The length check chooses between the scroll view with key 0 and the empty box
                // with key 1, and the distinct keys make the renderer swap one node for the other
                // instead of patching it.
                return _cE("view", _uM("class" to "collect-textbooks-wrap"), _uA<VNode>(_cE("view", _uM("class" to "module-header"), _uA<VNode>(_cE("image", _uM("class" to "module-header-icon", "src" to "/static/icons/title_jiaocai.png")), _cE("view", _uM("class" to "flex-row items-center", "onClick" to navigateToRecommedBooks), _uA<VNode>(_cE("text", _uM("class" to "collect-header-more"), "更多教材"), _cV(_component_uni_custom_icons, _uM("icon-name" to "rihgt", "size" to "14", "color" to "rgba(0, 13, 43, 0.46)")))))), if (_ctx.teachingCollectList.length > 0) {
                    // renderList turns each list item into a card; the trailing numbers are Vue
                    // patch flags telling the renderer which parts can change, such as a keyed
                    // fragment here and only the src or onClick props on the nodes inside.
                    _cE("scroll-view", _uM("key" to 0, "style" to _nS(_uM("flex" to "1")), "ref" to "scrollView", "class" to "flex-row", "direction" to "horizontal", "show-scrollbar" to false), _uA<VNode>(_cE(Fragment, null, RenderHelpers.renderList(_ctx.teachingCollectList, fun(item, index, __index, _cached): Any {
                        // Cards are keyed by list position, so reordering the list reuses nodes by
                        // index rather than by textbook.
                        return _cE("view", _uM("class" to "collect-item", "key" to index, "onClick" to fun(){
                            // Each card's handler closes over its own item, so a tap opens the
                            // textbook that card shows.
                            gotoTextbookInfo(item)
                        }), _uA<VNode>(_cE("image", _uM("class" to "book-img", "src" to item.cover_url), null, 8, _uA("src")), _cE("text", _uM("class" to "book-title", "style" to _nS(_uM("font-size" to "13px"))), _tD(item.name) + " " + _tD(item.level), 5)), 8, _uA("onClick"))
                    }
                    ), 128)), 4)
                } else {
                    _cE("view", _uM("key" to 1, "class" to "collect-empty-container"), _uA<VNode>(_cE("text", _uM("class" to "empty-text"), "还没有收藏任何教材哟~")))
                }))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("teachingCollectList" to _uM("type" to "Array", "required" to false, "default" to UTSArray<TeachingMaterial>())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "teachingCollectList"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalizes styles0 once, on first access; later reads reuse that result even though the
         * styles0 getter builds a fresh map each time it is called.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps selector contexts to properties: the empty key applies
                // everywhere, while keys such as ".isPad " or ".collect-item " apply only under an
                // ancestor with that class, so on pads the right margin grows from 16 to 24 and
                // book titles are cut to three lines with an ellipsis.
                return _uM("module-header" to _uM("" to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8, "height" to 34, "paddingRight" to 16), ".isPad " to _uM("paddingRight" to 24)), "module-header-icon" to _uM(".module-header " to _uM("width" to 84, "height" to 26.5)), "collect-header-more" to _uM(".module-header " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)")), "top-card-fengmina" to _pS(_uM("width" to "100%", "height" to 120, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1)), "notice" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "recent-learning-wrap" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "banner-module-wrap" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "collect-empty-container" to _uM("" to _uM("marginRight" to 16, "alignItems" to "center", "justifyContent" to "center", "height" to 188, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "backgroundColor" to "rgba(255,255,255,0.4)", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12), ".isPad " to _uM("marginRight" to 24)), "collect-item" to _pS(_uM("alignItems" to "center", "width" to 120, "position" to "relative", "marginRight" to 10)), "book-img" to _uM(".collect-item " to _uM("width" to "100%", "height" to 160, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginBottom" to 10)), "book-title" to _uM(".collect-item " to _uM("fontSize" to 13, "color" to "#1C1F27", "lineHeight" to "18px", "textAlign" to "center", "textOverflow" to "ellipsis", "lines" to 3)), "empty-text" to _uM(".collect-empty-container " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)")))
            }
    }
}
