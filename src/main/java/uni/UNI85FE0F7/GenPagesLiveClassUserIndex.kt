/*
 * Builds a user profile page: each time the page is shown it fetches the user's record, stores the
 * student fields and contract fields in reactive refs, and opens a signing prompt when the
 * contract flag is 1. The render function reads those refs to show the avatar, name and account
 * id, plus a grid of tiles that each navigate to another page. Pull-to-refresh raises a flag,
 * reloads, and lowers the flag after a fixed 500 ms. The logout button clears the stored token and
 * mobile number, then relaunches the login page. Styles come from a static map that is normalized
 * lazily once.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All behaviour sits in the companion object: setup builds the per-instance state and handlers,
 * and the remaining companion values declare the styles and the empty props, emits, inject and
 * component tables.
 */
open class GenPagesLiveClassUserIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance, so the refs created below are private to that instance; it
        // returns the render closure, which captures those refs and the handler functions.
        var setup = fun(__props: GenPagesLiveClassUserIndex): Any {
            val _ctx = getCurrentInstance()!!
            val _cache = _ctx.renderCache
            val __ins = _ctx.proxy as GenPagesLiveClassUserIndex
            // Starts as an empty StudentData, so the first render happens before any fetch
            // finishes and shows the default avatar unless avatar is non-empty.
            val studentInfo = ref(StudentData())
            val contractUrl = ref("");
            // Stays 0 until a successful fetch; while it is 0 or below, goAgreementWin shows
            // contractMsg as a toast instead of navigating.
            val contractSign = ref<Number>(0);
            val contractMsg = ref("暂无合同");
            // Reads each key with a non-null cast, so a missing key, a null, or a value of another
            // type throws and aborts the rest of fnGetUserInfo.
            fun parseStudentData(json: UTSJSONObject): StudentData {
                return StudentData(json["id"] as Number, json["name"] as String, json["avatar"] as String, json["phone"] as String, json["call_number"] as Number, json["buy_number"] as Number, json["appoint_number"] as Number, json["usable_number"] as Number, json["end_time"] as String, json["usable_gj"] as Number, json["usable_om"] as Number);
            }
            // Awaits getUserInfo__1 and changes state only when code equals 200; any other code
            // leaves every ref as it was. studentInfo is assigned before contract_msg is cast, so
            // a null contract_msg still updates the profile but leaves the contract refs stale.
            fun fnGetUserInfo(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await(getUserInfo__1());
                    if (numberEquals(res["code"], 200)) {
                        val data = res["data"] as UTSJSONObject;
                        studentInfo.value = parseStudentData(data);
                        // Kept raw here; it is encoded only when a navigation URL is built, in
                        // goAgreementWin.
                        contractUrl.value = (data["contract_url"] as String?) ?: "";
                        // A missing contract_sign becomes 0, so the cast to Number at the later
                        // assignment still succeeds and no prompt is shown.
                        val contract_sign = data["contract_sign"] ?: 0;
                        val contract_msg = data["contract_msg"] as String;
                        val contract_order_id = data["contract_order_id"];
                        // Encoded once so that characters such as & or ? inside the contract
                        // address do not split the agreement page's query string.
                        val contract_url = if (data["contract_url"] != null) {
                            encodeURIComponent(data["contract_url"] as String);
                        } else {
                            "";
                        };
                        contractSign.value = contract_sign as Number;
                        contractMsg.value = contract_msg;
                        // numberEquals compares numerically, so only a sign of exactly 1 opens the
                        // modal. A sign of 2, for example, updates contractSign but shows no
                        // prompt, while goAgreementWin still opens the agreement because 2 > 0.
                        if (numberEquals(contract_sign, 1)) {
                            showModal(ShowModalOptions(content = contract_msg, success = fun(res) {
                                if (res.confirm) {
                                    // Navigates only on confirm; the query carries the order id,
                                    // the already encoded contract address and the sign, each
                                    // converted to text in base 10 where numeric.
                                    navigateTo(NavigateToOptions(url = "/pages/liveClass/user/agreement/index?contract_order_id=" + contract_order_id.toString(10) + "&contract_url=" + contract_url + "&contract_sign=" + contract_sign.toString(10)));
                                }
                            }));
                        }
                    }
                });
            }
            // Bound to the page view's refresherTriggered prop; setting it to true shows the
            // pull-to-refresh indicator and setting it to false hides it.
            var refresherTriggered = ref(false);
            val initData = fun() {
                fnGetUserInfo();
            };
            // initData does not await the fetch, so the indicator is cleared after 500 ms whether
            // or not the request has finished or succeeded.
            val onRefresherrefresh = fun() {
                refresherTriggered.value = true;
                initData();
                setTimeout(fun(){
                    refresherTriggered.value = false;
                }, 500);
            };
            fun goSetPassword() {
                navigateTo(NavigateToOptions(url = "/pages/login/setPassword"));
            }
            fun goDeleteAccount() {
                navigateTo(NavigateToOptions(url = "/pages/liveClass/user/deleteAccount"));
            }
            // Logs the user out despite its name. It shows a one-second toast, clears the token
            // and mobile number at once, and waits 500 ms before reLaunch, which replaces the
            // whole page stack so the user cannot go back to this page.
            fun confirmDelete(): UTSPromise<Number> {
                return wrapUTSPromise(suspend {
                    showToast(ShowToastOptions(title = "退出成功",
                    icon = "none",
                    duration = 1000));
                    setLiveToken("");
                    setUserMobile("");
                    setTimeout(fun(){
                        reLaunch(ReLaunchOptions(url = "/pages/login/loginAccount"));
                    }, 500);
                });
            }
            fun goMyOrderWind() {
                navigateTo(NavigateToOptions(url = "/pages/liveClass/user/order/index"));
            }
            fun goMyCouponWin() {
                navigateTo(NavigateToOptions(url = "/pages/liveClass/user/poster/index"));
            }
            fun goMyCollectTeacherWin() {
                navigateTo(NavigateToOptions(url = "/pages/liveClass/teacher/collect"));
            }
            // Any positive sign opens the agreement page with only the encoded contract address.
            // With sign 0, for example before the first fetch, the toast shows contractMsg, which
            // is its initial text until the server supplies a message.
            fun goAgreementWin() {
                if (contractSign.value > 0) {
                    navigateTo(NavigateToOptions(url = "/pages/liveClass/user/agreement/index?contract_url=" + encodeURIComponent(contractUrl.value)));
                } else {
                    showToast(ShowToastOptions(icon = "none", title = contractMsg.value));
                    return;
                }
            }
            // Opens the shared webview page with a fixed title and page address passed as query
            // parameters.
            fun goAgreementPage() {
                navigateTo(NavigateToOptions(url = "/pages/liveClass/webview/index?title=平台服务协议&url=https://www.app-site.example/student/app/serviceAgreement"));
            }
            // Same webview route as goAgreementPage, with a different title and address.
            fun goPrivacyPage() {
                navigateTo(NavigateToOptions(url = "/pages/liveClass/webview/index?title=隐私政策&url=https://www.app-site.example/student/app/privacy "));
            }
            // Shows the modal only when the platform reports a non-empty version. showCancel =
            // false leaves a single confirm button, and the success callback takes no action on
            // either branch.
            fun goAppVersion() {
                val appVersion = getAppBaseInfo(null).appVersion;
                if (appVersion != "" && appVersion != null) {
                    showModal(ShowModalOptions(title = "APP版本信息", content = "当前版本：v" + appVersion, showCancel = false, success = fun(res: ShowModalSuccess){
                        if (res.confirm) {} else if (res.cancel) {}
                    }));
                }
            }
            // 添加生命周期钩子
            onPageShow(fun() {
                // Fetching on every show means that returning from the agreement page reloads
                // contractSign and can prompt again if the sign is still 1.
                initData();
            })
            // The render closure resolves the two custom components on each render and reads the
            // refs through unref, so a change to any of them re-renders the page.
            return fun(): Any? {
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass);
                val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass);
                // The page view receives the refresh handler and flag; patch flag 8 with
                // ["refresherTriggered"] marks that prop as the one to diff, and 64 marks the
                // outer fragment's children as stable.
                return _cE(Fragment, null, _uA(_cV(_component_uni_page_view_custom, _uM("isShowBg" to true, "pageBg" to "/static/bg/bg_my.png", "isShowTabbar" to true, "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("container" to withSlotCtx(fun(): UTSArray<Any> {
                    // An empty avatar falls back to the bundled default image. Keys 0 and 1 tell
                    // the two branches apart, and flag 12 with ["src"] marks the remote image's
                    // style and src as dynamic.
                    return _uA(_cE("view", _uM("class" to "user-info flex flex-row"), _uA(_cE("view", _uM("class" to "user-avatar"), _uA(if (unref(studentInfo).avatar != "") {
                        _cE("image", _uM("key" to 0, "src" to unref(studentInfo).avatar, "mode" to "aspectFill", "style" to _nS(_uM("width" to "50px", "height" to "50px", "border-radius" to "50px"))), null, 12, _uA(
                            "src"
                        ));
                    } else {
                        // The grid below has three rows of three tiles. Tiles whose handler is an
                        // inline lambda get flag 8 with ["onClick"], because a new function is
                        // created on each render, while tiles bound by function reference carry no
                        // flag.
                        _cE("image", _uM("key" to 1, "class" to "image", "src" to "/static/user_default.png", "mode" to "aspectFill"));
                    })), _cE("view", _uM("class" to "flex flex-col flex-1"), _uA(_cE("view", _uM("class" to "name-info"), _uA(_cE("text", _uM("class" to "name"), _tD(unref(studentInfo).name), 1))), _cE("view", _uM("class" to "edit-info flex flex-row items-center"), _uA(_cE("text", _uM("class" to "text"), "账号：" + _tD(unref(studentInfo).id), 1))), _cC("v-if", true))))), _cC("v-if", true), _cE("view", _uM("class" to "grid"), _uA(_cE("view", _uM("class" to "grid-row"), _uA(_cE("view", _uM("class" to "grid-item", "onClick" to ::goMyOrderWind), _uA(_cE("image", _uM("class" to "image", "src" to "/static/liveClass/img_order.png", "mode" to "aspectFill")), _cE("text", _uM("class" to "text"), "订单"))), _cE("view", _uM("class" to "grid-item", "onClick" to ::goMyCouponWin), _uA(_cE("image", _uM("class" to "image", "src" to "/static/liveClass/img_coupon.png", "mode" to "aspectFill")), _cE("text", _uM("class" to "text"), "分享海报"))), _cE("view", _uM("class" to "grid-item", "onClick" to ::goMyCollectTeacherWin), _uA(_cE("image", _uM("class" to "image", "src" to "/static/liveClass/img_teacher.png", "mode" to "aspectFill")), _cE("text", _uM("class" to "text"), "心愿老师"))))), _cE("view", _uM("class" to "grid-row"), _uA(_cE("view", _uM("class" to "grid-item", "onClick" to ::goAgreementWin), _uA(_cE("image", _uM("class" to "image", "src" to "/static/liveClass/img_contract.png", "mode" to "aspectFill")), _cE("text", _uM("class" to "text"), "合同"))), _cE("view", _uM("class" to "grid-item", "onClick" to ::goSetPassword), _uA(_cE("image", _uM("class" to "image", "src" to "/static/liveClass/img_password.png", "mode" to "aspectFill")), _cE("text", _uM("class" to "text"), "修改密码"))), _cE("view", _uM("class" to "grid-item", "onClick" to fun(){ goAppVersion() }), _uA(_cE("image", _uM("class" to "image", "src" to "/static/liveClass/img_app.png", "mode" to "aspectFill")), _cE("text", _uM("class" to "text"), "APP版本")), 8, _uA(
                        "onClick"
                    )))), _cE("view", _uM("class" to "grid-row"), _uA(_cE("view", _uM("class" to "grid-item", "onClick" to fun(){ goPrivacyPage() }), _uA(_cE("image", _uM("class" to "image", "src" to "/static/liveClass/img_agreement.png", "mode" to "aspectFill")), _cE("text", _uM("class" to "text"), "隐私政策")), 8, _uA(
                        "onClick"
                    )), _cE("view", _uM("class" to "grid-item", "onClick" to fun(){ goAgreementPage() }), _uA(_cE("image", _uM("class" to "image", "src" to "/static/liveClass/img_log.png", "mode" to "aspectFill")), _cE("text", _uM("class" to "text"), "用户协议")), 8, _uA(
                        "onClick"
                    )), _cE("view", _uM("class" to "grid-item", "onClick" to ::goDeleteAccount), _uA(_cE("image", _uM("class" to "image", "src" to "/static/liveClass/img_ai.png", "mode" to "aspectFill")), _cE("text", _uM("class" to "text"), "注销账号"))))), _cC("v-if", true))), _cE("view", _uM("class" to "login-out-btn", "onClick" to ::confirmDelete), _uA(_cE("button", _uM("class" to "btn", "hover-class" to "none"), "退出登录"))));
                }), "_" to 1), 8, _uA(
                    "refresherTriggered"
                )), _cV(unref(GenPagesLiveClassComponentsServiceModuleClass))), 64);
            };
        }
        ;
        // Built on first access under a lock, so concurrent first reads normalize styles0 only
        // once and then share the result.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            _nCS(_uA(styles0))
        }
        // The getter rebuilds the map on each call. Each class name maps to entries keyed by
        // ancestor selector: for example, "text" has 12px #666666 under .user-info .edit-info and
        // 12px #333333 with a 5px top margin under .grid .grid-item.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("user-info" to _pS(_uM("paddingTop" to 30, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "user-avatar" to _uM(".user-info " to _uM("marginRight" to 10)), "image" to _uM(".user-info .user-avatar " to _uM("width" to 60, "height" to 60, "borderTopLeftRadius" to 60, "borderTopRightRadius" to 60, "borderBottomRightRadius" to 60, "borderBottomLeftRadius" to 60), ".grid .grid-item " to _uM("width" to 32, "height" to 32)), "name" to _uM(".user-info " to _uM("fontSize" to 20, "color" to "#333333", "fontWeight" to 500)), "edit-info" to _uM(".user-info " to _uM("marginTop" to 10)), "text" to _uM(".user-info .edit-info " to _uM("fontSize" to 12, "color" to "#666666"), ".grid .grid-item " to _uM("marginTop" to 5, "fontSize" to 12, "color" to "#333333")), "grid" to _pS(_uM("marginTop" to 10, "marginRight" to 15, "marginBottom" to 10, "marginLeft" to 15, "paddingTop" to 30, "paddingRight" to 50, "paddingBottom" to 30, "paddingLeft" to 50, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffff99")), "grid-row" to _uM(".grid " to _uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "grid-item" to _uM(".grid " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center"), ".course-grid " to _uM("width" to "25%", "height" to 46, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "space-between")), "login-out-btn" to _pS(_uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "btn" to _uM(".login-out-btn " to _uM("fontSize" to 16, "color" to "#EC4966", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffff99", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "lineHeight" to "46px"), ".login-out-btn.red " to _uM("borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "backgroundColor" to "rgba(0,0,0,0)", "color" to "#F84E40")), "course-grid" to _pS(_uM("marginTop" to 10, "marginRight" to 15, "marginBottom" to 10, "marginLeft" to 15, "display" to "flex", "flexDirection" to "row", "height" to 70, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "justifyContent" to "space-between", "alignItems" to "center", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffffa6")), "num" to _uM(".course-grid .grid-item " to _uM("fontSize" to 20, "color" to "#333333", "fontWeight" to 600)), "txt" to _uM(".course-grid .grid-item " to _uM("fontSize" to 12, "color" to "#666666", "fontWeight" to 500)));
            }
        // The page declares no props, emits, injections or local components, so these tables stay
        // empty and propsNeedCastKeys has nothing to convert.
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
