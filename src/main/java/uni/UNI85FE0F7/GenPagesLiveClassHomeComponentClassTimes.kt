/*
 * Shows a card list of a student's class times, taken from the classTimeList prop, under a header
 * row that links to the course list page. It renders one card per entry, or a single placeholder
 * card when the list is empty. The companion setup declares local handlers and returns a render
 * function. Each card's button calls joinRoom when the entry's status is below 3 and playRecord
 * otherwise. Taps on the teacher name, the header row and the placeholder button navigate to other
 * pages, and styles come from a companion map that is built once on first use.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

import uts.sdk.modules.talkcloudTalkcloudplus.ConfigOption
import uts.sdk.modules.talkcloudTalkcloudplus.JoinRoomOptions
import uts.sdk.modules.talkcloudTalkcloudplus.JoinRoomPlaybackOptions
import uts.sdk.modules.talkcloudTalkcloudplus.setConfig
import uts.sdk.modules.talkcloudTalkcloudplus.joinRoomWithParams
import uts.sdk.modules.talkcloudTalkcloudplus.joinRoomWithPlaybackParams

/**
 * Component class whose companion holds its setup, props declaration and styles; each instance
 * wraps the ComponentInternalInstance passed to the constructor.
 */
open class GenPagesLiveClassHomeComponentClassTimes : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reads and writes go through the component's props. When the parent passes nothing, the
     * declared default makes this an empty array, which selects the placeholder branch.
     */
    internal open var classTimeList: UTSArray<StudentClassTime> by `$props`
    companion object {
        /**
         * Runs once per component instance and returns the render function below. The local
         * functions it declares are closures that every later render of that instance reuses.
         */
        var setup: (props: GenPagesLiveClassHomeComponentClassTimes) -> Any? = fun(props: GenPagesLiveClassHomeComponentClassTimes): Any? {
            // The non-null assertion throws if setup runs outside an active component instance.
            // The proxy cast is what lets the render function read classTimeList.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLiveClassHomeComponentClassTimes
            val _cache = __ins.renderCache
            // Opens the course list page on top of the current one; it is reached from the
            // header's right-hand row.
            fun courseNav() {
                navigateTo(NavigateToOptions(url = "/pages/liveClass/course/index"))
            }
            // Adds todayDate as the date query parameter, so the teacher page opens with that
            // value. It is called only from the placeholder card's button.
            fun teacherNav() {
                navigateTo(NavigateToOptions(url = "/pages/liveClass/teacher/index?date=" + todayDate));
            }
            val ensureTKManager = fun() {}
            // Starts a live session for one class time using its serial, nickname and password.
            // Nothing is returned, and any outcome arrives only through the callbacks passed
            // below.
            val joinRoom = fun(time: StudentClassTime){
                ensureTKManager()
                // Sits inside joinRoom, so the module's configuration is applied again on every
                // tap of a join button, not just once per component.
                setConfig(ConfigOption(false))
                // Each callback only writes to the console. Outcomes such as onFailed or
                // onOpenCameraError are therefore not shown to the user and do not change
                // component state.
                joinRoomWithParams(JoinRoomOptions(
                    serial = time.serial,
                    nickname = time.nickname,
                    role = "2",
                    password = time.password,
                    onComplete = fun(){
                        console.log("onComplete");
                    },
                    onFailed = fun(result, desc) {
                        console.log("onFailed result: " + result + " , desc: " + desc);
                    },
                    onRoomState = fun(state) {
                        console.log("onRoomState: " + state);
                    },
                    onLeaveRoom = fun() {
                        console.log("onLeaveRoom");
                    },
                    onAppBCRoomSuccess = fun(reason) {
                        console.log("reason: " + reason);
                    },
                    onRoomDestroy = fun() {
                        console.log("onRoomDestroy");
                    },
                    onOpenCameraError = fun() {
                        console.log("onOpenCameraError");
                    }
                ))
            }
            // Converts the teacher id to a base-10 string for the detail page query; for example,
            // id 42 gives "/pages/liveClass/teacher/detail?id=42".
            fun handTeacherDetail(id: Number) {
                navigateTo(NavigateToOptions(url = "/pages/liveClass/teacher/detail?id=" + id.toString(10)));
            }
            // Plays back a finished class. It looks up the record by the class time id, sent as
            // ctid, and then starts playback with the record's serial and title.
            val playRecord = fun(time: StudentClassTime){
                ensureTKManager()
                getRoomRecord(_uO("ctid" to time.id)).then(fun(res: UTSJSONObject) {
                    // Only a code equal to 200 leads to playback. Any other code ends silently,
                    // and no rejection handler is attached to this promise here.
                    if (numberEquals(res["code"], 200)) {
                        // These casts throw if record is missing or if serial or recordtitle is
                        // not a String, so the response must carry all three for playback to
                        // start.
                        val rec = res["record"] as UTSJSONObject;
                        val serial = rec["serial"] as String;
                        val recordtitle = rec["recordtitle"] as String;
                        joinRoomWithPlaybackParams(
                            JoinRoomPlaybackOptions(
                                serial = serial,
                                recordtitle = recordtitle
                            ));
                    }
                })
            }
            // Rebuilds the whole tree on each render from the current classTimeList. The icon
            // component is resolved once per render, and the header, the cards and the placeholder
            // all share it.
            return fun(): Any? {
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                // The number after an element's children, together with the list that follows it,
                // tells the renderer what can change between renders. For example, 8 with
                // "onClick" means only that prop is compared, and 1 marks dynamic text.
                return _cE("view", _uM("class" to "recommended-courses-wrap"), _uA(
                    _cE("view", _uM("class" to "module-header"), _uA(
                        _cE("view", _uM("class" to "course-title"), _uA(
                            _cE("text", _uM("class" to "title"), "我的课堂")
                        )),
                        _cE("view", _uM(
                            "class" to "flex flex-row items-center",
                            "onClick" to fun(){
                                courseNav()
                            }
                        ), _uA(
                            _cE("text", _uM("class" to "collect-header-more"), "更多课程"),
                            _cV(_component_uni_icons, _uM("type" to "right", "size" to "12", "color" to "#4B5563"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("scroll-view", _uM(
                        "ref" to "scrollView",
                        "class" to "course-list",
                        "direction" to "vertical",
                        "show-scrollbar" to false
                    ), _uA(
                        if (((_ctx.classTimeList).length > 0)) {
                            // Key 0 here and key 1 on the placeholder make the renderer replace
                            // one branch with the other, rather than patch it, when the list
                            // switches between empty and filled.
                            _cE("view", _uM("key" to 0), _uA(
                                _cE(
                                    Fragment,
                                    null,
                                    RenderHelpers.renderList(_ctx.classTimeList, fun(time, index, __index, _cached): Any {
                                        return _cE("view", _uM(
                                            "class" to "collect-item",
                                            "key" to index
                                        ), _uA(
                                            _cE("view", _uM("class" to "class-img-box"), _uA(
                                                _cE("image", _uM(
                                                    "class" to "recommended-img",
                                                    "mode" to "aspectFill",
                                                    "src" to time.teacher_avatar
                                                ), null, 8, _uA(
                                                    "src"
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "card-item"), _uA(
                                                _cE("text", _uM(
                                                    "class" to "card-title",
                                                    "onClick" to fun(){
                                                        // Passes this card's teacher_id, captured by the
                                                        // per-card closure, to the detail navigation, so
                                                        // each name opens its own teacher.
                                                        handTeacherDetail(time.teacher_id)
                                                    }
                                                ), _tD(time.teacher_name), 9, _uA(
                                                    "onClick"
                                                )),
                                                _cE("view", _uM("class" to "flex flex-row items-center mt-10"), _uA(
                                                    _cV(_component_uni_icons, _uM("type" to "calendar", "size" to "14")),
                                                    _cE("text", _uM("class" to "card-info"), _tD(time.times), 1)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "btn-time"), _uA(
                                                if (time.status < 3) {
                                                    // Status below 3 shows the join-class button; for
                                                    // example, status 2 calls joinRoom, while status 3
                                                    // or higher shows the playback button instead.
                                                    _cE("button", _uM(
                                                        "key" to 0,
                                                        "class" to "btn btn-primary",
                                                        "type" to "primary",
                                                        "size" to "mini",
                                                        "onClick" to fun() {
                                                            joinRoom(time)
                                                        }
                                                    ), "立即上课", 8, _uA(
                                                        "onClick"
                                                    ))
                                                } else {
                                                    // Keys 0 and 1 on the two buttons keep the join
                                                    // button and the playback button as distinct
                                                    // elements when an entry's status crosses 3 between
                                                    // renders.
                                                    _cE("button", _uM(
                                                        "key" to 1,
                                                        "class" to "btn btn-primary",
                                                        "type" to "primary",
                                                        "size" to "mini",
                                                        "onClick" to fun() {
                                                            playRecord(time)
                                                        }
                                                    ), "看回放", 8, _uA(
                                                        "onClick"
                                                    ))
                                                }
                                            ))
                                        ))
                                    }),
                                    128
                                )
                            ))
                        } else {
                            // Shown only when classTimeList has no entries. Its single button
                            // calls teacherNav instead of offering a join or playback action.
                            _cE("view", _uM("key" to 1, "class" to "collect-item"), _uA(
                                _cE("view", _uM("class" to "class-img-box"), _uA(
                                    _cE("view", _uM("class" to "no-image"), _uA(
                                        _cV(_component_uni_icons, _uM("type" to "videocam-filled", "size" to "22", "color" to "#C4C4C4"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "card-item"), _uA(
                                    _cE("text", _uM("class" to "card-no-title"), "当天未预约"),
                                    _cE("text", _uM("class" to "card-no-text"), "立即预约您的专属课堂")
                                )),
                                _cE("view", _uM("class" to "btn-time"), _uA(
                                    _cE("button", _uM(
                                        "class" to "btn btn-plain",
                                        "type" to "primary",
                                        "plain" to "true",
                                        "size" to "mini",
                                        "onClick" to fun() {
                                            teacherNav()
                                        }
                                    ), "立即预约")
                                ))
                            ))
                        }
                    ), 512)
                ))
            }
        }
        /**
         * Built once on first access by passing styles0 through _nCS; every later read reuses that
         * result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Being a getter, it builds a fresh map on each read, but the lazy styles above reads it
         * only once. Keys are class names, and an inner key such as ".collect-item " scopes the
         * rule to that ancestor. For example, class-img-box is sized 50 by 50 only inside
         * collect-item.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("module-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "course-title" to _uM(".module-header " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "title" to _uM(".module-header .course-title " to _uM("fontSize" to 14, "fontWeight" to 600, "color" to "#333333")), "collect-header-more" to _uM(".module-header " to _uM("fontSize" to 12, "color" to "#666666")), "course-list" to _pS(_uM("paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "collect-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "justifyContent" to "space-between", "alignItems" to "center", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffffa6", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0)), "class-img-box" to _uM(".collect-item " to _uM("width" to 50, "height" to 50, "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "backgroundImage" to "none", "backgroundColor" to "#FFFFFF")), "recommended-img" to _uM(".collect-item .class-img-box " to _uM("width" to 50, "height" to 50, "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "no-image" to _uM(".collect-item .class-img-box " to _uM("width" to 50, "height" to 50, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "card-item" to _uM(".collect-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between", "marginLeft" to 10)), "card-no-title" to _uM(".collect-item .card-item " to _uM("fontSize" to "32rpx", "fontWeight" to 700, "color" to "#676767", "lineHeight" to 1.8, "textOverflow" to "ellipsis", "lines" to 2)), "card-no-text" to _uM(".collect-item .card-item " to _uM("fontSize" to "24rpx", "color" to "#9CA3AF", "lineHeight" to 1.5, "textOverflow" to "ellipsis", "lines" to 2)), "card-title" to _uM(".collect-item .card-item " to _uM("fontSize" to "32rpx", "fontWeight" to 700, "color" to "#1F2937", "lineHeight" to 1.8, "textOverflow" to "ellipsis", "lines" to 2)), "card-info" to _uM(".collect-item .card-item " to _uM("fontSize" to "28rpx", "color" to "#676767", "lineHeight" to 1.5, "textOverflow" to "ellipsis", "lines" to 2)), "btn" to _uM(".btn-time " to _uM("fontSize" to "28rpx", "color" to "#0090f6", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100)), "btn-plain" to _uM(".btn-time " to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#0090F6", "borderRightColor" to "#0090F6", "borderBottomColor" to "#0090F6", "borderLeftColor" to "#0090F6")), "btn-primary" to _uM(".btn-time " to _uM("color" to "#ffffff", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)")))
            }
        /**
         * Attributes the parent passes that are not declared props fall through to the root view.
         */
        var inheritAttrs = true
        /**
         * The component injects nothing, declares no emitted events and registers no local
         * components; uni-icons is resolved at render time instead.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * classTimeList is optional and defaults to an empty array, so an unset prop renders the
         * placeholder card rather than failing.
         */
        var props = _nP(_uM("classTimeList" to _uM("type" to "Array", "required" to false, "default" to _uA<Any?>())))
        /**
         * Lists the props whose incoming values are cast to their declared type; classTimeList is
         * the only one listed.
         */
        var propsNeedCastKeys = _uA(
            "classTimeList"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
