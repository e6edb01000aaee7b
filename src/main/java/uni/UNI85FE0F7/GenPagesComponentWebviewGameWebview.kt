/*
 * Shows a full-screen web-view that loads the game page at the `url` prop, with an optional
 * narrower layout when `isLandscape` is true. `setup` registers a mount hook and builds loading,
 * error and message handlers, then returns a render function that wires those handlers to the
 * web-view. The loading, error and mount handlers only log. A page message whose first data entry
 * is a JSON object with a numeric `score` makes the component emit `finish` with that score to its
 * parent. Styles come from `styles0` and are normalized lazily.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSJSONObject

import uts.sdk.modules.DCloudUniWebView.UniWebViewErrorEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewLoadingEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

open class GenPagesComponentWebviewGameWebview : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var url: String by `$props`
    open var isLandscape: Boolean by `$props`
    companion object {
        /**
         * `setup` runs once per instance. The handlers it builds close over `__props`, so they
         * read the prop values current when they fire.
         */
        var setup: (GenPagesComponentWebviewGameWebview) -> Any? = fun(__props: GenPagesComponentWebviewGameWebview): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesComponentWebviewGameWebview
            __ins.renderCache
            // Forwards a component event through the current instance
            fun emitEvent(instance: ComponentInternalInstance, name: String, vararg args: Any?) {
                instance.emit(name, *args)
            }
            onMounted(fun(){
                MyLogger.log(LOG_MODULE_GAME_WEBVIEW, "[onMounted] 游戏准备加载, url:", __props.url, ", isLandscape:", __props.isLandscape)
                // The empty url is only logged; mounting still goes on and the web-view receives
                // an empty `src`.
                if (__props.url == "") {
                    MyLogger.log(LOG_MODULE_GAME_WEBVIEW, "[onMounted] 游戏 url 为空")
                }
            }
            )
            var onLoading = fun(event: UniWebViewLoadingEvent){
                MyLogger.log(LOG_MODULE_GAME_WEBVIEW, "[loading] 游戏加载中, url:", __props.url, ", detail:", event.detail)
            }
            var onError = fun(event: UniWebViewErrorEvent){
                MyLogger.log(LOG_MODULE_GAME_WEBVIEW, "[error] 游戏加载失败, url:", __props.url, ", detail:", event.detail)
            }
            var onMessage = fun(event: UniWebViewMessageEvent){
                // Takes the first data entry as a JSON object and its `score` as a Number. An
                // empty list, another type, or a missing or non-numeric score gives null, so
                // nothing is emitted. For example, `[{score: 120}]` emits `finish` with 120, while
                // `[]` emits nothing. The message is logged in both cases.
                val score = (event.detail.data.getOrNull(0) as? UTSJSONObject)?.get("score") as? Number
                if (score != null) {
                    emitEvent(__ins, "finish", score)
                }
                MyLogger.log(LOG_MODULE_GAME_WEBVIEW, "[message] 收到游戏消息, score:", event.detail)
            }
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                return _cE("view", _uM("class" to "game_webview_container"), _uA(
                    _cV(_component_web_view, _uM("id" to "web-view", "class" to _nC(_uA("web_view", if (__props.isLandscape) "landscape" else "")), "onMessage" to onMessage, "onError" to onError, "onLoading" to onLoading, "src" to __props.url), null, 8, _uA(
                        "class",
                        "src"
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * `finish` is the only declared event, and it has no validator.
         */
        var emits: Map<String, Any?> = _uM("finish" to null)
        var props = _nP(_uM("url" to _uM("type" to "String", "required" to true), "isLandscape" to _uM("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys = _uA(
            "isLandscape"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built from `styles0` on first access, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The container is fixed to cover the whole screen above other content at z-index
                // 99 on black. The web-view fills it and is centred by auto side margins. With
                // `.landscape`, its width is capped at 375.
                return _uM("game_webview_container" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 99, "width" to "100%", "height" to "100%", "backgroundColor" to "#000000")), "web_view" to _uM("" to _uM("width" to "100%", "height" to "100%", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto"), ".landscape" to _uM("maxWidth" to 375)))
            }
    }
}
