/*
 * Renders a fixed floating service button whose tap opens a web page through the app's webview
 * route. Setup creates a reactive isScroll flag, a click handler and a one-second timer that sets
 * the flag. The returned render function reads the flag to toggle the scroll class, which animates
 * the button's right offset from 0 to -35. Companion fields supply the setup, the styles and empty
 * props, emits, inject and components.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.currentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.setTimeout

open class GenPagesLiveClassComponentsServiceModule : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(instance = __ins) {}
    companion object {
        var setup: (__props: GenPagesLiveClassComponentsServiceModule) -> Any? = fun(_: GenPagesLiveClassComponentsServiceModule): Any? {
            val __temp = (currentInstance!!).proxy
            val __ins = __temp as GenPagesLiveClassComponentsServiceModule
            val _cache = (currentInstance!!).renderCache
            // Starts false, so the first render shows the button at right 0. The timer flips it
            // once and nothing resets it.
            val isScroll = ref(false)
            val handleClick = fun() {
                // Both helper results are cast to String, so a null or non-string value makes the
                // cast throw before any navigation.
                val visitorName = getLiveStudentUID() as String
                val mobile = getUserMobile() as String
                // The parameter object is JSON-serialized and percent-encoded so that it stays a
                // single query value.
                val url = "https://im.example/?channelId=YOUR_CHANNEL_ID&userParams=" + encodeURIComponent(JSON.stringify(_uO("visitorName" to visitorName, "mobile" to mobile)))
                // The full target URL is encoded a second time because it travels as the url query
                // parameter of the local webview page, next to an encoded title.
                navigateTo(NavigateToOptions(url = "/pages/liveClass/webview/index?url=" + encodeURIComponent(url) + "&title=" + encodeURIComponent("在线客服")))
            }
            // After one second the button moves partly off-screen
            var stopTimeout: Number = 0
            // stopTimeout is assigned before the callback can run a second later, so the callback
            // clears its own real handle.
            stopTimeout = setTimeout({
                isScroll.value = true
                clearTimeout(stopTimeout)
            }, 1000);
            return fun(): Any? {
                // Patch flag 2 marks the class binding as the only dynamic part, and handleClick
                // is attached directly as onClick.
                return _cE("view", _uM("class" to _nC(_uA("service-module-wrap", _uM("scroll" to unref(isScroll)))), "onClick" to handleClick), _uA(_cE("image", _uM("class" to "service-module-img", "src" to "/static/icons/ip_kefu2.png", "mode" to "aspectFit"))), 2)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The wrapper transitions all properties over 0.5s after a 0.8s delay. The slide
                // to right -35 therefore starts about 1.8s after setup (1000ms timer plus 0.8s)
                // and ends near 2.3s. The image fills the wrapper.
                return _uM("service-module-wrap" to _uM("" to _uM("position" to "fixed", "bottom" to 80, "right" to 0, "zIndex" to 1000, "width" to 80, "height" to 80, "transitionProperty" to "all", "transitionDuration" to "0.5s", "transitionTimingFunction" to "ease-in-out", "transitionDelay" to "0.8s"), ".scroll" to _uM("right" to -35)), "service-module-img" to _uM(".service-module-wrap " to _uM("width" to "100%", "height" to "100%")), "@TRANSITION" to _uM("service-module-wrap" to _uM("property" to "all", "duration" to "0.5s", "timingFunction" to "ease-in-out", "delay" to "0.8s")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
