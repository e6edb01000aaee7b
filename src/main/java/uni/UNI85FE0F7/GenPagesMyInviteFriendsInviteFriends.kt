/*
 * The page shows four learning-statistic tiles and an invitation QR code, and lets the user share
 * a screenshot of them. Setup starts with default tiles whose values are zero and an empty QR URL,
 * both held in refs. On mount it calls invitationApi, and when the result is 0 it replaces both
 * refs; these flow as props into the snapshot component. The share button snapshots the element
 * with id snapshot-content and passes the temporary image to the system share sheet. Styles are
 * normalized once, lazily, from styles0.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getElementById as uni_getElementById
import io.dcloud.uniapp.extapi.shareWithSystem as uni_shareWithSystem
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.TakeSnapshotFail
import io.dcloud.uniapp.runtime.TakeSnapshotOptions
import io.dcloud.uniapp.runtime.TakeSnapshotSuccess
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShareWithSystem.IShareWithSystemFail
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions

open class GenPagesMyInviteFriendsInviteFriends : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMyInviteFriendsInviteFriends) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyInviteFriendsInviteFriends
            val _cache = __ins.renderCache
            // These defaults are both the first render and the templates parseDataGridList copies
            // from, so their labels, icons and colours carry over.
            val gridData = _uA(
                DataGridItem(
                    label = "累计完课次数",
                    icon = "/static/icons/cishu.png",
                    value = 0,
                    bgColor = "#FFF9EE"
                ),
                DataGridItem(
                    label = "总计学习天数",
                    icon = "/static/icons/tianshu.png",
                    value = 0,
                    bgColor = "#EEFFF2"
                ),
                DataGridItem(
                    label = "外教对话累计时长",
                    icon = "/static/icons/shichang.png",
                    value = 0,
                    bgColor = "#F5F2FF"
                ),
                DataGridItem(
                    label = "英文互动累计句数",
                    icon = "/static/icons/jushu.png",
                    value = 0,
                    bgColor = "#ECFBFF"
                )
            )
            // Stays empty until a successful API response arrives.
            val invitationQrcodeUrl = ref("")
            val gridDataRef = ref(gridData)
            // Copies each default grid item and replaces its value with the matching field from the response
            fun gen_parseDataGridList_fn(data: UTSJSONObject): UTSArray<DataGridItem> {
                // Each entry is merged into a fresh empty object, so gridData itself is left
                // unchanged, then round-tripped through a JSON string to become a DataGridItem.
                // The four response fields are read as strings. Only the third gets a minutes
                // suffix, e.g. foreign_teacher_duration "30" becomes "30分钟".
                return _uA(
                    JSON.parse<DataGridItem>(UTSJSONObject.assign(_uO(), gridData[0], _uO("value" to (data.get("class_num") as String))).toJSONString()) as DataGridItem,
                    JSON.parse<DataGridItem>(UTSJSONObject.assign(_uO(), gridData[1], _uO("value" to (data.get("study_day") as String))).toJSONString()) as DataGridItem,
                    JSON.parse<DataGridItem>(UTSJSONObject.assign(_uO(), gridData[2], _uO("value" to (data.get("foreign_teacher_duration") as String) + "分钟")).toJSONString()) as DataGridItem,
                    JSON.parse<DataGridItem>(UTSJSONObject.assign(_uO(), gridData[3], _uO("value" to (data.get("student_number") as String))).toJSONString()) as DataGridItem
                )
            }
            val parseDataGridList = ::gen_parseDataGridList_fn
            val shareImage = fun(){
                // The id looked up here is the wrapper rendered around the snapshot component, so
                // the image contains only the tiles and QR code, not the button.
                uni_getElementById("snapshot-content")!!.takeSnapshot(TakeSnapshotOptions(success = fun(res: TakeSnapshotSuccess){
                    val tempFilePath = res.tempFilePath
                    // Shares the snapshot file path directly; share failures are only logged,
                    // never shown to the user.
                    uni_shareWithSystem(ShareWithSystemOptions(
                        type = "image",
                        summary = "邀请好友",
                        imageUrl = tempFilePath,
                        fail = fun(err: IShareWithSystemFail){
                            console.error("shareImage fail", err)
                        },
                        complete = fun(_){}
                    ))
                }, fail = fun(_: TakeSnapshotFail){
                    // Only a failed snapshot produces a visible error toast.
                    uni_showToast(ShowToastOptions(title = "截图失败", icon = "error"))
                }))
            }
            onMounted(fun(){
                (invitationApi() as UTSPromise<UTSJSONObject>).then(fun(res: UTSJSONObject){
                    // Any other result code leaves the zero defaults and the empty QR URL in place
                    // without a message.
                    if (numberEquals(res.get("result"), 0)) {
                        val data = res.get("data") as UTSJSONObject
                        // Assigning a new array rather than editing items is what updates the ref
                        // and re-renders the snapshot component.
                        gridDataRef.value = parseDataGridList(data)
                        invitationQrcodeUrl.value = data.get("invitation_qrcode_url") as String
                    }
                }
                )
            }
            )
            // Resolves the navbar and page-view components on each render, then fills the page
            // view's header and container slots.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                return _cV(_component_uni_page_view, _uM("isShowBg" to true, "pageBg" to "/static/bg.png"), _uM("header" to withSlotCtx((fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "邀请好友"))
                    )
                }
                )), "container" to withSlotCtx((fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "invitation-card"), _uA(
                            _cE("view", _uM("id" to "snapshot-content"), _uA(
                                _cV(unref(GenPagesMyInviteFriendsComponentsSnapShotClass), _uM("gridData" to unref(gridDataRef), "invitation_qrcode_url" to unref(invitationQrcodeUrl)), null, 8 /* PROPS */, _uA("gridData", "invitation_qrcode_url"))
                            )),
                            _cE("view", _uM("class" to "save-button-48", "onClick" to fun(){
                                shareImage()
                            }), _uA(
                                _cE("text", _uM("class" to "save-button-48-text"), "邀请好友")
                            ), 8 /* PROPS */, _uA("onClick"))
                        ))
                    )
                }
                )), "_" to 1 /* STABLE */))
            }
        }
        /**
         * Computed on first access, then reused for every instance of the page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The save-button-48 margin is scoped as a descendant of invitation-card, so it
                // only applies to the button inside the card.
                return _uM("invitation-card" to _pS(_uM("marginTop" to 10, "marginRight" to 24, "marginBottom" to 10, "marginLeft" to 24, "paddingBottom" to 30)), "save-button-48" to _uM(".invitation-card " to _uM("marginTop" to 30)))
            }
        /**
         * The page declares no props, emits, injections or local components; its child components
         * are resolved in the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
