/*
 * Renders and drives a set-password form: two trimmed password fields with show/hide eye toggles,
 * a confirm button, and, when the page was opened with fromPage=login, a skip link. The setup
 * closure keeps all state in refs, and the returned render function reads them, so typing, focus
 * and toggles redraw the form. handleFinish checks the input locally, then calls updatePassword,
 * then updateLiveClassUserPassword, and then schedules handleLogout after 500 ms. The pending
 * timer handle is shared between handleFinish and the onUnmounted hook, which cancels it if the
 * page goes away first.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesLoginSetPassword : Page {
    /**
     * Passes the component instance and renderer straight to Page; all page state lives in the
     * closures built by setup, not in fields of this class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLoginSetPassword) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if no component instance is active, so setup must only
            // be invoked by the framework during component setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginSetPassword
            val _cache = __ins.renderCache
            // Both password refs hold the trimmed input text, because the onInput handlers store
            // value.trim() rather than the raw value.
            val password: Ref<String> = ref("")
            val confirmPassword: Ref<String> = ref("")
            // Set only by onLoad; it decides whether the navbar shows a back button and whether
            // the skip link is rendered.
            val fromLogin: Ref<Boolean> = ref(false)
            val showPassword: Ref<Boolean> = ref(false)
            val showConfirmPassword: Ref<Boolean> = ref(false)
            val passwordFocused: Ref<Boolean> = ref(false)
            val confirmFocused: Ref<Boolean> = ref(false)
            // True only when both fields are non-empty after trimming; for example, typing three
            // spaces stores "", so the button stays disabled.
            val canFinish: ComputedRef<Boolean> = computed(fun(): Boolean {
                return password.value.length >= 1 && confirmPassword.value.length >= 1
            }
            )
            // Picks "eye" while the password is visible and "eye1" while it is masked;
            // confirmEyeIcon applies the same mapping to the confirm field.
            val passwordEyeIcon: ComputedRef<String> = computed(fun(): String {
                return if (showPassword.value) "eye" else "eye1"
            }
            )
            val confirmEyeIcon: ComputedRef<String> = computed(fun(): String {
                return if (showConfirmPassword.value) "eye" else "eye1"
            }
            )
            // Reads the mobile number via getUserMobile and sends it with the new password to
            // updateUserPassword; the returned promise settles only after that call and its
            // logging callback have finished.
            val updateLiveClassUserPassword = fun(new_password: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val mobile = getUserMobile()
                    // The then callback only logs the response; its result is not checked, so no
                    // response from this call changes what handleFinish does next.
                    await(updateUserPassword(_uO("mobile" to mobile, "pwd" to new_password)).then(fun(obj: UTSJSONObject){
                        console.log("修改密码：", obj)
                    }
                    ))
                }
                )
            }
            // Shared by handleFinish, which stores the setTimeout handle here, and onUnmounted,
            // which clears it; it stays null until a password change has succeeded.
            var timer: Number? = null
            val handleFinish = fun(): UTSPromise<Unit> {
                // The w@ label lets each validation step end the suspend block early with
                // return@w, which resolves the promise with no value.
                return wrapUTSPromise(suspend w@{
                    // The confirm button stays clickable even when styled as disabled, so this
                    // guard is what actually blocks a submit with an empty field.
                    if (!canFinish.value) {
                        return@w
                    }
                    // Equality is checked before the format, so "abc123" against "abc124" shows
                    // the mismatch toast and validatePassword is never called.
                    if (password.value != confirmPassword.value) {
                        uni_showToast(ShowToastOptions(title = "两次密码不一致", icon = "none", duration = 1000));
                        return@w
                    }
                    // The toast text states the expected format as letters plus digits, 6 to 20
                    // characters; the check itself is done by validatePassword.
                    if (!validatePassword(password.value)) {
                        uni_showToast(ShowToastOptions(title = "密码格式为字母+数字，长度为6-20位", icon = "none", duration = 1000));
                        return@w
                    }
                    // Only the new password is sent here; the result object is then tested for a
                    // result code.
                    val obj = await(updatePassword(_uO("new_password" to password.value)));
                    // Any result other than 0 ends the flow silently: no toast is shown, the
                    // second password update is not made and no logout is scheduled.
                    if (!numberEquals(obj["result"], 0)) {
                        return@w
                    }
                    MyLogger.log("$LOG_MODULE_LOGIN [setPassword]", "设置密码成功", obj)
                    // The success toast appears before the second update is awaited, so it is
                    // shown even while updateLiveClassUserPassword is still running.
                    uni_showToast(ShowToastOptions(title = "设置密码成功,请重新登录", icon = "none", duration = 1000));
                    // If this promise rejects, the await throws out of the suspend block, so the
                    // logout timer below is not scheduled.
                    await(updateLiveClassUserPassword(password.value))
                    // handleLogout runs 500 ms later with the account-login page path, while the
                    // 1000 ms toast is still within its duration; the handle is kept so
                    // onUnmounted can cancel it.
                    timer = setTimeout(fun(){
                        handleLogout("/pages/login/loginAccount")
                    }
                    , 500)
                }
                )
            }
            // Reachable only from the skip link, which the template renders just when fromLogin is
            // true.
            val handleSkip = fun() {
                handleRedirect()
            }
            // Flipping this ref changes both the eye icon name and the input's password attribute,
            // since the template binds password to its negation.
            val togglePassword = fun() {
                showPassword.value = !showPassword.value
            }
            val toggleConfirmPassword = fun() {
                showConfirmPassword.value = !showConfirmPassword.value
            }
            // A missing fromPage option falls back to "", and any value other than "login" leaves
            // fromLogin false.
            onLoad(fun(options: OnLoadOptions) {
                if ((options["fromPage"] ?: "") == "login") {
                    fromLogin.value = true
                }
            }
            )
            // Cancels a logout still pending from handleFinish, so it cannot fire after the page
            // has been unmounted.
            onUnmounted(fun(){
                if (timer != null) {
                    clearTimeout(timer!!)
                }
            }
            )
            // Called on every re-render; each unref inside reads the current ref value, which is
            // how changes to focus, text and toggles reach the view.
            return fun(): Any? {
                // Each child component is resolved by its tag name together with its class, which
                // is why the local components map below can stay empty.
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                // The page view gets two slots, header and container; the "_" to 1 entry marks the
                // slot object as stable for the framework.
                return _cV(_component_uni_page_view, _uM("isShowsStatusBar" to true, "isShowHeader" to true, "isShowBg" to true, "pageBg" to "/static/bg_login.png"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("isBack" to !unref(fromLogin)), null, 8, _uA(
                            "isBack"
                        ))
                    );
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    // Builds the title, both input rows, the confirm button and the optional skip
                    // link inside the login-content container.
                    return _uA(
                        _cE("view", _uM("class" to "login-content-wrap"), _uA(
                            _cE("view", _uM("class" to "login-content"), _uA(
                                _cE("text", _uM("class" to "title-main"), "设置密码"),
                                _cE("view", _uM("class" to "input-group"), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "input-row",
                                        _uM("highlight" to unref(passwordFocused))
                                    ))), _uA(
                                        _cV(_component_uni_custom_icons, _uM("class" to "input-icon", "icon-name" to "lock", "size" to "24")),
                                        _cE("input", _uM("class" to "input", "modelValue" to unref(password), "onInput" to fun(`$event`: UniInputEvent){
                                            // Storing the trimmed value means spaces at either end
                                            // never reach the ref; for example, " ab12 " is kept
                                            // as "ab12".
                                            trySetRefValue(password, `$event`.detail.value.trim())
                                        }
                                        , "password" to !unref(showPassword), "placeholder" to "请设置登录密码", "maxlength" to 20, "placeholder-style" to "color:rgba(0, 13, 43, 0.46)", "onFocus" to fun(){
                                            // The focus and blur handlers only toggle the
                                            // highlight flag and have no effect on validation.
                                            passwordFocused.value = true
                                        }
                                        , "onBlur" to fun(){
                                            passwordFocused.value = false
                                        }
                                        ), null, 40, _uA(
                                            "modelValue",
                                            "password",
                                            "onFocus",
                                            "onBlur"
                                        )),
                                        if (unref(password).length > 0) {
                                            _cV(_component_uni_custom_icons, _uM("key" to 0, "icon-name" to unref(passwordEyeIcon), "size" to "24", "onClick" to togglePassword), null, 8, _uA(
                                                "icon-name"
                                            ))
                                        } else {
                                            // The placeholder comment node keeps the child
                                            // position stable when the eye icon is absent.
                                            _cC("v-if", true)
                                        }
                                    ), 2),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "input-row",
                                        _uM("highlight" to unref(confirmFocused))
                                    ))), _uA(
                                        _cV(_component_uni_custom_icons, _uM("class" to "input-icon", "icon-name" to "lock", "size" to "24")),
                                        _cE("input", _uM("class" to "input", "modelValue" to unref(confirmPassword), "onInput" to fun(`$event`: UniInputEvent){
                                            // Trims the confirm value the same way as the first
                                            // field, so the equality check in handleFinish
                                            // compares trimmed strings.
                                            trySetRefValue(confirmPassword, `$event`.detail.value.trim())
                                        }
                                        , "password" to !unref(showConfirmPassword), "placeholder" to "请确认登录密码", "maxlength" to 20, "placeholder-style" to "color:rgba(0, 13, 43, 0.46)", "onFocus" to fun(){
                                            confirmFocused.value = true
                                        }
                                        , "onBlur" to fun(){
                                            confirmFocused.value = false
                                        }
                                        ), null, 40, _uA(
                                            "modelValue",
                                            "password",
                                            "onFocus",
                                            "onBlur"
                                        )),
                                        if (unref(confirmPassword).length > 0) {
                                            // Same as the first row: the icon name follows
                                            // confirmEyeIcon and a click calls
                                            // toggleConfirmPassword.
                                            _cV(_component_uni_custom_icons, _uM("key" to 0, "icon-name" to unref(confirmEyeIcon), "size" to "24", "onClick" to toggleConfirmPassword), null, 8, _uA(
                                                "icon-name"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 2)
                                )),
                                _cE("view", _uM("class" to _nC(_uA("login-btn", _uM("login-btn-disabled" to !unref(canFinish)))), "onClick" to handleFinish), _uA(
                                    _cE("text", _uM("class" to "login-btn-text"), "确定")
                                ), 2),
                                if (isTrue(unref(fromLogin))) {
                                    _cE("text", _uM("key" to 0, "class" to "other-login", "onClick" to handleSkip), "暂不设置")
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    );
                }
                ), "_" to 1))
            }
        }
        // Built lazily on first access, so the styles0 getter, which creates a new map on every
        // call, runs only once for this value.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class maps a parent selector to its declarations; an empty-string key
                // applies the rule without needing an ancestor, and ".isPad" keys give the wider
                // margins used on pads.
                return _uM("login-content-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "login-content" to _uM("" to _uM("marginTop" to 0, "marginRight" to 24, "marginBottom" to 0, "marginLeft" to 24, "paddingTop" to 40), ".isPad .login-content-wrap " to _uM("marginTop" to 0, "marginRight" to 60, "marginBottom" to 0, "marginLeft" to 60)), "title-main" to _uM(".login-content " to _uM("fontSize" to 28, "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 10)), "title-sub" to _uM(".login-content " to _uM("fontSize" to 22, "fontWeight" to "bold", "color" to "#1C1F27")), "title-text" to _uM(".login-content " to _uM("fontSize" to 14, "color" to "#1C1F27")), "login-btn" to _uM(".login-content " to _uM("height" to 58, "backgroundImage" to "none", "backgroundColor" to "#3263F6", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "alignItems" to "center", "justifyContent" to "center"), ".login-content .login-btn-disabled" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(50,99,246,0.4)")), "login-btn-text" to _uM(".login-content .login-btn " to _uM("color" to "#F9FAFB", "fontSize" to 17)), "other-login" to _uM(".login-content " to _uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "fontSize" to 14, "color" to "#3263F6", "width" to 100, "marginTop" to 34, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "sms-btn" to _uM(".login-content " to _uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "color" to "#3263F6", "fontSize" to 16, "display:after" to "none"), ".login-content .disabled" to _uM("opacity" to 0.4)), "tip-text" to _uM(".login-content " to _uM("color" to "rgba(0,13,43,0.46)", "fontSize" to 12)), "input-group" to _pS(_uM("width" to "100%", "marginTop" to 50, "marginBottom" to 30)), "input-row" to _uM(".input-group " to _uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 20, "paddingTop" to 18, "paddingRight" to 12, "paddingBottom" to 18, "paddingLeft" to 12, "height" to 58, "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.4)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16), ".input-group .highlight" to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3263F6", "borderRightColor" to "#3263F6", "borderBottomColor" to "#3263F6", "borderLeftColor" to "#3263F6"), ".input-group .mb-0" to _uM("marginBottom" to 0)), "input-icon" to _uM(".input-group .input-row " to _uM("marginRight" to 12)), "input" to _uM(".input-group .input-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 16, "color" to "#1C1F27", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "protocol-row" to _uM("" to _uM("position" to "absolute", "bottom" to 25, "left" to "0%", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "justifyContent" to "center"), ".isPad .login-content-wrap " to _uM("bottom" to 25)), "protocol-checkbox" to _uM(".protocol-row " to _uM("flexDirection" to "row", "alignItems" to "center")), "item" to _uM(".protocol-row " to _uM("fontSize" to 13, "color" to "#1C1F27")), "link" to _uM(".protocol-row " to _uM("fontSize" to 13, "color" to "#3263F6")), "img-code" to _pS(_uM("width" to "100%")), "img-code-icon" to _uM(".img-code " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "img" to _uM(".img-code .img-code-icon " to _uM("width" to 95, "height" to 38, "marginRight" to 12)), "sms-code-text" to _uM(".img-code " to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)", "borderRightColor" to "rgba(35,36,45,0.06)", "borderBottomColor" to "rgba(35,36,45,0.06)", "borderLeftColor" to "rgba(35,36,45,0.06)", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 14, "paddingTop" to 18, "paddingRight" to 12, "paddingBottom" to 18, "paddingLeft" to 12, "height" to 58, "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.4)", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16), ".img-code .highlight" to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3263F6", "borderRightColor" to "#3263F6", "borderBottomColor" to "#3263F6", "borderLeftColor" to "#3263F6")), "sms-code-input" to _uM(".img-code .sms-code-text " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 15, "color" to "#1C1F27", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")))
            }
        // Along with the empty inject, emits, props and components below, this sets defaults that
        // declare no props or events and register no local components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
