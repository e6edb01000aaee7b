/*
 * Shows elapsed time as a small pill of text, counting from when the component is mounted. A
 * reactive seconds counter feeds a computed string that the render function reads. The interval is
 * started in onMounted and cleared in onUnmounted. Because the timer id is kept in a closure
 * variable, each instance owns its own timer.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.div
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.padStart
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString

open class GenPagesComponentClassRoomTimerComponent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesComponentClassRoomTimerComponent) -> Any? = fun(__props: GenPagesComponentClassRoomTimerComponent): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesComponentClassRoomTimerComponent
            val _cache = __ins.renderCache
            // 上课计时：从组件挂载起每秒加一，显示为 mm:ss
            val seconds = ref<Number>(0)
            // Null whenever no interval is running. The unmount hook uses that to clear only a
            // timer that exists.
            var timerId: Number? = null
            // Minutes come from floor division and seconds from the remainder: 125 gives m 2 and s
            // 5, shown as "02:05". padStart only pads, so 6000 seconds shows "100:00".
            val timeText = computed(fun(): String {
                val m = Math.floor(seconds.value / 60)
                val s = seconds.value % 60
                return m.toString(10).padStart(2, "0") + ":" + s.toString(10).padStart(2, "0")
            })
            onMounted(fun(){
                // Started on mount rather than in setup, so counting begins only once the
                // component is actually in the view.
                timerId = setInterval(fun(){
                    seconds.value = seconds.value + 1
                }, 1000)
            })
            onUnmounted(fun(){
                if (timerId != null) {
                    // Stops the callback from writing to the counter after the component is gone.
                    // Setting the id back to null makes a repeated unmount call do nothing.
                    clearInterval(timerId!!)
                    timerId = null
                }
            })
            return fun(): Any? {
                // Reading timeText.value here ties the render to the computed string, so each tick
                // re-renders the text.
                return _cE("view", _uM("class" to "timer-component"), _uA(
                    _cE("text", _uM("class" to "timer-text"), _tD(timeText.value), 1)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The pill gets 12-radius rounded corners on a 60%-white background, with 14-size
                // dark text.
                return _uM("timer-component" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "rgba(255,255,255,0.6)")), "timer-text" to _pS(_uM("fontSize" to 14, "color" to "#1C1F27")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
