/*
 * Renders a page that shows the current user's recommender (avatar and name taken from the shared
 * state.userInfo) and a button that opens a modal to add or change it by mobile number. setup
 * creates the reactive refs and callbacks, fills them from state.userInfo on mount, and returns a
 * render function that passes them all into renderContent, which hands the modal body to
 * renderInputRow. Modal cancel and confirm go through bindBtn into confirmRecommender, which calls
 * updateRecommendUser, writes the returned user into state.userInfo and then reruns the loader so
 * the refs show the new recommender.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.JSON
import io.dcloud.uts.Object
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The constructor only passes the instance and renderer to Page; the page's data and behaviour
 * live in the companion's setup and its private render and handler helpers.
 */
open class GenPagesMySettingMyRecommender : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components = _uM<String, CreateVueComponent>()
        /**
         * Builds the whole tree from the refs and callbacks made in setup, reading each ref with
         * unref when it runs. hasRecommender picks both the button label and the modal title: true
         * gives "更换"/"更换推荐官", false gives "添加"/"添加推荐官".
         */
        private fun renderContent(_bg_url: String, isShowModal: Ref<Boolean>, hasRecommender: Ref<Boolean>, recommenderAvatar: Ref<String>, recommenderName: Ref<String>, openModal: () -> Unit, bindBtn: (type: String) -> UTSPromise<Unit>, isFocused: Ref<Boolean>, mobile: Ref<String>, clearPhone: () -> Unit): Any {
            val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
            val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
            val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
            val _component_uni_moda = resolveEasyComponent("uni-moda", GenComponentsUniModaUniModaClass)
            // The Fragment holds two siblings: the page view with its header and container slots,
            // and the modal, which sits outside the page view.
            return _cE(Fragment, null, _uA(
                _cV(_component_uni_page_view, _uM("isShowBg" to true, "pageBg" to _bg_url), _uM("header" to withSlotCtx(fun(): UTSArray<Any>{
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "我的推荐官"))
                    )
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any>{
                    return _uA(
                        _cE("view", _uM("class" to "recommender-container"), _uA(
                            _cE("view", _uM("class" to "avatar-section"), _uA(
                                _cE("image", _uM("class" to "avatar-icon", "src" to unref(recommenderAvatar)), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "avatar-text"), _tD(unref(recommenderName)), 1)
                            )),
                            _cE("view", _uM("class" to "save-button-48", "onClick" to openModal), _uA(
                                _cE("text", _uM("class" to "save-button-48-text"), _tD(if (unref(hasRecommender)) {
                                    "更换"
                                } else {
                                    "添加"
                                }), 1)
                            ))
                        ))
                    )
                }
                ), "_" to 1)),
                _cV(_component_uni_moda, _uM("show" to unref(isShowModal), "onCancel" to fun(){
                    // The returned promise is dropped; confirmRecommender's cancel branch closes
                    // the modal and empties the mobile field.
                    bindBtn("cancel")
                }
                , "onConfirm" to fun(){
                    // Not awaited here, so the modal stays visible until confirmRecommender sets
                    // isShowModal to false after a successful request.
                    bindBtn("confirm")
                }
                , "title" to if (unref(hasRecommender)) {
                    "更换推荐官"
                } else {
                    "添加推荐官"
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any>{
                    // The modal's default slot is the single input row, built from the same mobile
                    // and isFocused refs that setup owns.
                    return renderInputRow(isFocused, mobile, _component_uni_custom_icons, clearPhone)
                }
                ), "_" to 1), 8, _uA(
                    "show",
                    "onCancel",
                    "onConfirm",
                    "title"
                ))
            ), 64)
        }
        /**
         * Returns a one-element array for the modal slot. The row's class list always holds
         * "input-row" and adds "highlight" only while isFocused is true, which swaps the border
         * colour to the blue set in styles0.
         */
        private fun renderInputRow(isFocused: Ref<Boolean>, mobile: Ref<String>, _component_uni_custom_icons: Any, clearPhone: () -> Unit): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to _nC(_uA(
                    "input-row",
                    _uM("highlight" to unref(isFocused))
                ))), _uA(
                    _cE("input", _uM("class" to "mobile-input", "modelValue" to unref(mobile), "onInput" to fun(`$evt`: UniInputEvent){
                        // Write half of the two-way binding: modelValue feeds mobile into the
                        // field, and each keystroke copies the field's text back into mobile.
                        trySetRefValue(mobile, `$evt`.detail.value)
                    }
                    , "type" to "number", "placeholder" to "请输入新推荐官手机号", "maxlength" to 11, "placeholder-style" to "color:rgba(0, 13, 43, 0.46)", "onFocus" to fun(){
                        // Focus and blur only toggle isFocused, which drives the "highlight" class
                        // on the enclosing row.
                        isFocused.value = true
                    }
                    , "onBlur" to fun(){
                        isFocused.value = false
                    }
                    ), null, 40, _uA(
                        "modelValue",
                        "onFocus",
                        "onBlur"
                    )),
                    if (unref(mobile).length > 0) {
                        // The clear icon exists only while mobile is non-empty, e.g. after typing
                        // "1" it appears and clicking it runs clearPhone, which empties mobile and
                        // removes it again.
                        _cV(_component_uni_custom_icons, _uM("key" to 0, "icon-name" to "delete", "size" to "24", "color" to "rgba(0, 29, 85, 0.21)", "onClick" to clearPhone))
                    } else {
                        // When mobile is empty a comment node takes the icon's place, so the row
                        // keeps the same number of children.
                        _cC("v-if", true)
                    }
                ), 2)
            )
        }
        /**
         * Built once, on first access, by normalizing styles0; later reads reuse that map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Each read builds a fresh map keyed by class name; the inner key is the ancestor selector
         * a rule needs, with "" meaning no ancestor. For example "avatar-icon" applies only under
         * ".recommender-container .avatar-section ", and its radius of 98 on a 98 by 98 box makes
         * the avatar round.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "recommender-container" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)),
                    "avatar-section" to _uM(".recommender-container " to _uM("marginTop" to 40, "marginRight" to 80, "marginBottom" to 40, "marginLeft" to 80, "alignItems" to "center")),
                    "avatar-icon" to _uM(".recommender-container .avatar-section " to _uM("width" to 98, "height" to 98, "borderTopLeftRadius" to 98, "borderTopRightRadius" to 98, "borderBottomRightRadius" to 98, "borderBottomLeftRadius" to 98, "marginBottom" to 20)),
                    "avatar-text" to _uM(".recommender-container .avatar-section " to _uM("color" to "#000000", "fontSize" to 17)),
                    "save-button-48" to _uM(".recommender-container " to _uM("width" to "100%")),
                    "input-row" to _uM(
                        "" to _uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 18, "paddingRight" to 12, "paddingBottom" to 18, "paddingLeft" to 12, "height" to 58, "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.4)", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)", "borderRightColor" to "rgba(35,36,45,0.06)", "borderBottomColor" to "rgba(35,36,45,0.06)", "borderLeftColor" to "rgba(35,36,45,0.06)", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "width" to "100%", "justifyContent" to "space-between"),
                        ".highlight" to _uM("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3263F6", "borderRightColor" to "#3263F6", "borderBottomColor" to "#3263F6", "borderLeftColor" to "#3263F6")
                    ),
                    "input-icon" to _uM(".input-row " to _uM("marginRight" to 12)),
                    "mobile-input" to _uM(".input-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 16, "color" to "#1C1F27", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000"))
                )
            }
        // Handles the modal buttons: cancel closes it, confirm binds the entered mobile number as recommender
        private suspend fun confirmRecommender(type: String, isShowModal: Ref<Boolean>, clearPhone: () -> Unit, mobile: Ref<String>, userDefaultAvatar: String, getOfficerInfo: () -> Unit) {
            // Cancel closes the modal and discards any typed number, so the next opening starts
            // empty.
            if (type == "cancel") {
                isShowModal.value = false
                clearPhone()
                return
            }
            // Any type other than "cancel" or "confirm" falls through and changes nothing.
            if (type == "confirm") {
                // Only emptiness is checked here; the input itself limits entry to 11 characters
                // of type number.
                if (mobile.value == "") {
                    showToast(ShowToastOptions(title = "请输入新推荐官手机号", icon = "none", duration = 1000))
                    return
                }
                // Suspends until updateRecommendUser completes; the response must be a
                // UTSJSONObject or the cast throws.
                val res = await(updateRecommendUser(_uO("mobile" to mobile.value))) as UTSJSONObject
                // Only result 0 counts as success; for any other value the modal stays open and
                // the typed number is kept.
                if (numberEquals(res.get("result"), 0)) {
                    val user_data = res.get("data") as UTSJSONObject
                    // The default avatar is used when the returned user has no image; otherwise
                    // the image object's url is taken.
                    var avatar: String = userDefaultAvatar
                    if (user_data.get("image") != null) {
                        avatar = (user_data.get("image") as UTSJSONObject).get("url") as String
                    }
                    // Copies every field of state.userInfo into a new object and overrides
                    // recommend_user with a RecommendUser built from the returned id, nickname and
                    // avatar.
                    val userInfoJson = Object.assign(_uO(), state.userInfo, _uO(
                        "recommend_user" to RecommendUser(user_data.get("id") as Number, user_data.get("nickname") as String, avatar)
                    ))
                    // The merged object is serialized and parsed back so state.userInfo receives a
                    // typed IUserInfo rather than a plain JSON object.
                    state.userInfo = JSON.parse<IUserInfo>(userInfoJson.toJSONString()) as IUserInfo
                    // Must run after state.userInfo is replaced, because the loader passed in
                    // reads the recommender from that state to refresh the displayed name and
                    // avatar.
                    getOfficerInfo()
                    showToast(ShowToastOptions(title = "操作成功", icon = "none", duration = 1000))
                    isShowModal.value = false
                    clearPhone()
                }
            }
        }
        /**
         * Runs once per page instance; the refs it creates are shared by reference with the render
         * helpers and with confirmRecommender.
         */
        var setup: (GenPagesMySettingMyRecommender) -> Any = fun(props: GenPagesMySettingMyRecommender): Any {
            // Only valid while a component is being set up; the non-null assertion throws if
            // called outside that window.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMySettingMyRecommender
            val _cache = __ins.renderCache
            val isShowModal = ref(false)
            val hasRecommender = ref(false)
            // These defaults stay on screen until loadRecommender finds a recommender in
            // state.userInfo.
            val recommenderName = ref("暂无推荐官")
            val recommenderAvatar = ref("/static/user_default.png")
            val mobile = ref("")
            val isFocused = ref(false)
            val _bg_url = "/static/bg.png"
            // Sets the refs only when recommend_user is non-null; with no recommender it leaves
            // the refs unchanged, so the defaults remain. A missing avatar_url falls back to the
            // default image.
            val loadRecommender = fun(){
                val user = state.userInfo
                val recommend_user = user.recommend_user
                if (recommend_user != null) {
                    hasRecommender.value = true
                    recommenderName.value = recommend_user.nickname
                    recommenderAvatar.value = recommend_user.avatar_url ?: "/static/user_default.png"
                }
            }
            val clearPhone = fun(){
                mobile.value = ""
            }
            // Wraps the suspend handler in a promise so the plain modal event callbacks can start
            // it, and supplies loadRecommender as the refresh step after a successful bind.
            val bindBtn = fun(type: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    confirmRecommender(type, isShowModal, clearPhone, mobile, "/static/user_default.png", loadRecommender)
                })
            }
            val openModal = fun(){
                isShowModal.value = true
            }
            // Fills the refs from state.userInfo once the page is mounted.
            onMounted(fun(){
                loadRecommender()
            }
            )
            // The returned function is the render function; each call rebuilds the tree from the
            // current ref values.
            return fun(): Any? {
                return renderContent(_bg_url, isShowModal, hasRecommender, recommenderAvatar, recommenderName, openModal, bindBtn, isFocused, mobile, clearPhone)
            }
        }
    }
}
