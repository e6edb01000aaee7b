/*
 * Renders a vertical scrolling list of teacher cards from the teacherDataList prop, followed by
 * one shared course-time selector popup. Tapping a card opens the teacher's detail page by id. The
 * heart icon starts a confirm dialog, then a join or cancel request, and on code 200 emits
 * updateCollect so the parent can change the item's collect value. The component never edits
 * item.collect itself, so the heart only flips once the parent passes back an updated list. The
 * booking button stores the chosen teacher in selectorTeacher and reopens the popup through
 * popupShow, passing selectedDate and selectedTime along as its defaults.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.rem
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The component holds no state of its own in class fields. Props are read through delegated
 * properties, and all reactive state lives in closures created by setup.
 */
open class GenPagesLiveClassTeacherComponentTeacherList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to the props store, so reads always return the value the parent last passed. When
     * the parent omits it, the declared default is an empty array and no cards render.
     */
    internal open var teacherDataList: UTSArray<TeacherData> by `$props`
    /**
     * Declared required with an empty-string default. It is only forwarded to the selector popup
     * as defaultClassDate and is not read anywhere else.
     */
    open var selectedDate: String by `$props`
    /**
     * Forwarded unchanged to the selector popup as defaultClassTime, in the same way as
     * selectedDate.
     */
    open var selectedTime: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLiveClassTeacherComponentTeacherList) -> Any? = fun(__props): Any? {
            // The current instance exists only while setup is running, so it is captured here.
            // Later callbacks, such as the emit inside an async request, use this captured value
            // instead of looking it up again.
            val __ins = getCurrentInstance()!!
            // The proxy is used inside render to read props, so each render sees the parent's
            // current values rather than a snapshot taken during setup.
            val _ctx = __ins.proxy as GenPagesLiveClassTeacherComponentTeacherList
            val __renderCache = __ins.renderCache
            val scrollTop = ref<String>("")
            val localTeacherDataList = ref<UTSArray<TeacherData>>(UTSArray<TeacherData>())
            fun openTeacherDetail(data: TeacherData) {
                // The id is converted to base-10 text and appended as a query parameter. For
                // example, id 37 navigates to /pages/liveClass/teacher/detail?id=37.
                navigateTo(NavigateToOptions(url = "/pages/liveClass/teacher/detail?id=" + data.id.toString(10)))
            }
            fun search() {
                showToast(ShowToastOptions(title = "点击搜索", icon = "none"))
            }
            /**
             * 加入心愿外教
             */
            fun joinTeacher(data: TeacherData) {
                // The modal's success callback reports which button was pressed. Only a confirm
                // goes on to send the request, so dismissing the dialog leaves both the server and
                // the heart icon unchanged.
                showModal(ShowModalOptions(title = "操作提示", content = "确认加入心愿外教？", success = fun(res){
                    if (res.confirm) {
                        // The request carries only the teacher's id. Its result is handled
                        // asynchronously, so the toast and the emit run after the dialog has
                        // already closed.
                        joinStudentTeacher(_uO("id" to data.id)).then(fun(res){
                            // Only a response code of 200 counts as success. Any other code shows
                            // nothing and emits nothing, so the heart keeps its old state.
                            if (numberEquals(res["code"], 200)) {
                                // The toast text comes from the response's msg field, not from a
                                // fixed string.
                                showToast(ShowToastOptions(title = res["msg"] as String, icon = "none"))
                                // The value 1 matches the render check numberEquals(item.collect,
                                // 1). Once the parent stores it, the outline heart becomes the
                                // filled red one.
                                __ins.emit("updateCollect", data.id, 1)
                            }
                        }
                        )
                    } else                         if (res.cancel) {
                        return
                    }
                }
                ))
            }
            /**
             * 取消心愿外教
             */
            fun cancelTeacher(data: TeacherData) {
                // Mirrors joinTeacher with different dialog text and a different request. A cancel
                // press exits without doing anything.
                showModal(ShowModalOptions(title = "操作提示", content = "确认取消心愿外教？", success = fun(res){
                    if (res.confirm) {
                        cancelStudentTeacher(_uO("id" to data.id)).then(fun(res){
                            // As in joinTeacher, only code 200 leads to a toast and an emit. Any
                            // other code leaves the list unchanged.
                            if (numberEquals(res["code"], 200)) {
                                showToast(ShowToastOptions(title = res["msg"] as String, icon = "none"))
                                // The value 2 is not 1, so once the parent stores it the render
                                // falls into the else branch and shows the outline heart again.
                                __ins.emit("updateCollect", data.id, 2)
                            }
                        }
                        )
                    } else                         if (res.cancel) {
                        return
                    }
                }
                ))
            }
            // Bound to the popup's show prop. It becomes true only through openSelectorClassTime
            // and false through either open or close.
            val popupShow = ref<Boolean>(false)
            // Starts as an empty TeacherData so the popup always gets a non-null teacherInfo, even
            // before any teacher has been picked.
            val selectorTeacher = ref<TeacherData>(TeacherData())
            /**
             * 打开选择课程时间弹窗
             */
            fun openSelectorClassTime(data: TeacherData) {
                // The teacher is stored before the show toggle, so the popup already has the new
                // teacherInfo when it opens.
                selectorTeacher.value = data
                // 先重置为关闭状态
                popupShow.value = false
                // 等待渲染完成后再重新打开
                nextTick(fun(){
                    popupShow.value = true
                }
                )
            }
            // Passed to the popup as onClose. This is the only path by which closing from inside
            // the popup resets popupShow, so the next open starts from false.
            fun closeSelectorClassTime() {
                console.log("[C3-parentClose] popupShow -> false")
                popupShow.value = false
            }
            onMounted(fun() {}
            )
            // The returned render function is called again whenever a reactive value it read
            // changes. This includes the props and the two popup refs.
            return fun(): Any? {
                // The icon component is resolved by name on each render and then used for the
                // heart and star icons.
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                return _cE("view", _uM("class" to "teacher-container"), _uA(
                    _cE("view", _uM("class" to "recommended-courses-wrap"), _uA(
                        _cE("scroll-view", _uM("ref" to "scrollView", "class" to "teacher-list", "direction" to "vertical", "show-scrollbar" to true), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.teacherDataList, fun(item, index, __index, _cached): Any {
                                // A click anywhere on the card opens the detail page, unless an
                                // inner handler stops the click first.
                                return _cE("view", _uM("class" to "teacher", "key" to index, "onClick" to fun(){
                                    openTeacherDetail(item)
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "collect-item"), _uA(
                                        _cE("view", _uM("class" to "class-img-box"), _uA(
                                            _cE("view", _uM("class" to "img-box"), _uA(
                                                _cE("image", _uM("class" to "recommended-img", "mode" to "aspectFill", "fade-show" to true, "src" to item.avatar), null, 8, _uA(
                                                    "src"
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "img-dot"))
                                        )),
                                        _cE("view", _uM("class" to "card-item"), _uA(
                                            _cE("view", _uM("class" to "card-item-title flex flex-row items-center"), _uA(
                                                _cE("view", _uM("class" to "teacher-name"), _uA(
                                                    _cE("text", _uM("class" to "card-title"), _tD(item.name), 1)
                                                )),
                                                _cE("view", _uM("class" to "collect-icon"), _uA(
                                                    if (numberEquals(item.collect, 1)) {
                                                        // When collect equals 1, a filled red heart is shown
                                                        // and tapping it runs the cancel flow. The stop
                                                        // modifier keeps this tap from also reaching the
                                                        // card and opening the detail page.
                                                        _cV(_component_uni_icons, _uM("key" to 0, "type" to "heart-filled", "size" to "20", "color" to "#FF2D50", "onClick" to withModifiers(fun(){
                                                            cancelTeacher(item)
                                                        }
                                                        , _uA(
                                                            "stop"
                                                        ))), null, 8, _uA(
                                                            "onClick"
                                                        ))
                                                    } else {
                                                        // Any collect value other than 1, including 2, shows
                                                        // the outline heart, and tapping it runs the join
                                                        // flow. The stop modifier again keeps the card's
                                                        // navigation from firing.
                                                        _cV(_component_uni_icons, _uM("key" to 1, "type" to "heart", "size" to "20", "onClick" to withModifiers(fun(){
                                                            joinTeacher(item)
                                                        }
                                                        , _uA(
                                                            "stop"
                                                        ))), null, 8, _uA(
                                                            "onClick"
                                                        ))
                                                    }
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "card-item-bottom flex flex-row"), _uA(
                                                _cE("view", _uM("class" to "card-item-sub flex-1"), _uA(
                                                    _cE("view", _uM("class" to "teacher-des flex flex-row items-center"), _uA(
                                                        _cV(_component_uni_icons, _uM("type" to "star-filled", "size" to "14", "color" to "#FF6B2C")),
                                                        _cE("text", _uM("class" to "text", "style" to _nS(_uM("color" to "#FF6B2C"))), _tD(item.rate_star) + "分", 5),
                                                        _cE("text", _uM("class" to "line"), "|"),
                                                        _cE("text", _uM("class" to "text"), _tD(item.sex), 1),
                                                        _cE("text", _uM("class" to "line"), "|"),
                                                        _cE("text", _uM("class" to "text"), _tD(item.exp_years), 1),
                                                        _cE("text", _uM("class" to "line"), "|"),
                                                        if (numberEquals(item.level_type, 402)) {
                                                            // A level_type of 402 shows the level name in
                                                            // orange, and every other value shows it in blue.
                                                            // The two branches use different keys so the runtime
                                                            // treats them as separate nodes.
                                                            _cE("text", _uM("key" to 0, "class" to "text", "style" to _nS(_uM("color" to "#FF6B2C"))), _tD(item.level_name), 5)
                                                        } else {
                                                            _cE("text", _uM("key" to 1, "class" to "text", "style" to _nS(_uM("color" to "#3B82F6"))), _tD(item.level_name), 5)
                                                        }
                                                    )),
                                                    _cE("view", _uM("key" to 0, "class" to "teacher-tag"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(item.labels, fun(it, index, __index, _cached): Any {
                                                            // Label colours cycle by position using index % 3.
                                                            // Labels at indexes 0, 1, 2 and 3 get blue, green,
                                                            // orange and then blue again.
                                                            return _cE("view", _uM("key" to index), _uA(
                                                                if (numberEquals(index % 3, 0)) {
                                                                    _cE("text", _uM("key" to 0, "class" to "tag blue"), _tD(it), 1)
                                                                } else                                                                 if (numberEquals(index % 3, 1)) {
                                                                    _cE("text", _uM("key" to 1, "class" to "tag green"), _tD(it), 1)
                                                                } else {
                                                                    _cE("text", _uM("key" to 2, "class" to "tag orange"), _tD(it), 1)
                                                                }
                                                            ))
                                                        }
                                                        ), 128)
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "pre-btn"), _uA(
                                                    _cE("button", _uM("class" to "btn", "hover-class" to "none", "type" to "primary", "onClick" to withModifiers(fun(){
                                                        // Opens the course-time popup for this teacher. The
                                                        // stop modifier keeps the tap from also opening the
                                                        // detail page.
                                                        openSelectorClassTime(item)
                                                    }
                                                    , _uA(
                                                        "stop"
                                                    ))), "预约", 8, _uA(
                                                        "onClick"
                                                    ))
                                                ))
                                            ))
                                        ))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        ), 512)
                    )),
                    _cV(unref(GenPagesLiveClassTeacherComponentSelectorClassTimeClass), _uM("show" to popupShow.value, "teacherInfo" to selectorTeacher.value, "defaultClassDate" to _ctx.selectedDate, "defaultClassTime" to _ctx.selectedTime, "onClose" to ::closeSelectorClassTime), null, 8, _uA(
                        "show",
                        "teacherInfo",
                        "defaultClassDate",
                        "defaultClassTime"
                    ))
                ))
            }
        }
        /**
         * The component injects nothing from its ancestors.
         */
        var `inject`: Map<String, Map<String, Any?>> = _uM()
        /**
         * Describes the three props for the runtime. teacherDataList is optional and defaults to
         * an empty array, while the two strings are declared required but still fall back to an
         * empty string.
         */
        var props = _nP(_uM("teacherDataList" to _uM("type" to "Array", "required" to false, "default" to UTSArray<Any>()), "selectedDate" to _uM("type" to "String", "required" to true, "default" to ""), "selectedTime" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * All three props are listed here, so each raw incoming value is converted to the declared
         * Kotlin type before it is read through the delegated properties.
         */
        var propsNeedCastKeys = _uA(
            "teacherDataList",
            "selectedDate",
            "selectedTime"
        )
        /**
         * The updateCollect payload is the teacher id followed by 1 after a successful join or 2
         * after a successful cancel.
         */
        var emits: Map<String, Any?> = _uM("updateCollect" to null, "selectorClassTime" to null)
        var components = _uM<String, CreateVueComponent>()
        /**
         * The style table is normalized once, on first access, and the result is reused for every
         * instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on every call, but styles reads it only once. Nested keys
         * are ancestor selectors; for example, tag under .teacher-list .teacher-tag sets the base
         * tag look, and its .blue, .green and .orange entries match the classes chosen by index %
         * 3.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("teacher-container" to _pS(_uM("position" to "relative", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "module-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingRight" to 24)), "collect-header-more" to _uM(".module-header " to _uM("fontSize" to "28rpx", "color" to "#4B5563")), "collect-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "class-img-box" to _uM(".collect-item " to _uM("position" to "relative")), "img-box" to _uM(".collect-item .class-img-box " to _uM("width" to 60, "height" to 60, "borderTopLeftRadius" to 60, "borderTopRightRadius" to 60, "borderBottomRightRadius" to 60, "borderBottomLeftRadius" to 60, "backgroundColor" to "#ffffff")), "recommended-img" to _uM(".collect-item .class-img-box " to _uM("width" to "100%", "height" to "100%")), "img-dot" to _uM(".collect-item .class-img-box " to _uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#5ec948", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "position" to "absolute", "right" to 7, "bottom" to 2, "zIndex" to 10)), "card-item" to _uM(".collect-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between", "marginLeft" to 10)), "card-title" to _uM(".collect-item .card-item " to _uM("fontSize" to "32rpx", "fontWeight" to 700, "color" to "#1F2937", "lineHeight" to 1.8, "textOverflow" to "ellipsis", "lines" to 2)), "card-item-title" to _uM(".collect-item " to _uM("alignItems" to "center", "justifyContent" to "space-between")), "card-item-bottom" to _uM(".collect-item " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "space-between")), "card-item-sub" to _uM(".collect-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "teacher-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "teacher" to _uM(".teacher-list " to _uM("marginBottom" to 10, "paddingTop" to 12, "paddingRight" to 10, "paddingBottom" to 12, "paddingLeft" to 10, "backgroundImage" to "none", "backgroundColor" to "#ffffffa6", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "position" to "relative")), "collect-icon" to _uM(".teacher-list .teacher " to _uM("position" to "absolute", "top" to 0, "right" to 0, "zIndex" to 1000)), "teacher-des" to _uM(".teacher-list " to _uM("marginTop" to 8)), "text" to _uM(".teacher-list .teacher-des " to _uM("fontSize" to "28rpx", "color" to "#444444", "lineHeight" to 1.5)), "line" to _uM(".teacher-list .teacher-des " to _uM("fontSize" to "24rpx", "color" to "#CECDC9", "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5)), "teacher-tag" to _uM(".teacher-list " to _uM("marginTop" to 8, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "flexWrap" to "wrap")), "tag" to _uM(".teacher-list .teacher-tag " to _uM("fontSize" to 10, "color" to "#A8A9AB", "paddingTop" to 0, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 6, "lineHeight" to "17px", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginTop" to 0, "marginRight" to 3, "marginBottom" to 3, "marginLeft" to 0), ".teacher-list .teacher-tag .blue" to _uM("color" to "#5da2e9", "backgroundColor" to "#e6f1fe"), ".teacher-list .teacher-tag .green" to _uM("color" to "#69bc5a", "backgroundColor" to "#e4f5e0"), ".teacher-list .teacher-tag .orange" to _uM("color" to "#fc9a17", "backgroundColor" to "#fef4e2")), "pre-btn" to _uM(".teacher-list " to _uM("marginLeft" to 10)), "btn" to _uM(".teacher-list .pre-btn " to _uM("fontSize" to "28rpx", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "height" to 36, "lineHeight" to "36px", "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)")))
            }
        /**
         * Attributes the parent passes that are not declared props fall through to the root view
         * with the teacher-container class.
         */
        var inheritAttrs = true
    }
}
