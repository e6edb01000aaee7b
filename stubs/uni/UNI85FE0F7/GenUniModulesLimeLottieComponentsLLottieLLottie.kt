// Stand-in for the lime-lottie l-lottie component: a native view the app's own LimeLottie (Lottie) draws in; once mounted it emits loaded with its loadAnimation.
package uni.UNI85FE0F7

import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.limeLottie.LimeLottie

open class GenUniModulesLimeLottieComponentsLLottieLLottie : VueComponent, LimeLottieProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override var src: String by `$props`
    override var autoplay: Boolean by `$props`
    override var speed: Number by `$props`
    override var loop: Boolean by `$props`
    override var frames: UTSJSONObject by `$props`
    override var lStyle: Any by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimeLottieComponentsLLottieLLottie) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val props = __props
            val viewRef = ref<UniElement?>(null)
            var lottie: LimeLottie? = null
            // Loads src (a path, URL or JSON object) into the view; the promise gives the player.
            val loadAnimation = fun(src: Any?): UTSPromise<LimeLottie> {
                val player = lottie ?: return UTSPromise { _, reject -> reject("l-lottie: not mounted") }
                return player.loadAnimation(src ?: "").then(fun(_r: Unit): LimeLottie {
                    return player
                })
            }
            onMounted(fun() {
                val el = viewRef.value as? UniNativeViewElement ?: return
                // Lottie loads a composition on its own threads: the host counts that as work under way, so the
                // animation starts within the command that showed it, whatever the machine's speed.
                com.airbnb.lottie.LottieTask.EXECUTOR = java.util.concurrent.Executor { r -> Host.background({ r.run() }) {} }
                val player = LimeLottie(el)
                lottie = player
                player.loop(props.loop)
                player.setSpeed(props.speed)
                if (props.src != "") {
                    loadAnimation(props.src).then(fun(p: LimeLottie) {
                        if (props.autoplay) p.play()
                    })
                }
                emit("loaded", loadAnimation)
            }, __ins)
            onUnmounted(fun() {
                lottie?.destroy()
                lottie = null
            }, __ins)
            return fun(): Any? {
                return _cE("native-view", _uM("class" to "l-lottie", "style" to _nS(props.lStyle), "ref" to viewRef))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> = _uM()
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("loaded" to null)
        var props = _nP(_uM("src" to _uM("type" to "String", "default" to ""), "autoplay" to _uM("type" to "Boolean", "default" to true), "speed" to _uM("type" to "Number", "default" to 1), "loop" to _uM("type" to "Boolean", "default" to true), "frames" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return _uO()
        }), "lStyle" to _uM("default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("src", "autoplay", "speed", "loop", "frames", "lStyle")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
