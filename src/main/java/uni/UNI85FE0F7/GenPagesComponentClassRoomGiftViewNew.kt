/*
 * Plays a Lottie animation once as a full-screen overlay from the required lottiesrc prop and
 * emits "onend" when it finishes. The setup function returns a render function with a single
 * l-lottie child, whose onLoaded callback is given a loader function. That callback loads the
 * source, registers a one-shot "complete" handler and starts playback. The loaded animation, the
 * current handler and the isEnded flag are shared by the load callback, the complete handler and
 * the unmount hook. isEnded stops any further work once the animation has ended or the component
 * is gone.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.limeLottie.LimeLottie

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
open class GenPagesComponentClassRoomGiftViewNew : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Bound to the "lottiesrc" prop, which the props map below declares as a required String.
     */
    open var lottiesrc: String by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesComponentClassRoomGiftViewNew) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesComponentClassRoomGiftViewNew;
            val _cache = __ins.renderCache;
            val props = __props;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // These three variables live for one component instance; the unmount hook resets them
            // to null and true.
            var lottie: LimeLottie? = null;
            var onCompleteHandler: (() -> Unit)? = null;
            var isEnded = false;
            /* onLoaded */
            val onLoaded = fun(loadAnimation: (src: Any) -> UTSPromise<LimeLottie>): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Skips loading entirely if the component was unmounted or already finished
                    // before l-lottie reported it was loaded.
                    if (isEnded) {
                        return@w;
                    }
                    console.log("props.lottieSrc===>", props.lottiesrc);
                    val loaded = await(loadAnimation(props.lottiesrc));
                    // Checked again after the await, because unmounting can set isEnded while
                    // loading is in progress; without this check, listeners would be attached and
                    // play started on a dead component.
                    if (isEnded) {
                        return@w;
                    }
                    lottie = loaded;
                    // segmentStart events are ignored
                    lottie?.addEventListener("segmentStart", fun() {
                    });
                    // Removes itself by reading onCompleteHandler when it runs, and sets isEnded
                    // first, so a repeated complete event emits "onend" only once.
                    onCompleteHandler = fun() {
                        if (isEnded) {
                            return;
                        }
                        isEnded = true;
                        // Captured vars are copied into locals so the null checks can smart-cast
                        // them.
                        val element_9 = lottie;
                        val element_10 = onCompleteHandler;
                        if (element_9 != null && element_10 != null) {
                            element_9.removeEventListener("complete", element_10);
                        }
                        onCompleteHandler = null;
                        emit("onend");
                    };
                    // The listener is attached before play() is called, so a completion caused by
                    // this play is handled.
                    val element_11 = lottie;
                    val element_12 = onCompleteHandler;
                    if (element_11 != null && element_12 != null) {
                        element_11.addEventListener("complete", element_12);
                    }
                    lottie?.play();
                });
            }
            ;
            // Sets isEnded so that a pending load or a late complete event does nothing, then
            // detaches the handler and drops the references.
            onUnmounted(fun() {
                isEnded = true;
                val element_17 = lottie;
                val element_18 = onCompleteHandler;
                if (element_17 != null && element_18 != null) {
                    element_17.removeEventListener("complete", element_18);
                }
                onCompleteHandler = null;
                lottie = null;
            }
            );
            return fun(): Any? {
                val _component_l_lottie = resolveEasyComponent("l-lottie", GenUniModulesLimeLottieComponentsLLottieLLottieClass);
                // With loop set to false the animation runs once, which gives it a single
                // completion to turn into "onend".
                return _cE("view", _uM("class" to "game_webview_container"), _uA(
                    _cV(_component_l_lottie, _uM("onLoaded" to onLoaded, "loop" to false))
                ));
            }
            ;
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Fixed at all four edges with zIndex 99, so the container covers the page and
                // centres the animation.
                return _uM("game_webview_container" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 99, "width" to "100%", "height" to "100%", "alignItems" to "center", "justifyContent" to "center")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM("onend" to null);
        var props: Map<String, Map<String, Any?>> = _nP(_uM("lottiesrc" to _uM("type" to "String", "required" to true)));
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
