/*
 * Shows a web page in a full-size web-view, using the URL and navbar title given in the page's
 * load options. setup creates three reactive refs (url, title, loading). The onLoad hook fills url
 * and title from the options. setup then returns a render function that puts a navbar in the
 * header slot and the web-view in the container slot. While loading is true, a white mask with a
 * spinner covers the web-view. The web-view's load or error callback clears loading, which removes
 * the mask.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA

open class GenPagesWebviewH5Webview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesWebviewH5Webview) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWebviewH5Webview
            val _cache = __ins.renderCache
            val url = ref<String>("")
            val title = ref<String>("活动详情")
            val loading = ref<Boolean>(true)
            // A missing or empty option keeps the default; for example, options {url: "", title:
            // "X"} leave url empty and set title to "X".
            onLoad({ e ->
                var _tmp_1 = e["url"]
                if (_tmp_1 === null) {
                    _tmp_1 = ""
                }
                if (_tmp_1 != "") {
                    url.value = _tmp_1!!
                }
                var _tmp_2 = e["title"]
                if (_tmp_2 === null) {
                    _tmp_2 = ""
                }
                if (_tmp_2 != "") {
                    title.value = _tmp_2!!
                }
            })
            // This local onLoad hides the imported lifecycle onLoad for the rest of setup; it and
            // onError both end loading, so the mask is removed even when the page fails to load.
            val onLoad = fun (){
                loading.value = false
            }
            val onError = fun (){
                loading.value = false
            }
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_web_view = resolveComponent("web-view")
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                // The navbar and web-view nodes pass patch flag 8 with a list of prop names, so on
                // re-render only title and src are compared.
                return _cV(_component_uni_page_view, null, _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to unref(title)), null, 8, _uA(
                            "title"
                        ))
                    )
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "webview-wrapper"), _uA(
                            _cV(_component_web_view, _uM("class" to "web_view", "src" to unref(url), "onLoad" to onLoad, "onError" to onError), null, 8, _uA(
                                "src"
                            )),
                            if (isTrue(unref(loading))) {
                                _cE("view", _uM("key" to 0, "class" to "loading-mask"), _uA(
                                    _cE("view", _uM("class" to "loading-img-container"), _uA(
                                        _cE("image", _uM("class" to "loading-img-bg", "src" to "/static/icons/loading/loading_bg.png")),
                                        _cE("image", _uM("class" to "loading-img", "src" to "/static/icons/loading/loading.gif"))
                                    )),
                                    _cE("text", _uM("class" to "loading-text"), "加载中")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        // Normalised once on first access, then reused.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesWebviewH5Webview.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask sits absolutely over the whole wrapper with zIndex 10 so it covers the
                // web-view. Keys ending in ".loading-img-container " limit the image rules to
                // descendants of that container. Inside it, both images are centred by moving to
                // 50%/50% and translating back by half their size.
                return _uM("webview-wrapper" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")), "web_view" to _pS(_uM("width" to "100%", "height" to "100%")), "loading-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ffffff", "zIndex" to 10)), "loading-img-container" to _pS(_uM("position" to "relative", "marginRight" to 4, "width" to 18, "height" to 18)), "loading-img-bg" to _uM(".loading-img-container " to _uM("width" to "100%", "height" to "100%", "position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)")), "loading-img" to _uM(".loading-img-container " to _uM("width" to 12, "height" to 12, "position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)")), "loading-text" to _pS(_uM("color" to "rgba(0,10,29,0.63)", "fontSize" to 13)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any> = _uM()
        // The page takes no props, emits no events and injects nothing.
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
