/*
 * Renders a "my" tab page with a profile header, a card of three counters, a grid of eight
 * shortcuts, a settings list of six rows, an optional build number and a privacy-agreement popup.
 * The companion's setup registers a page-show hook, creates the popup flag and a set of navigation
 * lambdas, and returns a render function that calls buildPage. buildPage passes the lambdas down
 * through buildTabContainer to buildSettingsList. The page view is built only while the shared
 * state reports a login, but the popup node is built either way. Popup visibility lives in one
 * ref: openPrivacyPopup, closePrivacyPopup and viewDoc write it, and the modal's show prop reads
 * it.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

/**
 * Page subclass whose behaviour all sits in the companion object, which holds the setup function,
 * the render builders, the styles and the component options.
 */
open class GenPagesTabBarMyTabMyTab : Page {
    /**
     * Passes the component instance and renderer straight to Page and adds no state of its own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Stored as a mutable companion property, so it is shared by every instance of this page.
         * Each call creates a fresh popup ref and fresh lambdas for that instance.
         */
        var setup: (__props: GenPagesTabBarMyTabMyTab) -> Any? = fun(__props: GenPagesTabBarMyTabMyTab): Any? {
            // The !! throws a NullPointerException if setup runs while no component instance is
            // current, so this must only be invoked during component setup.
            val __ins = getCurrentInstance()!!
            // The cast throws ClassCastException if the current proxy is any other page type.
            val __renderer = __ins.`proxy` as GenPagesTabBarMyTabMyTab
            val __expose = __ins.renderCache
            // 跳转到个人资料页
            val navToEditProfile = fun(){
                // Reached only from the "账号管理" row under the user name in the header.
                navigateTo(NavigateToOptions(url = "/pages/my/editProfile"));
            }

            // 跳转到积分页
            val navToPointsCenter = fun(){
                // Shared by the third counter on the class-hours card and the first grid shortcut,
                // so both open the same page.
                navigateTo(NavigateToOptions(url = "/pages/my/pointsCenter/pointsCenter"))
            }

            // 跳转到词语收藏
            val navToWordCollection = fun(){
                navigateTo(NavigateToOptions(url = "/pages/my/wordCollection/wordCollection"))
            }

            // 跳转到入门测试
            val navToMyTest = fun(){
                navigateTo(NavigateToOptions(url = "/pages/my/myTest/myTest"))
            }

            // 跳转到社群打卡
            val navToCommunityCheckIn1 = fun(){
                // Opens the same page as navToCommunityCheckIn2 and differs only in the query,
                // type=1 here against type=2 there. This one is wired to the grid shortcut.
                navigateTo(NavigateToOptions(url = "/pages/my/communityCheckIn/communityCheckIn?type=1"))
            }

            // 跳转到课时兑换
            val navToClassRedemption = fun(){
                navigateTo(NavigateToOptions(url = "/pages/my/classRedemption/classRedemption"))
            }

            // 跳转到我的订单
            val navToMyOrderList = fun(){
                navigateTo(NavigateToOptions(url = "/pages/my/myOrderList/myOrderList"))
            }

            // 跳转到课程支付
            val navToCoursePayment = fun(){
                navigateTo(NavigateToOptions(url = "/pages/my/coursePayment/coursePayment"))
            }

            // 跳转到邀请好友
            val navToInviteFriends = fun(){
                navigateTo(NavigateToOptions(url = "/pages/my/InviteFriends/InviteFriends"))
            }

            // 跳转到社群打卡（type=2）
            val navToCommunityCheckIn2 = fun(){
                // Wired to the first settings-list row ("加入共学群"), not to the grid, so the two
                // entry points reach the check-in page with different type values.
                navigateTo(NavigateToOptions(url = "/pages/my/communityCheckIn/communityCheckIn?type=2"))
            }

            // 跳转到课时记录
            val navToLessonRecord = fun(){
                // Bound to three places: the first two counters on the class-hours card and the
                // "课时记录" settings row.
                navigateTo(NavigateToOptions(url = "/pages/my/lessonRecord"))
            }

            // 跳转到举报反馈
            val navToFeedbackList = fun(){
                navigateTo(NavigateToOptions(url = "/pages/my/feedback/feedbackList"))
            }

            // 跳转到系统设置
            val navToSystemSettings = fun(){
                navigateTo(NavigateToOptions(url = "/pages/my/systemSettings"))
            }

            // 跳转到在线客服
            val navToOnlineService = fun(){
                navigateTo(NavigateToOptions(url = "/pages/my/onlineCustomerService"))
            }

            // 隐私协议弹窗
            val showPrivacyPopup = ref<Boolean>(false)
            // Called only from the "隐私协议" settings row. Setting the ref makes the next render pass
            // true to the modal's show prop.
            val openPrivacyPopup = fun() {
                showPrivacyPopup.value = true
            }
            // Used as both onCancel and onConfirm of the modal, so either button hides it. viewDoc
            // also calls it before navigating.
            val closePrivacyPopup = fun() {
                showPrivacyPopup.value = false
            }
            // 关闭弹窗并打开对应类型的协议文档
            val viewDoc = fun(type: Number) {
                // Closing first means the popup is already hidden when the user comes back from
                // the document page. Swapping the order would still hide it, but only after
                // navigateTo has been issued.
                closePrivacyPopup()
                // The number is written in base 10 into the query, e.g. type 4 gives
                // "/pages/component/doc/docDetails?type=4".
                navigateTo(NavigateToOptions(url = "/pages/component/doc/docDetails?type=" + type.toString(10)))
            }


            // onPageShow runs on every show of the page, including returns from the pages opened
            // below, not only on first load.
            onPageShow(fun(){
                // Calls handleGetUserBalance on each show, so whatever it refreshes is
                // re-requested whenever the tab becomes visible again.
                handleGetUserBalance()
            })
            // setup returns this render function. Each call rebuilds the whole tree from the
            // current popup ref and shared state, so changes to either appear on the next render.
            return fun(): Any? {
                // The argument order must match buildPage's parameter list exactly. Most
                // parameters share the type () -> Unit, so swapping two of them still compiles but
                // wires clicks to the wrong pages.
                return buildPage("/static/bg/bg_my.png", showPrivacyPopup, closePrivacyPopup, navToEditProfile, navToLessonRecord, navToPointsCenter, navToWordCollection, navToMyTest, navToCommunityCheckIn1, navToClassRedemption, navToMyOrderList, navToCoursePayment, navToInviteFriends, navToCommunityCheckIn2, navToFeedbackList, navToSystemSettings, openPrivacyPopup, navToOnlineService, viewDoc)
            }
        }
        
