/*
 * Runs the SMS-code login screen, which becomes a change-phone screen when opened with fromPage
 * set to my. The setup function keeps the form in the reactive loginInfo object, plus refs for
 * focus, the captcha modal, the countdown and agreement. It also defines the handlers, registers
 * onLoad, and returns a render function that rebuilds the view from that state. To send a code it
 * first checks the phone locally, then asks getMobileStatus whether an image captcha is needed; if
 * so the modal opens and its confirm button calls sendSms, otherwise sendSms runs at once. A
 * successful send locks the send button for 60 seconds, and submitting goes to handleLogin or
 * handleUpdateMobile depending on the mode set in onLoad.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass for this screen; its behaviour lives in the companion's setup function and style
 * table, and the class body adds no members of its own.
 */
open class GenPagesLoginLoginSms : Page {
    /**
     * Only forwards the component instance and renderer to Page; no per-instance state is kept
     * here, since setup holds everything in closures.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }

    /**
     * Holds the page's setup function, its style table and its props, emits, inject and components
     * settings, which are all empty.
     */
    companion object {
        /**
         * Runs once per page instance. Every ref, handler and timer variable below is a local
         * captured by closures, so each page instance has its own state. The returned lambda is
         * the render function, which runs again whenever a reactive value it reads changes.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(__props: GenPagesLoginLoginSms): Any {
            // The !! throws if there is no current component instance, so this must run during the
            // component's setup phase.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginLoginSms
            val _cache = __ins.renderCache
            // Switches the page into change-phone mode; only onLoad sets it, and the render
            // function reads it to swap the titles and submit button and to hide the protocol row.
            val isChangePhone = ref(false) // 是否是换手机号
            
            // Set to true by onSendSmsClick and to false by onImageModalAction; bound to the
            // modal's show prop.
            val showImageModal = ref(false); // 是否显示图形验证码
            // Captcha image data with line breaks removed, bound directly as the image src; it
            // stays empty until getImageCode succeeds.
            val imgCodeBase64 = ref("") // base64图形

            // The three focus flags are set by the onFocus and onBlur handlers of their inputs;
            // they only add the highlight class that draws the blue border.
            val phoneFocused = ref(false); // 手机号焦点
            val smsFocused = ref(false); // 验证码焦点
            val imgCodeFocused = ref(false); // 图形验证码焦点

            // The single reactive form object. phone and smsCode come from the two inputs, and
            // image_key and image_code come from getImageCode and the captcha input. sendSms,
            // canLogin and the submit handlers all read it, so a write to any field updates the
            // view.
            val loginInfo: LoginInfo = reactive(
                LoginInfo(
                    phone = "",
                    image_key = "",
                    image_code = "",
                    smsCode = ""
                )
            );

            
            // Label of the send button: either this default text or the countdown text, such as
            // 45s后重试, while the button is locked.
            val smsBtnText = ref("发送验证码");
            // True from a successful send until the countdown reaches 0; it disables the button
            // and also makes sendBtnSms return early.
            var smsBtnDisabled = ref(false); // 发送按钮禁用
            // Must be true before goLogin goes on; toggled by the checkbox and forced to true in
            // change-phone mode.
            var agreed = ref(false); // 是否同意协议

            // Id returned by setInterval, null until the first successful send; the tick callback
            // stops the timer through it.
            var intervalId: Number? = null;
            // Seconds left in the lock. It drops by one per tick and goes back to 60 when it
            // reaches 0, so the next send starts a fresh 60-second lock.
            var countdown: Number = 60; // 倒计时60秒
            
            // 计算属性：是否可以提交
            val canLogin = computed(fun(): Boolean {
                // The phone must pass validatePhone and the code needs at least 4 characters. With
                // the input's maxlength of 6, codes of 4 to 6 characters qualify: 1234 passes the
                // length check, 123 does not.
                return validatePhone(loginInfo.phone) && loginInfo.smsCode.length >= 4;
            });
            
            /**
             * 清空手机号
             */
            fun clearPhone() {
                // Only empties the phone; the render function then hides the delete icon, whose
                // condition is a phone length above 0.
                loginInfo.phone = "";
            }
            
            /**
             * 切换同意状态
             */
            fun toggleAgreed() {
                // Bound to the checkbox click; goLogin refuses to go on while this flag is false.
                agreed.value = !agreed.value;
            }
            
            /**
             * 发送验证码
             */
            fun sendSms() {
                // Request body for getSmsVerifyCode. image_code and image_key are empty unless a
                // captcha was fetched and not cancelled, so on the direct path they are sent
                // blank.
                var params = _uO(
                    "mobile" to loginInfo.phone,
                    "image_code" to loginInfo.image_code,
                    "image_key" to loginInfo.image_key
                );
                // A result of 0 counts as success and starts the countdown; any other result shows
                // the server's msg as a toast and leaves the button enabled.
                getSmsVerifyCode(params).then(fun(res: UTSJSONObject){
                    
                    if (numberEquals(res.get("result"), 0)) {
                        smsBtnDisabled.value = true;
                        // Shows 60s后重试 at once, because setInterval runs its callback only after
                        // the first 1000 ms.
                        smsBtnText.value = countdown.toString(10) + "s后重试";
                        
                        // Each tick lowers countdown by one: 60 becomes 59 after one second. After
                        // 60 ticks it reaches 0; the timer is then stopped, the label and button
                        // are reset, and countdown goes back to 60.
                        intervalId = (setInterval(fun(){
                            countdown--;
                            smsBtnText.value = countdown.toString(10) + "s后重试";
                            
                            if (countdown <= 0) {
                                // intervalId is already set here, because setInterval returns its
                                // id synchronously and the first tick runs later.
                                clearInterval(intervalId !!)
                                smsBtnText.value = "发送验证码";
                                smsBtnDisabled.value = false;
                                countdown = 60;
                            }
                        }, 1000));
                        
                    } else {
                        // Failure path: the server's msg becomes the toast title and no countdown
                        // starts.
                        showToast(
                          ShowToastOptions(
                              title = res.get("msg") as String,
                              icon = "none"
                          )
                        )
                    }  
                })
               
            }

            /**
             * 获取图形验证码
             */
            fun getImageCode(): UTSPromise<Unit> {
                // Returns a promise, but onSendSmsClick does not wait for it, so the modal opens
                // before the image arrives. On a non-zero result nothing changes and the previous
                // image stays.
                return wrapUTSPromise(suspend {
                    val res = await(getImageVerifyCode());
                    if (numberEquals(res.get("result"), 0)) {
                        val data = res.get("data") as UTSJSONObject;
                        var base64= (data.get("base64") as String) ;
                        // 移除 \n 和 \r 字符
                        base64 = base64.replace(UTSRegExp("\\n", "g"), "");
                        base64 = base64.replace(UTSRegExp("\\r", "g"), "");

                        imgCodeBase64.value  = base64;
                        // key is stored as image_key and code as image_code; sendSms sends both
                        // back. The modal input is bound to image_code, so the returned code shows
                        // in it at once.
                        loginInfo.image_key = data.get("key") as String;
                        loginInfo.image_code =  data.get("code") as String;
                    }
                })
            }
            
            /**
             * 发送验证码点击时展示图形验证码并获取图片
             */
            fun onSendSmsClick() {
                
                // Opens the modal first; the image appears when getImageCode later sets
                // imgCodeBase64.
                showImageModal.value = true;
                getImageCode()
            }
            
            /**
             *  展示图形验证码 取消/确认
             * @param action  展示图形点击确认 相当于再次 请求接口发送短信验证码
             */
            fun onImageModalAction(action: String) {
                // The modal closes for either action before any request is made.
                showImageModal.value = false;
                if (action == "confirm") {
                    // Confirm sends the SMS with whatever image_key and image_code loginInfo holds
                    // at that moment, including any edits typed into the modal input.
                    sendSms()
                } else {
                    // Cancel empties both captcha fields, so a later send that skips the captcha
                    // carries no captcha values.
                    loginInfo.image_key = ""
                    loginInfo.image_code = ""
                }
               
            }

            /**
             * 点击发送验证码
             */
            fun sendBtnSms(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Repeats the button's disabled state as a check, so a click during the
                    // countdown does nothing.
                    if (smsBtnDisabled.value) {
                        return@w
                    }
                    // 验证手机号
                    if (loginInfo.phone.length == 0) {
                        showToast(
                          ShowToastOptions(
                              title = "请输入手机号",
                              icon = "none"
                          )
                        )
                        return@w
                    }

                    // Accepts exactly 11 digits: a leading 1, a second digit from 3 to 9, then 9
                    // more digits. 13812345678 passes; 12812345678 (second digit 2) and 1381234567
                    // (10 digits) fail.
                    val mobileReg = UTSRegExp("^1[3-9]\\d{9}$");
                    if (!mobileReg.test(loginInfo.phone)) {
                        
                          showToast(
                            ShowToastOptions(
                                title = "仅支持中国大陆手机号",
                                icon = "none"
                            )
                          )
                        return@w
                    }

                    // Asks the server about this number before sending; the response is cast to a
                    // JSON object.
                    val res = await(getMobileStatus(_uO(
                        "mobile" to loginInfo.phone
                    ))) as UTSJSONObject;
                    val data = res.get("data") as UTSJSONObject?;
                    // A captcha is required only when result is 0 and data.image_v is 1; a
                    // non-zero result or an image_v other than 1 goes straight to sendSms.
                    if (numberEquals(res.get("result"), 0) && numberEquals(data?.get("image_v"), 1)) {
                        // image_v 为 1 时需先完成图形验证码
                        onSendSmsClick()
                    } else {
                        sendSms()
                    }
                })
            }

            /**
             * 登录
             */
            fun goLogin(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The login button can always be clicked, because its disabled look is only a
                    // class, so this check is what stops an incomplete form, silently.
                    if (!canLogin.value) {
                        return@w
                    }
                    // Agreement is checked after the form itself, so an incomplete form returns
                    // without a toast, while a complete form without agreement shows one.
                    if (!agreed.value) {
                        showToast(
                          ShowToastOptions(
                              title = "请勾选下方的平台服务协议与隐私政策",
                              icon = "none"
                          )
                        )
                        return@w
                    }

                    // type 0 is SMS login, as noted inline; checked is always true here because
                    // the agreed check above has passed.
                    val loginParams = ILogin(
                        checked = agreed.value,
                        type = 0, // 短信登录
                        phone = loginInfo.phone,
                        smsCode = loginInfo.smsCode
                    );
                    
                    // Hands the parameters to handleLogin; this function does nothing further
                    // after the call.
                    handleLogin(loginParams);
                })
            }
            
            // 其他方式登录
            fun goAccountLogin() {
                // redirectTo replaces this page instead of stacking a new one; the current phone
                // goes along as account, the same key onLoad reads to prefill the phone.
                redirectTo(RedirectToOptions(
                    url = "/pages/login/loginAccount?account=" + loginInfo.phone
                ));
            }
            
            // 提交换手机号
            fun submitUpdateMobile() {
                // Uses the same canLogin rule as login but skips the agreement check; change-phone
                // mode has already set agreed to true in onLoad and hides the protocol row.
                if (!canLogin.value) return;
                
                
                handleUpdateMobile(loginInfo.phone, loginInfo.smsCode);
            }

            // Runs with the page's query options. The two keys are handled independently, so one
            // call can both prefill the phone and turn on change-phone mode.
            onLoad(fun(options: OnLoadOptions){
                // 如果通过账户登录过来的手机号，自动填充
                var account = options.get("account") ?: "";
                if (account != "") {
                    loginInfo.phone = account;
                }
                
                // 处理换手机号（从其他页面跳转过来）
                val fromPage = options.get("fromPage") ?: "";
                // Only the exact value my turns on change-phone mode; any other or missing
                // fromPage keeps normal SMS login.
                if (fromPage == "my") {
                    // 从"我的"页面过来，是换手机号
                    isChangePhone.value = true;
                    agreed.value = true; // 不需要勾选协议
                }
            })
            
            // Resolves the child components on each call and reads the refs through unref, so a
            // change to any of them re-renders the page.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val _component_uni_moda = resolveEasyComponent("uni-moda", GenComponentsUniModaUniModaClass)
                val _component_checkbox = resolveComponent("checkbox")
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                // Page view with status bar, header and background image. Its header slot holds
                // the navbar; its container slot holds the form, the captcha modal and the
                // protocol row.
                return _cV(_component_uni_page_view, _uM("isShowsStatusBar" to true, "isShowHeader" to true, "isShowBg" to true, "pageBg" to "/static/bg_login.png"), _uM("header" to withSlotCtx((fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite)
                    )
                })), "container" to withSlotCtx((fun(): UTSArray<Any?> {
                    // The titles, the submit area and the protocol row below all branch on
                    // isChangePhone.
                    return _uA(
                        _cE("view", _uM("class" to "login-content-wrap"), _uA(
                            _cE("view", _uM("class" to "login-content"), _uA(
                                _cE("text", _uM("class" to "title-main"), _tD(if (unref(isChangePhone)) {
                                    "更换手机号"
                                } else {
                                    "短信登录"
                                }), 1),
                                _cE("text", _uM("class" to "title-text"), _tD(if (unref(isChangePhone)) {
                                    "请输入新手机号及验证码"
                                } else {
                                    "首次登录将自动创建账号"
                                }), 1),
                                _cE("view", _uM("class" to "input-group"), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "input-row", _uM(
                                            "highlight" to unref(phoneFocused)
                                        )
                                    ))), _uA(
                                        _cV(_component_uni_custom_icons, _uM("class" to "input-icon", "icon-name" to "app", "size" to "24")),
                                        _cE("input", _uM("class" to "input", "modelValue" to unref(loginInfo).phone, "onInput" to fun(`$event`: UniInputEvent){
                                            // Two-way binding written out: modelValue shows phone,
                                            // and onInput writes each edit back, which also
                                            // re-evaluates canLogin.
                                            unref(loginInfo).phone = `$event`.detail.value
                                        }
                                        , "type" to "number", "placeholder" to "请输入手机号", "maxlength" to 11, "placeholder-style" to "color:rgba(0, 13, 43, 0.46)", "onFocus" to fun(){
                                            phoneFocused.value = true
                                        }
                                        , "onBlur" to fun(){
                                            phoneFocused.value = false
                                        }
                                        ), null, 40, _uA(
                                            "modelValue",
                                            "onInput",
                                            "onFocus",
                                            "onBlur"
                                        )),
                                        if (unref(loginInfo).phone.length > 0) {
                                            // The delete icon is rendered only while the phone is
                                            // non-empty, and clicking it calls clearPhone.
                                            _cV(_component_uni_custom_icons, _uM("key" to 0, "icon-name" to "delete", "size" to "24", "color" to "rgba(0, 29, 85, 0.21)", "onClick" to fun(){
                                                clearPhone()
                                            }
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 2),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "input-row", _uM(
                                            "highlight" to unref(smsFocused)
                                        )
                                    ))), _uA(
                                        _cV(_component_uni_custom_icons, _uM("class" to "input-icon", "icon-name" to "message", "size" to "24")),
                                        _cE("input", _uM("class" to "input", "modelValue" to unref(loginInfo).smsCode, "onInput" to fun(`$event`: UniInputEvent){
                                            // Same written-out binding for smsCode, whose length
                                            // feeds canLogin's minimum of 4. The send button
                                            // beside it takes both its style and its disabled
                                            // state from smsBtnDisabled and calls sendBtnSms.
                                            unref(loginInfo).smsCode = `$event`.detail.value
                                        }
                                        , "type" to "number", "placeholder" to "请输入验证码", "maxlength" to 6, "placeholder-style" to "color:rgba(0, 13, 43, 0.46)", "onFocus" to fun(){
                                            smsFocused.value = true
                                        }
                                        , "onBlur" to fun(){
                                            smsFocused.value = false
                                        }
                                        ), null, 40, _uA(
                                            "modelValue",
                                            "onInput",
                                            "onFocus",
                                            "onBlur"
                                        )),
                                        _cE("button", _uM("class" to _nC(_uA(
                                            "sms-btn", _uM(
                                                "disabled" to unref(smsBtnDisabled)
                                            )
                                        )), "disabled" to unref(smsBtnDisabled), "onClick" to ::sendBtnSms), _tD(unref(smsBtnText)), 11, _uA(
                                            "disabled"
                                        ))
                                    ), 2),
                                    _cE("text", _uM("class" to "tip-text"), "如收不到短信，请联系客服索要临时验证码")
                                )),
                                if (isTrue(unref(isChangePhone))) {
                                    // Change-phone mode shows a single 提交 button wired to
                                    // submitUpdateMobile and no account-login link.
                                    _cE("view", _uM("key" to 0, "class" to _nC(_uA(
                                        "login-btn", _uM(
                                            "login-btn-disabled" to !unref(canLogin)
                                        )
                                    )), "onClick" to ::submitUpdateMobile), _uA(_cE("text", _uM("class" to "login-btn-text"), "提交")), 2)
                                } else {
                                    // Normal mode shows the 登录 button, wired to goLogin, plus the
                                    // 账号登录 link to goAccountLogin. The button's disabled class
                                    // only changes its look; goLogin checks canLogin itself.
                                    _cE(Fragment, _uM("key" to 1), _uA(_cE("view", _uM("class" to _nC(_uA(
                                        "login-btn", _uM(
                                            "login-btn-disabled" to !unref(canLogin)
                                        )
                                    )), "onClick" to ::goLogin), _uA(_cE("text", _uM("class" to "login-btn-text"), "登录")), 2), _cE("text", _uM("class" to "other-login", "onClick" to ::goAccountLogin), "账号登录")), 64)
                                }
                            )),
                            _cV(_component_uni_moda, _uM("show" to unref(showImageModal), "onCancel" to fun(){
                                // Cancel and confirm both go through onImageModalAction, which
                                // closes the modal first.
                                onImageModalAction("cancel")
                            }
                            , "onConfirm" to fun(){
                                onImageModalAction("confirm")
                            }
                            , "title" to "请完成验证码"), _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                                // Modal body: the captcha image, a refresh icon that calls
                                // getImageCode again to replace the image, key and code, and a
                                // text input bound to image_code.
                                return _uA(
                                    _cE("view", _uM("class" to "img-code"), _uA(
                                        _cE("view", _uM("class" to "img-code-icon"), _uA(
                                            _cE("image", _uM("class" to "img", "src" to unref(imgCodeBase64)), null, 8, _uA("src")),
                                            _cV(_component_uni_custom_icons, _uM("icon-name" to "shuaxin", "size" to "20", "onClick" to ::getImageCode))
                                        )),
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "sms-code-text", _uM(
                                                "highlight" to unref(imgCodeFocused)
                                            )
                                        ))), _uA(
                                            _cE("input", _uM("class" to "sms-code-input", "type" to "text", "modelValue" to unref(loginInfo).image_code, "onInput" to fun(`$event`: UniInputEvent){
                                                // Typed characters overwrite the code that
                                                // getImageCode wrote into image_code.
                                                unref(loginInfo).image_code = `$event`.detail.value
                                            }
                                            , "placeholder" to "请输入图片中的字符", "maxlength" to 6, "placeholder-style" to "color:rgba(0, 13, 43, 0.46)", "onFocus" to fun(){
                                                // Only turns on the highlight border of the captcha
                                                // input row.
                                                imgCodeFocused.value = true
                                            }
                                            , "onBlur" to fun(){
                                                imgCodeFocused.value = false
                                            }
                                            ), null, 40, _uA(
                                                "modelValue",
                                                "onInput",
                                                "onFocus",
                                                "onBlur"
                                            ))
                                        ), 2)
                                    ))
                                )
                            })), "_" to 1), 8, _uA(
                                "show",
                                "onCancel",
                                "onConfirm"
                            )),
                            if (isTrue(!unref(isChangePhone))) {
                                // The protocol row is shown only outside change-phone mode. The
                                // checkbox's checked state follows agreed, and clicking it calls
                                // toggleAgreed; the two links call goUserAgreement and goPrivacy.
                                _cE("view", _uM("key" to 0, "class" to "protocol-row"), _uA(
                                    _cE("view", _uM("class" to "protocol-checkbox"), _uA(
                                        _cV(_component_checkbox, _uM("checked" to unref(agreed), "class" to "checkbox", "onClick" to ::toggleAgreed), _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("text", _uM("class" to "item"), "我已阅读并同意 ")
                                            )
                                        })), "_" to 1), 8, _uA(
                                            "checked"
                                        ))
                                    )),
                                    _cE("text", _uM("class" to "item link", "onClick" to unref(goUserAgreement)), "《平台服务协议》", 8, _uA("onClick")),
                                    _cE("text", _uM("class" to "item"), " 和 "),
                                    _cE("text", _uM("class" to "item link", "onClick" to unref(goPrivacy)), "《隐私政策》", 8, _uA("onClick"))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )
                })), "_" to 1))
            }
        }
        ;
        /**
         * Built once, on first access, from styles0 and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Style table keyed first by class name, then by a selector context (an empty key or _pS
         * for plain rules), then by property. For example, highlight under .input-group turns the
         * row border blue (#3263F6), and disabled under .login-content drops the send button to
         * 0.4 opacity.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("login-content-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "login-content" to _uM("" to _uM("marginTop" to 0, "marginRight" to 24, "marginBottom" to 0, "marginLeft" to 24, "paddingTop" to 40), ".isPad .login-content-wrap " to _uM("marginTop" to 0, "marginRight" to 60, "marginBottom" to 0, "marginLeft" to 60)), "title-main" to _uM(".login-content " to _uM("fontSize" to 28, "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 10)), "title-sub" to _uM(".login-content " to _uM("fontSize" to 22, "fontWeight" to "bold", "color" to "#1C1F27")), "title-text" to _uM(".login-content " to _uM("fontSize" to 14, "color" to "#1C1F27")), "login-btn" to _uM(".login-content " to _uM("height" to 58, "backgroundImage" to "none", "backgroundColor" to "#3263F6", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "alignItems" to "center", "justifyContent" to "center"), ".login-content .login-btn-disabled" to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(50,99,246,0.4)")), "login-btn-text" to _uM(".login-content .login-btn " to _uM("color" to "#F9FAFB", "fontSize" to 17)), "other-login" to _uM(".login-content " to _uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "fontSize" to 14, "color" to "#3263F6", "width" to 100, "marginTop" to 34, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "sms-btn" to _uM(".login-content " to _uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "color" to "#3263F6", "fontSize" to 16, "display:after" to "none"), ".login-content .disabled" to _uM("opacity" to 0.4)), "tip-text" to _uM(".login-content " to _uM("color" to "rgba(0,13,43,0.46)", "fontSize" to 12)), "input-group" to _pS(_uM("width" to "100%", "marginTop" to 50, "marginBottom" to 30)), "input-row" to _uM(".input-group " to _uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 20, "paddingTop" to 18, "paddingRight" to 12, "paddingBottom" to 18, "paddingLeft" to 12, "height" to 58, "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.4)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16), ".input-group .highlight" to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3263F6", "borderRightColor" to "#3263F6", "borderBottomColor" to "#3263F6", "borderLeftColor" to "#3263F6"), ".input-group .mb-0" to _uM("marginBottom" to 0)), "input-icon" to _uM(".input-group .input-row " to _uM("marginRight" to 12)), "input" to _uM(".input-group .input-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 16, "color" to "#1C1F27", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "protocol-row" to _uM("" to _uM("position" to "absolute", "bottom" to 25, "left" to "0%", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "justifyContent" to "center"), ".isPad .login-content-wrap " to _uM("bottom" to 25)), "protocol-checkbox" to _uM(".protocol-row " to _uM("flexDirection" to "row", "alignItems" to "center")), "item" to _uM(".protocol-row " to _uM("fontSize" to 13, "color" to "#1C1F27")), "link" to _uM(".protocol-row " to _uM("fontSize" to 13, "color" to "#3263F6")), "img-code" to _pS(_uM("width" to "100%")), "img-code-icon" to _uM(".img-code " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "img" to _uM(".img-code .img-code-icon " to _uM("width" to 95, "height" to 38, "marginRight" to 12)), "sms-code-text" to _uM(".img-code " to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)", "borderRightColor" to "rgba(35,36,45,0.06)", "borderBottomColor" to "rgba(35,36,45,0.06)", "borderLeftColor" to "rgba(35,36,45,0.06)", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 14, "paddingTop" to 18, "paddingRight" to 12, "paddingBottom" to 18, "paddingLeft" to 12, "height" to 58, "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.4)", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16), ".img-code .highlight" to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3263F6", "borderRightColor" to "#3263F6", "borderBottomColor" to "#3263F6", "borderLeftColor" to "#3263F6")), "sms-code-input" to _uM(".img-code .sms-code-text " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 15, "color" to "#1C1F27", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")))
            }
        /**
         * The page declares no props, emits or injections.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        /**
         * No components are registered here; the render function resolves each child component by
         * name when it runs.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
