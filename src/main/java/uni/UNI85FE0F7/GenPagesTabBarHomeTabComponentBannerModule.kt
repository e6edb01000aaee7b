/*
 * Implements a banner carousel that receives a list of banner items as a prop, shows each item's
 * cover image in an autoplaying swiper, and opens a destination page when an item is tapped. The
 * setup function builds the tap handler once. It then returns a render function that reads
 * bannerList through the component proxy on every render, so changes from the parent are
 * reflected. Styles come from a static class map that is normalized lazily on first access.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.encodeURIComponent

open class GenPagesTabBarHomeTabComponentBannerModule : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Delegated to the component props, so when the parent omits the prop it reads as the
     * empty-array default declared in props.
     */
    open var bannerList: UTSArray<BannerItem> by `$props`

    companion object {
        var setup = fun(props: GenPagesTabBarHomeTabComponentBannerModule): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesTabBarHomeTabComponentBannerModule
            val _cache = __ins.renderCache
            // Resolves the target page for a tapped banner and opens it
            val fn = fun(item: BannerItem){
                // An empty string means "no destination". Only the two branches below assign a
                // url. A banner with type 0 and function_type 1, or with type 2, leaves it empty,
                // and the check after the branches skips navigation.
                var url: String = ""
                if (numberEquals(item.type, 0) && numberEquals(item.function_type, 0)) {
                    // Login state is read at tap time rather than render time. A user who logged
                    // in after the carousel was drawn therefore goes to the myTest page.
                    url = if (state.isLoggedIn) {
                        "/pages/my/myTest/myTest"
                    } else {
                        "/pages/login/loginAccount"
                    }
                } else if (numberEquals(item.type, 1)) {
                    // The banner's link is passed on, encoded, as the url query parameter of the in-app
                    // webview page.
                    url = "/pages/webview/h5Webview?url=" + encodeURIComponent(item.url);
                }
                if (url != "") {
                    navigateTo(NavigateToOptions(
                        url = url
                    ))
                }
            }
            return fun(): Any? {
                val _component_uni_image_box = resolveEasyComponent("uni-image-box", GenComponentsUniImageBoxUniImageBoxClass)
                // Dots appear only when there is more than one banner: a length of 1 gives false,
                // and a length of 2 gives true. Slides advance every 10000 ms and wrap around from
                // the last slide to the first.
                return _cE("swiper", _uM("class" to "banner-module-wrap", "indicator-dots" to (__ctx.bannerList.length > 1), "circular" to true, "autoplay" to true, "interval" to 10000, "indicator-color" to "rgba(0, 30, 99, 0.1)", "indicator-active-color" to "#3263F6", "rebound" to false), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(__ctx.bannerList, fun(item, index, __index, _cached): Any {
                        // Items are keyed by index, so a reordered list reuses swiper items by
                        // position. The "stop" modifier keeps the tap from propagating to ancestor
                        // handlers.
                        return _cE("swiper-item", _uM("key" to index, "onClick" to withModifiers(fun(){
                            fn(item)
                        }, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "banner-item-content"), _uA(
                                _cV(_component_uni_image_box, _uM("image-url" to item.cover_url, "icon-name" to "img_default", "icon-size" to 50), null, 8, _uA(
                                    "image-url"
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    }), 128)
                ), 8, _uA(
                    "indicator-dots"
                ))
            }
        }
        /**
         * Built once, on first access, by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps a selector context to declarations. The empty key applies
                // directly, while ".isPad " applies under an isPad ancestor. For example,
                // banner-module-wrap gets marginRight 16, or 24 on a pad.
                return _uM("module-header" to _uM("" to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8, "height" to 34, "paddingRight" to 16), ".isPad " to _uM("paddingRight" to 24)), "module-header-icon" to _uM(".module-header " to _uM("width" to 84, "height" to 26.5)), "collect-header-more" to _uM(".module-header " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)")), "top-card-fengmina" to _pS(_uM("width" to "100%", "height" to 120, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1)), "notice" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "recent-learning-wrap" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "banner-module-wrap" to _uM("" to _uM("marginRight" to 16, "height" to 100, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "overflow" to "hidden"), ".isPad " to _uM("marginRight" to 24)), "collect-empty-container" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "banner-item-content" to _uM(".banner-module-wrap " to _uM("width" to "100%", "height" to 100)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The prop is optional with an empty-array default, so renderList produces no swiper items
         * and the indicator-dots expression evaluates to false.
         */
        var props = _nP(_uM("bannerList" to _uM("type" to "Array", "required" to false, "default" to UTSArray<Any>())))
        var propsNeedCastKeys = _uA(
            "bannerList"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