        /**
         * Builds the root of the page. The page view, whose content comes from buildTabContainer,
         * appears only while state.isLoggedIn is true. It is followed by the privacy modal, whose
         * five options call viewDoc with fixed type numbers.
         */
        private fun buildPage(
            pageBg: String,
            showPrivacyPopup: Ref<Boolean>,
            closePrivacyPopup: () -> Unit,
            navToEditProfile: () -> Unit,
            navToLessonRecord: () -> Unit,
            navToPointsCenter: () -> Unit,
            navToWordCollection: () -> Unit,
            navToMyTest: () -> Unit,
            navToCommunityCheckIn1: () -> Unit,
            navToClassRedemption: () -> Unit,
            navToMyOrderList: () -> Unit,
            navToCoursePayment: () -> Unit,
            navToInviteFriends: () -> Unit,
            navToCommunityCheckIn2: () -> Unit,
            navToFeedbackList: () -> Unit,
            navToSystemSettings: () -> Unit,
            openPrivacyPopup: () -> Unit,
            navToOnlineService: () -> Unit,
            viewDoc: (type: Number) -> Unit
        ): VNode {
            // The five easycom components are resolved on every buildPage call and handed down to
            // the nested builders, which receive them only as Any.
            val `$easycom_uni_custom_icons` = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass);
            val `$easycom_uni_item` = resolveEasyComponent("uni-item", GenComponentsUniItemUniItemClass);
            val `$easycom_uni_list` = resolveEasyComponent("uni-list", GenComponentsUniListUniListClass);
            val `$easycom_uni_page_view` = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass);
            val `$easycom_uni_moda` = resolveEasyComponent("uni-moda", GenComponentsUniModaUniModaClass);
            // The root has exactly two children in a fixed order: the login-dependent page view,
            // then the modal. The modal is present even when logged out.
            return _cE(fragment, null, _uA(
                if (isTrue(unref(state).isLoggedIn)) {
                    // Page view settings: status bar shown, header hidden, background image from
                    // pageBg, tab bar shown. The tab content is supplied through the "container"
                    // slot.
                    _cV(`$easycom_uni_page_view`, _uM("key" to 0, "isShowsStatusBar" to true, "isShowHeader" to false, "isShowBg" to true, "pageBg" to pageBg, "isShowTabbar" to true), _uM("container" to withSlotCtx(fun(): UTSArray<Any> {
                        // Passes the lambdas and resolved components positionally. The order must
                        // mirror buildTabContainer's parameters, including where the three
                        // component values sit among the lambdas.
                        return buildTabContainer(navToEditProfile, `$easycom_uni_custom_icons`, navToLessonRecord, navToPointsCenter, navToWordCollection, navToMyTest, navToCommunityCheckIn1, navToClassRedemption, navToMyOrderList, navToCoursePayment, navToInviteFriends, `$easycom_uni_list`, `$easycom_uni_item`, navToCommunityCheckIn2, navToFeedbackList, navToSystemSettings, openPrivacyPopup, navToOnlineService)
                    }), "_" to 1))
                } else {
                    // When logged out, this "v-if" entry takes the place of the page view, so only
                    // the modal child remains.
                    _cC("v-if", true)
                }
                ,
                _cV(`$easycom_uni_moda`, _uM("show" to unref(showPrivacyPopup), "title" to "隐私协议", "showCancel" to false, "confirmText" to "确认", "isShowCloseIcon" to true, "isMaskClose" to true, "onCancel" to closePrivacyPopup, "onConfirm" to closePrivacyPopup), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Five options, each closing the popup and opening docDetails with its own
                    // type: 用户协议 3, 课程服务协议 5, 隐私协议 4, 未成年人隐私保护协议 6, 第三方信息共享清单 7. The on-screen
                    // order is not the numeric order, so an option's number cannot be inferred
                    // from its position.
                    return _uA(
                        _cE("view", _uM("class" to "privacy-popup-options"), _uA(
                            _cE("view", _uM("class" to "privacy-popup-option", "onClick" to fun(){
                                // The user agreement, first on screen, passes 3.
                                viewDoc(3)
                            }), _uA(
                                _cE("text", _uM("class" to "privacy-popup-option-text"), "用户协议"),
                                _cE("view", _uM("class" to "privacy-popup-option-line"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "privacy-popup-option", "onClick" to fun(){
                                // The second option passes 5, not 4, so the numbers follow the
                                // documents rather than their positions.
                                viewDoc(5)
                            }), _uA(
                                _cE("text", _uM("class" to "privacy-popup-option-text"), "课程服务协议"),
                                _cE("view", _uM("class" to "privacy-popup-option-line"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "privacy-popup-option", "onClick" to fun(){
                                // The privacy agreement passes 4 even though it is listed third.
                                viewDoc(4)
                            }), _uA(
                                _cE("text", _uM("class" to "privacy-popup-option-text"), "隐私协议"),
                                _cE("view", _uM("class" to "privacy-popup-option-line"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "privacy-popup-option", "onClick" to fun(){
                                // The minors' privacy agreement passes 6.
                                viewDoc(6)
                            }), _uA(
                                _cE("text", _uM("class" to "privacy-popup-option-text"), "未成年人隐私保护协议"),
                                _cE("view", _uM("class" to "privacy-popup-option-line"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "privacy-popup-option", "onClick" to fun(){
                                // The last option, the third-party sharing list, passes 7.
                                viewDoc(7)
                            }), _uA(
                                _cE("text", _uM("class" to "privacy-popup-option-text"), "第三方信息共享清单"),
                                _cE("view", _uM("class" to "privacy-popup-option-line"))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "show"
                ))
                ), 64)
            }
    
        /**
         * Builds the logged-in tab content top to bottom: avatar and nickname from state.userInfo,
         * the class-hours card, two grid rows, the settings list and, when buildNumber is above
         * zero, a build line. The parameter order must match the call in buildPage.
         */
        private fun buildTabContainer(
            navToEditProfile: () -> Unit,
            `$easycom_uni_custom_icons`: Any,
            navToLessonRecord: () -> Unit,
            navToPointsCenter: () -> Unit,
            navToWordCollection: () -> Unit,
            navToMyTest: () -> Unit,
            navToCommunityCheckIn1: () -> Unit,
            navToClassRedemption: () -> Unit,
            navToMyOrderList: () -> Unit,
            navToCoursePayment: () -> Unit,
            navToInviteFriends: () -> Unit,
            `$easycom_uni_list`: Any,
            `$easycom_uni_item`: Any,
            navToCommunityCheckIn2: () -> Unit,
            navToFeedbackList: () -> Unit,
            navToSystemSettings: () -> Unit,
            openPrivacyPopup: () -> Unit,
            navToOnlineService: () -> Unit
        ): UTSArray<Any> {
            // Returns a one-element array wrapping the "my-tab-container" view, because the page
            // view's container slot takes a list.
            return _uA(
                _cE("view", _uM("class" to "my-tab-container"), _uA(
                    _cE("view", _uM("class" to "user-info-container mb-16"), _uA(
                        _cE("view", _uM("class" to "avatar-wrap"), _uA(
                            _cE("image", _uM("class" to "avatar-img", "src" to unref(state).userInfo.avatar_url, "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            ))
                        )),
                        _cE("view", _uM("class" to "user-info"), _uA(
                            _cE("text", _uM("class" to "user-name"), _tD(unref(state).userInfo.nickname), 1),
                            _cE("view", _uM("class" to "user-manage", "onClick" to navToEditProfile), _uA(
                                _cV(`$easycom_uni_custom_icons`, _uM("class" to "icon", "icon-name" to "edit", "size" to "14")),
                                _cE("text", _uM("class" to "edit-text"), "账号管理")
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "class-hours-card mb-16"), _uA(
                        _cE("image", _uM("src" to "/static/bg/my_card_bg.png", "class" to "card-bg")),
                        _cE("view", _uM("class" to "data-item", "onClick" to navToLessonRecord), _uA(
                            _cE("text", _uM("class" to "data-number"), _tD(if (compareTo(unref(state).classHoursCard.classHour, 999999) > 0) {
                                "999999+"
                            } else {
                                // Counters are capped for display: a classHour of 1000000 shows
                                // "999999+", while 999999 shows as is. compareTo(x, 999999) > 0 is
                                // true only above the limit.
                                unref(state).classHoursCard.classHour
                            }), 1),
                            _cE("text", _uM("class" to "data-label"), "已上课时")
                        )),
                        _cE("view", _uM("class" to "data-item", "onClick" to navToLessonRecord), _uA(
                            _cE("text", _uM("class" to "data-number"), _tD(if (compareTo(unref(state).classHoursCard.balance, 999999) > 0) {
                                "999999+"
                            } else {
                                // Remaining balance uses the same six-digit cap, e.g. 1200000
                                // shows "999999+".
                                unref(state).classHoursCard.balance
                            }), 1),
                            _cE("text", _uM("class" to "data-label"), "剩余课时")
                        )),
                        _cE("view", _uM("class" to "data-item", "onClick" to navToPointsCenter), _uA(
                            _cE("text", _uM("class" to "data-number"), _tD(if (compareTo(unref(state).classHoursCard.points, 9999999) > 0) {
                                "9999999+"
                            } else {
                                // Points use a seven-digit cap instead, e.g. 9999999 shows as is
                                // and 10000000 shows "9999999+".
                                unref(state).classHoursCard.points
                            }), 1),
                            _cE("text", _uM("class" to "data-label"), "课时积分")
                        ))
                    )),
                    _cE("view", _uM("class" to "function-grid mb-16"), _uA(
                        _cE("view", _uM("class" to "grid-row"), _uA(
                            _cE("view", _uM("class" to "grid-item", "onClick" to navToPointsCenter), _uA(
                                _cE("image", _uM("class" to "icon-img", "src" to "/static/icons/my_icon_jifen.png", "mode" to "aspectFill")),
                                _cE("text", _uM("class" to "item-text"), "积分中心")
                            )),
                            _cE("view", _uM("class" to "grid-item", "onClick" to navToWordCollection), _uA(
                                _cE("image", _uM("class" to "icon-img", "src" to "/static/icons/my_icon_danci.png", "mode" to "aspectFill")),
                                _cE("text", _uM("class" to "item-text"), "单词收藏")
                            )),
                            _cE("view", _uM("class" to "grid-item", "onClick" to navToMyTest), _uA(
                                _cE("image", _uM("class" to "icon-img", "src" to "/static/icons/my_icon_test.png", "mode" to "aspectFill")),
                                _cE("text", _uM("class" to "item-text"), "入门测试")
                            )),
                            _cE("view", _uM("class" to "grid-item", "onClick" to navToCommunityCheckIn1), _uA(
                                _cE("image", _uM("class" to "icon-img", "src" to "/static/icons/my_icon_shequn.png", "mode" to "aspectFill")),
                                _cE("text", _uM("class" to "item-text"), "社群打卡")
                            ))
                        )),
                        _cE("view", _uM("class" to "grid-row last-child"), _uA(
                            _cE("view", _uM("class" to "grid-item", "onClick" to navToClassRedemption), _uA(
                                _cE("image", _uM("class" to "icon-img", "src" to "/static/icons/my_icon_keshi.png", "mode" to "aspectFill")),
                                _cE("text", _uM("class" to "item-text"), "课时兑换")
                            )),
                            _cE("view", _uM("class" to "grid-item", "onClick" to navToMyOrderList), _uA(
                                _cE("image", _uM("class" to "icon-img", "src" to "/static/icons/my_icon_dingdan.png", "mode" to "aspectFill")),
                                _cE("text", _uM("class" to "item-text"), "我的订单")
                            )),
                            _cE("view", _uM("class" to "grid-item", "onClick" to navToCoursePayment), _uA(
                                _cE("image", _uM("class" to "icon-img", "src" to "/static/icons/my_icon_zhifu.png", "mode" to "aspectFill")),
                                _cE("text", _uM("class" to "item-text"), "课程支付")
                            )),
                            _cE("view", _uM("class" to "grid-item", "onClick" to navToInviteFriends), _uA(
                                _cE("image", _uM("class" to "icon-img", "src" to "/static/icons/my_icon_yaoqing.png", "mode" to "aspectFill")),
                                _cE("text", _uM("class" to "item-text"), "邀请好友")
                            ))
                        ))
                    )),
                    _cV(`$easycom_uni_list`, _uM("class" to "list-container list-container-my"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The list's default slot is built by buildSettingsList. The item and icon
                        // components are passed through because that builder has no other way to
                        // reach them.
                        return buildSettingsList(`$easycom_uni_item`, navToCommunityCheckIn2, navToLessonRecord, navToFeedbackList, navToSystemSettings, openPrivacyPopup, navToOnlineService, `$easycom_uni_custom_icons`)
                    }), "_" to 1)),
                    if (compareTo(unref(buildNumber), 0) > 0) {
                        // Shown only when buildNumber compares above 0, e.g. 123 yields "版本号 "
                        // followed by 123. A value of 0 or below falls to the "v-if" entry below.
                        _cE("text", _uM("key" to 0, "class" to "build-info"), "版本号 " + _tD(unref(buildNumber)), 1)
                    } else {
                        // With buildNumber at or below 0, no build line is rendered.
                        _cC("v-if", true)
                    }
                    ))
                )
            }
    
        /**
         * Returns the six settings rows in display order. Only the last row carries isLastChild,
         * so a new final row must take that flag over from "在线客服".
         */
        private fun buildSettingsList(
            `$easycom_uni_item`: Any,
            navToCommunityCheckIn2: () -> Unit,
            navToLessonRecord: () -> Unit,
            navToFeedbackList: () -> Unit,
            navToSystemSettings: () -> Unit,
            openPrivacyPopup: () -> Unit,
            navToOnlineService: () -> Unit,
            `$easycom_uni_custom_icons`: Any
        ): UTSArray<Any> {
            return _uA(
                _cV(`$easycom_uni_item`, _uM("title" to "加入共学群", "leftIcon" to true, "rightIcon" to true, "onChildClick" to navToCommunityCheckIn2), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                    // Icon for "加入共学群", whose onChildClick opens community check-in with type=2.
                    return _uA(
                        _cV(`$easycom_uni_custom_icons`, _uM("icon-name" to "icon_gongxuequn", "size" to "22"))
                    )
                }), "_" to 1)),
                _cV(`$easycom_uni_item`, _uM("title" to "课时记录", "leftIcon" to true, "rightIcon" to true, "onChildClick" to navToLessonRecord), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                    // Icon for "课时记录", which reuses navToLessonRecord, the same lambda as the
                    // first two card counters.
                    return _uA(
                        _cV(`$easycom_uni_custom_icons`, _uM("icon-name" to "icon_keshijilu", "size" to "22"))
                    )
                }), "_" to 1)),
                _cV(`$easycom_uni_item`, _uM("title" to "举报反馈", "leftIcon" to true, "rightIcon" to true, "onChildClick" to navToFeedbackList), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                    // Icon for "举报反馈", which opens the feedback list.
                    return _uA(
                        _cV(`$easycom_uni_custom_icons`, _uM("icon-name" to "icon_jubao", "size" to "22"))
                    )
                }), "_" to 1)),
                _cV(`$easycom_uni_item`, _uM("title" to "系统设置", "leftIcon" to true, "rightIcon" to true, "onChildClick" to navToSystemSettings), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                    // Icon for "系统设置", which opens system settings.
                    return _uA(
                        _cV(`$easycom_uni_custom_icons`, _uM("icon-name" to "icon_set", "size" to "22"))
                    )
                }), "_" to 1)),
                _cV(`$easycom_uni_item`, _uM("title" to "隐私协议", "leftIcon" to true, "rightIcon" to true, "onChildClick" to openPrivacyPopup), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                    // Icon for "隐私协议". This row opens the popup rather than navigating, and it is
                    // the only place that sets showPrivacyPopup to true.
                    return _uA(
                        _cV(`$easycom_uni_custom_icons`, _uM("icon-name" to "yinsi", "size" to "22"))
                    )
                }), "_" to 1)),
                _cV(`$easycom_uni_item`, _uM("title" to "在线客服", "leftIcon" to true, "rightIcon" to true, "onChildClick" to navToOnlineService, "isLastChild" to true), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                    // Icon for "在线客服", the final row, which is also the row marked isLastChild.
                    return _uA(
                        _cV(`$easycom_uni_custom_icons`, _uM("icon-name" to "icon_kefu", "size" to "22"))
                    )
                }), "_" to 1))
            )
        }
        
        /**
         * The lazy delegate evaluates styles0 once, on first access of styles, and reuses that
         * result afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * Evaluated on every read because it is a getter with no backing field. Only the lazy
         * styles property limits it to a single evaluation.
         */
        val styles0 : Map<String, Map<String, Map<String, Any>>>
            get() {
                // Outer keys are class names. Inner keys are ancestor selectors, with "" meaning
                // no ancestor. So "my-tab-container" has padding 16, or 24 under ".isPad ".
                // "mb-16" only has an ".isPad " rule, giving marginBottom 24. Each grid-item is
                // 25% wide, fitting the four per row built above. The ".function-grid .last-child"
                // rule zeroes the second row's bottom margin. card-bg is absolutely positioned at
                // full size behind the three data-items, which share the card equally through flex
                // 1 1 0%.
                return _uM("my-tab-container" to _uM("" to _uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16), ".isPad " to _uM("paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24)), "user-info-container" to _pS(_uM("flexDirection" to "row", "paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0)), "avatar-wrap" to _uM(".user-info-container " to _uM("width" to 80, "height" to 80, "justifyContent" to "center", "alignItems" to "center", "marginRight" to 20)), "avatar-img" to _uM(".user-info-container .avatar-wrap " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 80, "borderTopRightRadius" to 80, "borderBottomRightRadius" to 80, "borderBottomLeftRadius" to 80, "backgroundImage" to "none", "backgroundColor" to "#D9D9D9")), "user-info" to _uM(".user-info-container " to _uM("flexDirection" to "column", "justifyContent" to "center")), "user-name" to _uM(".user-info-container .user-info " to _uM("fontSize" to 20, "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 4, "height" to 25)), "user-manage" to _uM(".user-info-container .user-info " to _uM("height" to 25, "alignItems" to "center", "flexDirection" to "row")), "icon" to _uM(".user-info-container .user-info .user-manage " to _uM("marginRight" to 4)), "edit-text" to _uM(".user-info-container .user-info .user-manage " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)")), "function-grid" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.4)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 24, "paddingRight" to 0, "paddingBottom" to 24, "paddingLeft" to 0)), "grid-row" to _uM(".function-grid " to _uM("flexDirection" to "row", "marginBottom" to 24), ".function-grid .last-child" to _uM("marginBottom" to 0)), "grid-item" to _uM(".function-grid " to _uM("width" to "25%", "alignItems" to "center", "justifyContent" to "center")), "item-text" to _uM(".function-grid .grid-item " to _uM("fontSize" to 12, "color" to "#1C1F27", "textAlign" to "center", "lineHeight" to "23px")), "icon-img" to _uM(".function-grid .grid-item " to _uM("width" to 52, "height" to 52), ".list-container " to _uM("width" to "100%", "height" to "100%")), "list-container" to _pS(_uM("borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "rgba(255,255,255,0.4)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff")), "class-hours-card" to _pS(_uM("borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 22, "paddingRight" to 22, "paddingBottom" to 22, "paddingLeft" to 22, "flexDirection" to "row", "justifyContent" to "space-around", "alignItems" to "center")), "card-bg" to _uM(".class-hours-card " to _uM("width" to "100%", "height" to "100%", "position" to "absolute", "top" to 0, "left" to 0)), "data-item" to _uM(".class-hours-card " to _uM("flexDirection" to "column", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "data-number" to _uM(".class-hours-card .data-item " to _uM("fontSize" to 20, "lineHeight" to "22px", "fontWeight" to "bold", "color" to "#ffffff", "marginBottom" to 10)), "data-label" to _uM(".class-hours-card .data-item " to _uM("fontSize" to 12, "color" to "#ffffff", "lineHeight" to "22px", "textAlign" to "center")), "logout-btn-ios" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(255,206,202,0.3)", "marginBottom" to -20)), "logout-text" to _uM(".logout-btn-ios " to _uM("color" to "#f84e40")), "build-info" to _pS(_uM("fontSize" to 12, "color" to "#999999", "textAlign" to "center", "marginTop" to 16)), "privacy-popup-options" to _pS(_uM("alignItems" to "center", "marginTop" to 24, "marginRight" to 0, "marginBottom" to 24, "marginLeft" to 0)), "privacy-popup-option" to _uM(".privacy-popup-options " to _uM("alignItems" to "center", "marginBottom" to 16, "marginBottom:last-child" to 0)), "privacy-popup-option-text" to _uM(".privacy-popup-options .privacy-popup-option " to _uM("fontSize" to 15, "color" to "#1C1F27")), "privacy-popup-option-line" to _uM(".privacy-popup-options .privacy-popup-option " to _uM("width" to "100%", "height" to 1, "marginTop" to 0, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(0,10,29,0.63)")), "mb-16" to _uM(".isPad " to _uM("marginBottom" to 24)))
            }
        
        /**
         * Component options for this page: attribute inheritance is on, and it declares no
         * injections, emits, props, cast keys or locally registered components.
         */
        var inheritAttrs = true
        var inject : Map<String, Map<String, Any>> = _uM()
        var emits : Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components : Map<String, CreateVueComponent> = _uM()
    }
}
