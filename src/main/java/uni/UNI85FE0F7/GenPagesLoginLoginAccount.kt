/*
 * Builds the phone-and-password login page. A setup function creates reactive refs for the
 * account, password, agreement flag, focus flags and password visibility, then returns a render
 * function that reads those refs to build the view tree inside a uni-page-view with header and
 * container slots. Input events write back into the refs, and focus events switch the highlight
 * class on each input row. The computed canLogin both styles the login button and gates the login
 * handler, which packs the fields into ILogin for handleLogin. An account query value prefills the
 * phone field, and the typed account travels along when switching to the SMS login page.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Page subclass whose behaviour comes from the companion's setup; the constructor only forwards
 * the instance and renderer to Page.
 */
open class GenPagesLoginLoginAccount : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. The refs declared here live for the page's lifetime and are
        // captured by the closures below and by the returned render function, which re-reads their
        // .value on each render.
        var setup: (__props: GenPagesLoginLoginAccount) -> Any? = fun(__props: GenPagesLoginLoginAccount): Any? {
            // The !! throws if there is no current instance, so setup must only be called while
            // the framework is setting up this component.
            val `__ins` = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesLoginLoginAccount
            val __localState = __ins.renderCache
            
            // 当前操作为账号密码登录
            val account = ref("")
            val password = ref("")
            // Starts unchecked; only the checkbox's click changes it, and login passes it on
            // without checking it.
            val agreed = ref(false)
            // Each focus flag drives the highlight class on its own input row: onFocus sets it and
            // onBlur clears it.
            val isAccountFocused = ref(false)
            val isPasswordFocused = ref(false)
            
            // 密码显示/隐藏
            val passwordVisible = ref(false)
            // With passwordVisible false (the starting state) this yields "eye1" and the input
            // stays masked because its password prop is true; one tap gives "eye" and shows the
            // text.
            val eyeIcon = computed(fun(): String {
                return if (passwordVisible.value) "eye"
                else "eye1"
            }
            )
            
            // Only reachable through the eye icon, which is rendered only while the password is
            // non-empty.
            val togglePasswordVisible = fun(){
                passwordVisible.value = !passwordVisible.value
            }
            
            // Emptying account also drops the delete icon on the next render, since that icon is
            // shown only while account has text.
            val clearAccount = fun(){
                account.value = ""
            }
            
            // 账号登录按钮
            val canLogin = computed(fun(): Boolean {
                // True only when validatePhone accepts the account and the password has at least
                // one character. For example, a password of "" gives false whatever the account,
                // so the button gets login-btn-disabled; the input's maxlength of 20 bounds the
                // other end.
                return validatePhone(account.value) && password.value.length >= 1
            }
            )
            
            // The checkbox's checked prop is bound to agreed, so each tap flips this ref and the
            // box redraws from it.
            val toggleAgreed = fun(){
                agreed.value = !agreed.value
            }
            
            val login = fun(){
                // The button is a plain view whose onClick fires even while styled as disabled, so
                // this check is what stops a login with fields that fail canLogin.
                if (!canLogin.value) return
                // Argument order is agreed, the literal 1, account, password; agreed is passed
                // through as-is rather than checked here.
                val params = ILogin(agreed.value, 1, account.value, password.value)
                handleLogin(params)
            }
            
            // 跳转到短信登录页
            val gotoSmsLogin = fun(){
                // The account text is appended to the query unchanged, so whatever was typed goes
                // along; redirectTo replaces this page instead of stacking a new one on it.
                redirectTo(RedirectToOptions(url = "/pages/login/loginSms?account=" + account.value));
            }
            
            // 从页面参数回填账号
            onLoad(fun(options: OnLoadOptions){
                // A missing account key falls back to "", and the check below then leaves the
                // field as it was; a non-empty value overwrites the starting empty ref.
                var acc = options["account"] ?: "";
                if (acc != "") {
                    account.value = acc;
                }
            })
            // Render function, run on every re-render: it resolves the child components and
            // rebuilds the whole tree from the current ref values.
            return fun(): Any? {
                // Components are looked up on each render; the three uni- components are resolved
                // together with their generated classes, checkbox by its name alone.
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val _component_checkbox = resolveComponent("checkbox")
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                // The page shell receives status bar, header and background props plus two named
                // slots: header holds the navbar, and container holds the form and the protocol
                // row.
                return _cV(_component_uni_page_view, _uM("isShowsStatusBar" to true, "isShowHeader" to true, "isShowBg" to true, "pageBg" to "/static/bg_login.png"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite)
                    )
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    // The form column comes first, then the protocol row, which the styles place
                    // absolutely 25 units from the bottom across the full width.
                    return _uA(
                        _cE("view", _uM("class" to "login-content-wrap"), _uA(
                            _cE("view", _uM("class" to "login-content"), _uA(
                                _cE("text", _uM("class" to "title-main"), "HELLO！"),
                                _cE("text", _uM("class" to "title-sub"), "欢迎使用饺子英语精灵"),
                                _cE("view", _uM("class" to "input-group"), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "input-row",
                                        _uM("highlight" to isAccountFocused.value)
                                    ))), _uA(
                                        _cV(_component_uni_custom_icons, _uM("class" to "input-icon", "icon-name" to "app", "size" to "24")),
                                        _cE("input", _uM("class" to "input", "modelValue" to account.value, "onInput" to fun(`$event`: UniInputEvent){
                                            // Typing copies the input's value into account, which
                                            // refreshes canLogin and the delete icon; the number
                                            // type and maxlength of 11 limit what the field
                                            // accepts.
                                            trySetRefValue(account, `$event`.detail.value)
                                        }
                                        , "type" to "number", "placeholder" to "请输入手机号", "maxlength" to 11, "placeholder-style" to "color:rgba(0, 13, 43, 0.46)", "onFocus" to fun(){
                                            isAccountFocused.value = true
                                        }, "onBlur" to fun(){
                                            isAccountFocused.value = false
                                        }), null, 40, _uA(
                                            "modelValue",
                                            "onFocus",
                                            "onBlur"
                                        )),
                                        if (account.value.length > 0) {
                                            // Shown only while account has text; tapping it runs
                                            // clearAccount, which empties the ref and so removes
                                            // this icon again.
                                            _cV(_component_uni_custom_icons, _uM("key" to 0, "icon-name" to "delete", "size" to "24", "color" to "rgba(0, 29, 85, 0.21)", "onClick" to clearAccount))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 2),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "input-row",
                                        _uM("highlight" to isPasswordFocused.value)
                                    ))), _uA(
                                        _cV(_component_uni_custom_icons, _uM("class" to "input-icon", "icon-name" to "lock", "size" to "24")),
                                        _cE("input", _uM("class" to "input", "modelValue" to password.value, "onInput" to fun(`$event`: UniInputEvent){
                                            // Each keystroke stores the value in password, so the
                                            // eye icon appears once the first character is entered
                                            // and canLogin is re-evaluated.
                                            trySetRefValue(password, `$event`.detail.value)
                                        }
                                        , "type" to "text", "password" to !passwordVisible.value, "placeholder" to "请输入密码", "maxlength" to 20, "placeholder-style" to "color:rgba(0, 13, 43, 0.46)", "onFocus" to fun(){
                                            isPasswordFocused.value = true
                                        }, "onBlur" to fun(){
                                            isPasswordFocused.value = false
                                        }), null, 40, _uA(
                                            "modelValue",
                                            "password",
                                            "onFocus",
                                            "onBlur"
                                        )),
                                        if (password.value.length > 0) {
                                            // The icon name comes from eyeIcon, so it swaps
                                            // between eye1 and eye as passwordVisible flips; the
                                            // icon is absent while the password is empty.
                                            _cV(_component_uni_custom_icons, _uM("key" to 0, "icon-name" to eyeIcon.value, "size" to "24", "onClick" to togglePasswordVisible), null, 8, _uA(
                                                "icon-name"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 2)
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "login-btn",
                                    _uM("login-btn-disabled" to !canLogin.value)
                                )), "onClick" to login), _uA(
                                    _cE("text", _uM("class" to "login-btn-text"), "登录")
                                ), 2),
                                _cE("text", _uM("class" to "other-login", "onClick" to gotoSmsLogin), "短信登录")
                            )),
                            _cE("view", _uM("class" to "protocol-row"), _uA(
                                _cE("view", _uM("class" to "protocol-checkbox"), _uA(
                                    _cV(_component_checkbox, _uM("checked" to agreed.value, "class" to "checkbox", "onClick" to toggleAgreed), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The checkbox's default slot supplies the leading label
                                        // text; the two agreement links follow as sibling texts in
                                        // the same row.
                                        return _uA(
                                            _cE("text", _uM("class" to "item"), "我已阅读并同意 ")
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "checked"
                                    ))
                                )),
                                _cE("text", _uM("class" to "item link", "onClick" to unref(goUserAgreement)), "《平台服务协议》", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "item"), " 和 "),
                                _cE("text", _uM("class" to "item link", "onClick" to unref(goPrivacy)), "《隐私政策》", 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        // Component options are all empty: no props, emits, injections or registered components,
        // since child components are resolved inside the render function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Computed once, on first access, through lazy; styles0's getter, by contrast, builds a
        // fresh map every time it is read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Outer keys are class names, and each inner key is the ancestor selector under
                // which those rules apply, with "" meaning no ancestor. So login-content gets side
                // margins of 24 normally but 60 under .isPad .login-content-wrap, and an input
                // row's border changes from #FFFFFF to #3263F6 while it carries highlight.
                return _uM("login-content-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "login-content" to _uM("" to _uM("marginTop" to 0, "marginRight" to 24, "marginBottom" to 0, "marginLeft" to 24, "paddingTop" to 40), ".isPad .login-content-wrap " to _uM("marginTop" to 0, "marginRight" to 60, "marginBottom" to 0, "marginLeft" to 60)), "title-main" to _uM(".login-content " to _uM("fontSize" to 28, "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 10)), "title-sub" to _uM(".login-content " to _uM("fontSize" to 22, "fontWeight" to "bold", "color" to "#1C1F27")), "title-text" to _uM(".login-content " to _uM("fontSize" to 14, "color" to "#1C1F27")), "login-btn" to _uM(".login-content " to _uM("height" to 58, "backgroundImage" to "none", "backgroundColor" to "#3263F6", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "alignItems" to "center", "justifyContent" to "center"), ".login-content .login-btn-disabled" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(50,99,246,0.4)")), "login-btn-text" to _uM(".login-content .login-btn " to _uM("color" to "#F9FAFB", "fontSize" to 17)), "other-login" to _uM(".login-content " to _uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "fontSize" to 14, "color" to "#3263F6", "width" to 100, "marginTop" to 34, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "sms-btn" to _uM(".login-content " to _uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "color" to "#3263F6", "fontSize" to 16, "display:after" to "none"), ".login-content .disabled" to _uM("opacity" to 0.4)), "tip-text" to _uM(".login-content " to _uM("color" to "rgba(0,13,43,0.46)", "fontSize" to 12)), "input-group" to _pS(_uM("width" to "100%", "marginTop" to 50, "marginBottom" to 30)), "input-row" to _uM(".input-group " to _uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 20, "paddingTop" to 18, "paddingRight" to 12, "paddingBottom" to 18, "paddingLeft" to 12, "height" to 58, "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.4)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16), ".input-group .highlight" to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3263F6", "borderRightColor" to "#3263F6", "borderBottomColor" to "#3263F6", "borderLeftColor" to "#3263F6"), ".input-group .mb-0" to _uM("marginBottom" to 0)), "input-icon" to _uM(".input-group .input-row " to _uM("marginRight" to 12)), "input" to _uM(".input-group .input-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 16, "color" to "#1C1F27", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "protocol-row" to _uM("" to _uM("position" to "absolute", "bottom" to 25, "left" to "0%", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "justifyContent" to "center"), ".isPad .login-content-wrap " to _uM("bottom" to 25)), "protocol-checkbox" to _uM(".protocol-row " to _uM("flexDirection" to "row", "alignItems" to "center")), "item" to _uM(".protocol-row " to _uM("fontSize" to 13, "color" to "#1C1F27")), "link" to _uM(".protocol-row " to _uM("fontSize" to 13, "color" to "#3263F6")), "img-code" to _pS(_uM("width" to "100%")), "img-code-icon" to _uM(".img-code " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "img" to _uM(".img-code .img-code-icon " to _uM("width" to 95, "height" to 38, "marginRight" to 12)), "sms-code-text" to _uM(".img-code " to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)", "borderRightColor" to "rgba(35,36,45,0.06)", "borderBottomColor" to "rgba(35,36,45,0.06)", "borderLeftColor" to "rgba(35,36,45,0.06)", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 14, "paddingTop" to 18, "paddingRight" to 12, "paddingBottom" to 18, "paddingLeft" to 12, "height" to 58, "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.4)", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16), ".img-code .highlight" to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3263F6", "borderRightColor" to "#3263F6", "borderBottomColor" to "#3263F6", "borderLeftColor" to "#3263F6")), "sms-code-input" to _uM(".img-code .sms-code-text " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 15, "color" to "#1C1F27", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")))
            }
    }
}
