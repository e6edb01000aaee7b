/*
 * Builds the account-management page, where a user views and edits their avatar, phone, password,
 * nickname, gender, birthday and address. The companion's setup function creates reactive refs for
 * the avatar and for three overlay flags, defines the handlers, and returns a render function that
 * reads those refs and the shared state.userInfo. Avatar, gender and birthday are edited on this
 * page. A sheet or popup flag is set, and the user's choice goes to updateUserInfo; a result of 0
 * merges the new field into userInfo through setUserInfo and shows a toast, and editUserInfo is
 * then awaited. The nickname, phone, password and address rows only navigate to other pages.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page's behaviour comes from the companion's setup, styles and option fields; the constructor
 * only forwards its arguments to Page.
 */
open class GenPagesMyEditProfile : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMyEditProfile) -> Any? = fun(__props): Any? {
            // Setup expects to run inside a component, so the current instance is asserted
            // non-null and its proxy is cast to this page class.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyEditProfile
            val _cache = __ins.renderCache
            // Local avatar values. onLoad seeds them, and an image pick replaces them before
            // updateProfile reads them; avatar_id stays null until one of these gives it a value.
            var avatar_url = ref("")
            var avatar_id = ref<Number?>(null)
            // Visibility flags for the avatar action sheet and the two bottom popups. In this
            // code, only the show and hide handlers and onActionSheetItemClick write them.
            var isActionSheetShown = ref(false)
            var isGenderPopupShown = ref(false)
            var isBirthdayPopupShown = ref(false)
            // Gender options shown by the single picker. comfirmPopupGender maps a picked position
            // to its id (position 0 gives 1, position 1 gives 2), and extraText looks up titles by
            // id.
            val genderList = _uA(
                TabItem(
                    title = "男",
                    id = 1
                ),
                TabItem(
                    title = "女",
                    id = 2
                )
            )
            // chooseAvatar sends index 0 to the camera source and index 1 to the album source, so
            // these two entries must stay in this order.
            var actionSheetItems = _uA(
                UniActionSheetItemParam("拍照"),
                UniActionSheetItemParam("从相册中选择")
            )
            // Right-hand text and its color for a profile field
            val extraText = fun(field: String): ExtraTextResult {
                // The defaults are the unset label in the dark color and each branch overrides
                // them; an unknown field name returns empty text with the dark color.
                var text = "未设置"
                var color = "#1C1F27"
                when (field) {
                    "gender" -> {
                        // Looks up the stored gender in genderList. With no match, for example
                        // gender 0, text keeps the unset label.
                        genderList.find(fun(item): Boolean {
                            return numberEquals(item.id, state.userInfo.gender)
                        })?.title?.let(fun(title){
                            text = title
                        })
                        // Color is decided apart from the lookup: only ids 1 and 2 get the dark
                        // color. For example, gender 2 yields the second title in dark, and gender
                        // 0 yields the unset label dimmed.
                        if (numberEquals(state.userInfo.gender, 1) || numberEquals(state.userInfo.gender, 2)) {
                            color = "#1C1F27"
                        } else {
                            color = "rgba(0, 13, 43, 0.46)"
                        }
                    }
                    "birthday" -> {
                        // Shows the stored birthday string as it is; a null birthday keeps the
                        // unset label and gets the dimmed color.
                        state.userInfo.birthday?.let(fun(birthday){
                            text = birthday
                        })
                        if (state.userInfo.birthday != null) {
                            color = "#1C1F27"
                        } else {
                            color = "rgba(0, 13, 43, 0.46)"
                        }
                    }
                    "address" -> {
                        // Only whether address is null is checked. Its contents are never shown,
                        // just the set or unset label.
                        text = "已设置"
                        if (state.userInfo.address == null) {
                            text = "未设置"
                        }
                        if (state.userInfo.address != null) {
                            color = "#1C1F27"
                        } else {
                            color = "rgba(0, 13, 43, 0.46)"
                        }
                    }
                    "pwd" -> {
                        // is_pwd must equal 1 for the set label and the dark color; any other
                        // value shows the unset label dimmed.
                        text = "已设置"
                        if (!numberEquals(state.userInfo.is_pwd, 1)) {
                            text = "未设置"
                        }
                        if (numberEquals(state.userInfo.is_pwd, 1)) {
                            color = "#1C1F27"
                        } else {
                            color = "rgba(0, 13, 43, 0.46)"
                        }
                    }
                    else -> {
                        text = ""
                    }
                }
                return ExtraTextResult(text = text, color = color)
            }
            // Puts the stored avatar into the local refs, so the image shows the current avatar
            // and updateProfile has an id to send. A missing URL becomes an empty string, and a
            // missing id leaves the ref null.
            onLoad(fun(_options: OnLoadOptions) {
                avatar_url.value = state.userInfo.avatar_url ?: ""
                if (state.userInfo.avatar_id != null) {
                    avatar_id.value = state.userInfo.avatar_id
                }
            })
            // Second step of an avatar change, awaited by updateProfile after updateUserInfo. It
            // sends the current avatar_url to editUserInfo and only logs the reply.
            val editUserAvatar = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val res = await(editUserInfo(_uO("avatar" to avatar_url.value)))
                    console.log(res)
                })
            }
            // Same pattern for the birthday. comfirmPopupBirthday calls it with the string the
            // date picker confirmed.
            val editUserBirthday = fun(date: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val res = await(editUserInfo(_uO("birthday" to date)))
                    console.log(res)
                })
            }
            // Same pattern for gender. comfirmPopupGender calls it with the id taken from
            // genderList.
            val editUserGender = fun(sexId: Any): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val res = await(editUserInfo(_uO("sex" to sexId)))
                    console.log(res)
                })
            }
            // Sends avatar_id as image_id, so the caller must set avatar_id and avatar_url first;
            // the callbacks in chooseAvatar do this.
            val updateProfile = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val res = await(updateUserInfo(_uO("image_id" to avatar_id.value)))
                    // A result of 0 is the only success signal checked. On 0, a new object is
                    // built from state.userInfo with avatar_url and avatar_id overriding, it is
                    // passed to setUserInfo, and a one-second toast shows. editUserAvatar runs
                    // next whatever the result was.
                    if (numberEquals(res["result"], 0)) {
                        setUserInfo(UTSJSONObject.assign<IUserInfo>(_uO(), state.userInfo, _uO("avatar_url" to avatar_url.value, "avatar_id" to avatar_id.value)) as IUserInfo)
                        showToast(ShowToastOptions(title = "操作成功", icon = "none", duration = 1000))
                    }
                    return@w await(editUserAvatar())
                })
            }
            // Opens the image source for the tapped sheet entry (0 camera, 1 album; any other
            // index does nothing). The callback receives the picked image id and URL.
            val chooseAvatar = fun(index: Number) {
                if (numberEquals(index, 0)) {
                    choosImageTemp(_uA(
                        "camera"
                    ), fun(imageId: Number, url: String): Unit {
                        // Both refs are set before updateProfile runs because it reads them. Its
                        // promise is not awaited, so the callback returns before the requests
                        // finish.
                        avatar_id.value = imageId
                        avatar_url.value = url
                        updateProfile()
                    })
                } else if (numberEquals(index, 1)) {
                    choosImageTemp(_uA(
                        "album"
                    ), fun(imageId: Number, url: String): Unit {
                        avatar_id.value = imageId
                        avatar_url.value = url
                        updateProfile()
                    })
                }
            }
            // Handles a tap on an action sheet entry: the index comes from the tapped item's
            // params, the image pick starts, and only then is the sheet hidden.
            val onActionSheetItemClick = fun(params: UniActionSheetItemParam) {
                val index = params.index as Number
                chooseAvatar(index)
                isActionSheetShown.value = false
            }
            // The show and hide handlers only flip flags; render binds them to row taps and to the
            // components' close events.
            val showActionSheet = fun() {
                isActionSheetShown.value = true
            }
            val hideActionSheet = fun() {
                isActionSheetShown.value = false
            }
            val showGenderPopup = fun() {
                isGenderPopupShown.value = true
            }
            val hideGenderPopup = fun() {
                isGenderPopupShown.value = false
            }
            val showBirthdayPopup = fun() {
                isBirthdayPopupShown.value = true
            }
            val hideBirthdayPopup = fun() {
                isBirthdayPopupShown.value = false
            }
            // The birthday flow follows updateProfile. It calls updateUserInfo with the picked
            // date, merges the date into userInfo and shows a toast on result 0, then awaits
            // editUserBirthday either way.
            val comfirmPopupBirthday = fun(data: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val res = await(updateUserInfo(_uO("birthday" to data)))
                    if (numberEquals(res["result"], 0)) {
                        setUserInfo(UTSJSONObject.assign<IUserInfo>(_uO(), state.userInfo, _uO("birthday" to data)) as IUserInfo)
                        showToast(ShowToastOptions(title = "操作成功", icon = "none", duration = 1000))
                    }
                    return@w await(editUserBirthday(data))
                })
            }
            val comfirmPopupGender = fun(index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // index is the picked position in genderList. For example, index 1 gives id 2,
                    // which is sent as gender here and as sex to editUserGender.
                    val gender = genderList[index].id as Number
                    val res = await(updateUserInfo(_uO("gender" to gender)))
                    if (numberEquals(res["result"], 0)) {
                        setUserInfo(UTSJSONObject.assign<IUserInfo>(_uO(), state.userInfo, _uO("gender" to gender)) as IUserInfo)
                        showToast(ShowToastOptions(title = "操作成功", icon = "none", duration = 1000))
                    }
                    return@w await(editUserGender(gender))
                })
            }
            // Row navigations. The phone row opens SMS login with fromPage=my in the query, and
            // the other rows open plain page paths.
            val navigateToEditNickname = fun() {
                navigateTo(NavigateToOptions(url = "/pages/my/editNickname"))
            }
            val navigateToSetPassword = fun() {
                navigateTo(NavigateToOptions(url = "/pages/login/setPassword"))
            }
            val navigateToLoginSms = fun() {
                navigateTo(NavigateToOptions(url = "/pages/login/loginSms?fromPage=my"))
            }
            val navigateToEditAddress = fun() {
                navigateTo(NavigateToOptions(url = "/pages/my/editAddress"))
            }
            // Resolves each child component by name, then builds a page view that has a navbar
            // header slot and a container slot.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_item = resolveEasyComponent("uni-item", GenComponentsUniItemUniItemClass)
                val _component_uni_list = resolveEasyComponent("uni-list", GenComponentsUniListUniListClass)
                val _component_uni_actionsheet = resolveEasyComponent("uni-actionsheet", GenComponentsUniActionsheetUniActionsheetClass)
                val _component_uni_picker_single = resolveEasyComponent("uni-picker-single", GenComponentsUniPickerSingleUniPickerSingleClass)
                val _component_uni_bottom_popup = resolveEasyComponent("uni-bottom-popup", GenComponentsUniBottomPopupUniBottomPopupClass)
                val _component_uni_picker_date = resolveEasyComponent("uni-picker-date", GenComponentsUniPickerDateUniPickerDateClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                // The header slot holds only the navbar with the fixed title.
                return _cV(_component_uni_page_view, _uM("class" to "gray-background"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "账号管理"))
                    )
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    // The container holds, in order: the avatar list, the phone and password list,
                    // the profile list, the action sheet bound to isActionSheetShown, and the two
                    // popups.
                    return _uA(
                        _cV(_component_uni_list, _uM("class" to "list-container"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Avatar row: tapping it opens the action sheet. Choosing an entry
                            // then runs onActionSheetItemClick, and closing the sheet runs
                            // hideActionSheet.
                            return _uA(
                                _cV(_component_uni_item, _uM("class" to "list-item", "title" to "头像", "rightIcon" to true, "isCustom" to true, "onChildClick" to showActionSheet, "isLastChild" to true), _uM("rightContent" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The right slot shows avatar_url, so the image changes as
                                    // soon as a pick sets the ref, before the server calls
                                    // complete.
                                    return _uA(
                                        _cE("view", _uM("class" to "avatar-wrap"), _uA(
                                            _cE("image", _uM("class" to "avatar-img", "src" to unref(avatar_url), "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        ))
                                    )
                                }
                                ), "_" to 1))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_uni_list, _uM("class" to "list-container"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The phone row shows the stored mobile as it is, with no extraText;
                            // the password row takes its text and color from extraText("pwd").
                            return _uA(
                                _cV(_component_uni_item, _uM("class" to "list-item", "title" to "换绑手机号", "rightText" to unref(state).userInfo.mobile, "rightIcon" to true, "onChildClick" to navigateToLoginSms), null, 8, _uA(
                                    "rightText"
                                )),
                                _cV(_component_uni_item, _uM("class" to "list-item last-child", "title" to "修改密码", "rightIcon" to true, "onChildClick" to navigateToSetPassword, "isLastChild" to true, "extraTextColor" to extraText("pwd").color, "rightText" to extraText("pwd").text), null, 8, _uA(
                                    "extraTextColor",
                                    "rightText"
                                ))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_uni_list, _uM("class" to "list-container"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The nickname and address rows navigate away, and the gender and
                            // birthday rows open their popups. extraText is called once for the
                            // color and once for the text of each row; both calls read the same
                            // state, so they agree.
                            return _uA(
                                _cV(_component_uni_item, _uM("class" to "list-item", "title" to "昵称", "rightText" to unref(state).userInfo.nickname, "rightIcon" to true, "onChildClick" to navigateToEditNickname), null, 8, _uA(
                                    "rightText"
                                )),
                                _cV(_component_uni_item, _uM("class" to "list-item", "title" to "性别", "rightIcon" to true, "onChildClick" to showGenderPopup, "extraTextColor" to extraText("gender").color, "rightText" to extraText("gender").text), null, 8, _uA(
                                    "extraTextColor",
                                    "rightText"
                                )),
                                _cV(_component_uni_item, _uM("class" to "list-item", "title" to "生日", "rightIcon" to true, "onChildClick" to showBirthdayPopup, "extraTextColor" to extraText("birthday").color, "rightText" to extraText("birthday").text), null, 8, _uA(
                                    "extraTextColor",
                                    "rightText"
                                )),
                                _cV(_component_uni_item, _uM("class" to "list-item", "title" to "收货地址", "rightIcon" to true, "onChildClick" to navigateToEditAddress, "isLastChild" to true, "extraTextColor" to extraText("address").color, "rightText" to extraText("address").text), null, 8, _uA(
                                    "extraTextColor",
                                    "rightText"
                                ))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_uni_actionsheet, _uM("isShow" to unref(isActionSheetShown), "itemList" to unref(actionSheetItems), "isCancel" to true, "onOnclick" to onActionSheetItemClick, "onOnClose" to hideActionSheet), null, 8, _uA(
                            "isShow",
                            "itemList"
                        )),
                        if (isTrue(unref(isGenderPopupShown))) {
                            // The gender popup is built only while its flag is true, and both the
                            // popup's close and the picker's close clear the flag. A confirm
                            // passes the picked position to comfirmPopupGender.
                            _cV(_component_uni_bottom_popup, _uM("key" to 0, "visible" to unref(isGenderPopupShown), "onClose" to hideGenderPopup), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_uni_picker_single, _uM("data-list" to genderList, "onClose" to hideGenderPopup, "onComfirm" to comfirmPopupGender))
                                )
                            }
                            ), "_" to 1), 8, _uA("visible"))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(unref(isBirthdayPopupShown))) {
                            // The birthday popup follows the same rule: the date picker starts
                            // from the stored birthday and confirms with a date string.
                            _cV(_component_uni_bottom_popup, _uM("key" to 1, "visible" to unref(isBirthdayPopupShown), "onClose" to hideBirthdayPopup), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_uni_picker_date, _uM("default-value" to unref(state).userInfo.birthday, "onClose" to hideBirthdayPopup, "onComfirm" to comfirmPopupBirthday), null, 8, _uA(
                                        "default-value"
                                    ))
                                )
                            }
                            ), "_" to 1), 8, _uA("visible"))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * The style table is built once, on first use, from styles0; the styles0 getter builds a
         * new map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Outer keys are class names. Inner keys are the ancestor selector a rule applies under,
         * with an empty key for the class alone, and the values are style properties.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("list-container" to _uM("" to _uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16), ".list-container-edit" to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff"), ".cus_address_info " to _uM("marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "list-item" to _uM(".list-container " to _uM("backgroundColor" to "#FFFFFF"), ".list-container.list-container-edit " to _uM("justifyContent" to "flex-start")), "avatar-img" to _uM(".list-container " to _uM("width" to 60, "height" to 60, "borderTopLeftRadius" to 60, "borderTopRightRadius" to 60, "borderBottomRightRadius" to 60, "borderBottomLeftRadius" to 60)), "edit-input" to _uM(".list-container " to _uM("fontSize" to 14, "color" to "#1C1F27", "height" to 25, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".list-container .lh-25" to _uM("lineHeight" to "25px")), "edit-textarea" to _uM(".list-container " to _uM("fontSize" to 14, "color" to "#1C1F27", "height" to 50, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 3, "paddingRight" to 0, "paddingBottom" to 3, "paddingLeft" to 0, "marginRight" to 12)), "save-btn" to _uM("" to _uM("marginTop" to 80, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "backgroundColor" to "#3263F6", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "height" to 48, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center"), ".save-btn-disabled" to _uM("backgroundColor" to "rgba(50,99,246,0.4)")), "save-btn-text" to _uM(".save-btn " to _uM("color" to "#F9FAFB", "fontSize" to 16)), "save-button-48" to _uM(".cus_address_info " to _uM("marginTop" to 30, "marginLeft" to 0, "marginRight" to 0), ".isPad " to _uM("marginLeft" to 24, "marginRight" to 24)))
            }
        /**
         * The page declares no props, emits, injections or local components; its child components
         * are resolved by name in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
