/*
 * Renders a list of course rooms as cards with a name and date header, a cover image with text
 * details, and action buttons that depend on the currentTab prop. Clicks never navigate here: each
 * button calls a local handler that emits an event carrying the room id, and the parent decides
 * what happens. The study button also writes the room's two video URLs into shared state through
 * setCreateRoomData before emitting. Layout styles are built once from styles0 and use descendant
 * selectors, so most classes take effect only inside their expected parent.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

/**
 * Component whose two props are declared in the companion's props map; setup reads them through
 * the _ctx proxy on every render.
 */
open class GenPagesTabBarCoursesTabComponentsStudyingCourseList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    // Props are read from and written to the component's props map
    open var studyingCourses: UTSArray<Rooms> by `$props`
    open var currentTab: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTabBarCoursesTabComponentsStudyingCourseList) -> Any? = fun(__props): Any? {
            // The non-null assertion requires setup to be called while an instance is current;
            // outside that it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabBarCoursesTabComponentsStudyingCourseList
            val _cache = __ins.renderCache
            val createRoomData = ref(false)
            // Local wrapper so handlers can fire the events declared in the emits map below.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Merges the video URLs into the shared room data before asking the parent to open the study page
            val goToStudy = fun(room_id: Number, video_url: String?, video_stillness_url: String?){
                // The three objects are merged left to right into a fresh object, so video_url and
                // video_stillness_url from the clicked room replace any earlier values copied from
                // state.createRoomData while other fields carry over.
                setCreateRoomData(UTSJSONObject.assign<CreateRoomData>(
                                    _uO(),
                                    state.createRoomData,
                                    _uO("video_url" to video_url, "video_stillness_url" to video_stillness_url)
                                ) as CreateRoomData)
                // The parent receives only room_id; the video URLs reach it only through the
                // shared state written just above.
                emit("goToStudy", room_id)
            }
            // Passes only the room id; the report button that calls this appears only on tab 2.
            val goCourseReport = fun(room_id: Number){   emit("goCourseReport", room_id)  };
            // Both ids are forwarded in this order, so a listener must read room_id first and
            // teaching_id second.
            val goToHistory = fun(room_id: Number, teaching_id: Number){
                emit("goToHistory", room_id, teaching_id)
            }
            return fun(): Any? {
                // One card per element of studyingCourses. Each card is keyed by room_id so
                // updates match cards to rooms; two rooms with the same id would share a key. An
                // empty array renders an empty fragment.
                return _cE(Fragment, null, RenderHelpers.renderList(_ctx.studyingCourses, fun(rooms, _, __index, _cached): Any {
                    return _cE("view", _uM("key" to  rooms.room_id), _uA(
                        _cE("view", _uM("class" to "container"), _uA(
                            _cE("view", _uM("class" to "header"), _uA(
                                _cE("text", _uM("class" to "package-name"), _tD(rooms.package_name), 1),
                                _cE("text", _uM("class" to "date"), _tD(unref(formatDate)(rooms.update_time as Number)), 1)
                            )),
                            _cE("view", _uM("class" to "content"), _uA(
                                _cE("image", _uM("class" to "cover", "src" to (rooms.cover_url)), null, 8, _uA(
                                    "src"
                                )),
                                _cE("view", _uM("class" to "info"), _uA(
                                    _cE("text", _uM("class" to "lesson-name"), _tD(rooms.class_name), 1),
                                    _cE("text", _uM("class" to "info-text"), _tD(rooms.package_stage_name), 1),
                                    _cE("text", _uM("class" to "info-text"), _tD(rooms.materials_name), 1),
                                    _cE("text", _uM("class" to "info-text"), "ID: " + _tD(rooms.room_id), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "actions"), _uA(
                                if (numberEquals(_ctx.currentTab, 1)) {
                                    // Button choice by tab: with currentTab 1 only this study
                                    // button renders; with 2 the report and history buttons
                                    // render; any other value renders no buttons, only comment
                                    // placeholders.
                                    _cE("text", _uM("key" to 0, "class" to "btn study-btn", "onClick" to fun(){
                                        // The room's teatcher_video_url is sent as video_url. The
                                        // cast requires room_id to hold a Number when the button
                                        // is clicked.
                                        goToStudy(rooms.room_id as Number, rooms.teatcher_video_url, rooms.video_stillness_url)
                                    }
                                    ), "继续学习", 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    // A comment node fills the slot when the button is hidden, so
                                    // the three positions in the actions row stay fixed across tab
                                    // changes.
                                    _cC("v-if", true)
                                },
                                if (numberEquals(_ctx.currentTab, 2)) {
                                    _cE("text", _uM("key" to 1, "class" to "btn report-btn", "onClick" to fun(){
                                        // Same room_id cast as the study button; no other room
                                        // field is passed.
                                        goCourseReport(rooms.room_id as Number)
                                    }
                                    ), "课程报告", 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (numberEquals(_ctx.currentTab, 2)) {
                                    // Uses the same tab test as the report button, so both tab-2
                                    // buttons always appear together.
                                    _cE("text", _uM("key" to 2, "class" to "btn report-btn", "onClick" to fun(){
                                        // Both room_id and teaching_id must hold Numbers at click
                                        // time, or the casts fail.
                                        goToHistory(rooms.room_id as Number, rooms.teaching_id as Number)
                                    }
                                    ), "聊天记录", 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    ))
                }), 128)
            }
        }
        /**
         * Normalized once on first access and then cached; later reads do not rebuild styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A key like ".header " scopes the rule to elements under that ancestor. For
                // example, package-name is half the header's width and cut to one line with an
                // ellipsis only inside .header. The report-btn margin spaces the two tab-2
                // buttons.
                return _uM("container" to _pS(_uM("paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)")), "header" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "height" to 22)), "package-name" to _uM(
                    ".header " to _uM("fontSize" to 16, "color" to "#1C1F27", "textOverflow" to "ellipsis", "lines" to 1, "width" to "50%")
                ), "date" to _uM(
                    ".header " to _uM("fontSize" to 12, "color" to "rgba(0,13,43,0.46)")
                ), "content" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 14, "marginRight" to 0, "marginBottom" to 14, "marginLeft" to 0)), "cover" to _uM(
                    ".content " to _uM("width" to 160, "height" to 90, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)
                ), "info" to _uM(
                    ".content " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 11, "flexDirection" to "column")
                ), "lesson-name" to _uM(
                    ".content .info " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27")
                ), "info-text" to _uM(
                    ".content .info " to _uM("fontSize" to 13, "color" to "rgba(0,13,43,0.46)", "marginTop" to 4, "textOverflow" to "ellipsis", "lines" to 1)
                ), "actions" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end")), "btn" to _uM(".actions " to _uM("paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "fontSize" to 13, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8), ".actions .study-btn" to _uM("backgroundImage" to "none", "backgroundColor" to "#3263F6", "color" to "#FFFFFF"), ".actions .report-btn" to _uM("backgroundImage" to "none", "backgroundColor" to "#DCEAFF", "color" to "#3263F6", "marginLeft" to 8)))
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Names the three events the handlers above emit; the values are null, so no payload check
         * is declared.
         */
        var emits: Map<String, Any?> = _uM("goToHistory" to null, "goCourseReport" to null, "goToStudy" to null)
        /**
         * Both props are marked required but still carry defaults: an empty rooms array, which
         * renders no cards, and tab 1, which shows the study button.
         */
        var props = _nP(_uM("studyingCourses" to _uM("type" to "Array", "required" to true, "default" to UTSArray<Rooms>()), "currentTab" to _uM("type" to "Number", "required" to true, "default" to 1 as Number)))
        /**
         * Lists both props by name for conversion into their declared types when they are read.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "studyingCourses",
            "currentTab"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
