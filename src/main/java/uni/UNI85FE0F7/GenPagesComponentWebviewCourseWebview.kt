/*
 * Shows courseware in a web-view and places a native video player over it when the page asks for
 * one. Setup holds two reactive values, the video URL and its play state. A watcher sends
 * currentPage/pptStep changes into the page through evalJS, and handleMessage reacts to methods
 * the page posts back: it opens the courseware, reports readiness, passes on page changes once
 * each and starts native video. The render function draws the web-view, then the video only while
 * its URL is non-empty, then a transparent mask. Video ends either on the player's ended event or
 * through the exposed stopVideo, and both clear the URL and emit videoEnded.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import uts.sdk.modules.tkWebviewMediaGuard.injectIframeVideoBlock
import uts.sdk.modules.DCloudUniVideo.UniVideoErrorEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewElement
import uts.sdk.modules.DCloudUniWebView.UniWebViewErrorEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewLoadingEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

/**
 * Props are read through `$props`. stopVideo is reached through the exposed map instead, so the
 * parent can call it on a component reference.
 */
open class GenPagesComponentWebviewCourseWebview : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var url: String by `$props`
    open var currentPage: Number by `$props`
    open var pptStep: Number by `$props`
    open var intention: String? by `$props`
    /**
     * Reads and writes the "stopVideo" entry that setup registers with __expose, so it works only
     * after setup has run.
     */
    open var stopVideo: () -> Unit
        get() {
            return unref(this.`$exposed`["stopVideo"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "stopVideo", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesComponentWebviewCourseWebview, __setupCtx: SetupContext) -> Any? = fun(__props: GenPagesComponentWebviewCourseWebview, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesComponentWebviewCourseWebview
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // 视频播放相关状态
            val videoUrl = ref("")
            // Holds "none", "playing" or "ended". stopVideo is the only function that decides
            // anything from it. videoPause only logs it.
            val videoPlayState = ref("none") // none, playing, ended
            // 将 .webm 链接替换为 .mp4
            val convertWebmToMp4 = fun(url: String): String {
                if (url == "") {
                    return ""
                }
                if (url.endsWith(".webm")) {
                    // 把链接最后‘5’个字符 .webm 替换成 .mp4
                    var ret = url.substring(0, url.length - 5)
                    ret = ret + ".mp4"
                    return ret
                }
                return url
            }
            // 在 web-view 中执行脚本
            val executeJavaScript = fun(js: String) {
                val webviewEl = getElementById("web-view") as UniWebViewElement?
                if (webviewEl != null) {
                    webviewEl.evalJS(js)
                } else {
                    console.log("webview元素未找到，请检查组件是否已加载")
                }
            }
            // The same injection runs again on the page's onPageFinished message, after the page
            // inside has loaded.
            onMounted(fun() {
                injectIframeVideoBlock(getElementById("web-view"))
            }
            )
            // Combines both props into one key, e.g. page 3 step 1 gives "3-1". A change to either
            // prop then fires the watcher once.
            val chengpage = computed<String>(fun(): String {
                return "${__props.currentPage.toString(10)}-${__props.pptStep.toString(10)}"
            }
            )
            watch<String>(fun(): String {
                return chengpage.value
            }
            , fun(cur: String, prev: String) {
                // Clearing videoUrl takes the video element out of the render before the page is
                // told to move. The script sent is whatever changePage builds from the current
                // props.
                if (cur != prev) {
                    // 切换页面时重置视频状态
                    videoPlayState.value = "none"
                    videoUrl.value = ""
                    // 执行页面切换
                    executeJavaScript(changePage(__props.currentPage, __props.pptStep))
                }
            }
            )
            val handleLoading = fun(e: UniWebViewLoadingEvent) {
                console.log("handleLoading============================", e.detail)
            }
            val handleError = fun(e: UniWebViewErrorEvent) {
                console.log("\n\n\n\nhandleError============================", e.detail)
            }
            val videoError = fun(e: UniVideoErrorEvent) {
                MyLogger.log(LOG_MODULE_COURSE_WEBVIEW, "video播放失败, url:", videoUrl.value, "error:", e.detail)
                console.log("videoError====>", e)
            }
            // lastPage, lastStep and isFirstPageChange survive between messages. They are used
            // only by the changePage branch to drop repeated reports.
            var lastPage: Number = 1
            var lastStep: Number = 0
            // Without this flag, a first report of page 1 step 0 would match the initial values
            // and be dropped.
            var isFirstPageChange = true
            var webView: UniWebViewElement? = null
            // Only the first entry of the message data is read. An empty array, or a missing or
            // empty method, does nothing. Each branch compares against a different method name, so
            // at most one branch acts on a message.
            val handleMessage = fun(args: UniWebViewMessageEvent) {
                webView = getElementById("web-view") as UniWebViewElement?
                val data = args.detail.data
                if (numberEquals(data.length, 0)) {
                    return
                }
                val message = data[0] as UTSJSONObject
                val method = message["method"] as String?
                if (method != null && method != "") {
                    if (method == "pptPlayVideoInNative") {
                        // 发布视频播放
                        val videoData = message["data"]
                        if (videoData == null) {
                            return
                        }
                        var url = (videoData as UTSJSONObject)["url"] as String?
                        if (url == null || url == "") {
                            return
                        }
                        // The converted URL is used both for the player source and for the
                        // videoStart event.
                        url = convertWebmToMp4(url)
                        // The request goes on when intention is null, empty or "5". Any other
                        // non-empty value drops it before anything changes.
                        if (__props.intention != null && __props.intention != "") {
                            if (__props.intention != "5") {
                                return
                            }
                        }
                        // Page-side playback is closed before videoUrl is set, which adds the
                        // native player to the render.
                        executeJavaScript("JsSocket.closeDynamicPptWebPlay()")
                        // 设置新视频URL并自动播放
                        videoUrl.value = url
                        videoPlayState.value = "playing"
                        console.log("url ---->", url)
                        emit("videoStart", url)
                    }
                    if (method == "onPageFinished") {
                        // 页面加载完成后注入 iframe 视频阻断
                        try {
                            injectIframeVideoBlock(getElementById("web-view"))
                        }
                         catch (e: Throwable) {
                            console.error("injectIframeVideoBlock error", e)
                        }
                        // The courseware address is props.url with these two query flags appended.
                        // It is handed to openCourseware, and the result is evaluated in the page.
                        val url = "${__props.url}?classbegin=true&publishDynamicPptMediaPermission_video=true"
                        executeJavaScript(openCourseware(url))
                    }
                    if (method == "docLoadSuccess") {
                        // 文档加载成功
                        val data = message["data"]
                        if (data == null) {
                            return
                        }
                        emit("ready", data)
                    }
                    if (method == "changePage") {
                        // 页面切换
                        val pageData = message["data"]
                        if (pageData == null) {
                            return
                        }
                        val pd = pageData as UTSJSONObject
                        val currentPage = pd["currentPage"] as Number?
                        val pptStep = pd["pptStep"] as Number?
                        if (currentPage == null || pptStep == null) {
                            return
                        }
                        // 如果没有变化，不发消息，已经拦截
                        if ((numberEquals(lastPage, currentPage) && numberEquals(lastStep, pptStep)) && !isFirstPageChange) {
                            console.log("❗️❗️❗️如果没有变化，不发消息，已经拦截")
                            return
                        }
                        isFirstPageChange = false
                        lastPage = currentPage
                        lastStep = pptStep
                        // Missing totals are sent as 0, so listeners always receive all four keys.
                        var pageTotal = pd["pageTotal"] as Number?
                        var stepTotal = pd["stepTotal"] as Number?
                        if (pageTotal == null) {
                            pageTotal = 0
                        }
                        if (stepTotal == null) {
                            stepTotal = 0
                        }
                        emit("changePage", _uO("currentPage" to currentPage, "pageTotal" to pageTotal, "pptStep" to pptStep, "stepTotal" to stepTotal))
                    }
                }
            }
            val videoPlay = fun() {
                MyLogger.log(LOG_MODULE_COURSE_WEBVIEW, "video 开始播放:", videoUrl.value)
            }
            val videoLoadedmetadata = fun() {
                MyLogger.log(LOG_MODULE_COURSE_WEBVIEW, "video 元数据就绪, 调用 play():", videoUrl.value)
            }
            val videoPause = fun() {
                MyLogger.log(LOG_MODULE_COURSE_WEBVIEW, "video 暂停, status:", videoPlayState.value, "url:", videoUrl.value)
            }
            // Runs on the player's ended event. It emits videoEnded every time, without checking
            // videoPlayState.
            val videoPlayEnd = fun() {
                videoPlayState.value = "ended"
                videoUrl.value = ""
                emit("videoEnded")
            }
            // Acts only while playing, so a second call, or a call after the video ended on its
            // own, emits nothing.
            __expose(_uM("stopVideo" to (fun() {
                if (videoPlayState.value == "playing") {
                    videoPlayState.value = "ended"
                    videoUrl.value = ""
                    emit("videoEnded")
                }
            })))
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                val _component_video = resolveComponent("video")
                return _cE("view", _uM("class" to "webview-container"), _uA(
                    _cV(_component_web_view, _uM("id" to "web-view", "class" to "web_view", "ios-allows-inline-media-playback" to true, "src" to "/static/mobile-wb/index.html?domain=domain&apiHost=true&clientType=web", "onError" to handleError, "onMessage" to handleMessage, "onLoading" to handleLoading)),
                    if (isTrue(unref(videoUrl))) {
                        // The flag 8 with the list ["src"] marks src as the one dynamic prop to
                        // compare on re-render. A new URL therefore updates the existing player.
                        _cV(_component_video, _uM("key" to 0, "id" to "courseVideoPlayer", "class" to "video", "src" to unref(videoUrl), "autoplay" to true, "fullscreen" to false, "controls" to false, "playsinline" to "", "webkit-playsinline" to "", "x5-playsinline" to "", "onError" to videoError, "onEnded" to videoPlayEnd, "onPlay" to videoPlay, "onPause" to videoPause, "onLoadedmetadata" to videoLoadedmetadata), null, 8 /* PROPS */, _uA(
                            "src"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "mask"))
                ))
            }
        }
        /**
         * Built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The layers stack in order: the web-view at the bottom, the video at zIndex 2,
                // and the fully transparent mask at zIndex 10 over both.
                return _uM("webview-container" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative")), "web_view" to _pS(_uM("width" to "100%", "height" to "100%")), "video" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "absolute", "top" to 0, "left" to 0, "zIndex" to 2)), "mask" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "absolute", "top" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0)", "zIndex" to 10)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These are the four events emitted from setup.
         */
        var emits: Map<String, Any?> = _uM("ready" to null, "changePage" to null, "videoStart" to null, "videoEnded" to null)
        /**
         * url, currentPage and pptStep are required. intention is optional, and its value gates
         * native video in handleMessage.
         */
        var props = _nP(_uM("url" to _uM<String, Any?>("type" to "String", "required" to true), "currentPage" to _uM<String, Any?>("type" to "Number", "required" to true), "pptStep" to _uM<String, Any?>("type" to "Number", "required" to true), "intention" to _uM<String, Any?>("type" to "String", "required" to false)))
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
