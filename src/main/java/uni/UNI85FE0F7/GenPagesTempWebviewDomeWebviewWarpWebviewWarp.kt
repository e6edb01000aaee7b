/*
 * Hosts a courseware web-view component and keeps a mirror of its paging state in refs, so the
 * page can move the course forward on its own. The component reports its state through `onReady`
 * and `onChangePage`, which copy the numbers into the refs. `nextStep` writes `currentPage` and
 * `pptStep`, and the render function passes these back as props, so a change made here travels
 * back into the component. The "下一步" button and the end of a video both call `nextStep`. Video
 * start and end also set `videoCtrl`, which the two state callbacks reset to "none".
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.plus

open class GenPagesTempWebviewDomeWebviewWarpWebviewWarp : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesTempWebviewDomeWebviewWarpWebviewWarp) -> Any? = fun(__props: GenPagesTempWebviewDomeWebviewWarpWebviewWarp): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTempWebviewDomeWebviewWarpWebviewWarp
            val _cache = __ins.renderCache
            val webvueUrl = ref("https://courseware-c.talk-cloud.net/document/109464_20250721_151048_odqprubf/newppt.html?classbegin=true&publishDynamicPptMediaPermission_video=true")
            // These numeric refs stay 0 until the component fires `onReady`.
            val totalPage = ref<Number>(0)
            val scale = ref<Number>(0)
            val currentPage = ref<Number>(0)
            val pptStep = ref<Number>(0)
            val stepTotal = ref<Number>(0)
            // Holds "none", "playing" or "ended".
            val videoCtrl = ref("none")
            val onReady = fun(info: UTSJSONObject){
                // Each cast throws if its key is missing or is not a `Number`, so a partial
                // payload stops the copy midway.
                totalPage.value = info["pageTotal"] as Number
                scale.value = info["scale"] as Number
                currentPage.value = info["currentPage"] as Number
                pptStep.value = info["pptStep"] as Number
                stepTotal.value = info["stepTotal"] as Number
                videoCtrl.value = "none"
            }
            // Copies the same fields as `onReady` except `scale`, which keeps its last value.
            val onChangePage = fun(info: UTSJSONObject){
                currentPage.value = info["currentPage"] as Number
                totalPage.value = info["pageTotal"] as Number
                pptStep.value = info["pptStep"] as Number
                stepTotal.value = info["stepTotal"] as Number
                videoCtrl.value = "none"
            }
            // Advances one step within the current page, or moves on to the next page
            val nextStep = fun(){
                // Example with `stepTotal` 3: steps 0, 1 and 2 advance in place. At step 2, the
                // test 2 < 2 fails, so the page increases and the step resets to 0. When
                // `stepTotal` is 0, the test 0 < -1 fails, so every call turns the page.
                if (pptStep.value < stepTotal.value - 1) {
                    pptStep.value += 1
                } else {
                    currentPage.value += 1
                    pptStep.value = 0
                }
            }
            val onVideoStart = fun(){
                console.log("【warp】onVideoStart====>")
                videoCtrl.value = "playing"
            }
            val onVideoEnded = fun(){
                console.log("【warp】onVideoEnded====>")
                videoCtrl.value = "ended"
                // A video that finishes advances the course the same way a button press does.
                nextStep()
            }
            return fun(): Any {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "warp-container"), _uA(
                        _cV(unref(GenPagesComponentWebviewCourseWebviewClass), _uM("url" to unref(webvueUrl), "currentPage" to unref(currentPage), "pptStep" to unref(pptStep), "onReady" to onReady, "onChangePage" to onChangePage, "onVideoStart" to onVideoStart, "onVideoEnded" to onVideoEnded), null, 8, _uA(
                            "url",
                            "currentPage",
                            "pptStep"
                        ))
                    )),
                    _cE("button", _uM("onClick" to nextStep), "下一步")
                ), 64)
            }
        }
        
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A width of 750rpx by a height of 421.875rpx is 16:9, since 750 × 9 / 16 =
                // 421.875.
                return _uM("warp-container" to _pS(_uM("width" to "750rpx", "height" to "421.875rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
