/*
 * A demo page whose setup function creates reactive state and click handlers, then returns a
 * render function that builds a scroll view of buttons. Some buttons push other routes through uni
 * navigateTo. Others only change state. Three conditional slots mount a gift animation, a
 * classroom gift animation and a game webview while their state is set. Each child's end or finish
 * event calls back into a handler that resets that state.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console

open class GenPagesTempDemoDemo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Setup runs once per page instance, and the handlers below close over the refs created
         * here. The returned lambda is the render function, called again on every re-render and
         * reading the same refs.
         */
        var setup: (__props: GenPagesTempDemoDemo) -> Any? = fun(__props: GenPagesTempDemoDemo): Any? {
            // getCurrentInstance returns the instance only while setup is running inside a
            // component, which is why the result is asserted non-null.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTempDemoDemo
            val __renderCache = __ins.renderCache
            val showGift = ref(false)
            val giftUrl = ref("")
            /**
             * 展示礼物
             */
            fun playGift() {
                // Both refs change in one handler, so the next render mounts the gift component
                // with the new lottie source already set.
                showGift.value = true
                giftUrl.value = getRandomGift().url
            }
            /**
             * 礼物播放结束回调
             */
            fun onGiftEnd() {
                // Clearing the flag unmounts the gift component, and a later playGift picks a new
                // random gift URL.
                showGift.value = false
                giftUrl.value = ""
            }
            /**
             * 通过路由方式进入一个tab页面
             */
            fun gotoTabPage() {
                uni_navigateTo(NavigateToOptions(url = "/pages/tabBar/textbookTab/textbookTab"))
            }
            fun goCourseware() {
            }
            fun goWebview() {
                uni_navigateTo(NavigateToOptions(url = "/pages/temp/webviewDome/webviewWarp/webviewWarp"))
            }
            fun goTool() {
                uni_navigateTo(NavigateToOptions(url = "/pages/temp/classtool/classtool"))
            }
            fun goUpload() {
                uni_navigateTo(NavigateToOptions(url = "/pages/temp/uploadFile/uploadFile"))
            }
            val gameUrl = ref("")
            fun gotoZhuawawa() {
                // The three game handlers only set gameUrl. The render function mounts the game
                // webview whenever isTrue(gameUrl) holds, passing the path as its url prop.
                gameUrl.value = "/static/game/zhuawawa/index.html"
            }
            fun gotoCaiquan() {
                gameUrl.value = "/static/game/caiquan/index.html"
            }
            fun gotoZhuanpan() {
                gameUrl.value = "/static/game/zhuanpan/index.html"
            }
            // Receives the number emitted by the game component's finish event, logs it, and
            // resets gameUrl, which drives the webview condition in the render function.
            fun onFinish(price: Number) {
                console.log("onFinish", price)
                gameUrl.value = ""
            }
            val showLoadingAnimation = ref(false)
            /**
             * 启动获奖通知动画
             */
            fun startLoadingAnimation() {
                // Returns early while the animation is already showing. Only endLoadingAnimation,
                // wired to the child's end event, sets the flag back to false.
                if (showLoadingAnimation.value) return
                showLoadingAnimation.value = true
            }
            fun endLoadingAnimation() {
                showLoadingAnimation.value = false
            }
            fun goLog() {
                uni_navigateTo(NavigateToOptions(url = "/pages/temp/log/log"))
            }
            return fun(): Any? {
                // Patch flag 4 marks the root node's style as dynamic.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cE("button", _uM("onClick" to ::gotoTabPage), "返回首页"),
                    _cE("text", null, "webview"),
                    _cE("button", _uM("onClick" to ::gotoZhuawawa), "抓娃娃游戏"),
                    _cE("button", _uM("onClick" to ::gotoCaiquan), "猜拳游戏"),
                    _cE("button", _uM("onClick" to ::gotoZhuanpan), "转盘游戏"),
                    _cE("button", _uM("onClick" to ::goCourseware), "课件"),
                    _cE("button", _uM("onClick" to ::goWebview), "课件容器"),
                    _cE("text", null, "教室内"),
                    _cE("button", _uM("onClick" to ::goTool), "工具"),
                    if (isTrue(unref(showGift))) {
                        // Flag 8 with the list ["lottiesrc"] marks lottiesrc as the only prop
                        // compared on update. Keys 0, 1 and 2 keep the three conditional children
                        // distinct.
                        _cV(unref(GenPagesTempDemoGiftClass), _uM("key" to 0, "lottiesrc" to unref(giftUrl), "onOnend" to ::onGiftEnd), null, 8, _uA(
                            "lottiesrc"
                        ))
                    } else {
                        // A comment placeholder stands in the hidden branch, so the siblings keep
                        // their positions in the child array.
                        _cC("v-if", true)
                    },
                    _cE("button", _uM("onClick" to ::startLoadingAnimation), "奖杯动画，代码实现"),
                    _cE("button", _uM("onClick" to ::playGift), "lottie动画"),
                    if (isTrue(unref(showLoadingAnimation))) {
                        // No patch flag is given here, since the child receives only the end
                        // listener and no changing props.
                        _cV(unref(GenPagesComponentClassRoomRoomGiftClass), _uM("key" to 1, "onEndLoadingAnimation" to ::endLoadingAnimation))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("button", _uM("onClick" to ::goUpload), "文件上传"),
                    if (isTrue(unref(gameUrl))) {
                        // Same pattern as the gift slot, with url as the single dynamic prop.
                        _cV(unref(GenPagesComponentWebviewGameWebviewClass), _uM("key" to 2, "url" to unref(gameUrl), "onFinish" to ::onFinish), null, 8, _uA(
                            "url"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("button", _uM("onClick" to ::goLog), "日志页面")
                ), 4);
            }
        }
        /**
         * The style map is empty and built on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * No components are registered by name; the render function references the three child
         * component classes directly.
         */
        var components = _uM<String, CreateVueComponent>()
    }
}
