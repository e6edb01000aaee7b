/*
 * Drives a lesson-hour history page with two tabs: one lists lesson-hour consumption records and
 * the other lists lesson-hour exchange records, and each is fetched from the server one page at a
 * time. The setup function keeps all page state in refs: the active tab, the date filter, the
 * paging cursor, the loading and empty flags, and one list per tab. The first load, a tab switch
 * and a confirmed date choice each fetch page 1 of the active tab, and the tab switch and date
 * choice reset state first. Scrolling to the bottom appends the next page to the list. The
 * returned render function reads these refs, along with the classHoursCard values of state, to
 * build the header, summary card, tabs, filter chip, active list, loader and date popup.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * A page component that holds no instance fields of its own; its behaviour comes from the
 * companion's setup function, styles and option maps.
 */
open class GenPagesMyLessonRecord : Page {
    /**
     * Passes the internal instance and renderer name straight to Page without further work.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * Runs once per page instance. It creates the reactive state and the loaders and registers
         * the onLoad hook, then returns the render closure that the framework calls on every
         * re-render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMyLessonRecord) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup must run while a component instance is being set
            // up; outside that, it throws instead of continuing with a null instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyLessonRecord
            val _cache = __ins.renderCache
            // Background image path handed to the page view together with isShowBg.
            val pageBg = "/static/bg.png"
            // Index of the active tab: 0 selects consumption records and 1 selects exchange
            // records. Every loader and render branch checks this value.
            val currentTab = ref<Number>(0)
            // The tab order must match currentTab's meaning: the first entry is the consumption
            // tab and the second is the exchange tab.
            val tabList = _uA(
                TabItem(
                    title = "课时消耗"
                ),
                TabItem(
                    title = "课时兑换"
                )
            ) as UTSArray<TabItem>
            // Controls whether the bottom popup is part of the render tree at all, not just
            // whether it is visible.
            val isShowPopup = ref(false)
            // True while a request is awaiting its response. getMoreRecord checks it so that a
            // second page request does not start during a fetch.
            val isLoading = ref(false)
            // Bumped by resetData; a response whose request began before the latest reset is
            // dropped so it cannot touch the new list or paging values.
            var requestSeq = 0
            // Becomes true only when page 1 of a request returns no rows, and only resetData
            // clears it. The empty placeholder also needs the active list to be empty.
            val isEmpty = ref(false)
            // Sent as "row" on every request, so each fetch asks for up to 20 records.
            val pageSize: Number = 20
            // Set from the server's current_page after each successful fetch, not from the page
            // argument that was sent. getMoreRecord adds 1 to it to request the next page.
            val currentPage = ref<Number>(1)
            // Set from the server's last_page. Once currentPage reaches this value, scrolling
            // stops requesting more data.
            val lastPage = ref<Number>(1)
            // Drives the loader at the bottom of the list. getMoreRecord turns it on, and it turns
            // off only when the last page has been reached or when resetData runs.
            val showLoading = ref(false)
            // Selected date filter, sent as start_date with every request. An empty string makes
            // the filter chip show its all-time label.
            var currentFilter = ref<String>("")
            // Rows for tab 0. A fresh fetch replaces the array and an appended page is pushed onto
            // its end.
            val lessonRecords = ref<UTSArray<LessonRecordItem>>(
                UTSArray()
            )
            // Rows for tab 1, handled the same way as lessonRecords.
            val obtainHourList = ref<UTSArray<ObtainHourItem>>(
                UTSArray()
            )
            // Converts raw JSON rows into LessonRecordItem in the same order. The four numeric
            // fields are cast without null checks, so a row missing any of them throws during the
            // cast and the whole conversion fails.
            fun parseLessonRecordList(data: UTSArray<UTSJSONObject>): UTSArray<LessonRecordItem> {
                return data.map(fun(item): LessonRecordItem {
                    val lessonRecord = LessonRecordItem(
                        id = item.get("id") as Number,
                        class_hour = item.get("class_hour") as Number,
                        use_way = item.get("use_way") as Number,
                        create_time = item.get("create_time") as Number
                    )
                    // Each optional name is copied only when the key is present and not null.
                    // Otherwise the field keeps whatever default LessonRecordItem gives it.
                    if (item.get("course_package_name") != null) {
                        lessonRecord.course_package_name = item.get("course_package_name") as String
                    }
                    if (item.get("course_package_stage_name") != null) {
                        lessonRecord.course_package_stage_name = item.get("course_package_stage_name") as String
                    }
                    if (item.get("teaching_materials_name") != null) {
                        lessonRecord.teaching_materials_name = item.get("teaching_materials_name") as String
                    }
                    if (item.get("teaching_materials_class_name") != null) {
                        lessonRecord.teaching_materials_class_name = item.get("teaching_materials_class_name") as String
                    }
                    if (item.get("foreign_teacher_name") != null) {
                        lessonRecord.foreign_teacher_name = item.get("foreign_teacher_name") as String
                    }
                    return lessonRecord
                }
                )
            }
            // Converts raw exchange rows into ObtainHourItem. All six fields are required numbers,
            // and a missing or null one throws during its cast.
            fun parseObtainHourList(data: UTSArray<UTSJSONObject>): UTSArray<ObtainHourItem> {
                return data.map(fun(item): ObtainHourItem {
                    return ObtainHourItem(
                        id = item.get("id") as Number,
                        class_hour = item.get("class_hour") as Number,
                        end_day = item.get("end_day") as Number,
                        source = item.get("source") as Number,
                        status = item.get("status") as Number,
                        create_time = item.get("create_time") as Number
                    )
                }
                )
            }
            // Fetches one page of consumption records with the current filter. When append is
            // true, the rows are added after the existing list; when it is false, they replace it.
            // The result is a promise that callers here never await.
            fun _getLessonRecordList(page: Number, append: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val seq = requestSeq
                    isLoading.value = true
                    // The request carries the requested page, the fixed page size of 20, and the
                    // current filter as start_date.
                    // Cleared once the request settles, before the result is checked, so a failed
                    // request or a response with a non-zero result still unblocks further scrolling.
                    val lessonRecordRes = try {
                        await(getUserLessonRecord(_uO("page" to page, "row" to pageSize, "start_date" to currentFilter.value)))
                    } finally {
                        if (seq == requestSeq) {
                            isLoading.value = false
                        }
                    }
                    // Only a result of 0 updates the paging values and the list. Any other result
                    // leaves all of them unchanged.
                    if (seq == requestSeq && numberEquals(lessonRecordRes.get("result"), 0)) {
                        val data = lessonRecordRes.get("data") as UTSJSONObject
                        currentPage.value = data.get("current_page") as Number
                        lastPage.value = data.get("last_page") as Number
                        val recordsList = data.get("data") as UTSArray<UTSJSONObject>
                        val newRecords = parseLessonRecordList(recordsList)
                        // Only an empty first page counts as "no data". For example, if page 3
                        // comes back empty, currentPage is 3 and isEmpty stays false, so the rows
                        // already loaded remain on screen.
                        if (numberEquals(recordsList.length, 0) && numberEquals(currentPage.value, 1)) {
                            isEmpty.value = true
                        }
                        if (append) {
                            // Appends the new page's items to the existing reactive array one by
                            // one, in server order, after the rows already loaded.
                            lessonRecords.value.push(*toRaw(newRecords).toTypedArray())
                        } else {
                            lessonRecords.value = newRecords
                        }
                    }
                })
            }
            // The same flow as _getLessonRecordList, but it calls getObtainHourList and fills
            // obtainHourList. Paging and isEmpty are shared with the other tab, which is why every
            // tab switch calls resetData first.
            fun _getObtainHourList(page: Number, append: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val seq = requestSeq
                    isLoading.value = true
                    val obtainHourRes = try {
                        await(getObtainHourList(_uO("page" to page, "row" to pageSize, "start_date" to currentFilter.value)))
                    } finally {
                        if (seq == requestSeq) {
                            isLoading.value = false
                        }
                    }
                    if (seq == requestSeq && numberEquals(obtainHourRes.get("result"), 0)) {
                        val data = obtainHourRes.get("data") as UTSJSONObject
                        currentPage.value = data.get("current_page") as Number
                        lastPage.value = data.get("last_page") as Number
                        val hourList = data.get("data") as UTSArray<UTSJSONObject>
                        val newHourList = parseObtainHourList(hourList)
                        // Same rule as the other tab: isEmpty is set only when page 1 comes back
                        // with zero rows.
                        if (numberEquals(hourList.length, 0) && numberEquals(currentPage.value, 1)) {
                            isEmpty.value = true
                        }
                        if (append) {
                            obtainHourList.value.push(*toRaw(newHourList).toTypedArray())
                        } else {
                            obtainHourList.value = newHourList
                        }
                    }
                })
            }
            // Bound to the filter chip's click. Setting the flag causes the popup and its date
            // picker to be created on the next render.
            val openPopup = fun() {
                isShowPopup.value = true
            }
            // Used as the close handler for both the popup and the picker, so either one can
            // dismiss the popup by clearing the flag.
            fun closePopup() {
                isShowPopup.value = false
            }
            // Returns every piece of list state to its initial value, including the filter. It
            // clears both tabs' lists, so neither tab keeps stale rows, and it sets both paging
            // values to 1.
            val resetData = fun() {
                currentFilter.value = ""
                lessonRecords.value = UTSArray<LessonRecordItem>()
                obtainHourList.value = UTSArray<ObtainHourItem>()
                currentPage.value = 1
                lastPage.value = 1
                showLoading.value = false
                isLoading.value = false
                isEmpty.value = false
                requestSeq = requestSeq + 1
            }
            // Handles a confirmed date from the picker. It does not close the popup itself.
            fun comfirmPopup(time: String) {
                // Must run before the new filter is assigned, because resetData clears
                // currentFilter to "" and would otherwise erase the choice.
                resetData()
                currentFilter.value = time
                // Reloads only the active tab, from page 1, replacing its list rather than
                // appending.
                if (numberEquals(currentTab.value, 0)) {
                    _getLessonRecordList(1, false)
                } else {
                    _getObtainHourList(1, false)
                }
            }
            // Loads the next page of the active tab when the page is scrolled to the bottom
            val getMoreRecord = fun() {
                // When the last page is already loaded, no request is made. For example, with
                // currentPage 3 and lastPage 3, the loader is hidden and the function returns.
                if (currentPage.value >= lastPage.value) {
                    showLoading.value = false
                    return
                }
                // The loader is shown before the busy check. If a fetch is already running,
                // nothing new is requested and the loader stays visible.
                showLoading.value = true
                // A next page is requested only when no fetch is in flight and the active tab
                // already has rows. An empty list is filled by the first-page load, not by
                // scrolling.
                if (!isLoading.value && numberEquals(currentTab.value, 0) && lessonRecords.value.length > 0) {
                    _getLessonRecordList(currentPage.value + 1, true)
                } else if (!isLoading.value && numberEquals(currentTab.value, 1) && obtainHourList.value.length > 0) {
                    _getObtainHourList(currentPage.value + 1, true)
                }
            }
            // Sets the tab before resetting so that the render and the loader both see the new
            // index. It then clears all state, including the filter, and loads page 1 of the
            // chosen tab.
            val switchTab = fun(index: Number) {
                currentTab.value = index
                resetData()
                if (numberEquals(index, 0)) {
                    _getLessonRecordList(1, false)
                } else {
                    _getObtainHourList(1, false)
                }
            }
            // Adds endDay days, at 86400 seconds per day, to createTime, so both values are
            // treated as counts in seconds and days. For example, createTime 1700000000 with
            // endDay 30 gives 1702592000, which is then formatted. If either value is zero or
            // negative, the result is an empty string.
            fun getExpireDate(createTime: Number, endDay: Number): String {
                if (createTime > 0 && endDay > 0) {
                    val endDate = formatDate2((createTime + endDay * 86400))
                    return endDate
                }
                return ""
            }
            // Maps an exchange status to the CSS class that colours its label: 0 gives available,
            // 1 gives expired, and every other value gives invalid. The status text in the render
            // uses the same three branches.
            fun getStatusClass(status: Number): String {
                if (numberEquals(status, 0)) {
                    return "status-available"
                } else if (numberEquals(status, 1)) {
                    return "status-expired"
                } else {
                    return "status-invalid"
                }
            }
            // The first fetch always targets tab 0, page 1, with no filter, which matches the
            // initial value of currentTab.
            onLoad(fun(_options: OnLoadOptions) {
                _getLessonRecordList(1, false)
            }
            )
            // Runs on every re-render. It reads the refs through unref, so changes to any of them
            // redraw the page.
            return fun(): Any? {
                // The child components are looked up by tag on each render before the tree is
                // built.
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_scroll_tab = resolveEasyComponent("uni-scroll-tab", GenComponentsUniScrollTabUniScrollTabClass)
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenComponentsUniLoadingUniLoadingClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                val _component_uni_picker_date = resolveEasyComponent("uni-picker-date", GenComponentsUniPickerDateUniPickerDateClass)
                val _component_uni_bottom_popup = resolveEasyComponent("uni-bottom-popup", GenComponentsUniBottomPopupUniBottomPopupClass)
                // The root holds the page view and, next to it, the popup, which exists only while
                // isShowPopup is true.
                return _cE(Fragment, null, _uA(
                    _cV(_component_uni_page_view, _uM("isShowBg" to true, "pageBg" to pageBg, "onOnScrollTolower" to getMoreRecord), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_uni_navbar_lite, _uM("title" to "课时记录"))
                        )
                    }
                    ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "lesson-record-container"), _uA(
                                _cE("view", _uM("class" to "lesson-card"), _uA(
                                    _cE("image", _uM("src" to "/static/bg/my_card_bg.png", "class" to "card-bg")),
                                    _cE("view", _uM("class" to "data-item"), _uA(
                                        _cE("text", _uM("class" to "data-number"), _tD(if (unref(state).classHoursCard.balanceTotal > 999999) {
                                            "999999+"
                                        } else {
                                            unref(state).classHoursCard.balanceTotal
                                        }), 1),
                                        _cE("text", _uM("class" to "data-label"), "缴费课时")
                                    )),
                                    _cE("view", _uM("class" to "data-item"), _uA(
                                        _cE("text", _uM("class" to "data-number"), _tD(if (unref(state).classHoursCard.classHour > 999999) {
                                            "999999+"
                                        } else {
                                            unref(state).classHoursCard.classHour
                                        }), 1),
                                        _cE("text", _uM("class" to "data-label"), "消耗课时")
                                    )),
                                    _cE("view", _uM("class" to "data-item"), _uA(
                                        _cE("text", _uM("class" to "data-number"), _tD(if (unref(state).classHoursCard.balance > 999999) {
                                            "999999+"
                                        } else {
                                            unref(state).classHoursCard.balance
                                        }), 1),
                                        _cE("text", _uM("class" to "data-label"), "剩余课时")
                                    ))
                                )),
                                _cE("view", null, _uA(
                                    _cV(_component_uni_scroll_tab, _uM("currentTab" to unref(currentTab), "tabList" to tabList, "onSwitchTab" to switchTab), null, 8, _uA(
                                        "currentTab"
                                    ))
                                )),
                                _cE("view", _uM("class" to "filter-container"), _uA(
                                    _cE("view", _uM("class" to "filter-item", "onClick" to openPopup), _uA(
                                        _cE("text", _uM("class" to "filter-text"), _tD(if (unref(currentFilter) != "") {
                                            unref(currentFilter)
                                        } else {
                                            "全部时间"
                                        }), 1),
                                        _cV(_component_uni_custom_icons, _uM("icon-name" to "icon_dropdown", "size" to "18"))
                                    ))
                                )),
                                if (isTrue((numberEquals(unref(currentTab), 0) && numberEquals(unref(lessonRecords).length, 0) || numberEquals(unref(currentTab), 1) && numberEquals(unref(obtainHourList).length, 0)) && unref(isEmpty))) {
                                    _cV(unref(GenPagesComponentEmptyContainerEmptyContainerClass), _uM("key" to 0, "style" to _nS(_uM("margin-top" to "40px"))), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("text", _uM("class" to "empty-text"), "暂无数据")
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "style"
                                    ))
                                } else if (numberEquals(unref(currentTab), 0)) {
                                    // The consumption list is rendered when tab 0 is active and
                                    // the placeholder is not shown.
                                    _cE("view", _uM("key" to 1, "class" to "record-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(lessonRecords), fun(item, __key, __index, _cached): Any {
                                            // The row whose key is the last index receives the
                                            // last-child class, which removes the bottom divider.
                                            // For example, with 5 rows, only the row at index 4
                                            // drops the border.
                                            return _cE("view", _uM("class" to _nC(_uA(
                                                "record-item",
                                                if (numberEquals(__key, unref(lessonRecords).length - 1)) {
                                                    "last-child"
                                                } else {
                                                    ""
                                                }
                                            )), "key" to __key), _uA(
                                                _cE("view", _uM("class" to "record-content"), _uA(
                                                    if (numberEquals(item.use_way, 2)) {
                                                        _cE("text", _uM("key" to 0, "class" to "record-title"), "过期课时")
                                                    } else if (numberEquals(item.use_way, 3)) {
                                                        _cE("text", _uM("key" to 1, "class" to "record-title"), "作废课时")
                                                    } else {
                                                        _cE("text", _uM("key" to 2, "class" to "record-title"), _tD(item.teaching_materials_name) + " " + _tD(item.course_package_stage_name) + " " + _tD(item.teaching_materials_class_name), 1)
                                                    },
                                                    _cE("text", _uM("class" to "record-change"), " -" + _tD(item.class_hour), 1)
                                                )),
                                                if (numberEquals(item.use_way, 1)) {
                                                    _cE("text", _uM("key" to 0, "class" to "record-des"), "外教：" + _tD(if (item.foreign_teacher_name != "") {
                                                        item.foreign_teacher_name
                                                    } else {
                                                        "--"
                                                    }), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                _cE("text", _uM("class" to "record-des"), _tD(unref(formatDate)(item.create_time)), 1)
                                            ), 2)
                                        }), 128)
                                    ))
                                } else if (numberEquals(unref(currentTab), 1)) {
                                    // The exchange list is rendered when tab 1 is active. Each row
                                    // shows the amount, card id, source, expiry, status and time.
                                    _cE("view", _uM("key" to 2, "class" to "record-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(obtainHourList), fun(item, __key, __index, _cached): Any {
                                            return _cE("view", _uM("class" to _nC(_uA(
                                                "record-item",
                                                if (numberEquals(__key, unref(obtainHourList).length - 1)) {
                                                    "last-child"
                                                } else {
                                                    ""
                                                }
                                            )), "key" to __key), _uA(
                                                _cE("view", _uM("class" to "record-content"), _uA(
                                                    _cE("text", _uM("class" to "record-title"), "兑换" + _tD(item.class_hour) + "课时", 1)
                                                )),
                                                _cE("text", _uM("class" to "record-des"), "课时卡ID：" + _tD(item.id), 1),
                                                _cE("text", _uM("class" to "record-des"), "来源：" + _tD(if (numberEquals(item.source, 1)) {
                                                    "自己兑换"
                                                } else if (numberEquals(item.source, 2)) {
                                                    "CRM兑换"
                                                } else if (numberEquals(item.source, 3)) {
                                                    "后台兑换"
                                                } else {
                                                    "活动"
                                                }), 1),
                                                _cE("view", _uM("class" to "record-des-row"), _uA(
                                                    _cE("text", _uM("class" to "record-des"), "有效期至：" + _tD(getExpireDate(item.create_time, item.end_day)), 1),
                                                    _cE("text", _uM("class" to "record-des-separator"), "|"),
                                                    _cE("text", _uM("class" to _nC(_uA(
                                                        "record-des-status",
                                                        getStatusClass(item.status)
                                                    ))), _tD(if (numberEquals(item.status, 0)) {
                                                        "可用"
                                                    } else if (numberEquals(item.status, 1)) {
                                                        "过期"
                                                    } else {
                                                        "作废"
                                                    }), 3)
                                                )),
                                                _cE("text", _uM("class" to "record-des"), "兑换时间：" + _tD(unref(formatDate)(item.create_time)), 1)
                                            ), 2)
                                        }), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cV(_component_uni_loading, _uM("show" to unref(showLoading), "showText" to true, "style" to _nS(_uM("margin-top" to "10px"))), null, 8, _uA(
                                    "show",
                                    "style"
                                ))
                            ))
                        )
                    }
                    ), "_" to 1)),
                    if (isTrue(unref(isShowPopup))) {
                        // Created only while isShowPopup is true. Closing it removes the popup and
                        // the picker from the tree, so the picker starts over from default-value
                        // the next time it opens.
                        _cV(_component_uni_bottom_popup, _uM("key" to 0, "visible" to unref(isShowPopup), "onClose" to ::closePopup), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_uni_picker_date, _uM("is-show-all" to true, "start-year" to 2025, "default-value" to unref(currentFilter), "onClose" to ::closePopup, "onComfirm" to ::comfirmPopup), null, 8, _uA(
                                    "default-value"
                                ))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "visible"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }

        /**
         * Built lazily on first access, then reused for every instance of the page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map on each access. The lazy styles value reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "lesson-record-container" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)),
                    "lesson-card" to _pS(_uM("borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 31, "paddingRight" to 31, "paddingBottom" to 31, "paddingLeft" to 31, "flexDirection" to "row", "justifyContent" to "space-around", "alignItems" to "center", "marginBottom" to 10)),
                    "card-bg" to _uM(".lesson-card " to _uM("width" to "100%", "height" to "100%", "position" to "absolute", "top" to 0, "left" to 0)),
                    "data-item" to _uM(".lesson-card " to _uM("flexDirection" to "column", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "data-number" to _uM(".lesson-card .data-item " to _uM("fontSize" to 23, "fontWeight" to "bold", "color" to "#ffffff", "marginBottom" to 10)),
                    "data-label" to _uM(".lesson-card .data-item " to _uM("fontSize" to 12, "color" to "#ffffff", "lineHeight" to "22px", "textAlign" to "center")),
                    "filter-container" to _pS(_uM("marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0, "flexDirection" to "row")),
                    "filter-item" to _uM(".filter-container " to _uM("flexDirection" to "row", "alignItems" to "center", "height" to 36, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)),
                    "filter-text" to _uM(".filter-container .filter-item " to _uM("fontSize" to 14, "color" to "#000000", "marginRight" to 2)),
                    "record-list" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)),
                    "record-item" to _uM(".record-list " to _uM("paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)"), ".record-list .last-child" to _uM("borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000")),
                    "record-content" to _uM(".record-list .record-item " to _uM("flexDirection" to "row", "justifyContent" to "space-between")),
                    "record-title" to _uM(".record-list .record-item .record-content " to _uM("fontSize" to 16, "color" to "#1C1F27", "fontWeight" to "bold", "lineHeight" to "22px", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textOverflow" to "ellipsis", "lines" to 5)),
                    "record-change" to _uM(".record-list .record-item .record-content " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#F84E40", "marginLeft" to 10), ".record-list .record-item .record-content .black-color" to _uM("color" to "#1C1F27")),
                    "record-des" to _uM(".record-list .record-item " to _uM("fontSize" to 13, "color" to "rgba(0,13,43,0.46)", "marginTop" to 6, "lineHeight" to "22px"), ".record-list .record-item .record-des-row " to _uM("marginTop" to 0)),
                    "record-des-row" to _uM(".record-list .record-item " to _uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 6)),
                    "record-des-separator" to _uM(".record-list .record-item .record-des-row " to _uM("fontSize" to 12, "color" to "rgba(0,25,88,0.16)", "marginTop" to 0, "marginRight" to 2, "marginBottom" to 0, "marginLeft" to 2, "lineHeight" to "22px")),
                    "record-des-status" to _uM(".record-list .record-item .record-des-row " to _uM("fontSize" to 13, "lineHeight" to "22px"), ".record-list .record-item .record-des-row .status-available" to _uM("color" to "#3263F6"), ".record-list .record-item .record-des-row .status-expired" to _uM("color" to "#F84E40"), ".record-list .record-item .record-des-row .status-invalid" to _uM("color" to "rgba(0,13,43,0.46)"))
                )
            }
        /**
         * The remaining companion options are either empty or default. The page declares no props,
         * emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
