/*
 * Renders a full-screen consent dialog with two document links and two buttons, and turns the
 * choice into either the app's continued start or its exit. setup builds the agree and refuse
 * handlers once and returns the render function that wires them to the buttons. The link handlers
 * call module-level functions. Styles are flat class-name maps merged once through _nCS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Consent page opened by GenApp.onLaunch when checkPrivacyAgreed reports no consent. Agreeing
 * stores "agreed", runs the deferred startup and opens the entry page; refusing stores
 * "disagreed" and leaves the app.
 */
open class GenPagesLoginPrivacyModal : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // setup runs once for each page instance while it is being mounted. Its closures live as
        // long as the page, and the function it returns is the render function, called again on
        // each re-render.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLoginPrivacyModal) -> Any? = fun(__props: GenPagesLoginPrivacyModal): Any? {
            // getCurrentInstance only has an instance during setup, so the !! throws if setup is
            // called at any other time.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginPrivacyModal
            val _cache = __ins.renderCache
            // 同意：保存同意状态，执行同意后的初始化，进入首页
            val agree = fun(){
                // The flag write and initAfterAgreed both start before reLaunch, which closes
                // every open page including this one and opens the entry page alone.
                setShowPrivacyModal(false)
                initAfterAgreed()
                reLaunch(ReLaunchOptions(url = "/pages/liveClass/home/index"))
            }
            // 不同意：保存拒绝状态并退出应用，下次启动时仍会询问
            val refuse = fun(){
                // The refusal is written first because exit ends the app, so lines after it cannot
                // be relied on to run.
                setShowPrivacyModal(true)
                exit(null)
            }
            // The render closure reuses the agree and refuse functions created above, so the
            // buttons keep the same handler objects across renders.
            return fun(): Any? {
                return _cE("view", _uM("class" to "privacy-page"), _uA(
                    _cE("view", _uM("class" to "privacy-box"), _uA(
                        _cE("text", _uM("class" to "privacy-title"), "用户协议与隐私政策"),
                        _cE("text", _uM("class" to "privacy-content"), "欢迎使用本应用！在使用我们的服务前，请您仔细阅读并充分理解《平台服务协议》和《隐私政策》。我们会按照上述协议收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述协议。"),
                        _cE("view", _uM("class" to "privacy-links"), _uA(
                            _cE("text", _uM("class" to "privacy-link", "onClick" to fun(){
                                // navigateTo pushes the document page above this one, so going
                                // back returns to the same choice; opening a document records
                                // nothing.
                                goUserAgreement()
                            }), "《平台服务协议》"),
                            _cE("text", _uM("class" to "privacy-link", "onClick" to fun(){
                                goPrivacy()
                            }), "《隐私政策》")
                        )),
                        _cE("view", _uM("class" to "privacy-btns"), _uA(
                            _cE("view", _uM("class" to "privacy-btn privacy-btn-refuse", "onClick" to refuse), _uA(
                                _cE("text", _uM("class" to "privacy-btn-text-refuse"), "不同意")
                            )),
                            _cE("view", _uM("class" to "privacy-btn privacy-btn-agree", "onClick" to agree), _uA(
                                _cE("text", _uM("class" to "privacy-btn-text-agree"), "同意")
                            ))
                        ))
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built once on first access, unlike styles0, whose getter builds a new map on every read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Both buttons take flexGrow 1 with a 0% basis, so they share the row equally
                // after the refuse button's 12-unit right margin. A height of 44 with corner radii
                // of 22 gives each button fully round ends. The page centres the 300-wide white
                // box on a 40% black backdrop.
                return _uM("privacy-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0.4)")), "privacy-box" to _pS(_uM("width" to 300, "paddingTop" to 24, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#FFFFFF")), "privacy-title" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#1C1F27", "textAlign" to "center", "marginBottom" to 16)), "privacy-content" to _pS(_uM("fontSize" to 14, "lineHeight" to "22px", "color" to "#4B5563")), "privacy-links" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "marginTop" to 12, "marginBottom" to 20)), "privacy-link" to _pS(_uM("fontSize" to 14, "color" to "#3263F6")), "privacy-btns" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")), "privacy-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22)), "privacy-btn-refuse" to _pS(_uM("marginRight" to 12, "backgroundColor" to "#F4F6FD")), "privacy-btn-agree" to _pS(_uM("backgroundColor" to "#3263F6")), "privacy-btn-text-refuse" to _pS(_uM("fontSize" to 16, "color" to "#4B5563")), "privacy-btn-text-agree" to _pS(_uM("fontSize" to 16, "color" to "#FFFFFF")))
            }
    }
}
