/*
 * Shows a form for adding or editing one shipping address (recipient name, mobile, region and
 * house number) and saves it to the server. On load, any address already in state.userInfo is
 * copied into reactive refs, which turns the form into edit mode. Input handlers and the region
 * picker in a bottom popup write into those same refs. saveAddress validates them and sends
 * updateAddress. On success it rebuilds the user info with the new address, then either emits
 * onSuccess when the hasCallBack prop is set, or shows a toast and navigates back. The render
 * function reads the refs again on every change, so field values, delete icons, button state and
 * the popup follow them directly.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Object
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import kotlin.lazy

/**
 * Component instance whose only instance member is the hasCallBack prop; all state and behaviour
 * are built per instance inside the companion's setup function.
 */
open class GenPagesMyComponentsAddressInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {
    }
    /**
     * Delegated to the `$props` map, so it reflects the value the parent passes. It decides
     * whether a successful save hands control back to the parent or leaves the page.
     */
    open var hasCallBack: Boolean by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * onSuccess is the one declared event, and the emit call sends it with no arguments.
         */
        var emits: Map<String, Any?> = _uM("onSuccess" to null)
        /**
         * Runs once per component instance. The refs and handlers it creates are captured by the
         * render function it returns, so they live as long as the instance.
         */
        var setup: (__props: GenPagesMyComponentsAddressInfo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyComponentsAddressInfo
            val _cache = __ins.renderCache
            // Local helper that forwards to the internal instance, so event names must match those
            // declared in emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val nickname = ref("") // 收货人姓名
            val mobile = ref("") // 收货人手机号
            val address = ref("") // 地址
            val houseNumber = ref("") // 门牌号
            // Region codes as strings in province, city, area order. onLoad and the picker confirm
            // handler always fill it together with address, so btnDisabled keeps saveAddress from
            // indexing it while it is still empty.
            val addressDefaultData = ref(_uA<String>()) // 默认地址
            val addressId = ref<Number>(0) // 地址id，新增保存为0
            // Controls whether the popup exists at all, because the render function only creates
            // it while this is true.
            val addressVisible = ref(false)
            // True if any of the four fields is empty. For example, name "Li" with an empty mobile
            // gives true. It drives the save button's disabled class and also makes saveAddress
            // return early, because the click handler stays attached either way.
            val btnDisabled = computed(fun(): Boolean {
                return nickname.value.length == 0 || mobile.value.length == 0 || address.value.length == 0 || houseNumber.value.length == 0
            }
            )
            // Edit mode is taken from shared state rather than from the page options. Numeric
            // region ids become decimal strings for the picker, so a province_id of 12 becomes
            // "12".
            onLoad(fun(options: OnLoadOptions){
                // address：不存在 ? 新增 : 编辑
                if (state.userInfo.address != null) {
                    val addressInfo: AddressInfo = state.userInfo.address!!
                    addressId.value = addressInfo.id
                    nickname.value = addressInfo.nickname
                    mobile.value = addressInfo.mobile
                    address.value = addressInfo.address
                    houseNumber.value = addressInfo.house_number
                    addressDefaultData.value = _uA(addressInfo.province_id.toString(10), addressInfo.city_id.toString(10), addressInfo.area_id.toString(10))
                }
            }
            )
            // Bound to the address row's onChildClick, and opening it mounts the popup.
            fun gen_selectAddress_fn() {
                addressVisible.value = true
            }
            val selectAddress = ::gen_selectAddress_fn
            // Used both as the popup's onClose and the picker's onClose, so either way of
            // dismissing removes the popup.
            fun gen_closePopupAddress_fn() {
                addressVisible.value = false
            }
            val closePopupAddress = ::gen_closePopupAddress_fn
            // Reads indices 0 to 2, so the picker must return at least three levels. Names are
            // joined with slashes, so A, B, C gives "A/B/C". The codes replace addressDefaultData,
            // so a reopened picker starts at the chosen region and the save request sends them.
            fun gen_comfirmPopupAddress_fn(addresss: UTSArray<AddressItem>) {
                address.value = "${addresss[0].name}/${addresss[1].name}/${addresss[2].name}"
                addressDefaultData.value = addresss.map(fun(addressItem): String {
                    return addressItem.code
                }
                )
            }
            val comfirmPopupAddress = ::gen_comfirmPopupAddress_fn
            // Trimmed on every input, so a name made only of spaces stays empty and keeps the save
            // button disabled.
            fun gen_onInputName_fn(ev: UniInputEvent) {
                nickname.value = ev.detail.value.trim()
            }
            val onInputName = ::gen_onInputName_fn
            // Stored as typed, without trimming. The format is checked only at save time by
            // validatePhone.
            fun gen_onInputMobile_fn(ev: UniInputEvent) {
                mobile.value = ev.detail.value
            }
            val onInputMobile = ::gen_onInputMobile_fn
            // Trimmed the same way as the name, so whitespace alone does not count as a house
            // number.
            fun gen_onInputHouseNumber_fn(ev: UniInputEvent) {
                houseNumber.value = ev.detail.value.trim()
            }
            val onInputHouseNumber = ::gen_onInputHouseNumber_fn
            // Clearing the ref empties the bound input on the next render and removes the delete
            // icon, because the icon only renders while the length is above 0.
            val clearName = fun() {
                nickname.value = ""
            }
            val clearMobile = fun() {
                mobile.value = ""
            }
            val clearHouseNumber = fun() {
                houseNumber.value = ""
            }
            var timeoutId: Number? = null
            // Checks run in a fixed order: empty fields, then name rules (passing 10 and 60 to
            // validateNickname), then phone format. Each failed check shows a 2-second toast and
            // stops before any request is sent.
            val saveAddress = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (btnDisabled.value) {
                        return@w
                    }
                    if (!validateNickname(nickname.value, 10, 60)) {
                        showToast(ShowToastOptions(title = "昵称不能包含特殊字符。长度不超过10个汉字或60个字母", icon = "none", duration = 2000))
                        return@w
                    }
                    if (!validatePhone(mobile.value)) {
                        showToast(ShowToastOptions(title = "手机号格式不正确", icon = "none", duration = 2000))
                        return@w
                    }
                    // Region codes are parsed back to numbers for the request, and address_id
                    // carries the current id, so a new address sends 0.
                    val resp = await(updateAddress(_uO("address_id" to addressId.value, "nickname" to nickname.value, "mobile" to mobile.value, "address" to address.value, "house_number" to houseNumber.value, "province_id" to parseInt(addressDefaultData.value[0]), "city_id" to parseInt(addressDefaultData.value[1]), "area_id" to parseInt(addressDefaultData.value[2]))))
                    // Only a result of 0 is handled; any other result ends the call with no
                    // message in this code.
                    if (numberEquals(resp["result"], 0)) {
                        val data: UTSJSONObject = resp["data"] as UTSJSONObject
                        // Keeps the returned id, so a later save from this same page sends it
                        // instead of 0.
                        addressId.value = data["user_address_id"] as Number
                        // Copies state.userInfo into a new object with the address replaced, then
                        // serializes it. Parsing it back on the next step yields a typed IUserInfo
                        // for setUserInfo.
                        val newUserInfoString = Object.assign(_uO(), state.userInfo, _uO(
                            "address" to AddressInfo(
                                id = data["user_address_id"] as Number,
                                nickname = nickname.value,
                                mobile = mobile.value,
                                address = address.value,
                                house_number = houseNumber.value,
                                province_id = parseInt(addressDefaultData.value[0]),
                                city_id = parseInt(addressDefaultData.value[1]),
                                area_id = parseInt(addressDefaultData.value[2])
                            )
                        )
                        ).toJSONString()
                        setUserInfo(JSON.parse<IUserInfo>(newUserInfoString) as IUserInfo)
                        // With a callback, the parent takes over. The page neither toasts nor
                        // navigates.
                        if (__props.hasCallBack) {
                            emit("onSuccess")
                            return@w
                        }
                        // Without a callback, a 1-second toast is shown and the page returns to
                        // the previous one.
                        showToast(ShowToastOptions(title = "操作成功", icon = "none", duration = 1000))
                        navigateBack(null)
                    }
                })
            }
            onUnmounted(fun(){
                timeoutId?.let(fun(id: Number){
                    clearTimeout(id)
                }
                )
            }
            )
            // Called again whenever a ref it reads changes. Child components are resolved by tag
            // name on each call.
            return fun(): Any? {
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val _component_uni_item = resolveEasyComponent("uni-item", GenComponentsUniItemUniItemClass)
                val _component_uni_list = resolveEasyComponent("uni-list", GenComponentsUniListUniListClass)
                val _component_uni_address = resolveEasyComponent("uni-address", GenComponentsUniAddressUniAddressClass)
                val _component_uni_bottom_popup = resolveEasyComponent("uni-bottom-popup", GenComponentsUniBottomPopupUniBottomPopupClass)
                return _cE("view", null, _uA(
                    _cV(_component_uni_list, _uM("class" to "list-container list-container-edit"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_uni_item, _uM("class" to "list-item mb-0", "title" to "姓名", "isCustom" to true), _uM("rightContent" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("input", _uM("class" to "edit-input", "type" to "text", "value" to unref(nickname), "onInput" to onInputName, "placeholder" to "请输入收货人姓名", "placeholder-style" to "color:rgba(0, 13, 43, 0.46)"), null, 40, _uA(
                                        "value"
                                    )),
                                    if (unref(nickname).length > 0) {
                                        _cV(_component_uni_custom_icons, _uM("key" to 0, "icon-name" to "delete", "size" to "20", "color" to "rgba(0, 29, 85, 0.21)", "onClick" to clearName))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_uni_item, _uM("class" to "list-item mb-0", "title" to "手机号", "isCustom" to true), _uM("rightContent" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("input", _uM("class" to "edit-input", "type" to "number", "value" to unref(mobile), "onInput" to onInputMobile, "placeholder" to "请输入收货人手机号", "placeholder-style" to "color:rgba(0, 13, 43, 0.46)", "maxlength" to "11"), null, 40, _uA(
                                        "value"
                                    )),
                                    if (unref(mobile).length > 0) {
                                        _cV(_component_uni_custom_icons, _uM("key" to 0, "icon-name" to "delete", "size" to "20", "color" to "rgba(0, 29, 85, 0.21)", "onClick" to clearMobile))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_uni_item, _uM("class" to "list-item mb-0", "title" to "地址", "isCustom" to true, "rightIcon" to true, "onChildClick" to selectAddress), _uM("rightContent" to withSlotCtx(fun(): UTSArray<Any> {
                                // The address row has no input. It shows the joined region in a
                                // dark colour, or a grey prompt when empty, and tapping the row
                                // opens the picker.
                                return _uA(
                                    _cE("text", _uM("class" to "edit-input lh-25", "style" to _nS(_uM("color" to if (unref(address) != "") {
                                        "#1C1F27"
                                    } else {
                                        "rgba(0, 13, 43, 0.46)"
                                    }
                                    ))), _tD(if (unref(address) != "") {
                                        unref(address)
                                    } else {
                                        "请选择地址"
                                    }
                                    ), 5)
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_uni_item, _uM("class" to "list-item mb-0", "title" to "门牌号", "isCustom" to true, "isLastChild" to true), _uM("rightContent" to withSlotCtx(fun(): UTSArray<Any> {
                                // A multi-line textarea is used for the house number, and the same
                                // delete-icon rule as the other fields applies.
                                return _uA(
                                    _cE("textarea", _uM("class" to "edit-textarea", "type" to "text", "value" to unref(houseNumber), "onInput" to onInputHouseNumber, "placeholder" to "请输入收货人门牌号", "placeholder-style" to "color:rgba(0, 13, 43, 0.46)"), null, 40, _uA(
                                        "value"
                                    )),
                                    if (unref(houseNumber).length > 0) {
                                        _cV(_component_uni_custom_icons, _uM("key" to 0, "icon-name" to "delete", "size" to "20", "color" to "rgba(0, 29, 85, 0.21)", "onClick" to clearHouseNumber))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )
                            }
                            ), "_" to 1))
                        )
                    }
                    ), "_" to 1)),
                    _cE("view", _uM("class" to _nC(_uA(
                        "save-button-48",
                        _uM("disabled" to unref(btnDisabled))
                    )), "onClick" to saveAddress), _uA(
                        _cE("text", _uM("class" to "save-button-48-text"), "保存")
                    ), 2),
                    if (isTrue(unref(addressVisible))) {
                        // The popup is mounted only while addressVisible is true. The picker's
                        // default-value is addressDefaultData, so it opens at the saved or last
                        // confirmed region.
                        _cV(_component_uni_bottom_popup, _uM("key" to 0, "visible" to unref(addressVisible), "onClose" to closePopupAddress), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_uni_address, _uM("default-value" to unref(addressDefaultData), "onComfirm" to comfirmPopupAddress, "onClose" to closePopupAddress), null, 8, _uA(
                                    "default-value"
                                ))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "visible"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built lazily, once per class, by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Returns a new map on each access. Outer keys are class names, and inner keys are parent
         * selectors, with "" meaning no parent; for example, edit-input's 14px font applies only
         * inside .list-container.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("list-container" to _uM("" to _uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16), ".list-container-edit" to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff"), ".cus_address_info " to _uM("marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "list-item" to _uM(".list-container " to _uM("backgroundColor" to "#FFFFFF"), ".list-container.list-container-edit " to _uM("justifyContent" to "flex-start")), "avatar-img" to _uM(".list-container " to _uM("width" to 60, "height" to 60, "borderTopLeftRadius" to 60, "borderTopRightRadius" to 60, "borderBottomRightRadius" to 60, "borderBottomLeftRadius" to 60)), "edit-input" to _uM(".list-container " to _uM("fontSize" to 14, "color" to "#1C1F27", "height" to 25, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".list-container .lh-25" to _uM("lineHeight" to "25px")), "edit-textarea" to _uM(".list-container " to _uM("fontSize" to 14, "color" to "#1C1F27", "height" to 50, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 3, "paddingRight" to 0, "paddingBottom" to 3, "paddingLeft" to 0, "marginRight" to 12)), "save-btn" to _uM("" to _uM("marginTop" to 80, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "backgroundColor" to "#3263F6", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "height" to 48, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center"), ".save-btn-disabled" to _uM("backgroundColor" to "rgba(50,99,246,0.4)")), "save-btn-text" to _uM(".save-btn " to _uM("color" to "#F9FAFB", "fontSize" to 16)), "save-button-48" to _uM(".cus_address_info " to _uM("marginTop" to 30, "marginLeft" to 0, "marginRight" to 0), ".isPad " to _uM("marginLeft" to 24, "marginRight" to 24), "" to _uM("marginTop" to 40, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16)))
            }
        /**
         * hasCallBack is declared as a required Boolean, which matches how saveAddress reads it
         * without a null check.
         */
        var props = _nP(_uM("hasCallBack" to _uM("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys = _uA(
            "hasCallBack"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
