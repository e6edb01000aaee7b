/*
 * Builds the account-deletion page: setup creates one click handler, confirmDelete, and returns a
 * render function that fills a page view's header slot with a navbar and its container slot with
 * two warning blocks and a button wired to that handler. A tap awaits deleteAccount, and only a
 * result of 0 leads to a toast and, 500 ms later, handleLogout with the home tab path. Styles are
 * class-keyed maps from styles0, normalized once on first use.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The constructor only hands the component instance and renderer to Page, so all page behaviour
 * comes from the companion's setup and styles.
 */
open class GenPagesMySettingDeleteAccount : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
    }
    /**
     * The framework reads these options: no props, emits, injections or locally registered
     * components, and attributes fall through to the root.
     */
    companion object {
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Runs once per page instance, so confirmDelete is created once and the render function
         * below closes over that same handler on every re-render.
         */
        var setup = fun(__props: GenPagesMySettingDeleteAccount): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMySettingDeleteAccount;
            val _cache = __ins.renderCache;
            // Deletes the account; on success shows a toast and logs out to the home tab
            val confirmDelete = fun(): UTSPromise<Unit> {
                // wrapUTSPromise turns the suspend block into a promise, so the click handler
                // returns at once while the await suspends until deleteAccount settles.
                return wrapUTSPromise(suspend {
                    val res = await(deleteAccount());
                    // Compared as numbers, only a result of 0 counts as success; any other value
                    // leaves the page unchanged and shows no message.
                    if (numberEquals(res["result"], 0)) {
                        uni_showToast(ShowToastOptions(title = "注销成功", icon = "none", duration = 1000));
                        // Logout waits 500 ms so the 1000 ms toast is already on screen before
                        // handleLogout leaves for the home tab.
                        setTimeout(fun(){
                            handleLogout("/pages/tabBar/homeTab/homeTab");
                        }
                        , 500);
                    }
                }
                );
            }
            ;
            // Called on each render; it resolves the navbar component again on every call and
            // builds a fresh tree of component and element nodes.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
                // The page view gets a background flag and image; the "_" entry set to 1 is Vue's
                // flag marking these compiled slots as stable.
                return _cV(resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass), _uM("isShowBg" to true, "pageBg" to "/static/logout.png"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "账号注销"))
                    );
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    // The warning dialog nests an icon, a title, two heading-and-text items and
                    // the button, matching the class names styled in styles0.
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
        /**
         * lazy means _nCS merges and normalizes the single style sheet only on first access, and
         * the result is then shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Entries wrapped in _pS apply to the class on its own, while entries keyed by a
                // parent selector such as ".warning-icon " apply only to elements inside that
                // parent class.
                return _uM("warning-dialog" to _pS(_uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 16, "marginLeft" to 16, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 40, "paddingRight" to 20, "paddingBottom" to 40, "paddingLeft" to 20, "alignItems" to "center")), "warning-icon" to _pS(_uM("width" to 100, "height" to 100, "marginBottom" to 20)), "img-icon" to _uM(".warning-icon " to _uM("width" to "100%", "height" to "100%")), "exclamation-mark" to _pS(_uM("position" to "absolute", "color" to "#FFFFFF", "fontSize" to 18, "fontWeight" to "bold", "zIndex" to 3)), "warning-title" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "lineHeight" to "22px", "color" to "#000000", "marginBottom" to 50)), "warning-item" to _pS(_uM("marginBottom" to 50, "alignItems" to "center")), "warning-heading" to _uM(".warning-item " to _uM("fontSize" to 17, "fontWeight" to "bold", "color" to "#F84E40", "marginBottom" to 8, "lineHeight" to "22px")), "warning-text" to _uM(".warning-item " to _uM("fontSize" to 14, "color" to "rgba(0,10,29,0.63)", "lineHeight" to "22px", "textAlign" to "center")), "logout-btn" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#F84E40", "borderTopLeftRadius" to 48, "borderTopRightRadius" to 48, "borderBottomRightRadius" to 48, "borderBottomLeftRadius" to 48, "height" to 48, "alignItems" to "center", "justifyContent" to "center", "width" to "100%")), "logout-text" to _uM(".logout-btn " to _uM("color" to "#ffffff", "fontSize" to 16)));
            }
    }
}
