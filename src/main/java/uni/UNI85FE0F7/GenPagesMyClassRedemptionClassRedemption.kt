/*
 * A uni-app page where the user types a redemption code, submits it with redeemClassHour and sees
 * the result in a modal. setup creates reactive state (the code, modal visibility, status and
 * class hours) and two computed values, then returns a render function that reads them, so any
 * change to that state redraws the input, the delete icon, the submit button's disabled class and
 * the modal. Submitting awaits the reply, fills status and opens the modal for the two handled
 * result codes, then always clears the input. Closing the modal resets status. styles holds the
 * page CSS, built once on first use from styles0.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * All page behavior lives in the companion's setup and styles; the constructor only passes the
 * instance and renderer on to Page.
 */
open class GenPagesMyClassRedemptionClassRedemption : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. The refs created here live as long as that instance and are
         * shared by the handlers and the returned render function.
         */
        var setup: (GenPagesMyClassRedemptionClassRedemption) -> Any? = fun(redemption: GenPagesMyClassRedemptionClassRedemption): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyClassRedemptionClassRedemption
            val _cache = __ins.renderCache
            // === 状态管理 ===
            val redemptionCode = ref("")
            // Bound to the modal's show prop; only submitRedemption sets it true and only
            // onModalAction sets it false.
            val isShowModal = ref(false)
            // Starts as "" and becomes "success" or "error" after a handled reply; any value other
            // than "success" gives the failure title, icon and text.
            val status = ref("")
            // Only written on success, from data.class_hour. An older value may remain, but it is
            // shown only while status is "success".
            val classHour = ref<Number>(0)
            // For example, status "error" or "" selects modal_image_02 and "success" selects
            // modal_image_03.
            val modalImage = computed {
                if (status.value == "success") {
                    "/static/modal_image_03.png"
                } else {
                    "/static/modal_image_02.png"
                }
            }
            // Because onInput trims, typing only spaces leaves the value at "" and this stays
            // false.
            val canSubmit = computed {
                redemptionCode.value.length > 0
            }
            val clearRedemptionCode = fun() {
                redemptionCode.value = ""
            }
            // The action string is not read, so confirm and cancel both close the modal and clear
            // status.
            val onModalAction = fun(action: String) {
                isShowModal.value = false
                status.value = ""
            }
            // The submit button only gets a disabled class and keeps its click handler, so this
            // guard is what stops an empty submit. The request runs inside a suspend block wrapped
            // in a promise, so the UI is not blocked while it waits.
            val submitRedemption = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!canSubmit.value) {
                        return@w
                    }
                    // Sends the code as card_number and suspends until the reply arrives.
                    val response = redeemClassHour(_uO("card_number" to redemptionCode.value)).await()
                    // numberEquals compares the result field as a number. 0 is treated as success.
                    if (numberEquals(response["result"], 0)) {
                        // 兑换成功
                        isShowModal.value = true
                        status.value = "success"
                        // Expects data to be an object with a numeric class_hour. If either cast
                        // fails, the block throws, the promise rejects and the input is not
                        // cleared.
                        val data = response["data"] as UTSJSONObject
                        classHour.value = data["class_hour"] as Number
                    } else if (numberEquals(response["result"], 800200101)) {
                        // 兑换码已失效
                        isShowModal.value = true
                        status.value = "error"
                    }
                    // Runs for every reply that gets this far. A result other than the two handled
                    // codes shows no modal and still empties the input.
                    redemptionCode.value = ""
                })
            }
            // Render function. It resolves the child components on every render and returns a
            // fragment whose siblings are the page view and the modal, so the modal sits outside
            // the page container.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                val _component_uni_moda = resolveEasyComponent("uni-moda", GenComponentsUniModaUniModaClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_uni_page_view, _uM("isShowBg" to true, "pageBg" to "/static/bg.png"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_uni_navbar_lite, _uM("title" to "课时兑换"))
                        )
                    }), "container" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "exchange-wrapper"), _uA(
                                _cE("image", _uM("src" to "/static/exchange_img.png", "class" to "modal-bg")),
                                _cE("view", _uM("class" to "redemption-container"), _uA(
                                    _cE("text", _uM("class" to "modal-title"), "课时兑换"),
                                    _cE("view", _uM("class" to "redemption-input-wrap"), _uA(
                                        _cE("input", _uM("class" to "redemption-input", "type" to "text", "modelValue" to redemptionCode.value, "onInput" to fun(event: UniInputEvent){
                                            // Stores the trimmed text, so typing "  ab " keeps
                                            // "ab". This differs from what was typed, which is why
                                            // modelValue is passed back to the input.
                                            trySetRefValue(redemptionCode, event.detail.value.trim())
                                        }, "placeholder" to "请输入兑换码", "placeholder-style" to "color:rgba(0, 13, 43, 0.46)"), null, 40, _uA(
                                            "modelValue"
                                        )),
                                        if (redemptionCode.value.length > 0) {
                                            // The delete icon appears only while the code is
                                            // non-empty and clicking it empties the ref. The
                                            // comment node in the else branch keeps the child
                                            // position stable when the icon is hidden.
                                            _cV(_component_uni_custom_icons, _uM("key" to 0, "icon-name" to "delete", "size" to "24", "color" to "rgba(0, 29, 85, 0.21)", "onClick" to clearRedemptionCode))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("text", _uM("class" to "redemption-tips"), "请按照xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx的格式输入兑换码，注意输入时需要保留短横线"),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "save-button-48",
                                        _uM("disabled" to !canSubmit.value)
                                    )), "onClick" to submitRedemption), _uA(
                                        _cE("text", _uM("class" to "save-button-48-text"), "提交")
                                    ), 2)
                                ))
                            ))
                        )
                    }), "_" to 1)),
                    _cV(_component_uni_moda, _uM("show" to unref(isShowModal), "isShowIcon" to true, "iconUrl" to unref(modalImage), "showCancel" to false, "onCancel" to fun(){
                        // Both modal buttons go through onModalAction. showCancel is false, so
                        // normally only confirm is visible.
                        onModalAction("cancel")
                    }, "onConfirm" to fun(){
                        onModalAction("confirm")
                    }, "title" to if (unref(status) == "success") {
                        "兑换成功"
                    } else {
                        "兑换失败"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "modal-text"), _uA(
                                if (unref(status) == "success") {
                                    // On success this shows "+" followed by the class hours, for
                                    // example classHour 3 renders "+3" next to "课时".
                                    _cE(Fragment, _uM("key" to 0), _uA(
                                        _cE("text", _uM("class" to "num"), "+" + _tD(unref(classHour)), 1),
                                        _cE("text", _uM("class" to "text"), "课时")
                                    ), 64)
                                } else {
                                    // Shown for every non-success status, which here means the
                                    // result code 800200101 branch.
                                    _cE("text", _uM("key" to 1, "class" to "text"), "此兑换码已失效")
                                }
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "show",
                        "iconUrl",
                        "onCancel",
                        "onConfirm",
                        "title"
                    ))
                ), 64)
            }
        }
        /**
         * Computed lazily on first access and then reused for every instance of this page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a new map on every access. Top-level keys are class names. Entries
         * nested under a selector such as ".redemption-container " apply only inside that
         * ancestor, and "modal-bg" is absolutely positioned behind the card with zIndex -1.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("exchange-wrapper" to _pS(_uM("position" to "relative")), "modal-bg" to _uM(".exchange-wrapper " to _uM("position" to "absolute", "top" to 0, "right" to 0, "zIndex" to -1, "width" to 183, "height" to 136)), "redemption-container" to _pS(_uM("marginTop" to 95, "marginRight" to 16, "marginBottom" to 95, "marginLeft" to 16, "paddingTop" to 30, "paddingRight" to 20, "paddingBottom" to 30, "paddingLeft" to 20, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#ffffff")), "modal-title" to _uM(".redemption-container " to _uM("fontSize" to 22, "fontWeight" to "bold", "color" to "#1C1F27")), "redemption-input-wrap" to _uM(".redemption-container " to _uM("flexDirection" to "row", "marginTop" to 30, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#DCEAFF", "borderRightColor" to "#DCEAFF", "borderBottomColor" to "#DCEAFF", "borderLeftColor" to "#DCEAFF", "height" to 58, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.4)", "alignItems" to "center", "justifyContent" to "center")), "redemption-input" to _uM(".redemption-container .redemption-input-wrap " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 58, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "fontSize" to 16, "color" to "#1C1F27")), "redemption-tips" to _uM(".redemption-container " to _uM("fontSize" to 12, "color" to "rgba(0,13,43,0.46)", "marginBottom" to 30, "lineHeight" to "20px")), "modal-text" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 14, "marginRight" to 0, "marginBottom" to 14, "marginLeft" to 0)), "num" to _uM(".modal-text " to _uM("fontSize" to 30, "fontWeight" to "bold", "color" to "#F84E40")), "text" to _uM(".modal-text " to _uM("fontSize" to 16, "color" to "#1C1F27", "marginLeft" to 2)))
            }
        /**
         * No props, emits, injections or locally registered components are declared. The child
         * components are resolved by name inside the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
