/*
 * Shows a left-side drawer listing the student accounts bound to the current user, lets the user
 * pick one and confirm it as the default, and opens a centered popup to add another account by
 * username and password. The parent controls visibility through the show prop, which a watcher
 * copies into a local flag; closing the drawer clears that flag and emits close. On mount the list
 * is fetched, the row marked default becomes the current selection, and a radio change replaces
 * that selection with the row whose id matches. Confirming a switch sends the selected id and, on
 * code 200, passes its token and a UID string on; a successful save refetches the list.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Holds only the show prop at instance level. All working state lives in refs created inside
 * setup, so each mounted instance gets its own list, selection and popup flags.
 */
open class GenPagesLiveClassHomeComponentCheckStudent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read by the watcher in setup. The props declaration below makes it a required Boolean with
     * default false.
     */
    open var show: Boolean by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(props: GenPagesLiveClassHomeComponentCheckStudent): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesLiveClassHomeComponentCheckStudent
            val __cache = __ins.renderCache
            // Forwards to the instance so handlers can raise the events declared in emits; within
            // this setup only close is raised.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // A local copy of show that the drawer binds to. Keeping it separate lets the
            // component close itself without writing to its prop.
            val showStudentCheck = ref<Boolean>(false)
            // The watcher runs when show changes, so the drawer follows later changes of the prop.
            // After close is emitted, the parent must set show back to false before a new true can
            // reopen the drawer, because a true that stays true triggers nothing.
            watch(fun(): Boolean {
                return props.show
            }
            , fun(show: Boolean) {
                showStudentCheck.value = show
            }
            )
            // The drawer's onClickoverlay and onAfterleave both call this. If both fire for the
            // same closing, the guard on an already false flag lets only the first call emit
            // close; the second returns early.
            val closeStudentCheck = fun() {
                if (!showStudentCheck.value) 
                    return
                showStudentCheck.value = false
                emit("close")
            }
            // Together with password, bound to the add popup's inputs through onInput and sent
            // unchanged by fnSaveNewStudent. openStudentAdd clears both before each opening.
            val username = ref<String>("")
            val password = ref<String>("")
            // This placeholder with studentId 0 stays selected until the list loads its default
            // row or a radio change picks a real row.
            val currentStudent = ref<studentAcountType>(studentAcountType(studentId = 0, studentName = "", token = "", default = 0))
            // Starts with one placeholder row, so the list shows one radio before any fetch. A
            // fetch answered with code 200 replaces the whole array; any other reply or a
            // rejection leaves the placeholder in place.
            val studentBindList = ref<UTSArray<studentAcountType>>(_uA(
                studentAcountType(studentId = 0, studentName = "", token = "", default = 0)
            ))
            // The radio group reports the chosen radio's value, and each radio's value is the
            // row's studentId. The value is parsed back to a number to find the row: "7" becomes 7
            // and selects the row with studentId 7. When no row matches, currentStudent keeps its
            // previous value. Only the local selection changes here.
            val studentChange = fun(e: UniRadioGroupChangeEvent) {
                val v = e.detail.value
                val s = studentBindList.value.find(fun(item: studentAcountType): Boolean {
                    return numberEquals(item.studentId, parseInt(v as String))
                }
                )
                if (s != null) 
                    currentStudent.value = s
            }
            val showStudentAdd = ref<Boolean>(false)
            // Clears both credentials before showing the popup, so an earlier entry does not carry
            // over into the next add.
            val openStudentAdd = fun() {
                username.value = ""
                password.value = ""
                showStudentAdd.value = true
            }
            val closeStudentAdd = fun() {
                showStudentAdd.value = false
            }
            // Asks for confirmation first. Only a confirmed dialog sends a request; cancel or any
            // other dismissal does nothing.
            val fnConfirmChangeStudent = fun() {
                showModal(ShowModalOptions(title = "操作提示", content = "确认要切换默认学生账号？", success = fun(success: ShowModalSuccess) {
                    if (success.confirm) {
                        // currentStudent is read once here, so the token and UID stored are those
                        // of the student sent in the request.
                        val student = currentStudent.value
                        // setLiveToken and setLiveStudentUID are called only when the reply's code
                        // equals 200; with any other code nothing is shown or passed on. The UID
                        // is the studentId in base 10 with a UID prefix, so studentId 42 gives
                        // "UID42".
                        changeBindStudnetDefault(_uO("id" to student.studentId)).then(fun(obj: UTSJSONObject) {
                            if (numberEquals(obj["code"], 200)) {
                                showToast(ShowToastOptions(title = obj["msg"] as String, icon = "none"))
                                setLiveToken(student.token)
                                setLiveStudentUID("UID" + student.studentId.toString(10))
                            }
                        }
                        )
                    } else 
                        if (success.cancel) {
                        } else {}
                }
                ))
            }
            // Maps each server object to a row: id goes to studentId, uid to studentName, token to
            // token and is_self to default. Each object must carry these keys with those types,
            // because the as casts throw on a missing key or a different type.
            val parseStudnetList = fun(users: UTSArray<UTSJSONObject>): UTSArray<studentAcountType> {
                return users.map(fun(u: UTSJSONObject): studentAcountType {
                    return studentAcountType(studentId = u["id"] as Number, studentName = u["uid"] as String, token = u["token"] as String, default = u["is_self"] as Number)
                }
                )
            }
            // Shows a masked loading indicator and hides it whether the request resolves or
            // rejects. On code 200 the list is replaced and the row whose default is 1 becomes
            // currentStudent. For example, with rows of ids 3 and 7 where only 7 has default 1,
            // row 7 is selected. If no row has default 1, currentStudent keeps what it held
            // before, which may be the placeholder.
            val fnGetStudentList = fun() {
                showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
                bindStudentList(_uO()).then(fun(obj: UTSJSONObject) {
                    hideLoading(null)
                    if (numberEquals(obj["code"], 200)) {
                        studentBindList.value = parseStudnetList(obj["data"] as UTSArray<UTSJSONObject>)
                        val d = studentBindList.value.find(fun(item: studentAcountType): Boolean {
                            return numberEquals(item.default, 1)
                        }
                        )
                        if (d != null) 
                            currentStudent.value = d
                    }
                }
                ).`catch`(fun(err: Any?) {
                    hideLoading(null)
                }
                )
            }
            // Sends the popup's username and password as entered. On code 200 it shows the reply
            // message and calls fnGetStudentList, which puts up its own loading indicator after
            // this one is hidden. On any other code it shows the reply message only.
            val fnSaveNewStudent = fun() {
                showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
                saveNewBindStudent(_uO("username" to username.value, "password" to password.value)).then(fun(obj: UTSJSONObject) {
                    hideLoading(null)
                    if (numberEquals(obj["code"], 200)) {
                        showToast(ShowToastOptions(title = obj["msg"] as String, icon = "none"))
                        fnGetStudentList()
                    } else 
                        showToast(ShowToastOptions(title = obj["msg"] as String, icon = "none"))
                }
                ).`catch`(fun(err: Any?) {
                    hideLoading(null)
                }
                )
            }
            // Fetches the list once per mount, whether or not the drawer is showing, so the rows
            // are already loaded when show turns true.
            onMounted(fun() {
                fnGetStudentList()
            }
            )
            // The render function reads the refs through unref, so changes to the two show flags,
            // the list or the inputs redraw the parts that use them.
            return fun(): Any? {
                val _component_radio = resolveComponent("radio")
                val _component_radio_group = resolveComponent("radio-group")
                // One container type serves both overlays: the student drawer and the add popup.
                val _component_uni_page_container = resolveEasyComponent("uni-page-container", GenComponentsUniPageContainerUniPageContainerClass)
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                return _cE(Fragment, null, _uA(
                    // student list drawer
                    _cV(_component_uni_page_container, _uM("show" to unref(showStudentCheck), "position" to "left", "custom-style" to "background-color: #ffffff;width: 80%;", "z-index" to 100, "onClickoverlay" to closeStudentCheck, "onAfterleave" to closeStudentCheck), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "status-bar")),
                            _cE("view", _uM("class" to "student-check"), _uA(
                                _cE("scroll-view", _uM("direction" to "vertical", "class" to "student-scroll"), _uA(
                                    _cE("view", _uM("class" to "student-list"), _uA(
                                        _cV(_component_radio_group, _uM("onChange" to studentChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(studentBindList), fun(item, index, __index, _cached): Any {
                                                    return _cE("view", _uM("class" to "student", "key" to index), _uA(
                                                        _cE("view", _uM("class" to "student-radio"), _uA(
                                                            _cV(_component_radio, _uM("class" to "radio", "value" to item.studentId, "checked" to numberEquals(item.default, 1)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    _cE("text", _uM("class" to "student-name"), _tD(item.studentName), 1)
                                                                )
                                                            }
                                                            ), "_" to 2), 1032, _uA("value", "checked"))
                                                        ))
                                                    ))
                                                }
                                                ), 128)
                                            )
                                        }
                                        ), "_" to 1))
                                    ))
                                )),
                                _cE("view", _uM("class" to "student-change"), _uA(
                                    _cE("button", _uM("class" to "btn", "hover-class" to "none", "size" to "default", "onClick" to fun() {
                                        fnConfirmChangeStudent()
                                    }
                                    ), "确认切换", 8, _uA("onClick"))
                                )),
                                _cE("view", _uM("class" to "student-add"), _uA(
                                    _cE("button", _uM("class" to "btn", "hover-class" to "none", "size" to "default", "onClick" to openStudentAdd), "添加学生")
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA("show")),
                    // add student popup
                    _cV(_component_uni_page_container, _uM("show" to unref(showStudentAdd), "position" to "center", "round" to "", "custom-style" to "background-color: transparent;display: flex;align-items: center;justify-content: center;", "z-index" to 110, "onClickoverlay" to closeStudentAdd, "onAfterleave" to closeStudentAdd), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "student-add-popup"), _uA(
                                _cE("view", _uM("class" to "close-btn", "onClick" to closeStudentAdd), _uA(
                                    _cV(_component_uni_icons, _uM("type" to "closeempty", "size" to "20", "color" to "#333"))
                                )),
                                _cE("view", _uM("class" to "popup-title"), _uA(
                                    _cE("text", _uM("class" to "title"), "添加学生账号")
                                )),
                                _cE("view", _uM("class" to "student-form"), _uA(
                                    _cE("view", _uM("class" to "form-item"), _uA(
                                        _cE("view", _uM("class" to "item-label"), _uA(
                                            _cE("text", _uM("class" to "title"), "登录账号:")
                                        )),
                                        _cE("view", _uM("class" to "item-input"), _uA(
                                            _cE("input", _uM("class" to "input", "type" to "text", "modelValue" to unref(username), "onInput" to fun(event: UniInputEvent) {
                                                trySetRefValue(username, event.detail.value)
                                            }
                                            ), null, 40, _uA("modelValue"))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "form-item"), _uA(
                                        _cE("view", _uM("class" to "item-label"), _uA(
                                            _cE("text", _uM("class" to "title"), "登录密码:")
                                        )),
                                        _cE("view", _uM("class" to "item-input"), _uA(
                                            _cE("input", _uM("class" to "input", "type" to "password", "modelValue" to unref(password), "onInput" to fun(event: UniInputEvent) {
                                                trySetRefValue(password, event.detail.value)
                                            }
                                            ), null, 40, _uA("modelValue"))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "form-btn"), _uA(
                                        _cE("button", _uM("class" to "save-btn", "hover-class" to "none", "size" to "default", "onClick" to fnSaveNewStudent), "保存学生")
                                    ))
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA("show"))
                ), 64)
            }
        }
        /**
         * Built from styles0 on first access, then reused by every instance of this class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesLiveClassHomeComponentCheckStudent.styles0))
        }
        /**
         * Rebuilt on each read; styles reads it once. Keys are class names, and each nested key is
         * the ancestor selector under which the rules apply. For example, btn is an outlined blue
         * pill under .student-check .student-add and a gradient-filled pill under .student-check
         * .student-change.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("status-bar" to _pS(_uM("height" to "var(--status-bar-height)")), "student-check" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "student-scroll" to _uM(".student-check " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 20, "paddingBottom" to "var(--uni-safe-area-inset-bottom)")), "student-list" to _uM(".student-check .student-scroll " to _uM("width" to "100%", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 15)), "student" to _uM(".student-check .student-scroll " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderLeftWidth" to 0.5)), "student-name" to _uM(".student-check .student-scroll .student " to _uM("fontSize" to 16, "color" to "#333333", "lineHeight" to "30px")), "student-add" to _uM(".student-check " to _uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "btn" to _uM(".student-check .student-add " to _uM("fontSize" to 15, "color" to "#3B82F6", "lineHeight" to "20px", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3B82F6", "borderRightColor" to "#3B82F6", "borderBottomColor" to "#3B82F6", "borderLeftColor" to "#3B82F6", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100), ".student-check .student-change " to _uM("backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)", "fontSize" to 15, "color" to "#ffffff", "lineHeight" to "20px", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100)), "student-change" to _uM(".student-check " to _uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "student-add-popup" to _pS(_uM("width" to 300, "paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 30, "paddingLeft" to 20, "backgroundImage" to "linear-gradient(to bottom, #C7E8FF, #FFFFFF)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "overflow" to "hidden", "position" to "relative")), "close-btn" to _uM(".student-add-popup " to _uM("position" to "absolute", "top" to 15, "right" to 15, "zIndex" to 1)), "popup-title" to _uM(".student-add-popup " to _uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "title" to _uM(".student-add-popup .popup-title " to _uM("fontSize" to 18, "color" to "#333333", "fontWeight" to 500, "lineHeight" to "30px", "textAlign" to "center")), "student-form" to _uM(".student-add-popup " to _uM("marginTop" to 15)), "form-item" to _uM(".student-add-popup .student-form " to _uM("marginTop" to 8, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#999999", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderLeftWidth" to 0.5, "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "item-label" to _uM(".student-add-popup .student-form .form-item " to _uM("marginRight" to 8)), "text" to _uM(".student-add-popup .student-form .form-item .item-label " to _uM("fontSize" to 14, "color" to "#333333", "lineHeight" to "30px")), "item-input" to _uM(".student-add-popup .student-form .form-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "input" to _uM(".student-add-popup .student-form .form-item .item-input " to _uM("width" to "100%", "fontSize" to 14, "color" to "#333333")), "form-btn" to _uM(".student-add-popup .student-form " to _uM("marginTop" to 30)), "save-btn" to _uM(".student-add-popup .student-form .form-btn " to _uM("fontSize" to 14, "color" to "#ffffff", "lineHeight" to "20px", "paddingTop" to 8, "paddingRight" to 15, "paddingBottom" to 8, "paddingLeft" to 15, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the events a parent can listen for; setup emits close from closeStudentCheck.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "open" to null)
        /**
         * show is a required Boolean with default false, and the watcher in setup copies its
         * changes into showStudentCheck.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "required" to true, "default" to false)
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
