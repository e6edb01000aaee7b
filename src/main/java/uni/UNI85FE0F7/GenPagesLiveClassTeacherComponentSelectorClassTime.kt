/*
 * Shows a bottom-sheet picker where the user views a teacher's schedule day by day, checks one or
 * more lesson start times, and then submits them. When the show prop turns true, the watcher
 * resets both lists, moves the date strip to the default date or today, and fetches the teacher's
 * schedule. The response fills dateList, and getClassTimeListByDate turns the chosen day's entries
 * into classTimeList, pre-checking the defaultClassTime slot when loading the default date. Taps
 * replace entries in classTimeList, and closeTimeData derives the checked subset that the footer,
 * the review sheet and the confirm dialog all read. Strip changes are debounced through
 * dateChangeTimer, and pending timers are cleared on close and unmount.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Component instance whose props are read through the $props delegates; all behaviour lives in the
 * companion's setup closure, so each mounted instance gets its own refs, timers and helper
 * functions.
 */
open class GenPagesLiveClassTeacherComponentSelectorClassTime : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Drives the main sheet's visibility through visibleComputed and is the only trigger for
     * loading: each change to true starts a fresh fetch, while a change to false is ignored by the
     * watcher.
     */
    open var show: Boolean by `$props`;
    /**
     * Only id, avatar and name are read: id is sent with the schedule request, and avatar and name
     * are shown in the sheet header and in the confirm dialog.
     */
    internal open var teacherInfo: TeacherData by `$props`;
    open var classList: UTSArray<classItemType> by `$props`;
    /**
     * Accepts dash or slash form with or without zero padding. When non-empty it positions the
     * date strip, picks which day to load after the fetch, and together with defaultClassTime
     * decides which slot is pre-checked.
     */
    open var defaultClassDate: String by `$props`;
    /**
     * Compared by exact string equality against each slot's classTime, which is the server's start
     * value, with no trimming or normalising, so the format must match the server's.
     */
    open var defaultClassTime: String by `$props`;
    companion object {
        /**
         * Runs once per instance; everything declared below is captured by the returned render
         * function, so state and helpers live exactly as long as the component.
         */
        var setup: (__props: GenPagesLiveClassTeacherComponentSelectorClassTime) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesLiveClassTeacherComponentSelectorClassTime;
            val _cache = __ins.renderCache;
            // Forwards to the instance's emit with the arguments spread; this component only ever
            // emits "close", and always without arguments.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // Epoch milliseconds bound to the date strip's value. Only the show watcher writes it,
            // so the strip is repositioned when the popup opens; picking a day on the strip
            // updates selectedDate but never writes back here.
            val timer = ref<Number>(0);
            // Heading text and prefix for each row in the confirm dialog. Its format varies: the
            // server's day string when the day is found in dateList, otherwise whatever string was
            // passed in (the slash form built by onDateChange, defaultClassDate as given, or the
            // server's today).
            val selectedDate = ref("");
            // Slots of the currently selected day only. The array is replaced wholesale on every
            // date change, so checked marks never carry over from one day to another.
            val classTimeList = ref<UTSArray<classTimeListType>>(UTSArray());
            val visibleComputed = computed(fun(): Boolean {
                return __props.show;
            });
            // 日期列表数据
            val dateList = ref<UTSArray<TeacherDayTotal>>(UTSArray());
            val dateStripDefaultDate = ref(UTSArray<TeacherDayTotal>());
            // 处理获取的日期列表
            val parseClassItemType = fun (list : UTSArray<TeacherDayTotal>) : UTSArray<classItemType> {
                return list.map(fun (_item: TeacherDayTotal): classItemType {
                    val value: classItemType = classItemType(_item.days as String, "");
                    if ((_item.numbers ?: 0) > 0) {
                        value.suffixText = parseInt((_item.numbers ?: 0).toString(10)) + "节课";
                    }
                    return value;
                });
            }
            ;
            // Indexed with month minus one, so a 1-based month from 1 to 12 maps to entries 0 to
            // 11.
            val monthNames = _uA<String>("一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月");
            // 日期条格式化：有课的日期显示课节数，并显示月份前缀
            val formatDay = fun (day: DateStriPDay): DateStriPDay {
                // Given each strip day through the format prop; it mutates the passed object's
                // suffix and prefix and returns the same object rather than a copy.
                val date = day.date;
                val year = date.getFullYear();
                val month = date.getMonth() + 1;
                val dayOfMonth = date.getDate();
                // Builds a zero-padded key so it can match the server's day strings by plain
                // equality; for month 3 and day 8 it yields yyyy-03-08. Two-digit parts are
                // appended as numbers, which string concatenation turns into the same digits.
                val dateKey = year.toString(10) + "-" + (if (month < 10) "0" + month.toString(10) else month) + "-" + (if (dayOfMonth < 10) "0" + dayOfMonth.toString(10) else dayOfMonth);
                // Linear scan of the schedule that stops at the first matching day. Before the
                // fetch completes dateList is empty, so no day gets a lesson-count suffix, and a
                // day whose count is zero or missing gets none either.
                val list = dateList.value;
                var i: Number = 0;
                while (i < list.length) {
                    val days = list[i].days ?: "";
                    if (days == dateKey) {
                        val numbers = list[i].numbers ?: 0;
                        if (numbers > 0) {
                            // parseInt over the decimal string drops any fraction, so a count of 3
                            // becomes the suffix 3 followed by the lessons unit.
                            day.suffix = parseInt(numbers.toString(10)) + "节课";
                        }
                        break;
                    }
                    i++;
                }
                // Only the month number is compared, not the year, so a day in the same calendar
                // month of another year also takes the current-month branch.
                val currentMonth = Date().getMonth() + 1;
                if (numberEquals(month, currentMonth)) {
                    // Inside the current month only the first day gets a month label; every day of
                    // any other month is labelled. For example, with today in March, March 1 gets
                    // the March label, March 8 gets none, and April 8 gets the April label.
                    if (numberEquals(dayOfMonth, 1)) {
                        day.prefix = monthNames[currentMonth - 1];
                    }
                    // Returning early here is what leaves days other than the first of the current
                    // month without a prefix.
                    return day;
                }
                day.prefix = monthNames[month - 1];
                return day;
            }
            ;
            // Maps each raw level object to id and start; a missing key comes through as null, and
            // the later conversion to a slot turns that into 0 or an empty string.
            val parseTeacherTimeList = fun (list : UTSArray<UTSJSONObject>) : UTSArray<TeacherDayTimes> {
                return list.map(fun (_item: UTSJSONObject): TeacherDayTimes {
                    return TeacherDayTimes(id = _item["id"] as Number?, start = _item["start"] as String?);
                }
                );
            }
            ;
            val parseTeacherTimeTotal = fun (list : UTSArray<UTSJSONObject>) : UTSArray<TeacherDayTotal> {
                return list.map(fun (_item: UTSJSONObject): TeacherDayTotal {
                    // The server's day_name becomes days and number becomes numbers. Times are
                    // parsed only when levels is present, so a day without levels keeps times
                    // null, which getClassTimeListByDate treats as a day with no slots.
                    val value: TeacherDayTotal = TeacherDayTotal(days = _item["day_name"] as String?, numbers = _item["number"] as Number?);
                    if (_item["levels"] != null) {
                        value.times = parseTeacherTimeList(_item["levels"] as UTSArray<UTSJSONObject>);
                    }
                    return value;
                });
            }
            ;
            // 直接就是 classTimeList的数据格式了
            val parseClassTimeListType = fun (list : UTSArray<TeacherDayTimes>) : UTSArray<classTimeListType> {
                return list.map(fun (_item: TeacherDayTimes): classTimeListType {
                    return classTimeListType(id = _item.id ?: 0, classTime = _item.start ?: "", checked = false);
                }
                );
            }
            ;
            // 统一日期格式为 yyyy-MM-dd，便于比较
            val normalizeDate = fun (date: String): String {
                // Brings dates into one comparable form: dashes become slashes, the string is
                // split into three parts, month and day are zero-padded, and the parts are joined
                // with dashes. For example yyyy/3/8 becomes yyyy-03-08, and yyyy-03-08 comes back
                // unchanged. The year is never padded.
                var normalized = date;
                if (date.includes("-")) {
                    // The g flag replaces every dash, not only the first, so both separators of a
                    // dashed date become slashes before the split.
                    normalized = date.replace(UTSRegExp("-", "g"), "/");
                }
                val parts = normalized.split("/");
                // Anything that does not split into exactly three parts is returned in its slash
                // form rather than the dashed form, so it only equals another input that fails the
                // same way; an empty string comes back as an empty string.
                if (!numberEquals(parts.length, 3)) {
                    return normalized;
                }
                val year = parts[0];
                val month = if (parts[1].length < 2) {
                    "0" + parts[1];
                } else {
                    parts[1];
                }
                val day = if (parts[2].length < 2) {
                    "0" + parts[2];
                } else {
                    parts[2];
                }
                return year + "-" + month + "-" + day;
            }
            ;
            val getClassTimeListByDate = fun (date: String) {
                // Both sides are normalised because the server's day strings, the slash form from
                // onDateChange and an unpadded defaultClassDate can spell the same day
                // differently.
                val key = normalizeDate(date);
                val found = dateList.value.find(fun (item: TeacherDayTotal): Boolean {
                    return normalizeDate(item.days ?: "") == key;
                }
                );
                // A match keeps the server's own spelling of the day for display; with no match
                // the caller's string is shown as given.
                selectedDate.value = found?.days ?: date;
                // Debug trace; the T1 to T4 tags follow one date change from the strip event
                // through the debounce to the list assignment.
                console.log("[T3-dateSet] selectedDate=" + selectedDate.value);
                val times = UTSArray<classTimeListType>();
                // With no matching day, or a day whose times are null, the list stays empty and
                // the template shows the "nothing scheduled" text instead of chips.
                if (found != null && found.times != null) {
                    val foundTimes = found.times as UTSArray<TeacherDayTimes>;
                    var i: Number = 0;
                    while (i < foundTimes.length) {
                        // A missing id becomes 0 and a missing start becomes an empty string;
                        // every slot starts unchecked.
                        times.push(classTimeListType(id = foundTimes[i].id ?: 0, classTime = foundTimes[i].start ?: "", checked = false));
                        i++;
                    }
                }
                // 赋默认值内容，适应需要特定选项的情景
                if (__props.defaultClassDate != null && __props.defaultClassDate != "" && __props.defaultClassTime != null && __props.defaultClassTime != "" && normalizeDate(date) == normalizeDate(__props.defaultClassDate)) {
                    val defaultIndex = times.findIndex(fun (item: classTimeListType): Boolean {
                        return item.classTime == __props.defaultClassTime;
                    }
                    );
                    if (defaultIndex >= 0) {
                        times[defaultIndex].checked = true;
                    }
                }
                // The finished array is assigned in one step, so the render and closeTimeData only
                // ever see the complete list for the new day.
                classTimeList.value = times;
                console.log("[T4-listSet] count=" + times.length.toString(10));
            }
            ;
            // 获取老师所有的课程数据
            val fnGetTeacherDetail = fun () {
                // The mask blocks taps while the schedule loads; both the success and the failure
                // branch hide the loader again.
                showLoading(ShowLoadingOptions(title = "加载中...", mask = true));
                // Requests the whole schedule of the given teacher by id; the response's data
                // holds the days and its today field the fallback date.
                getTeacherDetail__1(_uO("id" to __props.teacherInfo.id)).then(fun (res: UTSJSONObject): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend {
                        hideLoading(null);
                        // Expected to be an array of day objects carrying day_name, number and an
                        // optional levels array.
                        val data = res["data"] as UTSArray<UTSJSONObject>?;
                        // 处理老师的排课时间，无数据就不处理
                        if (data != null && data.length > 0) {
                            dateList.value = parseTeacherTimeTotal(data);
                        }
                        // 有传入日期就展示该日期，否则展示今天
                        val targetDate = if (__props.defaultClassDate != "") __props.defaultClassDate else (res["today"] as String? ?: "");
                        // This must run after dateList is assigned, because the lookup inside
                        // reads dateList to find the day's slots.
                        getClassTimeListByDate(targetDate);
                    });
                }
                ).`catch`(fun (e: Any?) {
                    // On failure only the loader is hidden; both lists keep the empty state the
                    // watcher set.
                    hideLoading(null);
                }
                );
            }
            ;
            // 已选中的上课时间
            val closeTimeData = computed(fun (): UTSArray<classTimeListType> {
                // Re-derived whenever classTimeList is reassigned or one of its elements is
                // replaced, and it keeps the list order. The footer count, the review sheet and
                // both submit calls all read this result.
                return classTimeList.value.filter(fun (item: classTimeListType): Boolean {
                    return item.checked;
                }) as UTSArray<classTimeListType>;
            });
            // 切换上课时间的选中状态
            val toggleClassTime = fun (item: classTimeListType, index: Number) {
                // Writes a fresh object at the same index instead of flipping the existing one, so
                // the original item is left unchanged and the array itself records the change. The
                // index comes from the render loop over this same list, so it always points at the
                // tapped chip.
                classTimeList.value[index] = classTimeListType(id = item.id, classTime = item.classTime, checked = !item.checked);
            }
            ;
            // 取消选中指定的上课时间
            val deleteClassTime = fun (item: classTimeListType) {
                // Matches by id, so if several slots share an id, for example several missing ids
                // that all defaulted to 0, removing one from the review sheet unchecks all of
                // them.
                classTimeList.value = classTimeList.value.map(fun (_item: classTimeListType): classTimeListType {
                    if (numberEquals(_item.id, item.id)) {
                        return classTimeListType(id = _item.id, classTime = _item.classTime, checked = false);
                    }
                    return _item;
                });
            }
            ;
            // Zero means no debounce is pending; the callback resets it before doing its work, so
            // closing and unmounting only clear a timer that is still live.
            var dateChangeTimer: Number = 0;
            // 日期切换防抖，200ms 后再加载对应日期的上课时间
            val onDateChange = fun (value: Number) {
                console.log("[T1-onDateChange] enter, time=" + value.toString(10));
                // Cancelling the pending load means a quick run of strip changes loads only the
                // last day; three changes within 200ms produce a single request-free list rebuild.
                if (!numberEquals(dateChangeTimer, 0)) {
                    clearTimeout(dateChangeTimer);
                }
                dateChangeTimer = setTimeout(fun () {
                    dateChangeTimer = 0;
                    console.log("[T2-debounce] fire, time=" + value.toString(10));
                    // value is the strip's epoch-millisecond time; year, month and day are read
                    // from it in local time.
                    val year = Date(value).getFullYear();
                    val month = Date(value).getMonth() + 1;
                    val dayOfMonth = Date(value).getDate();
                    // Builds a zero-padded slash form, for example yyyy/03/08.
                    // getClassTimeListByDate may then replace it with the server's spelling when
                    // the day is found.
                    selectedDate.value = year.toString(10) + "/" + (if (month < 10) "0" + month.toString(10) else month) + "/" + (if (dayOfMonth < 10) "0" + dayOfMonth.toString(10) else dayOfMonth);
                    getClassTimeListByDate(selectedDate.value);
                }
                , 200);
            }
            ;
            val showConfirmTimePopup = ref(false);
            // Setting the flag to false and back to true on the next tick tears the v-if review
            // sheet down and builds it again, so every open starts from a freshly mounted popup
            // even if the flag was already true.
            val openTimePopup = fun () {
                showConfirmTimePopup.value = false;
                nextTick(fun () {
                    showConfirmTimePopup.value = true;
                }
                );
            }
            ;
            val closeTimePopup = fun () {
                // Clearing the flag removes the review sheet entirely, because it is rendered only
                // under a v-if on this flag.
                showConfirmTimePopup.value = false;
            }
            ;
            val showConfirmPopup = ref(false);
            val showServicePopup = ref(false);
            val lastClassTimes = ref<Number>(0);
            val serviceInfo = ref("");
            var autoCloseTimer: Number = 0;
            // Submits the checked slots for confirmation and chooses the next dialog from the
            // reply: you_free true opens the confirm dialog, while false or missing opens the
            // service popup with the server's message.
            val openConfirmPopup = fun () {
                // 确认提交时间
                val value = closeTimeData.value;
                // Sends the full slot objects, including id, classTime and the checked flag, under
                // the times key; the same subset is later sent again by saveAppointmentTimes.
                confirmAppointmentTime(_uO("times" to value)).then(fun (res: UTSJSONObject): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend {
                        // 需要弹窗提示
                        if ((res["you_free"] as Boolean?) == true) {
                            // 显示提示弹窗
                            showConfirmPopup.value = true;
                        } else {
                            // 显示升级弹窗
                            showServicePopup.value = true;
                            // The server's msg becomes the service popup title; a missing message
                            // leaves the title empty.
                            serviceInfo.value = res["msg"] as String? ?: "";
                        }
                    });
                }
                );
            }
            ;
            // 关闭升级vip弹窗
            val closeServicePopup = fun () {
                showServicePopup.value = false;
            }
            ;
            // 联系客服
            val linkService = fun () {
                showServicePopup.value = false;
            }
            ;
            // 关闭消息提醒弹窗
            val closeComfirmPopup = fun () {
                showConfirmPopup.value = false;
            }
            ;
            // 去签约
            val toSingContract = fun () {
                // reLaunch closes every open page and opens the user page, so this component and
                // its page do not remain on the stack afterwards.
                reLaunch(ReLaunchOptions(url = "/pages/liveClass/user/index"));
            }
            ;
            val saveAppointmentTimes = fun () {
                // 保存确认后的时间段
                // 数据不存在，或者不需要修改老师的上课时间，就不处理提交事件
                val value = closeTimeData.value;
                // Returns before any request when nothing is checked. The grey footer button shown
                // with zero selections is wired here, so tapping it does nothing.
                if (value == null || numberEquals(value.length, 0)) {
                    return;
                }
                val timeData = UTSArray<String>();
                for (item in value) {
                    timeData.push(item.classTime);
                }
                // The mask blocks further taps while saving, which stops a second save of the same
                // selection from being started during the request.
                showLoading(ShowLoadingOptions(title = "保存中...", mask = true));
                // 提交保存修改的记录
                saveAppointmentTeacherTimes(_uO("times" to value)).then(fun (res: UTSJSONObject): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend {
                        hideLoading(null);
                        // 清除尚未触发的自动关闭计时
                        if (!numberEquals(autoCloseTimer, 0)) {
                            clearTimeout(autoCloseTimer);
                            autoCloseTimer = 0;
                        }
                        // Saved: the message stays 2 s, then the timetable opens.
                        if (numberEquals(res["code"], 200)) {
                            showToast(ShowToastOptions(title = res["msg"] as String, icon = "none", duration = 2000));
                            autoCloseTimer = setTimeout(fun(){
                                autoCloseTimer = 0;
                                reLaunch(ReLaunchOptions(url = "/pages/liveClass/course/index"));
                            }, 2000);
                        }
                    });
                }
                ).`catch`(fun (e: Any?) {
                    hideLoading(null);
                }
                );
            }
            ;
            // Only asks the parent to close: visibility follows the show prop, so the sheet stays
            // on screen until the parent changes it.
            val closePopup = fun () {
                console.log("[C2-closePopup] fired");
                // A pending timer is cancelled before the close event so that no scheduled work
                // runs against a closing sheet.
                if (!numberEquals(autoCloseTimer, 0)) {
                    clearTimeout(autoCloseTimer);
                }
                emit("close");
            }
            ;
            // Vue's watch does not run for the initial value, so a component mounted with show
            // already true loads nothing until show turns false and then true again.
            watch(fun (): Boolean {
                return __props.show;
            }
            , fun (newValue: Boolean) {
                if (!newValue) {
                    return;
                }
                // 传入的数据是3月18日，就选3月18日
                // 如果没有设定日期，就用今天
                var targetDate: String? = __props.defaultClassDate;
                // Dashes are turned into slashes before the string is handed to Date; a non-empty
                // defaultClassDate in either form then sets the strip position.
                if (targetDate != null && targetDate.includes("-")) {
                    targetDate = targetDate.replace(UTSRegExp("-", "g"), "/");
                }
                if (targetDate != null && targetDate != "") {
                    // The strip moves as soon as the popup opens, before the schedule arrives.
                    timer.value = Date(targetDate).getTime();
                } else {
                    timer.value = Date().getTime();
                }
                // Both lists are cleared before the fetch so data from a previous opening is never
                // shown while loading, and formatDay finds no lesson counts until the new response
                // arrives.
                dateList.value = UTSArray();
                classTimeList.value = UTSArray();
                fnGetTeacherDetail();
            }
            );
            // Cancels both timers so neither the debounced load nor any other scheduled callback
            // runs after the component is gone.
            onUnmounted(fun () {
                console.log("[C7-unmountStart]");
                if (!numberEquals(autoCloseTimer, 0)) {
                    clearTimeout(autoCloseTimer);
                }
                if (!numberEquals(dateChangeTimer, 0)) {
                    clearTimeout(dateChangeTimer);
                }
                console.log("[C8-unmountDone]");
            }
            );
            // The render function reads the refs through unref, so it is re-run whenever any of
            // them changes.
            return fun(): Any? {
                // Child components are looked up by tag name on every render; the four used are
                // the icon, the date strip, the bottom popup and the page container.
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass);
                val _component_l_date_strip = resolveEasyComponent("l-date-strip", GenUniModulesLimeDateStripComponentsLDateStripLDateStripClass);
                val _component_uni_bottom_popup = resolveEasyComponent("uni-bottom-popup", GenComponentsUniBottomPopupUniBottomPopupClass);
                val _component_uni_page_container = resolveEasyComponent("uni-page-container", GenComponentsUniPageContainerUniPageContainerClass);
                // 主弹窗
                return _cE("view", _uM("class" to "selector-class-time"), _uA(
                    _cV(_component_uni_bottom_popup, _uM("key" to 1001, "visible" to unref(visibleComputed), "radius" to 10, "onClose" to fun(){
                        closePopup();
                    }
                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Header with teacher avatar, name and close icon, a scrolling body with
                        // the date strip and the day's slots, and a footer with the selection
                        // badge and submit button.
                        return _uA(
                            _cE("view", _uM("class" to "popup-wrap-column"), _uA(
                                _cE("view", _uM("class" to "popup-header"), _uA(
                                    _cE("view", _uM("class" to "popup-teacher-info"), _uA(
                                        _cE("image", _uM("class" to "teacher-avatar", "src" to _ctx.teacherInfo.avatar, "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("text", _uM("class" to "teacher-name"), _tD(_ctx.teacherInfo.name), 1)
                                    )),
                                    _cV(_component_uni_icons, _uM("class" to "close-btn", "type" to "closeempty", "size" to "16", "color" to "#333333", "onClick" to fun(){
                                        // The header close icon takes the same path as the popup's
                                        // own close event.
                                        closePopup();
                                    }
                                    ), null, 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("scroll-view", _uM("class" to "popup-container-scroll", "direction" to "vertical", "style" to _nS(_uM("flex" to "1"))), _uA(
                                    _cE("view", _uM("class" to "popup-container"), _uA(
                                        _cE("view", _uM("class" to "date-strip"), _uA(
                                            _cV(_component_l_date_strip, _uM("format" to formatDay, "bgColor" to "transparent", "activeBgColor" to "#0090F6", "shape" to "square", "height" to "100px", "value" to unref(timer), "onChange" to onDateChange), null, 8, _uA(
                                                "value"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "time-selector"), _uA(
                                            _cE("view", _uM("class" to "section-selector"), _uA(
                                                _cE("view", _uM("class" to "section-title flex flex-row items-center"), _uA(
                                                    if (isTrue(unref(selectedDate))) {
                                                        // The date heading appears only when selectedDate is
                                                        // non-empty; the fixed schedule label follows it in
                                                        // either case.
                                                        _cE("text", _uM("key" to 0, "class" to "text"), _tD(unref(selectedDate)), 1)
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cE("text", _uM("class" to "text"), "排课时间")
                                                )),
                                                _cE("view", _uM("class" to "section-item"), _uA(
                                                    if (unref(classTimeList).length > 0) {
                                                        // One chip per slot of the selected day; a checked
                                                        // slot gets the on class, which the styles colour
                                                        // blue. The loop index is passed to toggleClassTime,
                                                        // so it matches the index in classTimeList.
                                                        _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(unref(classTimeList), fun(item: classTimeListType, index: Number, __index: Number, _cached: Any?): Any {
                                                            return _cE("text", _uM("class" to _nC(_uA(
                                                                "item",
                                                                _uM("on" to item.checked)
                                                            )), "key" to index, "onClick" to fun(){
                                                                toggleClassTime(item, index);
                                                            }
                                                            ), _tD(item.classTime), 11, _uA(
                                                                "onClick"
                                                            ));
                                                        }
                                                        ), 128)
                                                    } else {
                                                        // Shown when the selected day has no slots,
                                                        // including before the fetch completes and after a
                                                        // failed fetch.
                                                        _cE("text", _uM("key" to 1, "class" to "empty-text"), "暂未排课，换一天看看吧~")
                                                    }
                                                ))
                                            ))
                                        ))
                                    ))
                                ), 4),
                                // 按钮处理
                                _cE("view", _uM("class" to "popup-footer"), _uA(
                                    if (isTrue(unref(closeTimeData) != null && unref(closeTimeData).length > 0)) {
                                        // The badge shows how many slots are checked, and tapping
                                        // it opens the review sheet where checked slots can be
                                        // removed.
                                        _cE("view", _uM("key" to 0, "class" to "badge-box", "onClick" to openTimePopup), _uA(
                                            _cV(_component_uni_icons, _uM("type" to "calendar", "size" to "36", "color" to "#666666")),
                                            _cE("text", _uM("class" to "badge-text"), _tD(unref(closeTimeData).length), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "btn-group"), _uA(
                                        if (isTrue(unref(closeTimeData) != null && unref(closeTimeData).length > 0)) {
                                            // With at least one slot checked the button starts the
                                            // confirm request rather than saving directly; the
                                            // label repeats the current count.
                                            _cE("button", _uM("key" to 0, "class" to "btn", "hover-class" to "none", "onClick" to openConfirmPopup), "已选" + _tD(unref(closeTimeData).length) + "节课，确认选择", 1)
                                        } else {
                                            // Shown with nothing checked; it is styled disabled
                                            // but still wired to saveAppointmentTimes, which
                                            // returns at once on an empty selection.
                                            _cE("button", _uM("key" to 1, "class" to "btn disabled", "hover-class" to "none", "onClick" to saveAppointmentTimes), "已选0节，选择上课时间")
                                        }
                                    ))
                                ))
                            ))
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "visible",
                        "onClose"
                    )),
                    if (isTrue(unref(showConfirmTimePopup))) {
                        // Mounted only while showConfirmTimePopup is true; its close event and
                        // close icon both go through closeTimePopup, which unmounts it again.
                        _cV(_component_uni_bottom_popup, _uM("key" to 1002, "visible" to unref(showConfirmTimePopup), "radius" to 10, "onClose" to closeTimePopup), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "popup-header"), _uA(
                                    _cE("view", _uM("class" to "popup-title flex flex-row items-center"), _uA(
                                        if (isTrue(unref(selectedDate))) {
                                            _cE("text", _uM("key" to 0, "class" to "title"), _tD(unref(selectedDate)), 1)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "title"), "上课时间")
                                    )),
                                    _cV(_component_uni_icons, _uM("class" to "close-btn", "type" to "closeempty", "size" to "16", "color" to "#333333", "onClick" to fun(){
                                        closeTimePopup();
                                    }
                                    ), null, 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("view", _uM("class" to "popup-container"), _uA(
                                    _cE("view", _uM("class" to "selected-item-box"), _uA(
                                        _cE("view", _uM("class" to "selected-label"), _uA(
                                            _cE("text", _uM("class" to "text"), "已选：")
                                        )),
                                        _cE("view", _uM("class" to "selected-item"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(closeTimeData), fun(item: classTimeListType, index: Number, __index: Number, _cached: Any?): Any {
                                                // Lists the checked slots, each with a clear icon.
                                                // deleteClassTime unchecks the slot in
                                                // classTimeList, so the item disappears here, the
                                                // badge count drops and the main list's chip turns
                                                // grey.
                                                return _cE("view", _uM("class" to "item", "key" to index), _uA(
                                                    _cE("text", _uM("class" to "text"), _tD(item.classTime), 1),
                                                    _cV(_component_uni_icons, _uM("class" to "clear-btn", "type" to "clear", "size" to "20", "color" to "#BFBFBF", "onClick" to fun(){
                                                        deleteClassTime(item);
                                                    }
                                                    ), null, 8, _uA(
                                                        "onClick"
                                                    ))
                                                ));
                                            }
                                            ), 128)
                                        ))
                                    ))
                                ))
                            );
                        }
                        ), "_" to 1), 8, _uA(
                            "visible"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    // 确认预约信息弹窗
                    _cV(_component_uni_page_container, _uM("show" to unref(showConfirmPopup), "custom-style" to "background-color: transparent;", "position" to "center", "z-index" to 1000), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Confirm dialog, opened when the confirm request answers you_free true.
                        // It lists the teacher and each checked slot, and its confirm button
                        // performs the actual save.
                        return _uA(
                            _cE("view", _uM("class" to "confirm-popup-wrap"), _uA(
                                _cE("view", _uM("class" to "confirm-popup"), _uA(
                                    _cE("view", _uM("class" to "popup-title flex flex-row"), _uA(
                                        _cE("text", _uM("class" to "title"), "确认预约信息")
                                    )),
                                    _cE("view", _uM("class" to "popup-content"), _uA(
                                        _cE("view", _uM("class" to "teacher-info-box"), _uA(
                                            _cE("image", _uM("class" to "teacher-avatar", "src" to _ctx.teacherInfo.avatar, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("text", _uM("class" to "teacher-name"), _tD(_ctx.teacherInfo.name), 1)
                                        )),
                                        _cE("view", _uM("class" to "time-list"), _uA(
                                            _cE("scroll-view", _uM("class" to "time-list-scroll", "direction" to "vertical", "style" to _nS(_uM("max-height" to "200px"))), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(closeTimeData), fun(item: classTimeListType, index: Number, __index: Number, _cached: Any?): Any {
                                                    // Each row is the selected day followed by a slash
                                                    // and the start time; the day part uses the server's
                                                    // spelling whenever the day was found in dateList.
                                                    return _cE("view", _uM("class" to "checked-time", "key" to index), _uA(
                                                        _cE("text", _uM("class" to "text"), _tD(unref(selectedDate)) + "/" + _tD(item.classTime), 1)
                                                    ));
                                                }
                                                ), 128)
                                            ), 4)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "popup-btn-group"), _uA(
                                        _cE("button", _uM("class" to "btn confirm-btn", "hover-class" to "none", "onClick" to saveAppointmentTimes), "确认"),
                                        _cE("button", _uM("class" to "btn cancle-btn", "hover-class" to "none", "onClick" to closeComfirmPopup), "取消")
                                    ))
                                ))
                            ))
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "show"
                    )),
                    // 升级服务弹窗
                    _cV(_component_uni_page_container, _uM("show" to unref(showServicePopup), "custom-style" to "background-color: transparent;", "position" to "center", "z-index" to 1000), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Service popup, opened when the confirm request does not answer you_free
                        // true. Its title is the server's message, and closing it only hides the
                        // popup.
                        return _uA(
                            _cE("view", _uM("class" to "confirm-popup-wrap"), _uA(
                                _cE("view", _uM("class" to "confirm-popup"), _uA(
                                    _cE("view", _uM("class" to "popup-title flex flex-row"), _uA(
                                        _cE("text", _uM("class" to "title"), _tD(unref(serviceInfo)), 1)
                                    )),
                                    _cE("view", _uM("class" to "popup-btn-group"), _uA(
                                        withDirectives(_cE("button", _uM("class" to "btn confirm-btn", "hover-class" to "none", "onClick" to toSingContract), "去签约", 512), _uA(
                                            _uA(
                                                vShow,
                                                numberEquals(unref(lastClassTimes), 5)
                                            )
                                        )),
                                        _cE("button", _uM("class" to "btn cancle-btn", "hover-class" to "none", "onClick" to closeServicePopup), "关闭")
                                    ))
                                ))
                            ))
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "show"
                    ))
                ));
            }
            ;
        }
        ;
        /**
         * Built once on first access by normalising the single style map from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        /**
         * A getter, so each access builds a new map. It maps a class name to an ancestor selector
         * and then to declarations; for example, item has a base entry under section-item and an
         * on variant that colours checked chips.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "selector-class-time" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "popup-header" to _uM(".selector-class-time " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "width" to "100%", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "position" to "relative")),
                    "popup-teacher-info" to _uM(".selector-class-time .popup-header " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderLeftWidth" to 0.5)),
                    "teacher-avatar" to _uM(
                        ".selector-class-time .popup-header .popup-teacher-info " to _uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "marginRight" to 10),
                        ".selector-class-time .confirm-popup .popup-content .teacher-info-box " to _uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100)
                    ),
                    "teacher-name" to _uM(
                        ".selector-class-time .popup-header .popup-teacher-info " to _uM("fontSize" to 16, "color" to "#333333", "fontWeight" to 500),
                        ".selector-class-time .confirm-popup .popup-content .teacher-info-box " to _uM("marginLeft" to 10, "fontSize" to 14, "color" to "#333333", "fontWeight" to 500, "lineHeight" to "20px")
                    ),
                    "close-btn" to _uM(".selector-class-time .popup-header " to _uM("position" to "absolute", "top" to 12, "right" to 12, "zIndex" to 10, "marginTop" to -10)),
                    "popup-title" to _uM(
                        ".selector-class-time .popup-header " to _uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0),
                        ".selector-class-time .confirm-popup " to _uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center")
                    ),
                    "title" to _uM(
                        ".selector-class-time .popup-header .popup-title " to _uM("fontSize" to 18, "color" to "#333333", "fontWeight" to 500),
                        ".selector-class-time .confirm-popup .popup-title " to _uM("fontSize" to 14, "color" to "#333333", "fontWeight" to 500, "lineHeight" to "20px", "textAlign" to "center")
                    ),
                    "popup-container" to _uM(
                        ".selector-class-time " to _uM("paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12),
                        ".selector-class-time .popup-wrap-column .popup-container-scroll " to _uM("paddingBottom" to 10)
                    ),
                    "time-selector" to _uM(".selector-class-time .popup-container " to _uM("borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "paddingBottom" to 10)),
                    "section-selector" to _uM(".selector-class-time .popup-container .time-selector " to _uM("borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5)),
                    "section-title" to _uM(".selector-class-time .popup-container .time-selector .section-selector " to _uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0)),
                    "text" to _uM(
                        ".selector-class-time .popup-container .time-selector .section-selector .section-title " to _uM("fontSize" to 14, "color" to "#ACACAB"),
                        ".selector-class-time .popup-container .selected-item-box .selected-label " to _uM("fontSize" to 14, "color" to "#333333", "lineHeight" to "20px"),
                        ".selector-class-time .popup-container .selected-item-box .selected-item .item " to _uM("fontSize" to 14, "color" to "#1E9DF6", "lineHeight" to "20px"),
                        ".selector-class-time .confirm-popup .popup-content .time-list .checked-time " to _uM("fontSize" to 20, "color" to "#333333", "fontWeight" to 700, "lineHeight" to "28px")
                    ),
                    "section-item" to _uM(".selector-class-time .popup-container .time-selector .section-selector " to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center")),
                    "item" to _uM(
                        ".selector-class-time .popup-container .time-selector .section-selector .section-item " to _uM("display" to "flex", "backgroundColor" to "#F5F5F5", "paddingTop" to 8, "paddingRight" to 10, "paddingBottom" to 8, "paddingLeft" to 10, "fontSize" to 14, "color" to "#333333", "lineHeight" to "20px", "textAlign" to "center", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "marginRight" to 8, "marginBottom" to 8, "minWidth" to 70),
                        ".selector-class-time .popup-container .time-selector .section-selector .section-item .on" to _uM("color" to "#ffffff", "backgroundColor" to "#0090F6"),
                        ".selector-class-time .popup-container .selected-item-box .selected-item " to _uM("backgroundColor" to "#EFF8FF", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3FABF8", "borderRightColor" to "#3FABF8", "borderBottomColor" to "#3FABF8", "borderLeftColor" to "#3FABF8", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "marginRight" to 5, "marginBottom" to 5, "paddingTop" to 8, "paddingRight" to 10, "paddingBottom" to 8, "paddingLeft" to 10, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")
                    ),
                    "empty-text" to _uM(".selector-class-time .popup-container .time-selector .section-selector .section-item " to _uM("fontSize" to 14)),
                    "selected-item-box" to _uM(".selector-class-time .popup-container " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "stretch", "justifyContent" to "space-between", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 60, "paddingLeft" to 0)),
                    "selected-label" to _uM(".selector-class-time .popup-container .selected-item-box " to _uM("paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)),
                    "selected-item" to _uM(".selector-class-time .popup-container .selected-item-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexWrap" to "wrap")),
                    "clear-btn" to _uM(".selector-class-time .popup-container .selected-item-box .selected-item .item " to _uM("marginLeft" to 8)),
                    "popup-footer" to _uM(".selector-class-time " to _uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5)),
                    "badge-box" to _uM(".selector-class-time .popup-footer " to _uM("marginRight" to 10, "width" to 36, "height" to 36, "overflow" to "visible", "position" to "relative")),
                    "badge-text" to _uM(".selector-class-time .popup-footer .badge-box " to _uM("position" to "absolute", "top" to -3, "right" to -3, "zIndex" to 2, "display" to "flex", "fontSize" to 10, "color" to "#ffffff", "textAlign" to "center", "lineHeight" to "20px", "minWidth" to 20, "height" to 20, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundColor" to "#1E9DF6", "transform" to "scale(0.8)")),
                    "btn-group" to _uM(".selector-class-time .popup-footer " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "btn" to _uM(
                        ".selector-class-time .popup-footer .btn-group " to _uM("width" to "100%", "fontSize" to 14, "color" to "#ffffff", "lineHeight" to "20px", "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)"),
                        ".selector-class-time .popup-footer .btn-group .disabled" to _uM("opacity" to 0.35),
                        ".selector-class-time .confirm-popup .popup-btn-group " to _uM("marginTop" to 10, "fontSize" to 14, "color" to "#999999", "lineHeight" to "20px", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#DBDBDB", "borderRightColor" to "#DBDBDB", "borderBottomColor" to "#DBDBDB", "borderLeftColor" to "#DBDBDB", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "boxSizing" to "border-box", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100),
                        ".selector-class-time .confirm-popup .popup-btn-group .confirm-btn" to _uM("borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "color" to "#ffffff", "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)")
                    ),
                    "popup-wrap-column" to _uM(".selector-class-time " to _uM("width" to "100%", "display" to "flex", "flexDirection" to "column", "maxHeight" to 520, "position" to "relative")),
                    "popup-container-scroll" to _uM(".selector-class-time .popup-wrap-column " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "confirm-popup-wrap" to _uM(".selector-class-time " to _uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0)")),
                    "confirm-popup" to _uM(".selector-class-time " to _uM("width" to 300, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundImage" to "linear-gradient(to bottom, #C7E8FF, #FFFFFF)", "backgroundColor" to "rgba(0,0,0,0)", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "boxSizing" to "border-box", "overflow" to "hidden")),
                    "popup-content" to _uM(".selector-class-time .confirm-popup " to _uM("borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffffa6", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)),
                    "teacher-info-box" to _uM(".selector-class-time .confirm-popup .popup-content " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "checked-time" to _uM(".selector-class-time .confirm-popup .popup-content .time-list " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 10)),
                    "popup-btn-group" to _uM(".selector-class-time .confirm-popup " to _uM("paddingTop" to 10, "paddingRight" to 5, "paddingBottom" to 10, "paddingLeft" to 5))
                );
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Lists the events callers may listen to; setup emits close from closePopup.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "update:close" to null);
        /**
         * Every prop is marked required and also has a default: false, an empty TeacherData, an
         * empty array, and empty strings for both defaults. The empty-string defaults are what the
         * default-date and default-time checks in setup test for.
         */
        var props = _nP(_uM(
            "show" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "teacherInfo" to _uM("type" to "Object", "required" to true, "default" to TeacherData()),
            "classList" to _uM("type" to "Array", "required" to true, "default" to UTSArray<classItemType>()),
            "defaultClassDate" to _uM("type" to "String", "required" to true, "default" to ""),
            "defaultClassTime" to _uM("type" to "String", "required" to true, "default" to "")
        ));
        /**
         * The props whose incoming values are cast to the declared types before being read through
         * the $props delegates.
         */
        var propsNeedCastKeys = _uA(
            "show",
            "teacherInfo",
            "classList",
            "defaultClassDate",
            "defaultClassTime"
        );
        /**
         * Empty because child components are resolved by name inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
