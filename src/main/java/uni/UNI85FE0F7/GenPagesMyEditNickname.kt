/*
 * Defines a page where the user edits their nickname, with all page logic inside the companion's
 * setup function. On load, the stored nickname from state.userInfo is copied into one reactive
 * ref. Typing writes the trimmed text back into that ref, and the delete icon empties it. Saving
 * skips an empty value and rejects one that fails validateNickname, showing a toast. Otherwise it
 * awaits updateUserInfo and, when the result equals 0, stores a merged copy of the user info,
 * shows a toast, navigates back and calls editUserInfo. The render function reads the same ref, so
 * the delete icon and the button's disabled class follow its length.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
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
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose constructor only passes the instance and renderer to Page.
 */
open class GenPagesMyEditNickname : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesMyEditNickname) -> Any? = fun(__props_: GenPagesMyEditNickname): Any? {
            // The !! throws if no current instance exists, so setup must run while the component
            // is being created.
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesMyEditNickname;
            val _cache = __ins.renderCache;
            // Single source of truth for the edited name; onLoad, the handlers and the render
            // function all read or write this ref, and it stays empty until onLoad runs.
            val nickname = ref("");
            // 保存初始用户昵称
            onLoad(fun(options: OnLoadOptions){
                // The load options are ignored, so the starting value comes only from the shared
                // state's user info.
                nickname.value = state.userInfo.nickname;
            }
            )
            val onInput = fun(e: UniInputEvent){
                // Trimming on every input event keeps surrounding spaces out of the ref, e.g. "
                // Ann " is stored as "Ann". The length checks in saveNickname and in the render
                // function therefore see the trimmed length.
                nickname.value = e.detail.value.trim();
            }
            ;
            val clearNickname = fun(){
                // Setting length 0 hides the delete icon, adds the disabled class to the save
                // button and makes saveNickname return early.
                nickname.value = "";
            }
            ;
            // Sends the name under the key "name" through editUserInfo and only logs the response;
            // saveNickname calls it without awaiting the returned promise.
            val editUserNickname = fun(nickName: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res: UTSJSONObject = await(editUserInfo(_uO("name" to nickName)));
                    console.log(res);
                }
                );
            }
            ;
            // Starts as null; the unmount hook clears it only when it holds a value.
            var timeoutId: Number? = null;
            val saveNickname = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w1@{
                    // The click handler is attached whether or not the disabled class is present,
                    // so this check is what stops an empty save.
                    if (nickname.value.length == 0) return@w1 ;
                    // Passes 5 and 30 as limits to validateNickname; on failure it shows a
                    // two-second toast and logs under the profile module prefix, then returns
                    // before any request is made.
                    if (!validateNickname(nickname.value, 5, 30)) {
                        uni_showToast(ShowToastOptions(title = "昵称不能包含特殊字符。长度不超过5个汉字或30个字母", icon = "none", duration = 2000));
                        MyLogger.log(LOG_MODULE_PROFILE + " [editNickname]", "昵称不能包含特殊字符", nickname.value);
                        return@w1 ;
                    }
                    // Awaits the update with the key "nickname"; any result other than 0 ends the
                    // function with no toast and no navigation.
                    val res: UTSJSONObject = await(updateUserInfo(_uO("nickname" to nickname.value)));
                    if (numberEquals(res["result"], 0)) {
                        // Assigning into a fresh object leaves state.userInfo itself as a source
                        // only, and later sources win. For example, old info with nickname "A"
                        // merged with nickname "B" gives a copy whose nickname is "B" and whose
                        // other fields are unchanged.
                        val user = UTSJSONObject.assign<IUserInfo>(_uO(), state.userInfo, _uO("nickname" to nickname.value)) as IUserInfo;
                        setUserInfo(user);
                        uni_showToast(ShowToastOptions(title = "操作成功", icon = "none", duration = 1000));
                        // Back navigation is requested before editUserNickname runs, which reads
                        // the ref's value at that moment.
                        uni_navigateBack(null);
                        editUserNickname(nickname.value);
                    }
                }
                );
            }
            ;
            // Clears the pending timeout when the page is torn down.
            onUnmounted(fun(){
                if (timeoutId != null) {
                    clearTimeout(timeoutId!!);
                }
            }
            );
            // Render function returned from setup; it reads the nickname ref through unref on each
            // run.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass);
                val _component_uni_item = resolveEasyComponent("uni-item", GenComponentsUniItemUniItemClass);
                val _component_uni_list = resolveEasyComponent("uni-list", GenComponentsUniListUniListClass);
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass);
                // The page view gets a header slot holding the navbar titled with the nickname
                // label, and a container slot with the editing content.
                return _cV(_component_uni_page_view, _uM("class" to "gray-background"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "昵称"))
                    );
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    // The container holds the list with the nickname row, followed by a view
                    // acting as the save button. That view gets the "disabled" class while the ref
                    // is empty and runs saveNickname on click.
                    return _uA(
                        _cV(_component_uni_list, _uM("class" to "list-container list-container-edit"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_uni_item, _uM("class" to "list-item mb-0", "title" to "昵称", "isCustom" to true, "isLastChild" to true), _uM("rightContent" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The right side of the row shows the input bound to the ref,
                                    // plus the delete icon when there is text.
                                    return _uA(
                                        _cE("input", _uM("class" to "edit-input", "type" to "text", "value" to unref(nickname), "onInput" to onInput, "placeholder" to "请输入昵称", "placeholder-style" to "color:rgba(0, 13, 43, 0.46)"), null, 40, _uA(
                                            "value"
                                        )),
                                        if (unref(nickname).length > 0) {
                                            // Rendered only while the nickname has at least one
                                            // character; clicking it calls clearNickname.
                                            _cV(_component_uni_custom_icons, _uM("key" to 0, "icon-name" to "delete", "size" to "24", "color" to "rgba(0, 29, 85, 0.21)", "onClick" to clearNickname))
                                        } else {
                                            // Placeholder comment node used in place of the icon
                                            // when the nickname is empty.
                                            _cC("v-if", true)
                                        }
                                    );
                                }
                                ), "_" to 1))
                            );
                        }
                        ), "_" to 1)),
                        _cE("view", _uM("class" to _nC(_uA(
                            "save-button-48",
                            _uM("disabled" to (unref(nickname).length == 0))
                        )), "onClick" to saveNickname), _uA(
                            _cE("text", _uM("class" to "save-button-48-text"), "确定")
                        ), 2)
                    );
                }
                ), "_" to 1));
            }
            ;
        }
        ;
        // Merged once, on first access, from the single styles0 map.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesMyEditNickname.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a new map on every access, keyed first by class name and then by a
                // selector prefix that qualifies the properties, such as an ancestor class.
                return _uM("list-container" to _uM("" to _uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16), ".list-container-edit" to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff"), ".cus_address_info " to _uM("marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "list-item" to _uM(".list-container " to _uM("backgroundColor" to "#FFFFFF"), ".list-container.list-container-edit " to _uM("justifyContent" to "flex-start")), "avatar-img" to _uM(".list-container " to _uM("width" to 60, "height" to 60, "borderTopLeftRadius" to 60, "borderTopRightRadius" to 60, "borderBottomRightRadius" to 60, "borderBottomLeftRadius" to 60)), "edit-input" to _uM(".list-container " to _uM("fontSize" to 14, "color" to "#1C1F27", "height" to 25, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".list-container .lh-25" to _uM("lineHeight" to "25px")), "edit-textarea" to _uM(".list-container " to _uM("fontSize" to 14, "color" to "#1C1F27", "height" to 50, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 3, "paddingRight" to 0, "paddingBottom" to 3, "paddingLeft" to 0, "marginRight" to 12)), "save-btn" to _uM("" to _uM("marginTop" to 80, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "backgroundColor" to "#3263F6", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "height" to 48, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center"), ".save-btn-disabled" to _uM("backgroundColor" to "rgba(50,99,246,0.4)")), "save-btn-text" to _uM(".save-btn " to _uM("color" to "#F9FAFB", "fontSize" to 16)), "save-button-48" to _uM(".cus_address_info " to _uM("marginTop" to 30, "marginLeft" to 0, "marginRight" to 0), ".isPad " to _uM("marginLeft" to 24, "marginRight" to 24), "" to _uM("marginTop" to 40, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16)))
            }
        // Component options: attributes are inherited, and no inject, emits, props or local
        // components are declared here.
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        open var emits: Map<String, Any?> = _uM()
        open var props: Map<String, Map<String, Any?>> = _nP(_uM())
        open var propsNeedCastKeys: UTSArray<String> = _uA()
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}
