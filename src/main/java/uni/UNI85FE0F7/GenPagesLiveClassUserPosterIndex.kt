/*
 * A uni-app page shows one selected student poster image, lets the user pick another poster from a
 * right-side popup list, and saves the current poster to the phone's photo album. The companion
 * `setup` closure holds reactive state: the poster list, the selected poster, the popup flag and
 * the pull-to-refresh flag. It returns a render function that reads this state, so changes to it
 * re-render the page. Every time the page shows, and on pull-to-refresh, the list is fetched
 * through getStudentPosterList, parsed, and its first entry becomes the selected poster. Saving
 * downloads the selected URL to a temporary file and writes that file to the album; if the album
 * write fails, a dialog offers the app permission settings.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingFail
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The constructor only forwards the instance and renderer to Page; all page behaviour lives in the
 * companion's `setup` and style maps.
 */
open class GenPagesLiveClassUserPosterIndex : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesLiveClassUserPosterIndex) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if `setup` runs outside an active component instance,
            // so it must only be invoked by the framework during page setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLiveClassUserPosterIndex
            val _cache = __ins.renderCache
            val pageBg = "/static/live/page_bg.png"
            // The list starts with one placeholder entry (id 0, empty url and title), so until a
            // fetch succeeds the popup shows a single row with no title.
            val posterList = ref<UTSArray<PosterListType>>(_uA(
                PosterListType(
                    id = 0,
                    url = "",
                    title = ""
                )
            ))
            
            // The selected poster holds the same placeholder until the first successful fetch
            // replaces it with the first list entry; both the image `src` and the save button read
            // its `url`.
            val posterData = ref<PosterListType>(PosterListType(
                id = 0,
                url = "",
                title = ""
            ))
            
            
            // 弹出对象
            var showPopup = ref(false)
            fun gen_openPopup_fn() {
                showPopup.value = true
            }
            val openPopup = ::gen_openPopup_fn
            // The popup is only rendered while `showPopup` is true, so setting it to false removes
            // the page-container from the tree rather than just hiding it.
            fun gen_closePopup_fn() {
                showPopup.value = false
            }
            val closePopup = ::gen_closePopup_fn
            
            // 解析海报列表数据
            fun gen_parsePosterList_fn(data: UTSArray<UTSJSONObject>): UTSArray<PosterListType> {
                // Each element must carry `id` as a Number and `poster_path` and `title` as
                // Strings; a missing or differently typed field makes the cast throw. For example,
                // {id: 3, poster_path: "a.png", title: "A"} becomes PosterListType(id = 3, url =
                // "a.png", title = "A").
                return data.map(fun(item: UTSJSONObject): PosterListType {
                    return PosterListType(
                        id = (item.get("id") as Number),
                        url = (item.get("poster_path") as String),
                        title = (item.get("title") as String)
                    )
                })
            }
            val parsePosterList = ::gen_parsePosterList_fn
            
            // 获取海报列表
            val fnGetPosterList = fun() {
                // The masked loading overlay blocks taps until `hideLoading` runs, which happens
                // in both the success and the error callback.
                showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
                getStudentPosterList(_uO()).then(fun(res: UTSJSONObject) {
                    hideLoading(null)
                    // Only code 200 updates state; any other code leaves the previous list and
                    // selection unchanged and shows no message.
                    if (numberEquals(res["code"], 200)) {
                        // `data` is cast to an array of JSON objects without a check, so the
                        // response must provide it in that shape when the code is 200.
                        posterList.value = parsePosterList(res["data"] as UTSArray<UTSJSONObject>)
                        // The guard keeps the old selection when the server returns an empty list.
                        // On every non-empty fetch the selection resets to the first poster, so a
                        // poster picked in the popup reverts when the page shows again or is
                        // refreshed.
                        if (posterList.value.length > 0) {
                            posterData.value = posterList.value[0]
                        }
                    }
                }).`catch`(fun(err: Any?) {
                    // The error is swallowed: the overlay is hidden, but the list, the selection
                    // and the user messages are left untouched.
                    hideLoading(null)
                })
            }
            
            val filePath = ref("")
            // 下拉刷新状态
            val refresherTriggered = ref(false)
            // 页面数据初始化
            fun gen_initData_fn() {
                fnGetPosterList()
            }
            val initData = ::gen_initData_fn
            // 下拉刷新，500ms 后收起刷新状态
            fun gen_onRefresherrefresh_fn() {
                // The refresh indicator is cleared after a fixed 500 ms whether or not the request
                // has finished, so the loading overlay may still be up after the indicator closes.
                refresherTriggered.value = true
                initData()
                setTimeout(fun() {
                    refresherTriggered.value = false
                }, 500)
            }
            val onRefresherrefresh = ::gen_onRefresherrefresh_fn
            // onPageShow fires on the first display and on each return to this page, so the list
            // is reloaded and the selection reset every time.
            onPageShow(fun() {
                initData()
            })
            
            // 切换海报
            fun gen_fnChangePoster_fn(e: PosterListType) {
                // The tapped item object itself becomes the selection, and closing the popup
                // afterwards removes the list from the tree.
                posterData.value = e
                closePopup()
            }
            val fnChangePoster = ::gen_fnChangePoster_fn
            
            // 点击保存图片
            val fnSaveImage = fun(path: String) {
                // The file is first downloaded to a temporary path because the album save call
                // takes a local file path, not a URL.
                downloadFile(DownloadFileOptions(
                    url = path,
                    success = fun(downloadRes: DownloadFileSuccess) {
                        // A completed download with a status other than 200 is dropped silently:
                        // no save is attempted and no toast appears.
                        if (numberEquals(downloadRes.statusCode, 200)) {
                            saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(
                                filePath = downloadRes.tempFilePath,
                                success = fun(saveRes: SaveImageToPhotosAlbumSuccess) {
                                    showToast(ShowToastOptions(title = "已保存到相册", icon = "success"))
                                },
                                fail = fun(e: IMediaError) {
                                    // Any album-save failure is treated as a permission problem,
                                    // and the user is asked whether to open the app's
                                    // authorization settings.
                                    console.log("保存失败", e)
                                    showModal(ShowModalOptions(
                                        title = "提示",
                                        content = "需要授权保存图片到相册",
                                        success = fun(modalRes: ShowModalSuccess) {
                                            // Cancelling the dialog does nothing. The settings
                                            // callbacks are empty, so the page does not react to
                                            // what the user changes there.
                                            if (modalRes.confirm) {
                                                openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions(
                                                    success = fun(settingRes: OpenAppAuthorizeSettingSuccess) {},
                                                    fail = fun(settingErr: OpenAppAuthorizeSettingFail) {}
                                                ))
                                            }
                                        }
                                    ))
                                }
                            ))
                        }
                    },
                    fail = fun(res: DownloadFileFail) {
                        // This branch covers network-level download failures only; HTTP error
                        // statuses arrive in `success` and are handled by the status check above.
                        console.log("下载失败", res)
                        showToast(ShowToastOptions(title = "下载失败", icon = "none"))
                    }
                ))
            }
            // The returned function is the page's render function; reading refs through `unref`
            // here registers them, so changing the list, selection, popup or refresh flag re-runs
            // it.
            return fun(): Any? {
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass)
                val _component_page_container = resolveComponent("page-container")
                return _cE(Fragment, null, _uA(
                    _cV(_component_uni_page_view_custom, _uM("isShowBg" to true, "isShowsStatusBar" to false, "pageBg" to pageBg, "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("container" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "page-container"), _uA(
                                _cE("view", _uM("class" to "poster-box"), _uA(
                                    _cE("view", _uM("class" to "poster-image"), _uA(
                                        _cE("image", _uM("class" to "image", "src" to unref(posterData).url, "mode" to "widthFix"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cV(_component_uni_icons, _uM("class" to "selector-icon", "type" to "list", "size" to "26", "color" to "#ffffff", "onClick" to openPopup))
                                    )),
                                    _cE("view", _uM("class" to "pre-btn"), _uA(
                                        _cE("button", _uM("class" to "btn", "type" to "primary", "onClick" to fun() {
                                            // The selection is read at tap time, so the poster
                                            // currently shown is the one downloaded, even if it
                                            // changed after this render.
                                            fnSaveImage(unref(posterData).url)
                                        }), " 保存图片 ", 8, _uA(
                                            "onClick"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "poster-tips"), _uA(
                                        _cE("view", _uM("class" to "tips"), _uA(
                                            _cE("text", _uM("class" to "text"), "1、点击“保存图片”将海报图片保存到手机")
                                        )),
                                        _cE("view", _uM("class" to "tips flex flex-row items-center"), _uA(
                                            _cE("text", _uM("class" to "text"), "2、点击右上角图标"),
                                            _cV(_component_uni_icons, _uM("type" to "list", "size" to "14", "color" to "#666666")),
                                            _cE("text", _uM("class" to "text"), "切换海报")
                                        ))
                                    ))
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "refresherTriggered"
                    )),
                    if (isTrue(unref(showPopup))) {
                        // The page-container exists only while `showPopup` is true and slides in
                        // from the right above the page (z-index 1000). Its `afterleave` handler
                        // resets the flag when the container is dismissed by other means.
                        _cV(_component_page_container, _uM("key" to 0, "show" to unref(showPopup), "position" to "right", "z-index" to 1000, "onAfterleave" to fun() {
                            closePopup()
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "poster-popup"), _uA(
                                    _cE("view", _uM("class" to "popup-title"), _uA(
                                        _cE("text", _uM("class" to "title"), "选择海报"),
                                        _cV(_component_uni_icons, _uM("class" to "close-btn", "type" to "clear", "size" to "26", "color" to "#666666", "onClick" to closePopup))
                                    )),
                                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "poster-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(posterList), fun(item, __key, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "list-item", "hover-class" to "hover", "key" to item.id, "onClick" to fun() {
                                                fnChangePoster(item)
                                            }), _uA(
                                                _cE("text", _uM("class" to "poster-name"), _tD(item.title), 1),
                                                _cV(_component_uni_icons, _uM("type" to "right", "size" to "13", "color" to "#999999"))
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    ))
                                ))
                            )
                        }), "_" to 1), 8, _uA(
                            "show",
                            "onAfterleave"
                        ))
                    } else {
                        // When the popup is closed, a comment placeholder stands where the
                        // page-container would be, keeping child positions stable for the
                        // fragment.
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        
        /**
         * The style map is built once, on first access, by passing `styles0` to `_nCS`; later
         * reads reuse that result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Outer keys are class names; inner keys are the ancestor selector prefixes under
                // which each rule applies. For example, `selector-icon` applies only inside
                // `.poster-box .poster-image` and is fixed 10 px from the top and right, so the
                // list icon stays in the corner while the poster scrolls.
                return _uM("poster-box" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "poster-image" to _uM(".poster-box " to _uM("width" to "100%", "position" to "relative", "minHeight" to 150, "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")), "image" to _uM(".poster-box .poster-image " to _uM("width" to "100%")), "selector-icon" to _uM(".poster-box .poster-image " to _uM("width" to 50, "height" to 50, "lineHeight" to "50px", "textAlign" to "center", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundColor" to "rgba(0,0,0,0.25)", "position" to "fixed", "top" to 10, "right" to 10, "zIndex" to 2)), "poster-tips" to _uM(".poster-box " to _uM("width" to "100%", "marginTop" to 10, "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffffa6", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "tips" to _uM(".poster-box .poster-tips " to _uM("paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 5, "paddingLeft" to 0)), "text" to _uM(".poster-box .poster-tips .tips " to _uM("fontSize" to 14, "color" to "#666666", "lineHeight" to "20px")), "pre-btn" to _uM(".poster-box " to _uM("marginTop" to 8)), "btn" to _uM(".poster-box .pre-btn " to _uM("fontSize" to "36rpx", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)")), "poster-popup" to _pS(_uM("paddingBottom" to "var(--uni-safe-area-inset-bottom)", "backgroundColor" to "#ffffff", "display" to "flex", "height" to "100%", "flexDirection" to "column")), "popup-title" to _uM(".poster-popup " to _uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderLeftWidth" to 0.5, "position" to "relative")), "title" to _uM(".poster-popup .popup-title " to _uM("fontSize" to 16, "color" to "#333333", "fontWeight" to 500, "lineHeight" to "30px")), "close-btn" to _uM(".poster-popup .popup-title " to _uM("position" to "absolute", "right" to 15, "top" to 15, "zIndex" to 2)), "poster-list" to _uM(".poster-popup " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingLeft" to 15)), "list-item" to _uM(".poster-popup .poster-list " to _uM("width" to "100%", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderLeftWidth" to 0.5), ".poster-popup .poster-list .hover" to _uM("opacity" to 0.85)), "poster-name" to _uM(".poster-popup .poster-list .list-item " to _uM("fontSize" to 16, "color" to "#333333", "lineHeight" to "30px")))
            }
        
        /**
         * The page declares no props, injections, emits or locally registered components;
         * attributes passed to it fall through because `inheritAttrs` is true.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
