/*
 * Shows a page where three buttons each point an embedded web-view at a local HTML game, and
 * reacts to messages that the game posts back. `setup` creates one reactive `url` ref that
 * `setGame` writes and the render function reads, so a button press swaps the web-view's source.
 * Each message logs the score carried in its first data element; the first one schedules a return
 * to the previous page. The `web_view` class in the styles makes the web-view fill its container.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

open class GenPagesTempWebviewDomeWebviewDome : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesTempWebviewDomeWebviewDome) -> Any? = fun(__props: GenPagesTempWebviewDomeWebviewDome): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTempWebviewDomeWebviewDome
            val _cache = __ins.renderCache
            // Starts empty, so the web-view has no source until a button is pressed. The render
            // function reads it through `unref`, so assigning `url.value` re-renders with the new
            // `src`.
            val url = ref("")
            val setGame = fun(path: String){
                // For example, "caiquan" gives "/static/game/caiquan/index.html".
                url.value = "/static/game/" + path + "/index.html"
            }
            var backScheduled = false
            var unmounted = false
            onUnmounted(fun(){
                unmounted = true
            }, __ins)
            // The game page posts its score, then the page returns after a short delay
            val onMessage = fun(event: UniWebViewMessageEvent){
                // The cast requires `event.detail.data` to have a first element that is a
                // `UTSJSONObject`; otherwise it throws before the return is scheduled.
                console.log("游戏得分=====> ", (event.detail.data[0] as UTSJSONObject).get("score"))
                // Only the first message schedules a timer, and it does nothing once the page
                // has been unmounted.
                if (backScheduled) {
                    return
                }
                backScheduled = true
                setTimeout(fun(){
                    if (!unmounted) {
                        navigateBack(null)
                    }
                }, 1000)
            }
            return fun(): Any {
                val _component_web_view = resolveComponent("web-view")
                // "flex" 1 lets the scroll view take the remaining space of the page.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cE("button", _uM("onClick" to fun(){
                        setGame("zhuawawa")
                    }), "抓娃娃", 8, _uA(
                        "onClick"
                    )),
                    _cE("button", _uM("onClick" to fun(){
                        setGame("caiquan")
                    }), "猜拳", 8, _uA(
                        "onClick"
                    )),
                    _cE("button", _uM("onClick" to fun(){
                        setGame("zhuanpan")
                    }), "重试", 8, _uA(
                        "onClick"
                    )),
                    _cV(_component_web_view, _uM("id" to "web-view", "class" to "web_view", "src" to unref(url), "onMessage" to onMessage), null, 8, _uA(
                        "src"
                    ))
                ), 4)
            }
        }
        
        // Built lazily from `styles0` on first access, then reused.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("web_view" to _pS(_uM("width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
