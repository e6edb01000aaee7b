/*
 * Renders the home tab's recent-learning card from one required prop that is read as a Rooms
 * value. The setup function runs once per instance: it builds a computed view of the prop, the
 * click handlers and a ref to a go-to-study child component, then returns a render closure that
 * captures them all. The render closure picks one of three card states from the shared
 * `state.isLoggedIn` flag and the room's room_id. It also mounts the go-to-study child whenever
 * room_id is non-null, which is the only way goToStudyRef gets filled. Opening the study modal
 * first writes the room's video urls into the shared create-room data through setCreateRoomData,
 * and only then calls into the child through that ref.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

/**
 * The framework creates instances with an internal instance; the component's only prop is exposed
 * as a delegated property.
 */
open class GenPagesTabBarHomeTabComponentRecentLearning : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Typed as Any and read through `$props`; setup casts it to Rooms, and the props declaration
     * makes it required with a fresh Rooms() as default.
     */
    open var recentLearningData: Any by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTabBarHomeTabComponentRecentLearning) -> Any? = fun(__props: GenPagesTabBarHomeTabComponentRecentLearning): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabBarHomeTabComponentRecentLearning
            val _cache = __ins.renderCache
            // Starts as null and is bound to the go-to-study child by the ref entry in the render
            // closure; it stays null while room_id is null, which is why openGoToStudyModal checks
            // it before use.
            val goToStudyRef = ref<VueComponent?>(null)
            // Recomputes when the prop changes; the `as Rooms` cast throws if the parent passes a
            // value of any other type.
            val recentRooms = computed<Rooms>(fun(): Rooms {
                return __props.recentLearningData as Rooms
            }
            )
            // Used only by the logged-out card's button; the whole login flow is left to goLogin.
            val onLoginClick = fun(){
                goLogin()
            }
            // Used only by the card for users with no course record, sending them to the textbook
            // tab to choose one.
            val onStudyClick = fun(){
                navigateTo(NavigateToOptions(
                        url = "/pages/tabBar/textbookTab/textbookTab"
                    ))
            }
            // The room id is formatted in base 10, so room 25 opens courseReport?roomId=25.
            val onReportClick = fun(roomId: Number){
                navigateTo(NavigateToOptions(
                        url = "/pages/course/courseReport/courseReport?roomId=" + roomId.toString(10)
                    ))
            }
            // Nothing happens at all, not even the data merge, when the child is not mounted. In
            // the assign call, later arguments take precedence, so the two url keys replace
            // same-named keys copied from state.createRoomData.
            val openGoToStudyModal = fun(roomId: Number, videoUrl: String?, video_stillness_url: String?){
                if (goToStudyRef.value != null) {
                    // Merge the room's video urls into the pending create-room data before opening the modal
                    setCreateRoomData(UTSJSONObject.assign<CreateRoomData>(_uO(), state.createRoomData, _uO(
                        "video_url" to videoUrl,
                        "video_stillness_url" to video_stillness_url
                    )) as CreateRoomData)
                    // The child method is looked up by its string name at runtime, not checked at
                    // compile time, so it must match a method the child component actually
                    // declares.
                    goToStudyRef.value!!.`$callMethod`("changeGoToStudyModalStatus", 4, roomId)
                }
            }
            // Re-run by the framework whenever reactive inputs it reads change, such as
            // `state.isLoggedIn` or the recentLearningData prop.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "recent-learning-wrap"), _uA(
                        _cE("view", _uM("class" to "header-bg"), _uA(
                            _cE("image", _uM("class" to "header-bg", "src" to "/static/bg/home_recent_bg.png")),
                            _cE("image", _uM("class" to "header-icon", "src" to "/static/home_recent_image.png")),
                            _cE("image", _uM("class" to "header-title", "src" to "/static/icons/home_zuijinxuexi.png"))
                        )),
                        _cE("view", _uM("class" to "card-wrap"), _uA(
                            // Logged out: login prompt; no course yet: course selection prompt; otherwise the latest room
                            if (isTrue(!unref(state).isLoggedIn)) {
                                // The distinct keys 0, 1 and 2 on the three card variants make a
                                // change of state replace the card rather than patch one variant
                                // into another.
                                _cE("view", _uM("key" to 0, "class" to "welcome-card"), _uA(
                                    _cE("text", _uM("class" to "welcome-text"), "\u767b\u5f55\u540e\uff0c\u66f4\u7cbe\u5f69"),
                                    _cE("view", _uM("class" to "login-button", "onClick" to onLoginClick), _uA(
                                        _cE("text", _uM("class" to "login-button-text"), "\u767b\u5f55")
                                    ))
                                ))
                            } else {
                                // A room_id of -1 marks a user with no course record. This check
                                // comes before the null check, so -1 shows the course-selection
                                // prompt while a null room_id falls through to an empty card.
                                if (numberEquals(unref(recentRooms).room_id, -1)) {
                                    _cE("view", _uM("key" to 1, "class" to "welcome-card"), _uA(
                                        _cE("text", _uM("class" to "welcome-text"), "\u60a8\u8fd8\u6ca1\u6709\u4efb\u4f55\u8bfe\u7a0b\u8bb0\u5f55\u54e6\uff5e"),
                                        _cE("view", _uM("class" to "login-button", "onClick" to onStudyClick), _uA(
                                            _cE("text", _uM("class" to "login-button-text"), "\u7acb\u5373\u9009\u8bfe")
                                        ))
                                    ))
                                } else {
                                    // A null room_id leaves card-wrap with only a placeholder, so
                                    // the white card shows empty.
                                    if (unref(recentRooms).room_id != null) {
                                        _cE("view", _uM("key" to 2, "class" to "recent-learning-item"), _uA(
                                            _cE("image", _uM("class" to "cover", "src" to unref(recentRooms).cover_url), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("view", _uM("class" to "info"), _uA(
                                                if (isTrue(unref(recentRooms).package_name != null && unref(recentRooms).package_stage_name != null)) {
                                                    // Shown only when both names are non-null; they are
                                                    // joined with " - ", so "A" and "B" display as "A -
                                                    // B".
                                                    _cE("text", _uM("key" to 0, "class" to "class-name"), _tD(unref(recentRooms).package_name) + " - " + _tD(unref(recentRooms).package_stage_name), 1)
                                                } else {
                                                    // Fallback text used when either the package name or
                                                    // the stage name is null.
                                                    _cE("text", _uM("key" to 1, "class" to "class-name"), "\u8bfe\u5305\u5df2\u4e0b\u7ebf")
                                                },
                                                _cE("text", _uM("class" to "materials-name"), _tD(if (unref(recentRooms).materials_name != null) unref(recentRooms).materials_name else ""), 1),
                                                _cE("view", _uM("class" to "actions"), _uA(
                                                    if (isTrue(unref(recentRooms).status?.includes(1))) {
                                                        // status is a nullable list. A null status shows
                                                        // neither button; a list holding 1 shows this
                                                        // button, a list holding 2 shows the report button,
                                                        // and [1, 2] shows both.
                                                        _cE("text", _uM("key" to 0, "class" to "action-btn", "onClick" to fun(){
                                                            // room_id is non-null here because the enclosing
                                                            // branch requires it. The room's teatcher_video_url
                                                            // is passed as the videoUrl argument.
                                                            openGoToStudyModal(unref(recentRooms).room_id as Number, unref(recentRooms).teatcher_video_url, unref(recentRooms).video_stillness_url)
                                                        }), "\u7ee7\u7eed\u5b66\u4e60", 8, _uA(
                                                            "onClick"
                                                        ))
                                                    } else {
                                                        // Placeholder keeps the child positions stable when
                                                        // the continue button is hidden.
                                                        _cC("v-if", true)
                                                    },
                                                    if (isTrue(unref(recentRooms).status?.includes(2))) {
                                                        _cE("text", _uM("key" to 1, "class" to "action-btn", "onClick" to fun(){
                                                            // Opens the course report page for the same room
                                                            // shown on the card.
                                                            onReportClick(unref(recentRooms).room_id as Number)
                                                        }), "\u8bfe\u5802\u62a5\u544a", 8, _uA(
                                                            "onClick"
                                                        ))
                                                    } else {
                                                        // Placeholder for the hidden report button,
                                                        // mirroring the continue-button branch.
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            ))
                                        ))
                                    } else {
                                        // Placeholder rendered instead of the room card when
                                        // room_id is null.
                                        _cC("v-if", true)
                                    }
                                }
                            }
                        ))
                    )),
                    if (unref(recentRooms).room_id != null) {
                        // Mounted beside the card rather than inside it, whenever room_id is
                        // non-null. That includes -1 and the logged-out case, so goToStudyRef can
                        // be set even when no continue button is shown. fromPage is passed as
                        // "homeTab".
                        _cV(unref(GenPagesComponentGoToStudyGoToStudyClass), _uM("key" to 0, "fromPage" to "homeTab", "ref_key" to "goToStudyRef", "ref" to goToStudyRef), null, 512)
                    } else {
                        // Without the child mounted, goToStudyRef stays null and
                        // openGoToStudyModal does nothing.
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new nested map on every call; styles reads it only once, through the
         * lazy delegate.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key is a class name mapped to selector contexts. An empty-string context
                // applies the rules directly, while a context such as ".isPad " or ".card-wrap "
                // applies them only under an ancestor with that class. For example,
                // recent-learning-wrap gets marginRight 16 normally and 24 under isPad.
                return _uM("module-header" to _uM("" to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8, "height" to 34, "paddingRight" to 16), ".isPad " to _uM("paddingRight" to 24)), "module-header-icon" to _uM(".module-header " to _uM("width" to 84, "height" to 26.5)), "collect-header-more" to _uM(".module-header " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)")), "top-card-fengmina" to _pS(_uM("width" to "100%", "height" to 120, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1)), "notice" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "recent-learning-wrap" to _uM("" to _uM("marginRight" to 16, "height" to 163, "justifyContent" to "flex-end"), ".isPad " to _uM("marginRight" to 24)), "banner-module-wrap" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "collect-empty-container" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)), "header-bg" to _uM("" to _uM("height" to 163, "position" to "absolute", "bottom" to 0, "left" to 0, "width" to "100%"), ".header-bg " to _uM("width" to "100%", "height" to 157, "position" to "absolute", "bottom" to 0, "left" to 0, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "header-icon" to _uM(".header-bg " to _uM("width" to 88, "height" to 70, "position" to "absolute", "top" to 0, "right" to 0)), "header-title" to _uM(".header-bg " to _uM("width" to 60, "height" to 16, "position" to "absolute", "top" to 17, "left" to 10)), "card-wrap" to _pS(_uM("height" to 112, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#ffffff", "marginTop" to 0, "marginRight" to 6, "marginBottom" to 6, "marginLeft" to 6)), "welcome-card" to _uM(".card-wrap " to _uM("width" to "100%", "height" to "100%", "alignItems" to "center", "justifyContent" to "center")), "welcome-text" to _uM(".card-wrap " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)", "marginTop" to 25, "marginRight" to 0, "marginBottom" to 16, "marginLeft" to 0)), "login-button" to _uM(".card-wrap " to _uM("backgroundColor" to "#3263F6", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 7, "paddingRight" to 8, "paddingBottom" to 7, "paddingLeft" to 8, "alignItems" to "center", "justifyContent" to "center", "minWidth" to 64)), "login-button-text" to _uM(".card-wrap .login-button " to _uM("fontSize" to 12, "color" to "#F9FAFB")), "recent-learning-item" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "flexDirection" to "row")), "cover" to _uM(".recent-learning-item " to _uM("width" to 66, "height" to 88, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginRight" to 16)), "info" to _uM(".recent-learning-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "class-name" to _uM(".recent-learning-item .info " to _uM("fontSize" to 15, "color" to "#1C1F27", "fontWeight" to "bold", "marginTop" to 4, "marginBottom" to 6, "textOverflow" to "ellipsis", "lines" to 1)), "materials-name" to _uM(".recent-learning-item .info " to _uM("fontSize" to 13, "color" to "rgba(0,10,29,0.63)", "marginBottom" to 6, "textOverflow" to "ellipsis", "lines" to 1)), "actions" to _uM(".recent-learning-item .info " to _uM("flexDirection" to "row", "justifyContent" to "flex-end")), "action-btn" to _uM(".recent-learning-item .info .actions " to _uM("fontSize" to 12, "color" to "#3263F6", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3263F6", "borderRightColor" to "#3263F6", "borderBottomColor" to "#3263F6", "borderLeftColor" to "#3263F6", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 7, "paddingRight" to 7, "paddingBottom" to 7, "paddingLeft" to 7, "lineHeight" to "18px")))
            }
        /**
         * Attributes the parent passes that are not declared props fall through to this
         * component's root.
         */
        var inheritAttrs = true
        /**
         * The component injects nothing from ancestors and declares no emitted events.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The single prop is required; a missing value falls back to a new default Rooms().
         */
        var props = _nP(_uM("recentLearningData" to _uM("required" to true, "default" to Rooms())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "recentLearningData"
        )
        /**
         * No local registrations are needed, since the render closure refers to the go-to-study
         * component class directly.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
