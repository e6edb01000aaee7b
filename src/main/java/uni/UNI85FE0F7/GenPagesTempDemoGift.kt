/*
 * Shows a full-screen overlay holding an l-lottie animation that loads the required lottiesrc
 * prop, plays it once and emits "onend" when it finishes. The setup function returns the render
 * function. The rendered l-lottie child calls onLoaded with its own loader, and onLoaded loads the
 * source, attaches listeners and starts playback. The loaded LimeLottie is kept in a closure
 * variable that only this callback uses.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.limeLottie.LimeLottie

open class GenPagesTempDemoGift : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var lottiesrc: String by `$props`
    companion object {
        var setup: (__props: GenPagesTempDemoGift) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenPagesTempDemoGift
            var _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            var lottie: LimeLottie? = null
            // The listeners are attached before play() so the complete handler already exists when
            // playback ends. If loadAnimation's promise rejects, await throws inside the suspend
            // block and the returned promise rejects too, so no listener is attached and play() is
            // never reached.
            val onLoaded = fun(loadAnimation: (src: Any?) -> UTSPromise<LimeLottie>): UTSPromise<Unit?> {
                return wrapUTSPromise(suspend {
                    console.log("props.lottieSrc===>", __props.lottiesrc)
                    // lottiesrc is read only here, at load time, and never in render, so changing
                    // the prop after loading does not reload the animation.
                    lottie = await(loadAnimation(__props.lottiesrc))
                    lottie?.addEventListener("segmentStart", fun() {})
                    // Because render passes loop false, the animation stops at its end, and this
                    // handler forwards that moment as the declared onend event.
                    lottie?.addEventListener("complete", fun() {
                        emit("onend")
                    }
                    )
                    lottie?.play()
                }
                )
            }
            return fun(): Any? {
                val _component_l_lottie = resolveEasyComponent("l-lottie", GenUniModulesLimeLottieComponentsLLottieLLottieClass)
                return _cE("view", _uM("class" to "game_webview_container"), _uA(
                    _cV(_component_l_lottie, _uM("onLoaded" to onLoaded, "loop" to false))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Pinning the container to all four edges with zIndex 99 makes it cover the page
                // beneath it and centre the animation both ways.
                return _uM("game_webview_container" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 99, "width" to "100%", "height" to "100%", "alignItems" to "center", "justifyContent" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("onend" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("lottiesrc" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
