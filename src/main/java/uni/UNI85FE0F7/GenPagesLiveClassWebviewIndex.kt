/*
 * Shows a page that opens a URL from the page's load options inside a full-size web-view, and can
 * set the navigation bar title from a title option. Setup keeps the URL in a reactive ref. onLoad
 * fills that ref, and the returned render function reads it. Because the web-view is rendered only
 * when the URL is non-empty, it appears after onLoad has stored the URL.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesLiveClassWebviewIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }

    companion object {
        var setup = fun(__props: GenPagesLiveClassWebviewIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLiveClassWebviewIndex
            val _cache = __ins.renderCache
            var urlRef = ref("")
            onLoad(fun(options: OnLoadOptions){
                // A missing url option becomes the empty string, which keeps the web-view out of
                // the tree.
                urlRef.value = options.get("url") ?: ""
                var title: String? = options.get("title")
                // A missing title is treated like an empty one, so in both cases the bar keeps its
                // current title.
                if (title == null) {
                    title = ""
                }
                if (title != "") {
                    setNavigationBarTitle(SetNavigationBarTitleOptions(title = title))
                }
            }
            )
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                // Each render reads urlRef again, so setting it in onLoad triggers a re-render
                // that adds the web-view. The outer patch flag 4 marks its style as dynamic.
                return _cE("view", _uM("class" to "webview-page", "style" to _nS(_uM("padding" to "0"))), _uA(
                    if (unref(urlRef) != "") {
                        // Patch flag 8 with the list containing only src tells the renderer that
                        // src is the one prop to compare between renders. The progress bar colour
                        // stays fixed.
                        _cV(_component_web_view, _uM("key" to 0, "class" to "web-view", "src" to unref(urlRef), "webview-styles" to _uO("progress" to _uO("color" to "#0090f6"))), null, 8, _uA(
                            "src"
                        ))
                    } else {
                        // With no URL, a v-if comment placeholder takes the web-view's place.
                        _cC("v-if", true)
                    }
                ), 4)
            }
            
        }
        ;
        /**
         * Normalized once, on first access, from the rules in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Both classes stretch the page container and the web-view to the full width and
                // height.
                return _uM("webview-page" to _pS(_uM("width" to "100%", "height" to "100%")), "web-view" to _pS(_uM("width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
