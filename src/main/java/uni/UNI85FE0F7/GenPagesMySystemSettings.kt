/*
 * Builds the system settings page as a uni-app Vue page: the companion's setup runs once per page
 * instance, defines the click handlers as closures, and returns a render function that the
 * framework calls to produce the view tree. The tree is a page view with a navbar header and a
 * container that holds a six-item list and a logout button, and each entry is wired to one
 * handler. Handlers show fixed info dialogs, navigate to other pages, log out, or upload the log.
 * The upload first reads the current log file's size and only then starts. Styles live in the
 * companion and are built once, on first access.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoOptions
import uts.sdk.modules.DCloudUniFileSystemManager.GetFileInfoSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

/**
 * Page component whose behaviour lives entirely in companion members that the framework reads:
 * setup, styles, props and the other option fields.
 */
open class GenPagesMySystemSettings : Page {
    /**
     * Passes the component instance and the optional renderer straight to Page; the object itself
     * keeps no state.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Ignores its parameter and reads the live instance instead, so it must run while a
        // component instance is current. The handlers below capture no changing locals, and the
        // render function closes over them, so every re-render reuses the same handler objects.
        var setup: (GenPagesMySystemSettings) -> Any? = fun(__props: GenPagesMySystemSettings): Any? {
            // The !! throws if setup is ever invoked outside component setup, when no current
            // instance exists.
            val __instance = getCurrentInstance()!!
            val __ctx = __instance.proxy as GenPagesMySystemSettings
            __instance.renderCache

            // 查看 AI 算法信息
            val showAiInfo = fun(){
                // With showCancel false, the confirm button is the dialog's only choice, so no
                // result callback is needed.
                showModal(ShowModalOptions(
                    title = "AI算法信息",
                    content = "豆包企业版大模型算法\n网信算备110108823483901230065号\n豆包企业版语音识别模型算法\n网信算备110108823483901240123号\n火山引擎文本转语音算法\n网信算备110108823483901230057号\n豆包企业版实时语音模型算法\n网信算备110108823483901250177号",
                    showCancel = false,
                    confirmText = "知道了",
                    confirmColor = "#3263F6"
                ))
            }

            // APP版本
            val showVersion = fun(){
                // The version shown is this fixed literal, so changing the displayed version means
                // changing this string.
                showModal(ShowModalOptions(
                    title = "APP版本",
                    content = "1.0",
                    showCancel = false,
                    confirmText = "知道了",
                    confirmColor = "#3263F6"
                ))
            }


            // 跳转到我的推荐官
            val navigateRecommender = fun(){
                // navigateTo keeps the settings page on the page stack, so the user can go back to
                // it.
                navigateTo(NavigateToOptions(url = "/pages/my/setting/myRecommender"))
            }

            // 退出登录
            val logout = fun(){
                // Hands the home tab route to handleLogout; what logout clears and where it lands
                // is decided there.
                handleLogout("/pages/tabBar/homeTab/homeTab")
            }

            //  注销逻辑
            val navigateDeleteAccount = fun(){
                // Only opens the delete-account page; nothing is removed from this page.
                navigateTo(NavigateToOptions(url = "/pages/my/setting/deleteAccount"))
            }

            // 上传日志
            val uploadLog = fun(){
                // The path is read on each tap, so every upload sends whichever log file is
                // current at that moment.
                val logPath = Logger.getCurrentLogFilePath()
                // The file size is fetched first because uploadUserLog takes it as an argument; if
                // getFileInfo fails, the upload is never attempted.
                getFileSystemManager().getFileInfo(GetFileInfoOptions(
                    filePath = logPath,
                    success = fun(_result: GetFileInfoSuccessResult){
                        // Keeps only the last path segment and writes the id in base 10. For
                        // example, id 42 and path ".../logs/app_1.log" give "userid_42_app_1.log".
                        val name =  "userid_${state.userInfo.id.toString(10)}_" + (logPath.split("/").pop() as String)
                        // Arguments in order: the local path, the size from getFileInfo, the
                        // remote name, the "app-log" tag, then the success and failure callbacks.
                        uploadUserLog(
                            logPath,
                            _result.size,
                            name,
                            "app-log",
                            { data ->
                                console.log("上传成功", data)
                                // The dialog shows the generated name, the same string that was
                                // passed as the upload name.
                                showModal(ShowModalOptions(title = "提示", content = "上传成功，文件：" + name, showCancel = false))
                            },
                            { err ->
                                showModal(ShowModalOptions(title = "提示", content = "上传失败：" + JSON.stringify(err), showCancel = false))
                            }
                        )
                    },
                    fail = fun(_: IFileSystemManagerFail){
                        // The error object is dropped, so this dialog reads the same whatever made
                        // getFileInfo fail.
                        showModal(ShowModalOptions(title = "上传失败", content = "获取日志文件信息失败", showCancel = false))
                    }
                ))
            }

            // Called on every render; it resolves the components and returns a fresh tree built
            // from the same handlers.
            return render@ fun(): Any? {
                // Each tag is resolved together with its component class, and the result is used
                // as the node type in the _cV calls below.
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val _component_uni_item = resolveEasyComponent("uni-item", GenComponentsUniItemUniItemClass)
                val _component_uni_list = resolveEasyComponent("uni-list", GenComponentsUniListUniListClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                // Root page view with the header and container slots; "_" to 1 marks the slots
                // object as stable, which Vue uses to skip re-checking it on update.
                return _cV(_component_uni_page_view, _uM("class" to "gray-background"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "系统设置"))
                    )
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    // The list comes first and the logout button second, which is also their order
                    // on screen.
                    return _uA(
                        _cV(_component_uni_list, _uM("class" to "list-container list-container-my"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Items render in this order. Only the first takes a handler from
                            // outside this setup, via unref(goPrivacy). It alone passes 8 with
                            // ["onChildClick"], which marks onChildClick as a dynamic prop to
                            // compare on update; the other items pass local closures.
                            return _uA(
                                _cV(_component_uni_item, _uM("title" to "隐私协议", "leftIcon" to true, "rightIcon" to true, "onChildClick" to unref(goPrivacy)), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_uni_custom_icons, _uM("icon-name" to "yinsi", "size" to "22"))
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "onChildClick"
                                )),
                                _cV(_component_uni_item, _uM("title" to "APP版本", "leftIcon" to true, "rightIcon" to true, "onChildClick" to showVersion), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Opens the fixed version dialog defined in showVersion.
                                    return _uA(
                                        _cV(_component_uni_custom_icons, _uM("icon-name" to "app", "size" to "22"))
                                    )
                                }
                                ), "_" to 1)),
                                _cV(_component_uni_item, _uM("title" to "AI算法信息", "leftIcon" to true, "rightIcon" to true, "onChildClick" to showAiInfo), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Opens the fixed algorithm info dialog defined in showAiInfo.
                                    return _uA(
                                        _cV(_component_uni_custom_icons, _uM("icon-name" to "AI", "size" to "22"))
                                    )
                                }
                                ), "_" to 1)),
                                _cV(_component_uni_item, _uM("title" to "我的推荐官", "leftIcon" to true, "rightIcon" to true, "onChildClick" to navigateRecommender), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Navigates to the recommender page.
                                    return _uA(
                                        _cV(_component_uni_custom_icons, _uM("icon-name" to "icon_tuijianguan", "size" to "22"))
                                    )
                                }
                                ), "_" to 1)),
                                _cV(_component_uni_item, _uM("title" to "上传日志", "leftIcon" to true, "rightIcon" to true, "onChildClick" to uploadLog), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Starts the two-step size-then-upload flow in uploadLog;
                                    // tapping again while an upload is running starts another one.
                                    return _uA(
                                        _cV(_component_uni_custom_icons, _uM("icon-name" to "icon_rizhi", "size" to "22"))
                                    )
                                }
                                ), "_" to 1)),
                                _cV(_component_uni_item, _uM("title" to "注销账号", "leftIcon" to true, "rightIcon" to true, "onChildClick" to navigateDeleteAccount, "isLastChild" to true), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Only this final entry passes isLastChild true; the others
                                    // leave it unset.
                                    return _uA(
                                        _cV(_component_uni_custom_icons, _uM("icon-name" to "zhuxiao", "size" to "22"))
                                    )
                                }
                                ), "_" to 1))
                            )
                        }
                        ), "_" to 1)),
                        _cE("view", _uM("class" to "logout-btn", "onClick" to logout), _uA(
                            _cE("text", _uM("class" to "logout-text"), "退出登录")
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        // Kotlin's lazy builds the normalized map on first read and caches it, so the styles0
        // getter runs only once through this path.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Attributes passed to the page that are not declared props fall through to its root
        // element.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any?>()
        // The page declares no props, so propsNeedCastKeys is empty as well.
        var props = _nP(_uM<String, Any?>())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components = _uM<String, CreateVueComponent>()
        // A getter, so every direct read rebuilds all of the maps below; reading through styles
        // avoids that.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Outer keys are class names. Inside each, the "" key holds the class's own rules
                // and the other keys name additional selectors with their own rules.
                val _style_list_container: Map<String, Map<String, Any>> = _uM("" to _uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16), ".list-container-edit" to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff"), ".cus_address_info " to _uM("marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0))
                val _style_list_item: Map<String, Map<String, Any>> = _uM(".list-container " to _uM("backgroundColor" to "#FFFFFF"), ".list-container.list-container-edit " to _uM("justifyContent" to "flex-start"))
                val _style_avatar_img: Map<String, Map<String, Any>> = _uM(".list-container " to _uM("width" to 60, "height" to 60, "borderTopLeftRadius" to 60, "borderTopRightRadius" to 60, "borderBottomRightRadius" to 60, "borderBottomLeftRadius" to 60))
                val _style_edit_input: Map<String, Map<String, Any>> = _uM(".list-container " to _uM("fontSize" to 14, "color" to "#1C1F27", "height" to 25, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".list-container .lh-25" to _uM("lineHeight" to "25px"))
                val _style_edit_textarea: Map<String, Map<String, Any>> = _uM(".list-container " to _uM("fontSize" to 14, "color" to "#1C1F27", "height" to 50, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 3, "paddingRight" to 0, "paddingBottom" to 3, "paddingLeft" to 0, "marginRight" to 12))
                // The .save-btn-disabled variant keeps the same blue at 0.4 alpha.
                val _style_save_btn: Map<String, Map<String, Any>> = _uM("" to _uM("marginTop" to 80, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "backgroundColor" to "#3263F6", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "height" to 48, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center"), ".save-btn-disabled" to _uM("backgroundColor" to "rgba(50,99,246,0.4)"))
                val _style_save_btn_text: Map<String, Map<String, Any>> = _uM(".save-btn " to _uM("color" to "#F9FAFB", "fontSize" to 16))
                val _style_save_button_48: Map<String, Map<String, Any>> = _uM(".cus_address_info " to _uM("marginTop" to 30, "marginLeft" to 0, "marginRight" to 0), ".isPad " to _uM("marginLeft" to 24, "marginRight" to 24))
                // Unlike the other entries, logout-btn passes a flat property map through _pS
                // instead of a selector-keyed map.
                val _style_logout_btn = _pS(_uM("marginTop" to 60, "marginRight" to 16, "marginBottom" to 30, "marginLeft" to 16, "backgroundImage" to "none", "backgroundColor" to "rgba(255,206,202,0.3)", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "height" to 48, "alignItems" to "center", "justifyContent" to "center"))
                // The red text rules are keyed under .logout-btn, matching the text node placed
                // inside the logout view in the render tree.
                val _style_logout_text: Map<String, Map<String, Any>> = _uM(".logout-btn " to _uM("color" to "#F84E40", "fontSize" to 16))
                // Keys are the class names used in class attributes; this page's render references
                // list-container, logout-btn and logout-text from this set.
                return _uM("list-container" to _style_list_container, "list-item" to _style_list_item, "avatar-img" to _style_avatar_img, "edit-input" to _style_edit_input, "edit-textarea" to _style_edit_textarea, "save-btn" to _style_save_btn, "save-btn-text" to _style_save_btn_text, "save-button-48" to _style_save_button_48, "logout-btn" to _style_logout_btn, "logout-text" to _style_logout_text)
            }
    }
}
