/*
 * Shows one class session's learning report. On load it reads the ctid page option and asks
 * getClassTimesFeedback for that session's feedback. The fetch callback fills reactive refs, and
 * the render function turns them into a header (avatar, name, study time) and sections for six
 * rated skills, learned words and the teacher's assessment. All state lives in refs created once
 * in setup; the fetch callback is the only code that writes feedback, sex, studentName and
 * studyTime, and the render function reads each of them through unref. Pulling to refresh on the
 * wrapping page view re-runs the same fetch with the stored session id. The styles are a static
 * nested map built once and shared by every instance.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Page subclass whose logic sits entirely in the companion object: the static option fields and
 * the setup function below define this page, and the class itself adds only a constructor that
 * hands its arguments to Page.
 */
open class GenPagesLiveClassUserReportIndex : Page {
    /**
     * Forwards the component instance and renderer name to Page unchanged; no per-instance fields
     * exist, because all state is created inside setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){}
    companion object {
        /**
         * Computed on first access from styles0 and then kept for the life of the process, so the
         * selector map is built once and shared by every instance of this page instead of once per
         * render. styles0 is the only entry in the array handed over, so every rule for this page
         * must live there.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * Component options: attributes pass through to the root, and the page declares no
         * injections, emitted events or props, so nothing outside configures it except the ctid
         * launch option read in onLoad.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        /**
         * Empty because there are no props, so no incoming values need type conversion.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * Left empty on purpose in effect: the two child components this page uses are looked up
         * by tag name inside the render function instead of being registered here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance. It creates the reactive state, defines the fetch, refresh
         * and back handlers, registers the onLoad hook and returns the render function. That
         * function closes over all of them, so each re-render reads the latest ref values without
         * setup running again.
         */
        var setup: (__props: GenPagesLiveClassUserReportIndex) -> Any? = fun(__props): Any? {
            // The !! throws if no component instance is current, so setup must only run while this
            // page is being created.
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesLiveClassUserReportIndex
            val _cache = __instance.renderCache
            // Drives the pull-to-refresh spinner of the page view: it is set true when a refresh
            // starts and false again by the 500 ms timer in onRefresherrefresh.
            val refresherTriggered = ref(false)
            // Holds the whole feedback record. It starts as a default ClassTimeFeedback and each
            // successful fetch replaces it as a unit instead of mutating single fields, so one
            // assignment triggers one re-render of all rating rows.
            val feedback = ref<ClassTimeFeedback>(ClassTimeFeedback())
            // Session id sent as class_time_id. It stays 0 when the page opens without a non-empty
            // ctid option, and a later pull-to-refresh then still sends 0.
            val classTimeId = ref<Number>(0)
            // The value 1 selects the boy avatar and any other number selects the girl avatar.
            // Because the default is 1, the boy avatar shows until a response that carries sex
            // arrives.
            val sex = ref<Number>(1)
            // This ref and studyTime below stay empty strings until a response contains sex, so
            // the header first renders with a blank name and an empty study time after its label.
            val studentName = ref<String>("")
            val studyTime = ref<String>("")
            // Copies nine known keys out of the response object by name; extra keys such as sex or
            // name are ignored here. Each cast is nullable, so a missing key becomes null. A value
            // of another type, for example a number under pronunciation, makes the cast throw
            // inside the fetch callback before feedback is assigned, and the page keeps its
            // previous state.
            fun parseClassTimeFeedback(jsonObj: UTSJSONObject): ClassTimeFeedback {
                return ClassTimeFeedback(
                    id = jsonObj.get("id") as Number?,
                    pronunciation = jsonObj.get("pronunciation") as String?,
                    fluency = jsonObj.get("fluency") as String?,
                    listening = jsonObj.get("listening") as String?,
                    reading = jsonObj.get("reading") as String?,
                    attitude = jsonObj.get("attitude") as String?,
                    camera = jsonObj.get("camera") as String?,
                    words_learned = jsonObj.get("words_learned") as String?,
                    assessment = jsonObj.get("assessment") as String?
                )
            }
            // Sends one request for the current classTimeId and applies the result when it
            // resolves. Nothing tracks requests in flight, so if a load and a quick refresh
            // overlap, each one writes the state when it completes and the one that resolves last
            // is what stays on screen.
            val fnGetFeedback = fun (){
                // classTimeId is read when the call is made, so changing it afterwards does not
                // affect a request already sent.
                getClassTimesFeedback(_uO("class_time_id" to classTimeId.value)).then(fun(json){
                    // A response without data, or with data set to null, leaves every ref as it
                    // was, so the page keeps showing its previous contents.
                    if (json.get("data") != null) {
                        val data = json.get("data") as UTSJSONObject
                        // Feedback is replaced before the student fields are checked, so a
                        // response that has ratings but no sex still updates every report section
                        // while the header keeps its old values.
                        feedback.value = parseClassTimeFeedback(data)
                        // student details are only filled in when the response carries them
                        if (data.get("sex") != null) {
                            // Example: data containing sex 2 switches the header to the girl
                            // avatar on the next render. The name and class_time values are read
                            // in the same step and are taken to be strings whenever sex is
                            // present.
                            sex.value = data.get("sex") as Number
                            studentName.value = data.get("name") as String
                            studyTime.value = data.get("class_time") as String
                        }
                    }
                })
            }
            // Single entry point for reloading the page's data, called by the refresh handler. It
            // performs only the feedback fetch, so any further load added here is picked up by
            // pull-to-refresh without touching the handler.
            val initData = fun (){
                fnGetFeedback()
            }
            // Pops this page off the navigation stack with default options; the back icon in the
            // header calls it.
            val goBack = fun() {
                uni_navigateBack(null)
            }
            // Turns the spinner on, starts the reload and turns the spinner off 500 ms later on a
            // timer. The timer is not tied to the request, so the spinner can stop before the data
            // arrives, and a slow response still updates the page after the spinner has gone.
            val onRefresherrefresh = fun() {
                refresherTriggered.value = true
                initData()
                setTimeout(fun(){
                    refresherTriggered.value = false
                }, 500)
            }
            // Reads the session id from the page's launch options. Example: ctid "42" sets
            // classTimeId to 42 and fetches at once. A missing or empty ctid skips both, which
            // leaves the id at 0 and the report at its default contents until a refresh.
            onLoad(fun(options: OnLoadOptions){
                val ctid = options["ctid"]
                // The elvis operator binds tighter than !=, so this tests (ctid ?: "") != "". A
                // null ctid and an empty ctid are therefore treated the same way, and neither
                // starts a fetch.
                if (ctid ?: "" != "") {
                    // ctid has just been checked as non-null, so the fallback never applies here.
                    // parseInt turns a string such as "42" into the number 42 stored as the
                    // session id.
                    classTimeId.value = parseInt(ctid ?: "")
                    fnGetFeedback()
                }
            }
            )
            // Runs on every render. Reading refs through unref registers them as dependencies, so
            // a change to feedback, sex, studentName, studyTime or refresherTriggered re-runs this
            // function.
            return fun(): Any? {
                // Child components are resolved by tag name on each render. uni-icons supplies the
                // back arrow, and uni-page-view-custom is the page shell that owns the background,
                // the header area and pull-to-refresh.
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass)
                // The shell gets a fixed background image and a visible header with no status bar.
                // Pull-to-refresh is enabled, its spinner state is bound to refresherTriggered,
                // and its refresh event is routed to onRefresherrefresh. Page content goes in
                // through two named slots, header and container.
                return _cV(_component_uni_page_view_custom, _uM("isShowBg" to true, "isShowsStatusBar" to false, "pageBg" to "/static/live/page_bg.png", "isShowHeader" to true, "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    // Header slot: a top banner holding the back button, followed by a white
                    // student card. The card is pulled 20 up by the negative margin in
                    // student-container so that it overlaps the banner.
                    return _uA(
                        _cE("view", _uM("class" to "top-bg"), _uA(
                            _cE("image", _uM("class" to "img", "src" to "/static/liveClass/report/report_top_img.png", "mode" to "aspectFill")),
                            _cV(_component_uni_icons, _uM("class" to "back-btn", "type" to "left", "size" to "20", "color" to "#ffffff", "onClick" to fun(){
                                goBack()
                            }), null, 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "student-container"), _uA(
                            _cE("view", _uM("class" to "flex flex-row items-center student-box"), _uA(
                                _cE("view", _uM("class" to "student-info"), _uA(
                                    if (numberEquals(unref(sex), 1)) {
                                        // sex is compared numerically with 1. The boy and girl
                                        // branches carry different keys, so the renderer treats a
                                        // switch between them as replacing the element rather than
                                        // only changing its image source.
                                        _cE("image", _uM("key" to 0, "class" to "avatar-img", "src" to "/static/liveClass/report/boy.png", "mode" to "boy"))
                                    } else {
                                        _cE("image", _uM("key" to 1, "class" to "avatar-img", "src" to "/static/liveClass/report/girl.png", "mode" to "girl"))
                                    },
                                    _cE("text", _uM("class" to "student-name"), _tD(unref(studentName)), 1)
                                )),
                                _cE("view", _uM("class" to "study-time"), _uA(
                                    _cE("text", _uM("class" to "text"), "学习时间：" + _tD(unref(studyTime)), 1)
                                ))
                            ))
                        ))
                    )
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    // Container slot, top to bottom: the legend of the five rating levels, six
                    // rated rows, the words-learned section, the teacher feedback section and a
                    // closing image.
                    return _uA(
                        _cE("view", _uM("class" to "page-container"), _uA(
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("view", _uM("class" to "section-title"), _uA(
                                    _cE("image", _uM("class" to "star", "src" to "/static/liveClass/report/star.png", "mode" to "aspectFill")),
                                    _cE("text", _uM("class" to "title"), "课堂表现"),
                                    _cE("text", _uM("class" to "sub-title"), "Classroom Performance")
                                )),
                                _cE("view", _uM("class" to "comment-item"), _uA(
                                    _cE("view", _uM("class" to "item"), _uA(
                                        _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon1.png", "mode" to "aspectFill")),
                                        _cE("text", _uM("class" to "text great"), "太棒了"),
                                        _cE("text", _uM("class" to "en"), "GREAT")
                                    )),
                                    _cE("view", _uM("class" to "item"), _uA(
                                        _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon2.png", "mode" to "aspectFill")),
                                        _cE("text", _uM("class" to "text good"), "很好"),
                                        _cE("text", _uM("class" to "en"), "GOOD")
                                    )),
                                    _cE("view", _uM("class" to "item"), _uA(
                                        _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon3.png", "mode" to "aspectFill")),
                                        _cE("text", _uM("class" to "text average"), "一般"),
                                        _cE("text", _uM("class" to "en"), "AVERAGE")
                                    )),
                                    _cE("view", _uM("class" to "item"), _uA(
                                        _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon4.png", "mode" to "aspectFill")),
                                        _cE("text", _uM("class" to "text bad"), "需努力"),
                                        _cE("text", _uM("class" to "en"), "BAD")
                                    )),
                                    _cE("view", _uM("class" to "item"), _uA(
                                        _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon5.png", "mode" to "aspectFill")),
                                        _cE("text", _uM("class" to "text worst"), "加油哦"),
                                        _cE("text", _uM("class" to "en"), "WORST")
                                    ))
                                )),
                                _cE("view", _uM("class" to "comment-list"), _uA(
                                    _cE("view", _uM("class" to "list-item"), _uA(
                                        _cE("image", _uM("class" to "list-icon", "src" to "/static/liveClass/report/list_icon1.png", "mode" to "aspectFill")),
                                        _cE("view", _uM("class" to "item-info"), _uA(
                                            _cE("text", _uM("class" to "title"), "发音"),
                                            _cE("text", _uM("class" to "sub-title"), "Pronunciation")
                                        )),
                                        _cE("view", _uM("class" to "item-result"), _uA(
                                            if (unref(feedback).pronunciation == "GREAT") {
                                                // Each rating row maps its string to one of five
                                                // badges by exact, case-sensitive comparison,
                                                // testing GREAT, GOOD, AVERAGE and BAD in that
                                                // order. The key on each badge, 0 to 4, tells the
                                                // renderer which branch produced it.
                                                _cE("view", _uM("key" to 0, "class" to "great rating-badge"), _uA(
                                                    _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon1.png", "mode" to "aspectFill")),
                                                    _cE("text", _uM("class" to "text"), "太棒了")
                                                ))
                                            } else {
                                                // Reached only when the value is not GREAT; a match
                                                // here gives the green GOOD badge with key 1.
                                                if (unref(feedback).pronunciation == "GOOD") {
                                                    _cE("view", _uM("key" to 1, "class" to "good rating-badge"), _uA(
                                                        _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon2.png", "mode" to "aspectFill")),
                                                        _cE("text", _uM("class" to "text"), "很好")
                                                    ))
                                                } else {
                                                    if (unref(feedback).pronunciation == "AVERAGE") {
                                                        _cE("view", _uM("key" to 2, "class" to "average rating-badge"), _uA(
                                                            _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon3.png", "mode" to "aspectFill")),
                                                            _cE("text", _uM("class" to "text"), "一般")
                                                        ))
                                                    } else {
                                                        // The last explicit test. Anything still unmatched
                                                        // after this check drops into the final else branch.
                                                        if (unref(feedback).pronunciation == "BAD") {
                                                            _cE("view", _uM("key" to 3, "class" to "bad rating-badge"), _uA(
                                                                _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon4.png", "mode" to "aspectFill")),
                                                                _cE("text", _uM("class" to "text"), "需努力")
                                                            ))
                                                        } else {
                                                            // Fallback branch: any value other than the four
                                                            // tested, including null or a lowercase "great",
                                                            // renders the WORST badge. A field missing from the
                                                            // response therefore shows this badge rather than an
                                                            // empty cell.
                                                            _cE("view", _uM("key" to 4, "class" to "worst rating-badge"), _uA(
                                                                _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon5.png", "mode" to "aspectFill")),
                                                                _cE("text", _uM("class" to "text"), "加油哦")
                                                            ))
                                                        }
                                                    }
                                                }
                                            }
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "list-item"), _uA(
                                        _cE("image", _uM("class" to "list-icon", "src" to "/static/liveClass/report/list_icon2.png", "mode" to "aspectFill")),
                                        _cE("view", _uM("class" to "item-info"), _uA(
                                            _cE("text", _uM("class" to "title"), "流利度"),
                                            _cE("text", _uM("class" to "sub-title"), "Fluency")
                                        )),
                                        _cE("view", _uM("class" to "item-result"), _uA(
                                            if (unref(feedback).fluency == "GREAT") {
                                                // Same five-way mapping as pronunciation, driven by
                                                // fluency. Each badge class pairs the level name
                                                // with rating-badge, so the level-specific text
                                                // colour and background rules in styles0 both apply
                                                // to it.
                                                _cE("view", _uM("key" to 0, "class" to "great rating-badge"), _uA(
                                                    _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon1.png", "mode" to "aspectFill")),
                                                    _cE("text", _uM("class" to "text"), "太棒了")
                                                ))
                                            } else {
                                                if (unref(feedback).fluency == "GOOD") {
                                                    _cE("view", _uM("key" to 1, "class" to "good rating-badge"), _uA(
                                                        _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon2.png", "mode" to "aspectFill")),
                                                        _cE("text", _uM("class" to "text"), "很好")
                                                    ))
                                                } else {
                                                    if (unref(feedback).fluency == "AVERAGE") {
                                                        _cE("view", _uM("key" to 2, "class" to "average rating-badge"), _uA(
                                                            _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon3.png", "mode" to "aspectFill")),
                                                            _cE("text", _uM("class" to "text"), "一般")
                                                        ))
                                                    } else {
                                                        if (unref(feedback).fluency == "BAD") {
                                                            _cE("view", _uM("key" to 3, "class" to "bad rating-badge"), _uA(
                                                                _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon4.png", "mode" to "aspectFill")),
                                                                _cE("text", _uM("class" to "text"), "需努力")
                                                            ))
                                                        } else {
                                                            _cE("view", _uM("key" to 4, "class" to "worst rating-badge"), _uA(
                                                                _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon5.png", "mode" to "aspectFill")),
                                                                _cE("text", _uM("class" to "text"), "加油哦")
                                                            ))
                                                        }
                                                    }
                                                }
                                            }
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "list-item"), _uA(
                                        _cE("image", _uM("class" to "list-icon", "src" to "/static/liveClass/report/list_icon3.png", "mode" to "aspectFill")),
                                        _cE("view", _uM("class" to "item-info"), _uA(
                                            _cE("text", _uM("class" to "title"), "听力"),
                                            _cE("text", _uM("class" to "sub-title"), "Listening")
                                        )),
                                        _cE("view", _uM("class" to "item-result"), _uA(
                                            if (unref(feedback).listening == "GREAT") {
                                                // Listening uses an identical chain. Any change to
                                                // the level strings, keys or badge layout has to be
                                                // repeated in all six rows, because each row spells
                                                // out its own copy.
                                                _cE("view", _uM("key" to 0, "class" to "great rating-badge"), _uA(
                                                    _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon1.png", "mode" to "aspectFill")),
                                                    _cE("text", _uM("class" to "text"), "太棒了")
                                                ))
                                            } else {
                                                if (unref(feedback).listening == "GOOD") {
                                                    _cE("view", _uM("key" to 1, "class" to "good rating-badge"), _uA(
                                                        _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon2.png", "mode" to "aspectFill")),
                                                        _cE("text", _uM("class" to "text"), "很好")
                                                    ))
                                                } else {
                                                    if (unref(feedback).listening == "AVERAGE") {
                                                        _cE("view", _uM("key" to 2, "class" to "average rating-badge"), _uA(
                                                            _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon3.png", "mode" to "aspectFill")),
                                                            _cE("text", _uM("class" to "text"), "一般")
                                                        ))
                                                    } else {
                                                        if (unref(feedback).listening == "BAD") {
                                                            _cE("view", _uM("key" to 3, "class" to "bad rating-badge"), _uA(
                                                                _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon4.png", "mode" to "aspectFill")),
                                                                _cE("text", _uM("class" to "text"), "需努力")
                                                            ))
                                                        } else {
                                                            _cE("view", _uM("key" to 4, "class" to "worst rating-badge"), _uA(
                                                                _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon5.png", "mode" to "aspectFill")),
                                                                _cE("text", _uM("class" to "text"), "加油哦")
                                                            ))
                                                        }
                                                    }
                                                }
                                            }
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "list-item"), _uA(
                                        _cE("image", _uM("class" to "list-icon", "src" to "/static/liveClass/report/list_icon4.png", "mode" to "aspectFill")),
                                        _cE("view", _uM("class" to "item-info"), _uA(
                                            _cE("text", _uM("class" to "title"), "阅读"),
                                            _cE("text", _uM("class" to "sub-title"), "Reading")
                                        )),
                                        _cE("view", _uM("class" to "item-result"), _uA(
                                            if (unref(feedback).reading == "GREAT") {
                                                _cE("view", _uM("key" to 0, "class" to "great rating-badge"), _uA(
                                                    _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon1.png", "mode" to "aspectFill")),
                                                    _cE("text", _uM("class" to "text"), "太棒了")
                                                ))
                                            } else {
                                                if (unref(feedback).reading == "GOOD") {
                                                    _cE("view", _uM("key" to 1, "class" to "good rating-badge"), _uA(
                                                        _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon2.png", "mode" to "aspectFill")),
                                                        _cE("text", _uM("class" to "text"), "很好")
                                                    ))
                                                } else {
                                                    // Worked example: reading = "AVERAGE" fails the
                                                    // GREAT and GOOD tests, matches here and produces
                                                    // key 2. Its text colour is #3C97FF from the
                                                    // rating-badge.average rule and its background is
                                                    // #ECF5FF from the item-result .average rule.
                                                    if (unref(feedback).reading == "AVERAGE") {
                                                        _cE("view", _uM("key" to 2, "class" to "average rating-badge"), _uA(
                                                            _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon3.png", "mode" to "aspectFill")),
                                                            _cE("text", _uM("class" to "text"), "一般")
                                                        ))
                                                    } else {
                                                        if (unref(feedback).reading == "BAD") {
                                                            _cE("view", _uM("key" to 3, "class" to "bad rating-badge"), _uA(
                                                                _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon4.png", "mode" to "aspectFill")),
                                                                _cE("text", _uM("class" to "text"), "需努力")
                                                            ))
                                                        } else {
                                                            _cE("view", _uM("key" to 4, "class" to "worst rating-badge"), _uA(
                                                                _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon5.png", "mode" to "aspectFill")),
                                                                _cE("text", _uM("class" to "text"), "加油哦")
                                                            ))
                                                        }
                                                    }
                                                }
                                            }
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "list-item"), _uA(
                                        _cE("image", _uM("class" to "list-icon", "src" to "/static/liveClass/report/list_icon5.png", "mode" to "aspectFill")),
                                        _cE("view", _uM("class" to "item-info"), _uA(
                                            _cE("text", _uM("class" to "title"), "态度"),
                                            _cE("text", _uM("class" to "sub-title"), "Attitude")
                                        )),
                                        _cE("view", _uM("class" to "item-result"), _uA(
                                            if (unref(feedback).attitude == "GREAT") {
                                                // Attitude follows the same chain. Each badge reuses
                                                // the same star_icon image and label as the matching
                                                // entry in the legend above, so legend and badges
                                                // stay visually paired level by level.
                                                _cE("view", _uM("key" to 0, "class" to "great rating-badge"), _uA(
                                                    _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon1.png", "mode" to "aspectFill")),
                                                    _cE("text", _uM("class" to "text"), "太棒了")
                                                ))
                                            } else {
                                                if (unref(feedback).attitude == "GOOD") {
                                                    _cE("view", _uM("key" to 1, "class" to "good rating-badge"), _uA(
                                                        _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon2.png", "mode" to "aspectFill")),
                                                        _cE("text", _uM("class" to "text"), "很好")
                                                    ))
                                                } else {
                                                    if (unref(feedback).attitude == "AVERAGE") {
                                                        _cE("view", _uM("key" to 2, "class" to "average rating-badge"), _uA(
                                                            _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon3.png", "mode" to "aspectFill")),
                                                            _cE("text", _uM("class" to "text"), "一般")
                                                        ))
                                                    } else {
                                                        if (unref(feedback).attitude == "BAD") {
                                                            _cE("view", _uM("key" to 3, "class" to "bad rating-badge"), _uA(
                                                                _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon4.png", "mode" to "aspectFill")),
                                                                _cE("text", _uM("class" to "text"), "需努力")
                                                            ))
                                                        } else {
                                                            _cE("view", _uM("key" to 4, "class" to "worst rating-badge"), _uA(
                                                                _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon5.png", "mode" to "aspectFill")),
                                                                _cE("text", _uM("class" to "text"), "加油哦")
                                                            ))
                                                        }
                                                    }
                                                }
                                            }
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "list-item"), _uA(
                                        _cE("image", _uM("class" to "list-icon", "src" to "/static/liveClass/report/list_icon6.png", "mode" to "aspectFill")),
                                        _cE("view", _uM("class" to "item-info"), _uA(
                                            _cE("text", _uM("class" to "title"), "是否有开摄像头"),
                                            _cE("text", _uM("class" to "sub-title"), "Camera")
                                        )),
                                        _cE("view", _uM("class" to "item-result"), _uA(
                                            if (unref(feedback).camera == "GREAT") {
                                                // The camera row is also matched against the five
                                                // rating strings rather than an on/off value.
                                                // Whatever the response sends under camera goes
                                                // through the same comparison as the other rows.
                                                _cE("view", _uM("key" to 0, "class" to "great rating-badge"), _uA(
                                                    _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon1.png", "mode" to "aspectFill")),
                                                    _cE("text", _uM("class" to "text"), "太棒了")
                                                ))
                                            } else {
                                                if (unref(feedback).camera == "GOOD") {
                                                    _cE("view", _uM("key" to 1, "class" to "good rating-badge"), _uA(
                                                        _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon2.png", "mode" to "aspectFill")),
                                                        _cE("text", _uM("class" to "text"), "很好")
                                                    ))
                                                } else {
                                                    if (unref(feedback).camera == "AVERAGE") {
                                                        _cE("view", _uM("key" to 2, "class" to "average rating-badge"), _uA(
                                                            _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon3.png", "mode" to "aspectFill")),
                                                            _cE("text", _uM("class" to "text"), "一般")
                                                        ))
                                                    } else {
                                                        if (unref(feedback).camera == "BAD") {
                                                            _cE("view", _uM("key" to 3, "class" to "bad rating-badge"), _uA(
                                                                _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon4.png", "mode" to "aspectFill")),
                                                                _cE("text", _uM("class" to "text"), "需努力")
                                                            ))
                                                        } else {
                                                            _cE("view", _uM("key" to 4, "class" to "worst rating-badge"), _uA(
                                                                _cE("image", _uM("class" to "star-icon", "src" to "/static/liveClass/report/star_icon5.png", "mode" to "aspectFill")),
                                                                _cE("text", _uM("class" to "text"), "加油哦")
                                                            ))
                                                        }
                                                    }
                                                }
                                            }
                                        ))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "section", "style" to _nS(_uM("position" to "relative"))), _uA(
                                _cE("view", _uM("class" to "section-title"), _uA(
                                    _cE("image", _uM("class" to "star", "src" to "/static/liveClass/report/file.png", "mode" to "aspectFill")),
                                    _cE("text", _uM("class" to "title"), "学会单词"),
                                    _cE("text", _uM("class" to "sub-title"), "Words Learned"),
                                    _cE("image", _uM("class" to "float-star", "src" to "/static/liveClass/report/star_b.png", "mode" to "aspectFill"))
                                )),
                                _cE("view", _uM("class" to "section-content"), _uA(
                                    _cC("v-if", true),
                                    _cE("view", _uM("class" to "words"), _tD(unref(feedback).words_learned), 1)
                                ))
                            ), 4),
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("view", _uM("class" to "section-title"), _uA(
                                    _cE("image", _uM("class" to "star", "src" to "/static/liveClass/report/file.png", "mode" to "aspectFill")),
                                    _cE("text", _uM("class" to "title"), "老师反馈"),
                                    _cE("text", _uM("class" to "sub-title"), "Teacher Feedback")
                                )),
                                _cE("view", _uM("class" to "section-content"), _uA(
                                    _cE("view", _uM("class" to "feedback-content"), _uA(
                                        _cE("view", _uM("class" to "flex-1"), _uA(
                                            _cE("text", _uM("class" to "text"), _tD(unref(feedback).assessment), 1)
                                        )),
                                        _cE("image", _uM("class" to "feedback-img", "src" to "/static/liveClass/report/feedback_img.png", "mode" to "aspectFill"))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "section-img"), _uA(
                                _cE("image", _uM("class" to "img", "src" to "/static/liveClass/report/section_img.png", "mode" to "aspectFill"))
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "refresherTriggered"
                ))
            }
        }
        
        /**
         * Structure: class name, then an ancestor-selector prefix, then a property map. Example:
         * img under .top-bg fills its parent, while img under .page-container .section-img is 90
         * high with rounded corners. The getter builds a new map on each read; styles reads it
         * once and caches the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Level colours come in two sets, legend text (great #FD9807) and badge text
                // (great #FC8905), plus a badge background per level, so restyling one level means
                // editing three entries. The back button's top margin of var(--status-bar-height)
                // keeps it clear of the status bar, and the bottom padding of section-img keeps
                // the last image clear of the bottom safe-area inset.
                return _uM("top-bg" to _pS(_uM("position" to "relative", "height" to 160)), "img" to _uM(".top-bg " to _uM("width" to "100%", "height" to "100%"), ".page-container .section-img " to _uM("width" to "100%", "height" to 90, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "back-btn" to _uM(".top-bg " to _uM("marginTop" to "var(--status-bar-height)", "position" to "absolute", "left" to 15, "top" to 0, "fontWeight" to 600, "zIndex" to 100)), "student-container" to _pS(_uM("marginTop" to -20, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "student-box" to _uM(".student-container " to _uM("display" to "flex", "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "justifyContent" to "space-between", "alignItems" to "center", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "student-info" to _uM(".student-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "avatar-img" to _uM(".student-container .student-info " to _uM("width" to 32, "height" to 32, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundColor" to "#f2f2f2")), "student-name" to _uM(".student-container .student-info " to _uM("marginLeft" to 10, "fontSize" to 14, "color" to "#333333", "fontWeight" to 700, "lineHeight" to "20px")), "text" to _uM(".student-container .study-time " to _uM("fontSize" to 11, "color" to "#999999", "lineHeight" to "20px", "fontWeight" to 500), ".page-container .section .comment-item " to _uM("fontSize" to 10, "lineHeight" to "16px", "fontWeight" to 700), ".page-container .section .comment-item .great" to _uM("color" to "#FD9807"), ".page-container .section .comment-item .good" to _uM("color" to "#75CF50"), ".page-container .section .comment-item .average" to _uM("color" to "#51B3FC"), ".page-container .section .comment-item .bad" to _uM("color" to "#C065D8"), ".page-container .section .comment-item .worst" to _uM("color" to "#FD5B43"), ".page-container .section .comment-list .list-item .item-result .rating-badge " to _uM("fontSize" to 12, "fontWeight" to 700), ".page-container .section .comment-list .list-item .item-result .rating-badge.great " to _uM("color" to "#FC8905"), ".page-container .section .comment-list .list-item .item-result .rating-badge.good " to _uM("color" to "#59BD3B"), ".page-container .section .comment-list .list-item .item-result .rating-badge.average " to _uM("color" to "#3C97FF"), ".page-container .section .comment-list .list-item .item-result .rating-badge.bad " to _uM("color" to "#A652FF"), ".page-container .section .comment-list .list-item .item-result .rating-badge.worst " to _uM("color" to "#FF3737"), ".page-container .section .section-content .words " to _uM("display" to "flex", "paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 1000, "borderTopRightRadius" to 1000, "borderBottomRightRadius" to 1000, "borderBottomLeftRadius" to 1000, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#4595f299", "borderRightColor" to "#4595f299", "borderBottomColor" to "#4595f299", "borderLeftColor" to "#4595f299", "backgroundImage" to "none", "backgroundColor" to "#4595f21a", "fontSize" to 12, "color" to "#4595F2", "lineHeight" to "16px", "marginRight" to 8, "marginBottom" to 8), ".page-container .section .feedback-content " to _uM("fontSize" to 12, "color" to "#333333", "lineHeight" to "20px")), "page-container" to _pS(_uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12)), "section" to _uM(".page-container " to _uM("marginBottom" to 10, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "section-title" to _uM(".page-container .section " to _uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "star" to _uM(".page-container .section .section-title " to _uM("width" to 26, "height" to 26)), "title" to _uM(".page-container .section .section-title " to _uM("marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6, "fontSize" to 14, "color" to "#333333", "lineHeight" to "20px", "fontWeight" to 700), ".page-container .section .comment-list .list-item .item-info " to _uM("fontSize" to 12, "color" to "#333333", "lineHeight" to "17px", "fontWeight" to 600)), "sub-title" to _uM(".page-container .section .section-title " to _uM("fontSize" to 11, "color" to "#999999", "lineHeight" to "15px", "fontWeight" to 500), ".page-container .section .comment-list .list-item .item-info " to _uM("fontSize" to 10, "color" to "#999999", "lineHeight" to "14px", "fontWeight" to 400)), "comment-item" to _uM(".page-container .section " to _uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "item" to _uM(".page-container .section .comment-item " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "star-icon" to _uM(".page-container .section .comment-item " to _uM("width" to 16, "height" to 16), ".page-container .section .comment-list .list-item .item-result .rating-badge " to _uM("marginRight" to 3, "width" to 14, "height" to 14)), "en" to _uM(".page-container .section .comment-item " to _uM("fontSize" to 9, "color" to "#aaaabb", "lineHeight" to "16px")), "comment-list" to _uM(".page-container .section " to _uM("paddingLeft" to 12)), "list-item" to _uM(".page-container .section .comment-list " to _uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5)), "list-icon" to _uM(".page-container .section .comment-list .list-item " to _uM("marginRight" to 6, "width" to 28, "height" to 28, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100)), "item-info" to _uM(".page-container .section .comment-list .list-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "rating-badge" to _uM(".page-container .section .comment-list .list-item .item-result " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundColor" to "#f2f2f2"), ".page-container .section .comment-list .list-item .item-result .great" to _uM("backgroundColor" to "#FFF4E6"), ".page-container .section .comment-list .list-item .item-result .good" to _uM("backgroundColor" to "#EFF9EC"), ".page-container .section .comment-list .list-item .item-result .average" to _uM("backgroundColor" to "#ECF5FF"), ".page-container .section .comment-list .list-item .item-result .bad" to _uM("backgroundColor" to "#F7EEFF"), ".page-container .section .comment-list .list-item .item-result .worst" to _uM("backgroundColor" to "#FFF4E6")), "section-content" to _uM(".page-container .section " to _uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12)), "words" to _uM(".page-container .section .section-content " to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "float-star" to _uM(".page-container .section " to _uM("position" to "absolute", "top" to 5, "right" to 5, "zIndex" to 2, "width" to 45, "height" to 38)), "feedback-content" to _uM(".page-container .section " to _uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#C8E1FF", "borderRightColor" to "#C8E1FF", "borderBottomColor" to "#C8E1FF", "borderLeftColor" to "#C8E1FF", "backgroundImage" to "none", "backgroundColor" to "#EDF5FF")), "feedback-img" to _uM(".page-container .section .feedback-content " to _uM("width" to 90, "height" to 98, "marginRight" to -10)), "section-img" to _uM(".page-container " to _uM("paddingBottom" to "var(--uni-safe-area-inset-bottom)")))
            }
    }
}
