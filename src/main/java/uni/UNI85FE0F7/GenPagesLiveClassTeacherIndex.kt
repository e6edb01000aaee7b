/*
 * Builds the teacher-booking page of the live-class section. It loads a paged teacher list from
 * the server, filtered by date, start and end time, level, sort and gender, and shows it with a
 * date-range picker, an all-teachers / my-teachers toggle and a right-side filter panel. All state
 * lives in refs created once per page instance inside setup, and the returned render function
 * reads them through unref, so any assignment to a ref re-renders the view. Data moves from onLoad
 * or a user action into initData or fnGetTeacherList, whose response handler parses JSON into
 * TeacherData and writes teacherList. The filter panel loads package and textbook info when it
 * opens, and a fresh first-page fetch runs only after its close transition ends, while the gender
 * choice is kept in local storage and read back when setup runs.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page component whose behavior comes entirely from the companion setup closure; the constructor
 * only forwards the internal instance and renderer to Page.
 */
open class GenPagesLiveClassTeacherIndex(
    __ins: ComponentInternalInstance,
    __renderer: String?
) : Page(__ins, __renderer) {

    /**
     * Holds the static options the framework reads for this page: the setup closure, the style
     * table, and empty props, emits, inject and components.
     */
    companion object {
        /**
         * Runs once per page instance. Every ref and handler below is captured by the returned
         * render closure and by the lifecycle and request callbacks, so they all share one set of
         * state. The result is the render function itself rather than a rendered tree.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLiveClassTeacherIndex) -> Any? = fun(__props): Any? {
            // The proxy and render cache come from the instance that is current while setup runs,
            // so setup must be invoked by the framework during component setup; the non-null
            // assertion throws if no instance is current.
            val __ins = getCurrentInstance()!!
            val `$scope` = __ins.proxy as GenPagesLiveClassTeacherIndex
            val `$el` = __ins.renderCache
            // Index 2 in tabList is this page, so the scroll tab starts highlighted there; picking
            // any other index relaunches into a different page.
            val currentTab = ref<Number>(2)
            // Level, sort and gender filters are sent with every teacher-list request; each starts
            // at 0, and the gender tags in the panel use 0, 1 and 2.
            val currentLevelSelector = ref<Number>(0)
            val currentSortSelector = ref<Number>(0)
            val currentSexSelector = ref<Number>(0)
            // Restore the saved teacher gender preference; it may have been stored as text or as a number
            val savedSex = getStorageSync("seacherTeacherSex")
            // An absent or empty stored value falls back to 0. Storage can hand the value back as
            // text or as a number, so both forms are converted: a stored "2" goes through parseInt
            // to 2, while a stored 2 is cast directly; any other type leaves the initial 0.
            if (savedSex != null && savedSex != "") {
                if (UTSAndroid.`typeof`(savedSex) == "string") {
                    currentSexSelector.value = parseInt(savedSex as String)
                }
                if (UTSAndroid.`typeof`(savedSex) == "number") {
                    currentSexSelector.value = savedSex as Number
                }
            } else {
                currentSexSelector.value = 0
            }
            // The five top-level tabs; their positions are the indices onSwitchTab dispatches on,
            // so reordering this list changes which page each tab opens.
            val tabList = _uA(
                TabItem(title = "AI课"),
                TabItem(title = "真人课"),
                TabItem(title = "约外教"),
                TabItem(title = "教材库"),
                TabItem(title = "课程表")
            )
            // Index 2 returns early because it is the current page. Indices 0, 1, 3 and 4 each
            // call reLaunch, which closes every page in the stack and opens the target, so back
            // navigation cannot return here. The currentTab assignment runs before the relaunch
            // and is discarded along with this page.
            val onSwitchTab = fun(index: Number) {
                if (numberEquals(index, 2)) {
                    return
                }
                currentTab.value = index
                if (numberEquals(index, 0)) {
                    reLaunch(ReLaunchOptions(url = "/pages/tabBar/homeTab/homeTab"))
                }
                if (numberEquals(index, 1)) {
                    reLaunch(ReLaunchOptions(url = "/pages/liveClass/home/index"))
                }
                if (numberEquals(index, 3)) {
                    reLaunch(ReLaunchOptions(url = "/pages/liveClass/class/index"))
                }
                if (numberEquals(index, 4)) {
                    reLaunch(ReLaunchOptions(url = "/pages/liveClass/course/index"))
                }
            }
            // Unlike the tab switches, navigateTo pushes the search page on top of this one, so
            // going back returns here with the current list and filters intact.
            val openSearch = fun() {
                navigateTo(NavigateToOptions(url = "/pages/liveClass/search/index"))
            }
            // isLoading lets fnTouchMove skip starting a page request while another request is in
            // flight; each request helper that sets it clears it again in both its success and
            // failure callbacks.
            val isLoading = ref(false)
            val hasNextPage = ref(false)
            // Page size sent to the server as row. currentPage starts at 1, and classTotal holds
            // the count returned by the server, which fnTouchMove compares currentPage against to
            // decide whether more pages exist.
            val limit: Number = 10
            val currentPage = ref<Number>(1)
            val classTotal = ref<Number>(1)
            val isShowTabbar = ref(false)
            val isLoadFinish = ref(false)
            val teacherList = ref(UTSArray<TeacherData>())
            val levelTypes = ref(UTSArray<LevelTypes>())
            // Separate lists back the all-teachers toggle and the my-teachers toggle; both hold
            // TeacherData, so the same list component renders either one.
            val reservationHistoryList = ref(UTSArray<TeacherData>())
            // studentFiles and orderInfo start as empty objects, so the filter panel shows its
            // placeholder texts until fnGetSudentOrderType replaces them with entries whose id is
            // above 0.
            val studentFiles = ref(StudentLearnFile())
            val orderInfo = ref(StudentLevelType())
            // punchCardDate, startTime and endTime describe the range shown in the picker, while
            // review_date and review_time are copies taken when a range is confirmed. The request
            // sends review_date as day, review_time as start and endTime directly as end.
            val punchCardDate = ref("")
            val startTime = ref("")
            val endTime = ref("")
            // Label shown in the search box. defaultValueFlag marks that a range has been chosen;
            // it highlights the label and swaps the arrow icon for a clear icon.
            val classTime = ref("选择上课时间")
            val defaultValueFlag = ref(false)
            val review_date = ref("")
            val review_time = ref("")
            // Bound to the scroll view's refresher, so the pull-to-refresh spinner shows while
            // this is true.
            val refresherTriggered = ref(false)
            // Maps server teacher objects to TeacherData, renaming keys on the way: headpic
            // becomes avatar, sex_name sex, years_exp exp_years, rate rate_star, is_join collect
            // and introduction_en introduction. Each missing or null field falls back to 0, an
            // empty string or an empty label array, so a sparse object still yields a complete
            // entry.
            val parseTeacherData = fun(array: UTSArray<UTSJSONObject>): UTSArray<TeacherData> {
                return array.map(fun(item: UTSJSONObject): TeacherData {
                    return TeacherData(
                        id = item["id"] as Number? ?: 0,
                        name = item["name"] as String? ?: "",
                        avatar = item["headpic"] as String? ?: "",
                        sex = item["sex_name"] as String? ?: "",
                        exp_years = item["years_exp"] as String? ?: "",
                        rate_star = item["rate"] as Number? ?: 0,
                        collect = item["is_join"] as Number? ?: 0,
                        introduction = item["introduction_en"] as String? ?: "",
                        labels = item["labels"] as UTSArray<String>? ?: UTSArray(),
                        level_name = item["level_name"] as String? ?: "",
                        level_type = item["level_type"] as Number? ?: 0
                    )
                }
                )
            }
            // Server level options arrive as value/text pairs; value becomes id and text becomes
            // name, with 0 and an empty string when absent.
            val parseLevelType = fun(array: UTSArray<UTSJSONObject>): UTSArray<LevelTypes> {
                return array.map(fun(item: UTSJSONObject): LevelTypes {
                    return LevelTypes(
                        id = item["value"] as Number? ?: 0,
                        name = item["text"] as String? ?: ""
                    )
                }
                )
            }
            // Fetches one page with all current filters. With isLoadMore the parsed page is
            // appended to teacherList; otherwise it replaces the list, so first-page loads pass
            // false. Only a response whose code equals 200 changes the data; any other code just
            // hides the loading overlay. The masked overlay blocks taps until hideLoading runs in
            // either callback.
            val fnGetTeacherList = fun(page: Number, isLoadMore: Boolean) {
                showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
                isLoading.value = true
                // The filter values are read when the request is built, so a selector change takes
                // effect only on the next fetch.
                getTeacherList__1(_uO("page" to page, "row" to limit, "day" to review_date.value, "start" to review_time.value, "end" to endTime.value, "level" to currentLevelSelector.value, "sort" to currentSortSelector.value, "sex" to currentSexSelector.value)).then(fun(res: UTSJSONObject) {
                    isLoading.value = false
                    if (numberEquals(res["code"], 200)) {
                        val resData = res["data"] as UTSJSONObject
                        // A missing count becomes 0, which makes the next scroll-to-bottom stop
                        // paging at once, because currentPage 1 is already at least 0.
                        classTotal.value = resData["count"] as Number? ?: 0
                        val res_list = resData["list"] as UTSArray<UTSJSONObject>
                        var list = UTSArray<TeacherData>()
                        // An empty result skips parsing and keeps the new empty array, so a
                        // replacing load with no results clears the visible list.
                        if (res_list.length > 0) {
                            list = parseTeacherData(res_list)
                        }
                        val levels = resData["levels"] as UTSArray<UTSJSONObject>
                        val list_length = list.length
                        // The level options are replaced on every successful fetch, including
                        // load-more pages.
                        levelTypes.value = parseLevelType(levels)
                        // hasNextPage is assigned only here, when the first page comes back with
                        // no teachers.
                        if (numberEquals(list_length, 0) && numberEquals(currentPage.value, 1)) {
                            hasNextPage.value = true
                        }
                        if (isLoadMore) {
                            // toRaw takes the plain array behind the parsed list before its items
                            // are spread into push on the reactive teacherList.
                            teacherList.value.push(*toRaw(list).toTypedArray())
                        } else {
                            teacherList.value = list
                        }
                    }
                    hideLoading(null)
                }).`catch`(fun(err: Any?) {
                    isLoading.value = false
                    hideLoading(null)
                })
            }
            // Loads the student's own teachers for the second toggle; the request carries no
            // parameters. A successful response with an empty list clears reservationHistoryList,
            // so entries from an earlier load do not remain.
            val fnGetStudentTeacherList = fun() {
                showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
                isLoading.value = true
                getStudentTeacherList(_uO()).then(fun(res: UTSJSONObject) {
                    isLoading.value = false
                    if (numberEquals(res["code"], 200)) {
                        val resData = res["data"] as UTSJSONObject
                        val list = resData["list"] as UTSArray<UTSJSONObject>
                        if (list.length > 0) {
                            reservationHistoryList.value = parseTeacherData(list)
                        } else {
                            reservationHistoryList.value = UTSArray()
                        }
                    }
                    hideLoading(null)
                }).`catch`(fun(err: Any?) {
                    isLoading.value = false
                    hideLoading(null)
                })
            }
            // Builds the package summary shown in the filter panel; absent counts default to 0 and
            // absent strings to empty.
            val parseStudentOrderLevel = fun(obj: UTSJSONObject): StudentLevelType {
                return StudentLevelType(
                    order_id = obj["order_id"] as Number? ?: 0,
                    title = obj["title"] as String? ?: "",
                    buy_number = obj["buy_number"] as Number? ?: 0,
                    song_number = obj["song_number"] as Number? ?: 0,
                    refund_number = obj["refund_number"] as Number? ?: 0,
                    end_time = obj["end_time"] as String? ?: "",
                    call_number = obj["call_number"] as Number? ?: 0
                )
            }
            // Builds the current textbook entry; the panel shows it only when file_type_id is
            // above 0.
            val parseStudentLearnFiles = fun(obj: UTSJSONObject): StudentLearnFile {
                return StudentLearnFile(
                    file_type_id = obj["file_type_id"] as Number? ?: 0,
                    file_name = obj["file_name"] as String? ?: "",
                    file_id = obj["file_id"] as Number? ?: 0,
                    learn_status = obj["learn_status"] as Number? ?: 0
                )
            }
            // Loads package and textbook info each time the filter panel opens. Each part replaces
            // its ref only when its id is above 0, so a response with order_id 0 leaves the
            // earlier orderInfo in place rather than clearing it, and the same holds for
            // studentFiles.
            val fnGetSudentOrderType = fun() {
                showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
                isLoading.value = true
                getStudentOrderLevel(_uO()).then(fun(res: UTSJSONObject) {
                    isLoading.value = false
                    if (numberEquals(res["code"], 200)) {
                        val resData = res["data"] as UTSJSONObject
                        val order = resData["order"] as UTSJSONObject
                        val file = resData["file"] as UTSJSONObject
                        val order_id: Number = order.getNumber("order_id") ?: 0
                        if (order_id > 0) {
                            orderInfo.value = parseStudentOrderLevel(order)
                        }
                        val file_id: Number = file.getNumber("file_type_id") ?: 0
                        if (file_id > 0) {
                            studentFiles.value = parseStudentLearnFiles(file)
                        }
                    }
                    hideLoading(null)
                }).`catch`(fun(err: Any?) {
                    isLoading.value = false
                    hideLoading(null)
                })
            }
            // Starts over from page 1 with an empty list; because teacherList is cleared first,
            // the empty placeholder shows until the replacement arrives.
            val initData = fun() {
                currentPage.value = 1
                teacherList.value = UTSArray()
                fnGetTeacherList(currentPage.value, false)
            }
            // The refresher flag is reset on a fixed 500 ms timer rather than when the request
            // finishes, so the spinner stops after half a second even if data is still loading;
            // the masked loading overlay still covers the wait.
            val onRefresherrefresh = fun() {
                refresherTriggered.value = true
                initData()
                setTimeout(fun() {
                    refresherTriggered.value = false
                }, 500)
            }
            // Loads the next page when the list is scrolled to the bottom
            val fnTouchMove = fun() {
                // Example: with classTotal 3, hitting bottom at page 1 requests page 2 and appends
                // it, at page 2 requests page 3, and at page 3 this check returns without a
                // request. currentPage is increased before the call, so it already names the page
                // being fetched.
                if (currentPage.value >= classTotal.value) {
                    isShowTabbar.value = false
                    return
                }
                isShowTabbar.value = true
                // Skipping while isLoading is true keeps repeated bottom events from requesting
                // the next page more than once.
                if (!isLoading.value) {
                    currentPage.value = currentPage.value + 1
                    fnGetTeacherList(currentPage.value, true)
                }
            }
            val isTimeShow = ref(false)
            // Only mounts the date-range picker; the picker's close handler sets the flag back to
            // false.
            val selectorClassTime = fun() {
                isTimeShow.value = true
            }
            // Applies a confirmed range: the label becomes the date, a space, then start-end, so a
            // start of 9:00 and an end of 9:25 show the date followed by " 9:00-9:25". The date
            // and start time are copied into review_date and review_time, and the list restarts
            // from page 1.
            val datePickerChange = fun(event: dateChangeEvent) {
                punchCardDate.value = event.date
                startTime.value = event.startTime
                endTime.value = event.endTime
                classTime.value = "${punchCardDate.value} ${startTime.value}-${endTime.value}"
                defaultValueFlag.value = true
                review_date.value = punchCardDate.value
                review_time.value = startTime.value
                initData()
            }
            // Fills the picker defaults from the device clock. Month and day are zero-padded, so
            // month 3 yields "03" while month 11 stays 11, joined with slashes after the year.
            // Between 6 and 23 o'clock the range starts on the current hour and ends 25 minutes
            // later, so at 14:40 it is 14:00 to 14:25; outside that window it is 6:00 to 6:25. The
            // label and the chosen flag return to their unselected state.
            val resetData = fun() {
                val year = Date().getFullYear()
                val month = Date().getMonth() + 1
                val day = Date().getDate()
                val hour = Date().getHours()
                val monthText: Any = if (month < 10) "0" + month.toString(10) else month
                val dayText: Any = if (day < 10) "0" + day.toString(10) else day
                punchCardDate.value = year.toString(10) + "/" + monthText + "/" + dayText
                if (hour >= 6 && hour <= 23) {
                    startTime.value = hour.toString(10) + ":00"
                    endTime.value = hour.toString(10) + ":25"
                } else {
                    startTime.value = "6:00"
                    endTime.value = "6:25"
                }
                classTime.value = "选择上课时间"
                defaultValueFlag.value = false
            }
            // Bound to the clear icon, which renders only once a range is chosen; it restores the
            // clock defaults and reloads the first page.
            val clearDate = fun() {
                resetData()
                initData()
            }
            // isConditionSelector shows the right-side filter panel; isRound is passed as the
            // panel's round option and is only assigned its starting false.
            val isConditionSelector = ref(false)
            val isRound = ref(false)
            val currentConditionSelectorTab = ref<Number>(0)
            // Requests the package and textbook info and shows the panel at once; the panel
            // sections fill in when the response arrives.
            val openConditionSelector = fun() {
                fnGetSudentOrderType()
                isConditionSelector.value = true
            }
            // Resetting currentPage here prepares for reloadAfterClose, which runs after the
            // panel's leave transition and fetches with whatever page value is current then.
            val closeConditionSelector = fun() {
                isConditionSelector.value = false
                currentPage.value = 1
            }
            // Wired to the panel's afterleave event, so closing by overlay tap, by the close icon
            // or through closeConditionSelector ends with a replacing fetch that uses the current
            // filters.
            val reloadAfterClose = fun() {
                fnGetTeacherList(currentPage.value, false)
            }
            // Records which condition tab was picked and closes the panel, which in turn leads to
            // a reload once the panel has left.
            val conditionSelector = fun(index: Number) {
                currentConditionSelectorTab.value = index
                closeConditionSelector()
            }
            // The level and sort setters only store the value and reset the page; the request that
            // uses them is made by the next fetch, such as the one after the panel closes.
            val levelSelector = fun(value: Number) {
                currentLevelSelector.value = value
                currentPage.value = 1
            }
            val sortSelector = fun(value: Number) {
                currentSortSelector.value = value
                currentPage.value = 1
            }
            // The gender choice is written to storage under the same key read at setup, so the
            // next page instance starts with it; like the other filters it reaches the server on
            // the next fetch.
            val sexSelector = fun(value: Number) {
                currentSexSelector.value = value
                setStorageSync("seacherTeacherSex", value)
            }
            // Fetches page 1 at once and then closes the panel, whose afterleave handler runs
            // reloadAfterClose and fetches page 1 again.
            val searchTeacher = fun() {
                currentPage.value = 1
                fnGetTeacherList(currentPage.value, false)
                closeConditionSelector()
            }
            // Asks the server to match a teacher. On code 200 the server message is shown as a
            // plain toast and the my-teachers list is reloaded; on any other code only the loading
            // overlay is hidden.
            val fnAutoMatchTeacher = fun() {
                showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
                autoMatchTeacher(_uO()).then(fun(res: UTSJSONObject) {
                    if (numberEquals(res["code"], 200)) {
                        val msg: String = res["msg"] as String? ?: ""
                        showToast(ShowToastOptions(title = msg, icon = "none"))
                        fnGetStudentTeacherList()
                    }
                    hideLoading(null)
                }).`catch`(fun(err: Any?) {
                    hideLoading(null)
                })
            }
            // 1 selects all teachers and 2 the student's own teachers; the render reads it to
            // choose which list block to show, and fnUpdateCollect reads it to decide whether to
            // reload the history.
            val currentReservationTabPage = ref<Number>(1)
            // Each switch refetches: 1 restarts the paged list from page 1 and 2 reloads the
            // history list, so switching back and forth always shows data from the server.
            val tabChange = fun(index: Number) {
                currentReservationTabPage.value = index
                if (numberEquals(index, 1)) {
                    initData()
                }
                if (numberEquals(index, 2)) {
                    fnGetStudentTeacherList()
                }
            }
            // Handles the list component's follow-change event. Only the first teacherList entry
            // with the given id is updated in place; on the my-teachers toggle the history list is
            // refetched, because its entries are separate objects built by their own parse.
            val fnUpdateCollect = fun(id: Number, collect: Number) {
                val teacher = teacherList.value.find(fun(item: TeacherData): Boolean {
                    return numberEquals(item.id, id)
                }
                )
                if (teacher != null) {
                    teacher.collect = collect
                }
                if (numberEquals(currentReservationTabPage.value, 2)) {
                    fnGetStudentTeacherList()
                }
            }
            // A date passed in the page options preselects the day: it fills the picker date, the
            // label and review_date, while startTime and endTime stay empty. Without one,
            // resetData supplies the clock defaults and review_date stays empty, so the first
            // request sends no day. Both paths then load page 1.
            onLoad(fun(good: OnLoadOptions) {
                val date = good["date"] ?: ""
                if (date != "") {
                    punchCardDate.value = date
                    classTime.value = date
                    review_date.value = date
                } else {
                    resetData()
                }
                initData()
            }
            )
            // Runs on every reactive change; reading each ref through unref inside this function
            // is what makes the view update when the ref changes.
            return fun(): Any? {
                // Child components are looked up by tag name on each render.
                val _component_uni_scroll_tab = resolveEasyComponent("uni-scroll-tab", GenComponentsUniScrollTabUniScrollTabClass)
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_uni_empty = resolveEasyComponent("uni-empty", GenComponentsUniEmptyUniEmptyClass)
                val _component_date_range_picker = resolveEasyComponent("date-range-picker", GenComponentsDateRangePickerDateRangePickerClass)
                val _component_uni_page_container = resolveEasyComponent("uni-page-container", GenComponentsUniPageContainerUniPageContainerClass)
                val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass)
                // The page wrapper owns the scroll view: reaching the bottom calls fnTouchMove,
                // and pull-to-refresh calls onRefresherrefresh, with refresherTriggered bound back
                // so the spinner follows the ref. The service module is rendered beside the
                // wrapper.
                return _cE(Fragment, null, _uA(
                    _cV(_component_uni_page_view_custom, _uM("isShowBg" to true, "pageBg" to "/static/bg.png", "isShowTabbar" to true, "onOnScrollTolower" to fnTouchMove, "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                        // The header slot holds the five-tab bar; only currentTab changes, while
                        // tabList is fixed.
                        return _uA(_cE("view", _uM("class" to "page-header"), _uA(
                            _cV(_component_uni_scroll_tab, _uM("currentTab" to unref(currentTab), "tabList" to tabList, "onSwitchTab" to onSwitchTab), null, 8, _uA(
                                "currentTab"
                            ))
                        )))
                    }
                    ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "page-container"), _uA(
                                _cE("view", _uM("class" to "teacher-search"), _uA(
                                    _cE("view", _uM("class" to "search-box flex flex-row"), _uA(
                                        _cE("view", _uM("class" to "search-input flex flex-row items-center", "onClick" to selectorClassTime), _uA(
                                            _cE("view", _uM("class" to "flex-1 flex flex-row items-center"), _uA(
                                                _cV(_component_uni_icons, _uM("type" to "calendar", "size" to "20", "color" to "#666")),
                                                _cE("text", _uM("class" to _nC(_uA("text", _uM("on" to unref(defaultValueFlag))))), _tD(unref(classTime)), 3)
                                            )),
                                            if (isTrue(unref(defaultValueFlag))) {
                                                // The stop modifier keeps the tap from reaching the
                                                // enclosing search box, whose own click would
                                                // otherwise open the picker right after clearing.
                                                _cV(_component_uni_icons, _uM("key" to 0, "type" to "closeempty", "size" to "14", "color" to "#333333", "onClick" to withModifiers(clearDate, _uA("stop"))))
                                            } else {
                                                _cV(_component_uni_icons, _uM("key" to 1, "type" to "right", "size" to "14", "color" to "#9D9EA1"))
                                            }
                                        )),
                                        _cE("view", _uM("class" to "flex-1 flex flex-row items-center", "style" to _nS(_uM("justify-content" to "flex-end"))), _uA(
                                            _cE("view", _uM("class" to "search-btn flex items-center justify-center", "onClick" to openSearch), _uA(
                                                _cV(_component_uni_icons, _uM("type" to "search", "size" to "22", "color" to "#666"))
                                            )),
                                            _cE("view", _uM("class" to "search-btn flex items-center justify-center", "onClick" to openConditionSelector), _uA(
                                                _cV(_component_uni_icons, _uM("type" to "settings", "size" to "22", "color" to "#666"))
                                            ))
                                        ), 4)
                                    ))
                                )),
                                _cE("view", _uM("class" to "top-tabs flex flex-row items-centers"), _uA(
                                    _cE("view", _uM("class" to _nC(_uA("tab-item flex-1", _uM("on" to numberEquals(unref(currentReservationTabPage), 1)))), "onClick" to fun() {
                                        // Each toggle button gets the on class when its index
                                        // matches currentReservationTabPage, which applies the
                                        // gradient background from the tab-item rules.
                                        tabChange(1)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to _nC(_uA("text", _uM("on" to numberEquals(unref(currentReservationTabPage), 1))))), "全部教师", 2)
                                    ), 10, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA("tab-item flex-1", _uM("on" to numberEquals(unref(currentReservationTabPage), 2)))), "onClick" to fun() {
                                        tabChange(2)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to _nC(_uA("text", _uM("on" to numberEquals(unref(currentReservationTabPage), 2))))), "我的教师", 2)
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                )),
                                if (numberEquals(unref(currentReservationTabPage), 1)) {
                                    // Only one of the two list blocks exists at a time, and each
                                    // carries its own key, so switching the toggle replaces one
                                    // block with the other rather than patching it.
                                    _cE("view", _uM("key" to 0, "class" to "mb-24"), _uA(
                                        if (unref(teacherList).length > 0) {
                                            // The all-teachers list receives punchCardDate and
                                            // startTime, which hold the clock defaults until a
                                            // range is confirmed.
                                            _cE("view", _uM("key" to 0), _uA(
                                                _cV(unref(GenPagesLiveClassTeacherComponentTeacherListClass), _uM("teacherDataList" to unref(teacherList), "selectedDate" to unref(punchCardDate), "selectedTime" to unref(startTime), "onUpdateCollect" to fnUpdateCollect), null, 8, _uA(
                                                    "teacherDataList",
                                                    "selectedDate",
                                                    "selectedTime"
                                                ))
                                            ))
                                        } else {
                                            // Shown whenever teacherList is empty, including the
                                            // moment after initData clears it and before the
                                            // response arrives.
                                            _cV(_component_uni_empty, _uM("key" to 1, "empty-text" to "暂无老师信息"))
                                        }
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (numberEquals(unref(currentReservationTabPage), 2)) {
                                    _cE("view", _uM("key" to 1, "class" to "mb-24"), _uA(
                                        if (unref(reservationHistoryList).length > 0) {
                                            // The my-teachers list receives review_date and
                                            // review_time instead, which are set only by a
                                            // confirmed range or, for the date, by a date passed
                                            // in the page options.
                                            _cE("view", _uM("key" to 0), _uA(
                                                _cV(unref(GenPagesLiveClassTeacherComponentTeacherListClass), _uM("teacherDataList" to unref(reservationHistoryList), "selectedDate" to unref(review_date), "selectedTime" to unref(review_time), "onUpdateCollect" to fnUpdateCollect), null, 8, _uA(
                                                    "teacherDataList",
                                                    "selectedDate",
                                                    "selectedTime"
                                                ))
                                            ))
                                        } else {
                                            // With no history entries nothing renders for the
                                            // list, but the auto-match card below is still shown
                                            // on this toggle.
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "flex flex-row auto-match"), _uA(
                                            _cE("image", _uM("class" to "image", "src" to "/static/liveClass/report/sikao.png", "mode" to "aspectFill")),
                                            _cE("view", _uM("class" to "flex-1 title-box"), _uA(
                                                _cE("text", _uM("class" to "match-title"), "不知道选哪个老师?"),
                                                _cE("text", _uM("class" to "match-text"), "让我们帮你匹配最合适的老师吧")
                                            )),
                                            _cE("view", _uM("class" to "btn-group"), _uA(
                                                _cE("button", _uM("class" to "btn", "hover-class" to "none", "type" to "primary", "size" to "mini", "onClick" to fnAutoMatchTeacher), "智能匹配")
                                            ))
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            if (isTrue(unref(isTimeShow))) {
                                // Mounted only while isTimeShow is true, so each time it opens the
                                // picker starts from the current punchCardDate, startTime and
                                // endTime.
                                _cV(_component_date_range_picker, _uM("key" to 0, "show" to unref(isTimeShow), "date" to unref(punchCardDate), "detaultStartTime" to unref(startTime), "defaultEndTime" to unref(endTime), "onClose" to fun() {
                                    isTimeShow.value = false
                                }
                                , "onChange" to datePickerChange), null, 8, _uA(
                                    "show",
                                    "date",
                                    "detaultStartTime",
                                    "defaultEndTime",
                                    "onClose"
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cV(_component_uni_page_container, _uM("show" to unref(isConditionSelector), "position" to "right", "round" to unref(isRound), "z-index" to 10000, "custom-style" to "background-color: #ffffff;", "onClickoverlay" to closeConditionSelector, "onAfterleave" to reloadAfterClose), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("scroll-view", _uM("direction" to "vertical", "style" to _nS(_uM("flex" to "1"))), _uA(
                                        _cE("view", _uM("class" to "condition-container"), _uA(
                                            _cE("view", _uM("class" to "container-header", "onClick" to closeConditionSelector), _uA(
                                                _cV(_component_uni_icons, _uM("type" to "closeempty", "size" to "18", "color" to "#333333"))
                                            )),
                                            _cE("view", _uM("class" to "section"), _uA(
                                                _cE("view", _uM("class" to "section-title"), _uA(
                                                    _cE("text", _uM("class" to "text"), "当前学习教材")
                                                )),
                                                _cE("view", _uM("class" to "section-content"), _uA(
                                                    _cE("view", _uM("class" to "class-name"), _uA(
                                                        if ((unref(studentFiles).file_type_id ?: 0) > 0) {
                                                            _cE("text", _uM("key" to 0, "class" to "text"), _tD(unref(studentFiles).file_name), 1)
                                                        } else {
                                                            _cE("text", _uM("key" to 1, "class" to "text", "style" to _nS(_uM("color" to "#999"))), "未设置正在学教材", 4)
                                                        }
                                                    )),
                                                    if ((unref(studentFiles).file_type_id ?: 0) > 0) {
                                                        // The badge always uses the unfinish class;
                                                        // learn_status is not read here.
                                                        _cE("view", _uM("key" to 0, "class" to "class-status"), _uA(
                                                            _cE("text", _uM("class" to "text"), "进度"),
                                                            _cE("text", _uM("class" to "text unfinish"), "未学完"),
                                                            _cC("v-if", true)
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "section"), _uA(
                                                _cE("view", _uM("class" to "section-title"), _uA(
                                                    _cE("text", _uM("class" to "text"), "套餐")
                                                )),
                                                if ((unref(orderInfo).order_id ?: 0) > 0) {
                                                    // With an order the card lists title, expiry, bought
                                                    // and bonus lessons, and used lessons. Refunded
                                                    // lessons are added only when refund_number is above
                                                    // 0, so refund_number 2 with call_number 5 produces
                                                    // the longer line with both counts, while
                                                    // refund_number 0 shows only the 5 used lessons.
                                                    _cE("view", _uM("key" to 0, "class" to "section-content"), _uA(
                                                        _cE("view", _uM("class" to "service-list"), _uA(
                                                            _cE("view", _uM("class" to "service-item"), _uA(
                                                                _cE("view", _uM("class" to "service-title"), _uA(
                                                                    _cE("text", _uM("class" to "text"), _tD(unref(orderInfo).title), 1)
                                                                )),
                                                                _cE("view", _uM("class" to "service-des"), _uA(
                                                                    _cE("text", _uM("class" to "text"), "有效期：" + _tD(unref(orderInfo).end_time), 1),
                                                                    _cE("text", _uM("class" to "text"), "套餐课时" + _tD(unref(orderInfo).buy_number) + "节，赠送课时" + _tD(unref(orderInfo).song_number) + "节", 1),
                                                                    if ((unref(orderInfo).refund_number ?: 0) > 0) {
                                                                        _cE("text", _uM("key" to 0, "class" to "text"), "已用课时" + _tD(unref(orderInfo).call_number) + "节，退课时" + _tD(unref(orderInfo).refund_number) + "节", 1)
                                                                    } else {
                                                                        _cE("text", _uM("key" to 1, "class" to "text"), "已用课时" + _tD(unref(orderInfo).call_number) + "节", 1)
                                                                    }
                                                                ))
                                                            ))
                                                        ))
                                                    ))
                                                } else {
                                                    _cE("view", _uM("key" to 1, "class" to "section-content"), _uA(
                                                        _cE("view", _uM("class" to "service-des"), _uA(
                                                            _cE("text", _uM("class" to "text", "style" to _nS(_uM("color" to "#999"))), "未购买套餐", 4)
                                                        ))
                                                    ))
                                                }
                                            )),
                                            _cE("view", _uM("class" to "section"), _uA(
                                                _cE("view", _uM("class" to "section-title"), _uA(
                                                    _cE("text", _uM("class" to "text"), "老师性别偏好")
                                                )),
                                                _cE("view", _uM("class" to "section-content"), _uA(
                                                    _cE("view", _uM("class" to "selector-tag"), _uA(
                                                        _cE("text", _uM("class" to _nC(_uA("text", _uM("on" to numberEquals(unref(currentSexSelector), 0)))), "onClick" to fun() {
                                                            // Each gender tag passes 0, 1 or 2 to sexSelector,
                                                            // which also stores the value; the on class marks
                                                            // the tag equal to currentSexSelector.
                                                            sexSelector(0)
                                                        }
                                                        ), "不限", 10, _uA(
                                                            "onClick"
                                                        )),
                                                        _cE("text", _uM("class" to _nC(_uA("text", _uM("on" to numberEquals(unref(currentSexSelector), 1)))), "onClick" to fun() {
                                                            sexSelector(1)
                                                        }
                                                        ), "男", 10, _uA(
                                                            "onClick"
                                                        )),
                                                        _cE("text", _uM("class" to _nC(_uA("text", _uM("on" to numberEquals(unref(currentSexSelector), 2)))), "onClick" to fun() {
                                                            sexSelector(2)
                                                        }
                                                        ), "女", 10, _uA(
                                                            "onClick"
                                                        ))
                                                    ))
                                                ))
                                            )),
                                            _cC("v-if", true)
                                        ))
                                    ), 4)
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "show",
                                "round"
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "refresherTriggered"
                    )),
                    _cV(unref(GenPagesLiveClassComponentsServiceModuleClass))
                ), 64)
            }
        }

        /**
         * Built lazily on first access from styles0 and then kept in the companion, so every
         * instance of the page reuses the same table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        /**
         * Maps each class name to the ancestor selector it applies under and that selector's
         * properties. The same class can style differently by context: text inside .top-tabs
         * .tab-item .on turns white, while inside .teacher-search .search-box .on it turns
         * #333333. As a getter it builds a new map on every read, and styles reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page-header" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)),
                    "page-container" to _uM(".isPad " to _uM("paddingTop" to 24, "paddingRight" to 0, "paddingBottom" to 24, "paddingLeft" to 26)),
                    "teacher-search" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)),
                    "search-box" to _uM(".teacher-search " to _uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0)),
                    "search-input" to _uM(".teacher-search .search-box " to _uM("height" to 40, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundColor" to "rgba(255,255,255,0.5)", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff")),
                    "text" to _uM(
                        ".teacher-search .search-box " to _uM("fontSize" to "28rpx", "color" to "#9D9EA1", "paddingLeft" to 5, "paddingRight" to 20),
                        ".teacher-search .search-box .on" to _uM("color" to "#333333"),
                        ".condition-container .section .section-title " to _uM("fontSize" to 16, "color" to "#333333", "lineHeight" to "22px", "fontWeight" to 500),
                        ".condition-container .section .section-content .selector-tag " to _uM("display" to "flex", "marginRight" to 8, "marginBottom" to 8, "paddingTop" to 8, "paddingRight" to 26, "paddingBottom" to 8, "paddingLeft" to 26, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#DEDEDE", "borderRightColor" to "#DEDEDE", "borderBottomColor" to "#DEDEDE", "borderLeftColor" to "#DEDEDE", "fontSize" to 13, "color" to "#666666", "lineHeight" to "18px"),
                        ".condition-container .section .section-content .selector-tag .on" to _uM("backgroundColor" to "#0090F6", "borderTopColor" to "#0090F6", "borderRightColor" to "#0090F6", "borderBottomColor" to "#0090F6", "borderLeftColor" to "#0090F6", "color" to "#ffffff"),
                        ".condition-container .section .section-content .class-name " to _uM("fontSize" to 14, "color" to "#333333", "lineHeight" to "30px"),
                        ".condition-container .section .section-content .class-status " to _uM("fontSize" to 14, "color" to "#666666", "lineHeight" to "16px", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "marginRight" to 8),
                        ".condition-container .section .section-content .class-status .unfinish" to _uM("fontSize" to 12, "paddingTop" to 4, "paddingRight" to 7, "paddingBottom" to 4, "paddingLeft" to 7, "color" to "#ffffff", "backgroundColor" to "#f3a73f"),
                        ".condition-container .section .section-content .class-status .finished" to _uM("fontSize" to 12, "paddingTop" to 4, "paddingRight" to 7, "paddingBottom" to 4, "paddingLeft" to 7, "color" to "#ffffff", "backgroundColor" to "#18bc37"),
                        ".condition-container .section .section-content .service-list .service-item .service-title " to _uM("fontSize" to 14, "color" to "#333333", "lineHeight" to "20px"),
                        ".condition-container .section .section-content .service-list .service-item .service-des " to _uM("fontSize" to 12, "color" to "#999999", "lineHeight" to "20px"),
                        ".top-tabs .tab-item " to _uM("fontSize" to 14, "color" to "#666666", "lineHeight" to "32px"),
                        ".top-tabs .tab-item .on" to _uM("color" to "#ffffff")
                    ),
                    "search-btn" to _uM(".teacher-search .search-box " to _uM("marginLeft" to 10, "width" to 40, "height" to 40, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "backgroundColor" to "rgba(255,255,255,0.5)")),
                    "camera-style" to _pS(_uM("width" to "100%", "height" to 200)),
                    "condition-container" to _pS(_uM("paddingTop" to "var(--status-bar-height)", "paddingBottom" to "var(--uni-safe-area-inset-bottom)")),
                    "container-header" to _uM(".condition-container " to _uM("paddingTop" to 20, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end")),
                    "section" to _uM(".condition-container " to _uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12)),
                    "section-content" to _uM(".condition-container .section " to _uM("marginTop" to 12)),
                    "selector-tag" to _uM(".condition-container .section .section-content " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "class-status" to _uM(".condition-container .section .section-content " to _uM("marginTop" to 10, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "service-item" to _uM(".condition-container .section .section-content .service-list " to _uM("marginBottom" to 10, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "service-des" to _uM(".condition-container .section .section-content .service-list .service-item " to _uM("marginTop" to 8)),
                    "btn" to _uM(
                        ".condition-container .section .section-btn " to _uM("height" to 36, "lineHeight" to "36px", "textAlign" to "center", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "color" to "#ffffff", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)"),
                        ".auto-match .btn-group " to _uM("fontSize" to 13, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)")
                    ),
                    "top-tabs" to _pS(_uM("marginTop" to 10, "marginRight" to 15, "marginBottom" to 10, "marginLeft" to 15, "paddingTop" to 4, "paddingRight" to 5, "paddingBottom" to 4, "paddingLeft" to 5, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundImage" to "none", "backgroundColor" to "#ffffff4d")),
                    "tab-item" to _uM(
                        ".top-tabs " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center"),
                        ".top-tabs .on" to _uM("borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)")
                    ),
                    "auto-match" to _pS(_uM("alignItems" to "center", "marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10, "paddingTop" to 15, "paddingRight" to 10, "paddingBottom" to 15, "paddingLeft" to 10, "backgroundColor" to "#eaf2fd", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "image" to _uM(".auto-match " to _uM("width" to 40, "height" to 40)),
                    "title-box" to _uM(".auto-match " to _uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)),
                    "match-title" to _uM(".auto-match " to _uM("color" to "#3363F5", "fontSize" to 14, "lineHeight" to "20px")),
                    "match-text" to _uM(".auto-match " to _uM("color" to "#747f92", "fontSize" to 12, "lineHeight" to "20px"))
                )
            }

        /**
         * No props, emits, injections or locally registered components are declared; child
         * components are resolved by name in the render function, and with inheritAttrs true,
         * attributes passed to the page fall through to its root.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
