/*
 * Pops a gift image into view with a scale-and-fade transition once the component is mounted, then
 * hides it and emits endLoadingAnimation to the parent. Setup holds one reactive flag,
 * isAnimating. The mount hook schedules two timers that flip that flag, and the render function
 * maps it onto the animate class, whose styles drive the transition. No props are read, and the
 * only output is the emitted event.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

open class GenPagesComponentClassRoomRoomGift : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins);
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesComponentClassRoomRoomGift) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesComponentClassRoomRoomGift;
            __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // Starts false, so the first render uses the base loading-animation style (scale(0),
            // opacity 0) and the gift stays invisible until the first timer fires.
            val isAnimating = ref(false);
            // show the gift shortly after mounting, then hide it and notify the parent
            fun gen_startLoadingAnimation_fn() {
                setTimeout(fun(){
                    isAnimating.value = true;
                }
                , 100);
                // Both timers are scheduled at the same moment, so this one fires 3000 ms after
                // mount, about 2900 ms after the show. With the 1.5 s transition the gift sits
                // fully visible for roughly 1.4 s (3000 - 100 - 1500).
                setTimeout(fun(){
                    isAnimating.value = false;
                    // The event is sent in the same tick the flag drops, not after any hide
                    // transition has finished.
                    emit("endLoadingAnimation");
                }
                , 3000);
            }
            val startLoadingAnimation = ::gen_startLoadingAnimation_fn;
            onMounted(fun(){
                startLoadingAnimation();
            }
            );
            return fun(): Any? {
                // The class list is normalised from a map, so animate is appended only while
                // isAnimating is true. The trailing 2 marks the class as the only dynamic binding
                // to re-patch.
                return _cE("view", _uM("class" to _nC(_uA("loading-animation", _uM("animate" to unref(isAnimating))))), _uA(
                    _cE("image", _uM("class" to "gift-img", "src" to "/static/gift.png"))
                ), 2);
            }
            ;
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("loading-animation" to _uM("" to _uM("transform" to "scale(0)", "opacity" to 0), ".animate" to _uM("transform" to "scale(1)", "opacity" to 1, "transitionProperty" to "all", "transitionDuration" to "1.5s")), "gift-img" to _pS(_uM("width" to 300, "height" to 300)), "@TRANSITION" to _uM("loading-animation" to _uM("property" to "all", "duration" to "1.5s")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM("endLoadingAnimation" to null);
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
