/*
 * Account-deletion page: it renders a warning card about losing the account and a red button, and
 * the button's tap handler asks for confirmation before logging the user out. The setup function
 * builds the handler once and returns a render function. The render function fills the page view's
 * header slot with a navbar and its container slot with the card. The handler is the only code
 * that changes state: it calls setLiveToken(null) and then relaunches the app at the login page.
 * The companion object also holds the page's style table and its empty component options.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess

open class GenPagesLiveClassUserDeleteAccount : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Must run while the page component is being set up, since getCurrentInstance() is
        // asserted non-null and would throw otherwise.
        var setup: (__props: GenPagesLiveClassUserDeleteAccount) -> Any = fun(__props: GenPagesLiveClassUserDeleteAccount): Any {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesLiveClassUserDeleteAccount;
            val _cache = __ins.renderCache;
            // Wraps the confirmation dialog in a promise so it can be used as the button's click
            // handler. Nothing happens until the user answers the dialog.
            val confirmDelete = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    showModal(ShowModalOptions(title = "确认注销", content = "您确定要注销账号吗？此操作不可撤销！", cancelText = "取消", confirmText = "确定注销", confirmColor = "#FF4444", success = fun(res: ShowModalSuccess) {
                        // Tapping cancel, or dismissing the dialog, leaves res.confirm false, so
                        // the token and the current page stay as they are.
                        if (res.confirm) {
                            setLiveToken(null);
                            // The relaunch runs 500 ms after the token is cleared. It closes every
                            // open page and opens the login account page, so the user cannot
                            // navigate back to this page.
                            setTimeout(fun(){
                                reLaunch(ReLaunchOptions(url = "/pages/login/loginAccount"));
                            }
                            , 500);
                        }
                    }
                    ))
                })
            }
            // The render function runs on each render and resolves both components by tag name
            // each time. Only the closure over confirmDelete carries over between renders.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass);
                // The page view gets isShowBg true and a background image path. The navbar goes
                // into its header slot with isLiveClass set.
                return _cV(_component_uni_page_view, _uM("isShowBg" to true, "pageBg" to "/static/logout.png"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "账号注销", "isLiveClass" to true))
                    );
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    // Content of the container slot. The logout-btn view is the only interactive
                    // element, and its onClick is bound to confirmDelete.
                    return _uA(
                        _cE("view", _uM("class" to "warning-dialog"), _uA(
                            _cE("view", _uM("class" to "warning-icon"), _uA(
                                _cE("image", _uM("class" to "img-icon", "src" to "/static/icons/logout_icon.png"))
                            )),
                            _cE("text", _uM("class" to "warning-title"), "注销账号的风险"),
                            _cE("view", _uM("class" to "warning-content"), _uA(
                                _cE("view", _uM("class" to "warning-item"), _uA(
                                    _cE("text", _uM("class" to "warning-heading"), "无法登录,关系解绑"),
                                    _cE("text", _uM("class" to "warning-text"), "您一旦将账号注销,将无法继续使用该账号登录我们的任何服务平台")
                                )),
                                _cE("view", _uM("class" to "warning-item"), _uA(
                                    _cE("text", _uM("class" to "warning-heading"), "信息抹除,无法回复"),
                                    _cE("text", _uM("class" to "warning-text"), "您注销账号后将永久抹除我们任何平台的全部个人信息,包括但不限于积分、个人资料、课时等")
                                ))
                            )),
                            _cE("view", _uM("class" to "logout-btn", "onClick" to confirmDelete), _uA(
                                _cE("text", _uM("class" to "logout-text"), "确定注销")
                            ))
                        ))
                    );
                }
                ), "_" to 1));
            }
            ;
        }
        ;
        // Computed on first access and reused after that. It is built only from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so each read builds a new map. The img-icon, warning-heading, warning-text and
        // logout-text rules are keyed by a parent class selector, and they match the template,
        // where each of those elements sits inside that parent.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("warning-dialog" to _pS(_uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 16, "marginLeft" to 16, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 40, "paddingRight" to 20, "paddingBottom" to 40, "paddingLeft" to 20, "alignItems" to "center")), "warning-icon" to _pS(_uM("width" to 100, "height" to 100, "marginBottom" to 20)), "img-icon" to _uM(".warning-icon " to _uM("width" to "100%", "height" to "100%")), "exclamation-mark" to _pS(_uM("position" to "absolute", "color" to "#FFFFFF", "fontSize" to 18, "fontWeight" to "bold", "zIndex" to 3)), "warning-title" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "lineHeight" to "22px", "color" to "#000000", "marginBottom" to 50)), "warning-item" to _pS(_uM("marginBottom" to 50, "alignItems" to "center")), "warning-heading" to _uM(".warning-item " to _uM("fontSize" to 17, "fontWeight" to "bold", "color" to "#F84E40", "marginBottom" to 8, "lineHeight" to "22px")), "warning-text" to _uM(".warning-item " to _uM("fontSize" to 14, "color" to "rgba(0,10,29,0.63)", "lineHeight" to "22px", "textAlign" to "center")), "logout-btn" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#F84E40", "borderTopLeftRadius" to 48, "borderTopRightRadius" to 48, "borderBottomRightRadius" to 48, "borderBottomLeftRadius" to 48, "height" to 48, "alignItems" to "center", "justifyContent" to "center", "width" to "100%")), "logout-text" to _uM(".logout-btn " to _uM("color" to "#ffffff", "fontSize" to 16)));
            }
        // The page declares no props, emits, injections or locally registered components.
        // Inherited attributes stay enabled.
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
