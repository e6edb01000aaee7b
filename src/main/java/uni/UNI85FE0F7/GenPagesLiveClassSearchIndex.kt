/*
 * Implements a teacher search page: text typed into the input is confirmed and sent to the server,
 * and a page of teachers comes back and either replaces or extends the shown list. On success, the
 * searched text is also saved at the front of a history list. That list is kept as a JSON string
 * under the storage key "searchHistory". All state lives in refs created by setup and captured by
 * the handler closures, and the returned render function reads the same refs. While the teacher
 * list is empty the page shows history tags, and otherwise it shows teacher cards. A card can be
 * liked or unliked through a confirm dialog, opened in the detail page, or booked through a
 * class-time selector whose default date is set to today whenever the page is shown.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page subclass whose behaviour is all in the companion object: setup builds the state and render
 * function, styles supplies the class rules, and the remaining fields declare an empty option set;
 * the constructor only forwards the instance and renderer to Page.
 */
open class GenPagesLiveClassSearchIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance and returns the render function; every ref and handler below
        // is a local captured by both the handlers and the render closure, so a value changed in a
        // handler is what the next render reads.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesLiveClassSearchIndex) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if there is no current instance, so setup only works
            // when called during component setup.
            var __ins = getCurrentInstance()!!;
            var _ctx = __ins.proxy as GenPagesLiveClassSearchIndex;
            val _cache = __ins.renderCache;
            // keyword is the text actually sent to the server and is set only by confirm or a
            // history-tag tap and is the value written into history, while pageNumber is the live
            // two-way bound text of the input box.
            val keyword = ref("");
            val pageNumber = ref("");
            val loading = ref(false);
            val isEmpty = ref(false);
            // Fixed page size sent as the "row" parameter, so each request asks for up to 10
            // teachers.
            val pageSize: Number = 10;
            // Every caller shown resets currentPage to 1 before fetching, so requests here always
            // ask for the first page; total is overwritten from the response's count.
            val currentPage = ref<Number>(1);
            val total = ref<Number>(1);
            val isLoadingMore = ref(false);
            val noMoreData = ref(false);
            // The length of teacherList picks what the container renders: 0 shows the history
            // panel, anything more shows the scroll list of cards.
            val teacherList = ref<UTSArray<TeacherData>>(UTSArray());
            // Passed to the page view as refresherTriggered, so setting it true or false shows or
            // hides the pull-to-refresh indicator.
            val triggered = ref(false);
            // Hides or reveals the trash icon and the tags together with a non-empty history; it
            // is set false by clearing and true after a successful search saves history.
            var showHistory = ref(true);
            // Flipped whenever the stored history is written or removed, so searchHistory recomputes.
            val historyVersion = ref(false);
            // Reads storage directly, tracking historyVersion, and parses the stored JSON string
            // into the list of past search texts.
            var searchHistory = computed<UTSArray<String>>(fun(): UTSArray<String> {
                historyVersion.value;
                val storage = uni_getStorageSync("searchHistory") as String?;
                // A missing or empty stored value yields an empty array; any other value is cast
                // to a string array without checking its contents.
                if (storage != null && storage != "") {
                    return JSON.parse(storage) as UTSArray<String>;
                }
                return UTSArray();
            }
            );
            // Maps raw server objects to TeacherData, renaming fields on the way: headpic to
            // avatar, sex_name to sex, years_exp to exp_years, rate to rate_star, is_join to
            // collect and introduction_en to introduction. Only labels is cast as nullable, so a
            // missing or mistyped value in any other field throws a cast error.
            val parseTeacherData = fun(list: UTSArray<UTSJSONObject>): UTSArray<TeacherData> {
                return list.map(fun(u: UTSJSONObject): TeacherData {
                    return TeacherData(id = u["id"] as Number, name = u["name"] as String, avatar = u["headpic"] as String, sex = u["sex_name"] as String, exp_years = u["years_exp"] as String, rate_star = u["rate"] as Number, collect = u["is_join"] as Number, introduction = u["introduction_en"] as String, labels = u["labels"] as UTSArray<String>?, level_name = u["level_name"] as String, level_type = u["level_type"] as Number);
                });
            };
            // Loads one page of teachers for the current keyword; load true appends the results to
            // the existing list, false replaces it. A masked loading overlay blocks taps until the
            // response or failure callback hides it.
            val fetchTeacherList = fun(page: Number, load: Boolean){
                loading.value = true;
                uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true));
                // Sends page, row (the page size) and keyword; the returned promise resolves with
                // the raw JSON response that the callback inspects.
                getTeacherList__1(_uO(
                    "page" to page,
                    "row" to pageSize,
                    "keyword" to keyword.value
                )).then(fun(res: UTSJSONObject){
                    // The loading flag and overlay are reset inside this callback whatever code
                    // the response carries, before the code is checked.
                    loading.value = false;
                    uni_hideLoading(null);
                    // Only a code equal to 200 touches the list, total or history; any other code
                    // leaves the current results on screen unchanged.
                    if (numberEquals(res["code"], 200)) {
                        val resData = res["data"] as UTSJSONObject;
                        total.value = resData["count"] as Number;
                        val list = parseTeacherData(resData["list"] as UTSArray<UTSJSONObject>);
                        // isEmpty is raised only when the first page comes back with no items; an
                        // empty later page does not set it.
                        if (numberEquals(list.length, 0) && numberEquals(currentPage.value, 1)) {
                            isEmpty.value = true;
                        }
                        if (load) {
                            // Spreads the unwrapped items onto the existing array, so with 10
                            // teachers shown, an appended page of 10 leaves 20 in the list.
                            teacherList.value.push(*toRaw(list).toTypedArray());
                        } else {
                            // Assigning a new array discards all previous results, which is what a
                            // fresh search or a reload after like or unlike relies on.
                            teacherList.value = list;
                        }
                        // Put the searched text at the front of the stored history, without duplicates
                        if (keyword.value != "" && keyword.value != null) {
                            // Re-reads storage here instead of using searchHistory, so the update
                            // starts from the latest stored list.
                            val str_history = uni_getStorageSync("searchHistory") as String?;
                            var history_arr: UTSArray<String> = UTSArray();
                            if (str_history != null && str_history != "") {
                                history_arr = JSON.parse(str_history) as UTSArray<String>;
                            }
                            // Exact, case-sensitive match: with history ["math","art"] and input
                            // "art", index 1 is removed and "art" is put first, giving
                            // ["art","math"]. No length limit is applied, so each new distinct
                            // text grows the list by one.
                            val filterNum = history_arr.findIndex(fun(item: String): Boolean {
                                return item == keyword.value;
                            }
                            );
                            if (filterNum != -1) {
                                history_arr.splice(filterNum, 1);
                            }
                            history_arr.unshift(keyword.value);
                            // Turns the history display back on, so tags reappear after an earlier
                            // clear once a new search succeeds.
                            showHistory.value = true;
                            // Written back as a JSON string, the same format the searchHistory
                            // getter and the next call parse.
                            uni_setStorageSync("searchHistory", JSON.stringify(history_arr));
                            historyVersion.value = !historyVersion.value;
                        }
                    }
                }).`catch`(fun(err: Any?){
                    loading.value = false;
                    uni_hideLoading(null);
                });
            };
            // Asks for confirmation first; only a confirm removes the storage key and hides the
            // history, while cancel does nothing.
            val clearHistry = fun(){
                uni_showModal(ShowModalOptions(content = "确定清除搜索历史？", success = fun(res: ShowModalSuccess){
                    if (res.confirm) {
                        showHistory.value = false;
                        uni_removeStorageSync("searchHistory");
                        historyVersion.value = !historyVersion.value;
                    } else if (res.cancel) {}
                }
                ));
            };
            // Starts as a default TeacherData and is replaced by the tapped card's teacher; it
            // reaches the selector as teacherInfo.
            val selectedTeacher = ref<TeacherData>(TeacherData());
            val showSelector = ref(false);
            // startTime is filled with today as yyyy/MM/dd on every page show and passed as
            // defaultClassDate; endTime is passed as defaultClassTime and is left as an empty
            // string by the code shown.
            val startTime = ref("");
            val endTime = ref("");
            // Stores the tapped teacher before showing the selector, so the selector opens with
            // that teacher's data.
            val openSelectorClassTime = fun(item: TeacherData){
                selectedTeacher.value = item;
                showSelector.value = true;
            };
            // Bound to the selector's close event; it only hides the selector, and the selected
            // teacher is kept until the next booking tap.
            val closeSelectorClassTime = fun(){
                showSelector.value = false;
            };
            // Reloads page 1 and replaces the list with the current keyword; run after a
            // successful like or unlike so each heart icon reflects the server's is_join value.
            val initData = fun(){
                currentPage.value = 1;
                fetchTeacherList(currentPage.value, false);
            };
            // Raises the indicator, reloads only when a keyword has been searched, and lowers the
            // indicator after 500 ms whether or not the request has finished.
            val onRefresherrefresh = fun(){
                triggered.value = true;
                if (keyword.value != "") {
                    initData();
                }
                setTimeout(fun(){
                    triggered.value = false;
                }
                , 500);
            };
            // Takes the text from the confirm event rather than from pageNumber; because the input
            // is bound to pageNumber, the two normally hold the same text.
            val handleConfirm = fun(e: UniInputConfirmEvent){
                keyword.value = e.detail.value;
                currentPage.value = 1;
                fetchTeacherList(currentPage.value, false);
            };
            // Clears only the input text: the cancel button disappears, but keyword and the shown
            // results stay as they were.
            val handleCancel = fun(){
                pageNumber.value = "";
            };
            // Called with a history tag's text; it searches that text from page 1, replacing the
            // current results.
            val searchByKeyword = fun(type: String){
                keyword.value = type;
                currentPage.value = 1;
                fetchTeacherList(currentPage.value, false);
            };
            // After confirmation, sends the teacher id. The server's msg is toasted for any
            // response code, and the list reloads only on 200.
            val joinTeacher = fun(item: TeacherData){
                uni_showModal(ShowModalOptions(title = "操作提示", content = "确认加入心愿外教？", success = fun(res: ShowModalSuccess){
                    if (res.confirm) {
                        joinStudentTeacher(_uO("id" to item.id)).then(fun(res: UTSJSONObject){
                            uni_showToast(ShowToastOptions(title = res["msg"] as String, icon = "none"));
                            if (numberEquals(res["code"], 200)) {
                                initData();
                            }
                        });
                    } else if (res.cancel) {}
                }
                ));
            };
            // Mirrors joinTeacher, except that the toast is shown only when the code is 200,
            // together with the reload.
            val cancelTeacher = fun(item: TeacherData){
                uni_showModal(ShowModalOptions(title = "操作提示", content = "确认取消心愿外教？", success = fun(res: ShowModalSuccess){
                    if (res.confirm) {
                        cancelStudentTeacher(_uO("id" to item.id)).then(fun(res: UTSJSONObject){
                            if (numberEquals(res["code"], 200)) {
                                uni_showToast(ShowToastOptions(title = res["msg"] as String, icon = "none"));
                                initData();
                            }
                        });
                    } else if (res.cancel) {}
                }
                ));
            };
            // Runs each time the page is shown. getMonth is zero-based, hence the +1, and month or
            // day values below 10 get a leading zero. For example, month index 2 becomes 3 and
            // then "03", and day 12 stays 12, giving year/03/12.
            onPageShow(fun(){
                val year = Date().getFullYear();
                val month = Date().getMonth() + 1;
                val date = Date().getDate();
                val monthStr = if (month < 10) {
                    "0" + month.toString(10);
                } else {
                    month;
                }
                ;
                val dateStr = if (date < 10) {
                    "0" + date.toString(10);
                } else {
                    date;
                }
                ;
                startTime.value = year.toString(10) + "/" + monthStr + "/" + dateStr;
            }
            );
            // Navigates to the detail page with the teacher id in base-10 as the id query
            // parameter.
            val openTeacherDetail = fun(item: TeacherData){
                uni_navigateTo(NavigateToOptions(url = "/pages/liveClass/teacher/detail?id=" + item.id.toString(10)));
            };
            // Render function: a custom page view with a background image, status bar and
            // pull-to-refresh, holding a header slot with the navbar and a container slot with the
            // search box, the history or list, and the class-time selector.
            return fun(): Any? {
                // Components are looked up by registered name on every render and passed to the
                // page elements below.
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass);
                val _component_uni_empty = resolveEasyComponent("uni-empty", GenComponentsUniEmptyUniEmptyClass);
                val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass);
                // Wires the page view's refresh event to onRefresherrefresh and its indicator to
                // triggered, which is listed as a dynamic prop so the indicator follows the ref.
                return _cV(_component_uni_page_view_custom, _uM("isShowBg" to true, "isShowsStatusBar" to true, "pageBg" to "/static/bg.png", "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(triggered), "isRefresherEnabled" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("isLiveClass" to true, "title" to "搜索老师"))
                    );
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "page-container"), _uA(
                            _cE("view", _uM("class" to "search-box"), _uA(
                                _cE("view", _uM("class" to "search-input"), _uA(
                                    _cV(_component_uni_icons, _uM("type" to "search", "size" to "20", "color" to "#666")),
                                    _cE("input", _uM("class" to "input", "modelValue" to unref(pageNumber), "onInput" to fun(event: UniInputEvent){
                                        // Writes each keystroke back into pageNumber; this keeps
                                        // the cancel button in step with the box.
                                        trySetRefValue(pageNumber, event.detail.value);
                                    }
                                    , "type" to "text", "placeholder" to "搜索教师", "onConfirm" to handleConfirm), null, 40, _uA(
                                        "modelValue"
                                    ))
                                )),
                                if (isTrue(unref(pageNumber))) {
                                    // The cancel button is rendered only while the input text is
                                    // non-empty.
                                    _cE("button", _uM("key" to 0, "class" to "cancel-btn", "onClick" to handleCancel), "取消")
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            if (numberEquals(unref(teacherList).length, 0)) {
                                // The history panel shows whenever the teacher list is empty,
                                // which covers both before any search and after a search that
                                // returned nothing.
                                _cE("view", _uM("key" to 0, "class" to "search-history"), _uA(
                                    _cE("view", _uM("class" to "search-title"), _uA(
                                        _cE("text", _uM("class" to "title"), "搜索历史"),
                                        if (isTrue(unref(searchHistory) != null && unref(searchHistory).length > 0 && unref(showHistory))) {
                                            // The trash icon appears only when stored history is
                                            // non-empty and showHistory is true; tapping it runs
                                            // the confirm-and-clear flow.
                                            _cV(_component_uni_icons, _uM("key" to 0, "type" to "trash-filled", "size" to "20", "color" to "#666", "onClick" to clearHistry))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    if (isTrue(unref(searchHistory) != null && unref(searchHistory).length > 0 && unref(showHistory))) {
                                        // One tag per history entry, newest first as stored;
                                        // tapping a tag searches its text.
                                        _cE("view", _uM("key" to 0, "class" to "search-tag"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(searchHistory), fun(y, ___key, ___index, _cached): Any {
                                                return _cE("text", _uM("class" to "tag", "key" to ___key, "onClick" to fun(){
                                                    searchByKeyword(y);
                                                }
                                                ), _tD(y), 9, _uA(
                                                    "onClick"
                                                ));
                                            }), 128)
                                        ))
                                    } else {
                                        // Shown when history is empty or hidden by showHistory.
                                        _cE("view", _uM("key" to 1, "class" to "empty-box"), _uA(
                                            _cV(_component_uni_empty, _uM("emptyText" to "没有搜索记录"))
                                        ))
                                    }
                                ))
                            } else {
                                // Teacher cards keyed by list index inside a vertical scroll view
                                // with the scrollbar hidden.
                                _cE("scroll-view", _uM("key" to 1, "ref" to "scrollView", "class" to "teacher-list", "direction" to "vertical", "show-scrollbar" to false), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(teacherList), fun(item, index, __index, _cached): Any {
                                        // Tapping anywhere on a card opens the detail page; the
                                        // heart and booking taps below stop propagation so they do
                                        // not also trigger it.
                                        return _cE("view", _uM("class" to "teacher", "key" to index, "onClick" to fun(){
                                            openTeacherDetail(item);
                                        }
                                        ), _uA(
                                            _cE("view", _uM("class" to "collect-item"), _uA(
                                                _cE("view", _uM("class" to "class-img-box"), _uA(
                                                    _cE("view", _uM("class" to "img-box"), _uA(
                                                        _cE("image", _uM("class" to "recommended-img", "mode" to "aspectFill", "src" to item.avatar), null, 8, _uA(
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
                                                                // A collect value of 1 shows a filled heart whose
                                                                // tap asks to cancel; any other value shows an
                                                                // outline heart whose tap asks to join.
                                                                _cV(_component_uni_icons, _uM("key" to 0, "type" to "heart-filled", "size" to "20", "color" to "#FF2D50", "onClick" to withModifiers(fun(){
                                                                    cancelTeacher(item);
                                                                }
                                                                , _uA(
                                                                    "stop"
                                                                ))), null, 8, _uA(
                                                                    "onClick"
                                                                ))
                                                            } else {
                                                                _cV(_component_uni_icons, _uM("key" to 1, "type" to "heart", "size" to "20", "onClick" to withModifiers(fun(){
                                                                    joinTeacher(item);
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
                                                                    // Only a level_type of 402 colours the level name
                                                                    // orange; every other value uses blue.
                                                                    _cE("text", _uM("key" to 0, "class" to "text", "style" to _nS(_uM("color" to "#FF6B2C"))), _tD(item.level_name), 5)
                                                                } else {
                                                                    _cE("text", _uM("key" to 1, "class" to "text", "style" to _nS(_uM("color" to "#3B82F6"))), _tD(item.level_name), 5)
                                                                }
                                                            )),
                                                            _cE("view", _uM("key" to 0, "class" to "teacher-tag"), _uA(
                                                                _cE(Fragment, null, RenderHelpers.renderList(item.labels, fun(label, labelIndex, __index, _cached): Any {
                                                                    // Label colours cycle by index modulo 3: 0 blue, 1
                                                                    // green, 2 orange, so five labels render blue,
                                                                    // green, orange, blue, green.
                                                                    return _cE("view", _uM("key" to labelIndex), _uA(
                                                                        if (numberEquals(labelIndex % 3, 0)) {
                                                                            _cE("text", _uM("key" to 0, "class" to "tag blue"), _tD(label), 1)
                                                                        } else if (numberEquals(labelIndex % 3, 1)) {
                                                                            _cE("text", _uM("key" to 1, "class" to "tag green"), _tD(label), 1)
                                                                        } else {
                                                                            _cE("text", _uM("key" to 2, "class" to "tag orange"), _tD(label), 1)
                                                                        }
                                                                    ));
                                                                }), 128)
                                                            ))
                                                        )),
                                                        _cE("view", _uM("class" to "pre-btn"), _uA(
                                                            _cE("button", _uM("class" to "btn", "hover-class" to "none", "type" to "primary", "onClick" to withModifiers(fun(){
                                                                // Opens the class-time selector for this card's
                                                                // teacher without opening the detail page.
                                                                openSelectorClassTime(item);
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
                                        ));
                                    }), 128)
                                ), 512)
                            }
                        )),
                        _cV(unref(GenPagesLiveClassTeacherComponentSelectorClassTimeClass), _uM("show" to unref(showSelector), "teacherInfo" to unref(selectedTeacher), "defaultClassDate" to unref(startTime), "defaultClassTime" to unref(endTime), "onClose" to closeSelectorClassTime), null, 8, _uA(
                            "show",
                            "teacherInfo",
                            "defaultClassDate",
                            "defaultClassTime"
                        ))
                    );
                }
                ), "_" to 1), 8, _uA(
                    "refresherTriggered"
                ));
            };
        };
        // Built once on first access from styles0 and then reused for every instance of the page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are keyed by class name, then by the ancestor selector the rule needs, or
                // by a plain entry for top-level classes. "tag" carries separate entries for
                // history tags and for teacher labels, chosen by whether the element sits under
                // the history panel or the teacher list.
                return _uM("search-box" to _pS(_uM("paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "search-input" to _uM(".search-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "width" to 300, "height" to 36, "paddingTop" to 12, "paddingRight" to 15, "paddingBottom" to 12, "paddingLeft" to 15, "alignItems" to "center", "justifyContent" to "flex-start", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffff99")), "input" to _uM(".search-box .search-input " to _uM("fontSize" to 12, "fontWeight" to 500, "color" to "#333333", "marginLeft" to 10)), "cancel-btn" to _uM(".search-box " to _uM("fontSize" to 14, "fontWeight" to 500, "color" to "#333333", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "search-title" to _uM(".search-history " to _uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "search-tag" to _uM(".search-history " to _uM("paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center", "justifyContent" to "flex-start")), "tag" to _uM(".search-history .search-tag " to _uM("paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "borderTopLeftRadius" to 1000, "borderTopRightRadius" to 1000, "borderBottomRightRadius" to 1000, "borderBottomLeftRadius" to 1000, "backgroundImage" to "none", "backgroundColor" to "#ffffff4d", "fontSize" to 12, "color" to "#444444", "marginTop" to 0, "marginRight" to 5, "marginBottom" to 5, "marginLeft" to 0, "display" to "flex", "minWidth" to 50, "textAlign" to "center"), ".teacher-list .teacher-tag " to _uM("fontSize" to 10, "color" to "#A8A9AB", "paddingTop" to 0, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 6, "lineHeight" to "17px", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginTop" to 0, "marginRight" to 3, "marginBottom" to 3, "marginLeft" to 0), ".teacher-list .teacher-tag .blue" to _uM("color" to "#5da2e9", "backgroundColor" to "#e6f1fe"), ".teacher-list .teacher-tag .green" to _uM("color" to "#69bc5a", "backgroundColor" to "#e4f5e0"), ".teacher-list .teacher-tag .orange" to _uM("color" to "#fc9a17", "backgroundColor" to "#fef4e2")), "collect-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "class-img-box" to _uM(".collect-item " to _uM("position" to "relative")), "img-box" to _uM(".collect-item .class-img-box " to _uM("width" to 60, "height" to 60, "borderTopLeftRadius" to 60, "borderTopRightRadius" to 60, "borderBottomRightRadius" to 60, "borderBottomLeftRadius" to 60, "backgroundColor" to "#ffffff")), "recommended-img" to _uM(".collect-item .class-img-box " to _uM("width" to "100%", "height" to "100%")), "img-dot" to _uM(".collect-item .class-img-box " to _uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#5ec948", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "position" to "absolute", "right" to 7, "bottom" to 2, "zIndex" to 10)), "card-item" to _uM(".collect-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between", "marginLeft" to 10)), "card-title" to _uM(".collect-item .card-item " to _uM("fontSize" to "32rpx", "fontWeight" to 700, "color" to "#1F2937", "lineHeight" to 1.8, "textOverflow" to "ellipsis", "lines" to 2)), "card-item-title" to _uM(".collect-item " to _uM("alignItems" to "center", "justifyContent" to "space-between")), "card-item-bottom" to _uM(".collect-item " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "space-between")), "card-item-sub" to _uM(".collect-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "teacher-list" to _pS(_uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "teacher" to _uM(".teacher-list " to _uM("marginBottom" to 10, "paddingTop" to 12, "paddingRight" to 10, "paddingBottom" to 12, "paddingLeft" to 10, "backgroundImage" to "none", "backgroundColor" to "#ffffffa6", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "position" to "relative")), "collect-icon" to _uM(".teacher-list .teacher " to _uM("position" to "absolute", "top" to 0, "right" to 0, "zIndex" to 100)), "teacher-des" to _uM(".teacher-list " to _uM("marginTop" to 8)), "text" to _uM(".teacher-list .teacher-des " to _uM("fontSize" to "28rpx", "color" to "#444444", "lineHeight" to 1.5)), "line" to _uM(".teacher-list .teacher-des " to _uM("fontSize" to "24rpx", "color" to "#CECDC9", "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5)), "teacher-tag" to _uM(".teacher-list " to _uM("marginTop" to 8, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "flexWrap" to "wrap")), "pre-btn" to _uM(".teacher-list " to _uM("marginLeft" to 10)), "btn" to _uM(".teacher-list .pre-btn " to _uM("fontSize" to "28rpx", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "height" to 36, "lineHeight" to "36px", "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)")));
            }
        // The page declares no props, emits, injections or locally registered components; child
        // components are instead resolved by name inside the render function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
