/*
 * Shows a two-step bottom popup: the first step picks a date and the second picks a start and end
 * time slot, and the result goes to the parent through events. Setup keeps the chosen year, month,
 * day, start time and end time in refs. Computed lists feed the picker columns, and the picker
 * change handlers turn column indices back into those refs. Tapping "next" on the date step
 * switches to the time step, whose finish button checks the times and then emits "change" followed
 * by "close". initDateArrayIndex fills the refs and picker indices from the props; it runs on
 * mount and is exposed so a parent can run it again. The parent owns visibility through the show
 * prop, and the component only asks to close.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The framework creates one instance per use from a ComponentInternalInstance. All behaviour lives
 * in the companion's setup closure, whose refs are shared by the event handlers and by the render
 * function that setup returns.
 */
open class GenComponentsDateRangePickerDateRangePicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsDateRangePickerDateRangePicker, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val `$props` = __props
            val expose: (exposed: Map<String, Any?>) -> Unit = __ctx.expose
            val `$instance` = getCurrentInstance()!!
            val `$data` = `$instance`.proxy as GenComponentsDateRangePickerDateRangePicker
            val _cache = `$instance`.renderCache
            // Forwards to the component instance, so parent listeners receive the "change" and
            // "close" events declared in emits.
            fun emit(event: String, vararg args: Any?) {
                `$instance`.emit(event, *args)
            }
            // False shows the date step and true shows the time step. Only closePopup sets it back
            // to false, and it does so without clearing any selection.
            val showTimeSelector = ref(false)
            // Reads the show prop so the render function re-evaluates whenever the parent toggles
            // it. Nothing in this component writes it.
            val showPopupComputed = computed(fun(): Boolean {
                return `$props`.show
            }
            )
            // These start from the current date, and initDateArrayIndex replaces them on mount.
            // The month is stored 1-based: getMonth returns 0 to 11, so 1 is added.
            val selectedYear = ref<Number>(Date().getFullYear())
            val selectedMonth = ref<Number>(Date().getMonth() + 1)
            val selectedDay = ref<Number>(Date().getDate())
            // These defaults are index 0 of startTimeList and endTimeList, so they match a time
            // picker sitting at its first row.
            val startTime = ref("6:00")
            val endTime = ref("6:25")
            // Years count up from the current year, not from the selected one. With the default
            // maxYear of 3 this gives [Y, Y+1, Y+2], and a maxYear of 0 or less gives an empty
            // list. Only maxYear is reactive here, because Date() is not.
            val yearList = computed(fun(): UTSArray<Number> {
                val currentYear = Date().getFullYear()
                val years = _uA<Number>()
                var i: Number = 0
                while(i < `$props`.maxYear){
                    years.push(currentYear + i)
                    i++
                }
                return years
            }
            )
            // Fixed at 1 to 12, so column index i always maps to month i + 1.
            val monthList = computed(fun(): UTSArray<Number> {
                val months = _uA<Number>()
                var i: Number = 1
                while(i <= 12){
                    months.push(i)
                    i++
                }
                return months
            }
            )
            // Reads selectedYear and selectedMonth, so changing either one recomputes the day
            // column. For example, February has 29 entries in 2024 (divisible by 4, not by 100),
            // 28 in 1900 and 29 in 2000 (divisible by 400).
            val dayList = computed(fun(): UTSArray<Number> {
                val year = selectedYear.value
                val month = selectedMonth.value
                // Gregorian leap year rule
                val isLeapYear = numberEquals(year % 4, 0) && !numberEquals(year % 100, 0) || numberEquals(year % 400, 0)
                // The month is 1-based, so month 4 reads index 3 and gets 30. A month of 0 or less
                // falls back to index 0, which is January's 31.
                val maxDay = _uA(31, if (isLeapYear) 29 else 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)[if ((month > 0)) month - 1 else 0]
                val days = _uA<Number>()
                var i: Number = 1
                while(i <= maxDay){
                    days.push(i)
                    i++
                }
                return days
            }
            )
            // Hours 6 through 23 give two entries each, 36 in total: "6:00", "6:30", "7:00", and
            // so on up to "23:30". Hours are not zero-padded, which matches the "H:mm" form that
            // timeToMinutes splits.
            val startTimeList = computed(fun(): UTSArray<String> {
                val times = _uA<String>()
                var i: Number = 6
                while(i <= 23){
                    times.push(i.toString(10) + ":00")
                    times.push(i.toString(10) + ":30")
                    i++
                }
                return times
            }
            )
            // This list has the same 36 entries, and each one is 25 minutes after the start entry
            // at the same index. For example, index 3 pairs "7:30" with "7:55". onTimeChange
            // depends on this index pairing.
            val endTimeList = computed(fun(): UTSArray<String> {
                val times = _uA<String>()
                var i: Number = 6
                while(i <= 23){
                    times.push(i.toString(10) + ":25")
                    times.push(i.toString(10) + ":55")
                    i++
                }
                return times
            }
            )
            // Pads month and day with a leading zero below 10 and joins the parts with slashes.
            // For example, year Y, month 3 and day 12 give "Y/03/12". This string is what
            // handleNext emits.
            val dateText = computed(fun(): String {
                val year = selectedYear.value
                val month = if (selectedMonth.value < 10) "0" + selectedMonth.value.toString(10) else selectedMonth.value
                val day = if (selectedDay.value < 10) "0" + selectedDay.value.toString(10) else selectedDay.value
                return year.toString(10) + "/" + month + "/" + day
            }
            )
            val timeText = computed(fun(): UTSArray<String> {
                return _uA(startTime.value, endTime.value)
            }
            )
            // Moves to the time step. The date refs already hold the chosen values, so the time
            // step's header can show them.
            val openPopup = fun(){
                showTimeSelector.value = true
            }
            val closePopup = fun(){
                showTimeSelector.value = false
            }
            // Only emits "close". Hiding the popup depends on the parent setting show to false.
            val closeEvent = fun(){
                emit("close")
            }
            // Holds the year, month and day column indices bound as the date picker's value.
            // onDateChange and initDateArrayIndex keep it in step with the selected refs.
            val dateArrayIndex = ref(_uA<Number>(0, 0, 0))
            val onDateChange = fun(event: UniPickerViewChangeEvent){
                // The value array holds one index per column, in column order: year, month, day.
                val value = (event.detail as UniPickerViewChangeEventDetail).value
                val yearIndex = value[0] as Number
                val monthIndex = value[1] as Number
                selectedYear.value = yearList.value[yearIndex]
                selectedMonth.value = monthList.value[monthIndex]
                // The day list depends on the new year and month, so wait for it to update
                nextTick(fun(){
                    var dayIndex = value[2] as Number
                    val daysCount = dayList.value.length
                    // This clamps the day to the new month's length. For example, day 31 (index
                    // 30) followed by a switch to February in a non-leap year gives daysCount 28,
                    // so dayIndex becomes 27 and the day becomes 28.
                    if (dayIndex >= daysCount) {
                        dayIndex = daysCount - 1
                    }
                    dateArrayIndex.value = _uA(yearIndex, monthIndex, dayIndex)
                    selectedDay.value = dayList.value[dayIndex]
                }
                )
            }
            // Holds the indices for the three time columns: start, separator, end. Only the first
            // position ever moves.
            val timeArrayIndex = ref(_uA<Number>(0, 0, 0))
            // Only the first column lists choices, so the end time follows from the same index in
            // endTimeList. A change here always sets a pair 25 minutes apart; for example, index 0
            // gives 6:00 to 6:25.
            val onTimeChange = fun(event: UniPickerViewChangeEvent){
                val value = (event.detail as UniPickerViewChangeEventDetail).value
                val startIndex = value[0] as Number
                startTime.value = startTimeList.value[startIndex]
                endTime.value = endTimeList.value[startIndex]
            }
            // Converts "H:mm" into minutes since midnight
            val timeToMinutes = fun(time: String): Number {
                val parts = time.split(":")
                val hour = parseInt(parts[0])
                val minute = parseInt(parts[1])
                return hour * 60 + minute
            }
            // Compares start and end as minutes since midnight, and equal times pass. The
            // fallbacks for empty strings only feed the comparison, while the emitted payload uses
            // the refs as they are.
            val handleNext = fun(){
                val currentStartTime = if (startTime.value != "") startTime.value else "6:00"
                val currentEndTime = if (endTime.value != "") endTime.value else "6:30"
                val startMinutes = timeToMinutes(currentStartTime)
                val endMinutes = timeToMinutes(currentEndTime)
                // Shows a toast with no icon and returns, so nothing is emitted and the popup
                // stays on the time step.
                if (startMinutes > endMinutes) {
                    uni_showToast(ShowToastOptions(title = "结束时间不能早于开始时间", icon = "none"))
                    return
                }
                // The payload is built by dateChangeEvent from the padded date string and the two
                // time strings. "close" is sent on the next tick, after "change".
                emit("change", dateChangeEvent(dateText.value, startTime.value, endTime.value))
                nextTick(fun(){
                    closeEvent()
                }
                )
            }
            // Fills the selection from the props. An empty date prop means now, and anything else
            // is parsed by the Date constructor.
            val initDateArrayIndex = fun(){
                val _date = `$props`.date ?: ""
                val _detaultStartTime = `$props`.detaultStartTime ?: ""
                val _defaultEndTime = `$props`.defaultEndTime ?: ""
                val _parsed = if (_date != "") Date(_date) else Date()
                val year = _parsed.getFullYear()
                val month = _parsed.getMonth() + 1
                val day = _parsed.getDate()
                selectedYear.value = year
                selectedMonth.value = month
                selectedDay.value = day
                // The year index stays 0 unless the loop below finds the parsed year in yearList.
                // The month and day indices come straight from the date; for example, month 3 and
                // day 12 give indices 2 and 11.
                var yearIndex: Number = 0
                var monthIndex: Number = month - 1
                var dayIndex: Number = day - 1
                var startIndex: Number = 0
                var timeIndex: Number = 0
                var i: Number = 0
                while(i < yearList.value.length){
                    if (numberEquals(yearList.value[i], year)) {
                        yearIndex = i
                        break
                    }
                    i++
                }
                dateArrayIndex.value = _uA(yearIndex, monthIndex, dayIndex)
                // The default start time applies only when it exactly equals a list entry. "7:30"
                // matches, but "07:30" does not, which leaves startIndex at 0 and startTime
                // unchanged.
                if (_detaultStartTime != "") {
                    i = 0
                    while(i < startTimeList.value.length){
                        if (startTimeList.value[i] == _detaultStartTime) {
                            startIndex = i
                            startTime.value = startTimeList.value[i]
                            break
                        }
                        i++
                    }
                }
                // The end time prop is copied as it is, without a list lookup, and timeIndex stays
                // 0.
                if (_defaultEndTime != "") {
                    timeIndex = 0
                    endTime.value = _defaultEndTime
                }
                // The order is start, separator, end, matching the three columns of the time
                // picker.
                timeArrayIndex.value = _uA(startIndex, 0, timeIndex)
            }
            val resetCondition = fun(){
                showTimeSelector.value = false
                timeArrayIndex.value = _uA<Number>(0, 0, 0)
                initDateArrayIndex()
            }
            // Runs once the component is mounted, so the picker indices reflect the props before
            // the user interacts.
            onMounted(fun(){
                initDateArrayIndex()
            }
            )
            // Lets a parent holding a ref run the seeding again after changing date or time props.
            // The class reaches it through the initDateArrayIndex property below.
            expose(_uM("initDateArrayIndex" to initDateArrayIndex))
            // The render function is rebuilt from the current ref values on each update.
            return fun(): Any? {
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                // When show is false, only the v-if comment placeholder is rendered.
                return if (isTrue(showPopupComputed.value)) {
                    // A tap on the mask emits "close". The inner panel's empty handler with the
                    // stop modifier keeps taps inside the panel from reaching the mask.
                    _cE("view", _uM("key" to 0, "class" to "popup-mask", "onClick" to closeEvent), _uA(
                        _cE("view", _uM("class" to "popup-swiper", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                            if (isTrue(showTimeSelector.value)) {
                                _cE("view", _uM("key" to 0, "class" to "popup"), _uA(
                                    _cE("view", _uM("class" to "popup-header"), _uA(
                                        _cE("text", _uM("class" to "btn-sure", "onClick" to closePopup), "上一步"),
                                        _cE("text", _uM("class" to "popup-title"), "选择时间"),
                                        _cE("text", _uM("class" to "btn-cancel", "onClick" to closeEvent), "取消")
                                    )),
                                    _cE("view", _uM("class" to "popup-container"), _uA(
                                        _cE("view", _uM("class" to "selected-date", "onClick" to closePopup), _uA(
                                            _cE("view", _uM("class" to "date-info"), _uA(
                                                _cE("text", _uM("class" to "text"), _tD(selectedYear.value) + "年" + _tD(selectedMonth.value) + "月" + _tD(selectedDay.value) + "日", 1),
                                                _cV(_component_uni_icons, _uM("type" to "right", "size" to "14", "color" to "#9F9F9F"))
                                            ))
                                        )),
                                        _cV(_component_picker_view, _uM("class" to "picker-view", "indicator-style" to "height: 50px;", "style" to _nS(_uM("height" to "150px")), "value" to unref(timeArrayIndex), "onChange" to onTimeChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_picker_view_column, _uM("class" to "picker-view-column"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(startTimeList.value, fun(item, index, index_i, _cached): Any {
                                                            return _cE("view", _uM("class" to "item", "key" to index), _uA(
                                                                _cE("text", _uM("class" to "text"), _tD(item), 1)
                                                            ))
                                                        }
                                                        ), 128)
                                                    ) as UTSArray<Any>
                                                }
                                                ), "_" to 1)),
                                                _cV(_component_picker_view_column, _uM("class" to "picker-view-column", "style" to _nS(_uM("width" to "80px"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("view", _uM("class" to "item"), _uA(
                                                            _cE("text", _uM("class" to "text split-text"), "至")
                                                        ))
                                                    )
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "style"
                                                )),
                                                _cV(_component_picker_view_column, _uM("class" to "picker-view-column"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("view", _uM("class" to "item"), _uA(
                                                            _cE("text", _uM("class" to "text"), _tD(endTime.value), 1)
                                                        ))
                                                    )
                                                }
                                                ), "_" to 1))
                                            )
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "style",
                                            "value"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "popup-footer"), _uA(
                                        _cE("button", _uM("class" to "btn", "onClick" to handleNext), "完成")
                                    ))
                                ))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "popup"), _uA(
                                    _cE("view", _uM("class" to "popup-header"), _uA(
                                        _cE("text", _uM("class" to "btn-cancel", "onClick" to closeEvent), "取消"),
                                        _cE("text", _uM("class" to "popup-title"), "选择日期"),
                                        _cE("text", _uM("class" to "btn-sure", "onClick" to openPopup), "下一步")
                                    )),
                                    _cE("view", _uM("class" to "popup-container"), _uA(
                                        _cV(_component_picker_view, _uM("class" to "picker-view", "indicator-style" to "height: 50px;", "style" to _nS(_uM("height" to "220px")), "value" to unref(dateArrayIndex), "onChange" to onDateChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_picker_view_column, _uM("class" to "picker-view-column"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(yearList.value, fun(item, index, index_i, _cached): Any {
                                                            return _cE("view", _uM("class" to "item", "key" to index), _uA(
                                                                _cE("text", _uM("class" to "text"), _tD(item) + "年", 1)
                                                            ))
                                                        }
                                                        ), 128)
                                                    ) as UTSArray<Any>
                                                }
                                                ), "_" to 1)),
                                                _cV(_component_picker_view_column, _uM("class" to "picker-view-column"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(monthList.value, fun(item, index, index_i, _cached): Any {
                                                            return _cE("view", _uM("class" to "item", "key" to index), _uA(
                                                                _cE("text", _uM("class" to "text"), _tD(item) + "月", 1)
                                                            ))
                                                        }
                                                        ), 128)
                                                    ) as UTSArray<Any>
                                                }
                                                ), "_" to 1)),
                                                _cV(_component_picker_view_column, _uM("class" to "picker-view-column"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(dayList.value, fun(item, index, index_i, _cached): Any {
                                                            return _cE("view", _uM("class" to "item", "key" to index), _uA(
                                                                _cE("text", _uM("class" to "text"), _tD(item) + "日", 1)
                                                            ))
                                                        }
                                                        ), 128)
                                                    ) as UTSArray<Any>
                                                }
                                                ), "_" to 1))
                                            )
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "style",
                                            "value"
                                        ))
                                    ))
                                ))
                            }
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        var name = "DateRangePicker"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0))
         }
        // The map is rebuilt on every access, and styles keeps the normalized copy. Each class
        // name maps to an ancestor-selector prefix; for example, "btn-sure" is styled only inside
        // ".popup .popup-header ", and "text" has two contexts.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popup-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 9999, "display" to "flex", "flexDirection" to "column-reverse", "alignItems" to "flex-end")), "popup-swiper" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "overflow" to "hidden")), "popup-header" to _uM(".popup " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "height" to "88rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "btn-cancel" to _uM(".popup .popup-header " to _uM("fontSize" to "28rpx", "color" to "#666666")), "popup-title" to _uM(".popup .popup-header " to _uM("fontSize" to "32rpx", "color" to "#333333", "fontWeight" to 500)), "btn-sure" to _uM(".popup .popup-header " to _uM("fontSize" to "28rpx", "color" to "#007aff")), "picker-view" to _uM(".popup .popup-container " to _uM("width" to "100%", "height" to 226, "marginTop" to 10, "marginBottom" to 20)), "item" to _uM(".popup .popup-container .picker-view .picker-view-column " to _uM("height" to 50)), "text" to _uM(".popup .popup-container .picker-view .picker-view-column " to _uM("fontSize" to "32rpx", "lineHeight" to "50px", "textAlign" to "center"), ".popup .popup-container .selected-date .date-info " to _uM("fontSize" to "30rpx", "color" to "#333333")), "split-text" to _uM(".popup .popup-container .picker-view .picker-view-column " to _uM("textAlign" to "center", "fontSize" to "28rpx", "color" to "#666666")), "selected-date" to _uM(".popup .popup-container " to _uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "date-info" to _uM(".popup .popup-container .selected-date " to _uM("width" to "100%", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E7E7E7", "borderRightColor" to "#E7E7E7", "borderBottomColor" to "#E7E7E7", "borderLeftColor" to "#E7E7E7", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "popup-footer" to _uM(".popup " to _uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "btn" to _uM(".popup .popup-footer " to _uM("fontSize" to "30rpx", "color" to "#ffffff", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        // The only events the component emits are "change" from handleNext and "close" from the
        // cancel, mask and finish paths.
        var emits: Map<String, Any?> = _uM("change" to null, "close" to null)
        // Defaults: maxYear is 3, show is false, and the date and both time props are empty
        // strings, which initDateArrayIndex treats as "use now" or "keep current".
        var props = _nP(_uM("maxYear" to _uM("type" to "Number", "default" to 3), "show" to _uM("type" to "Boolean", "default" to false), "date" to _uM("type" to "String", "default" to ""), "detaultStartTime" to _uM("type" to "String", "default" to ""), "defaultEndTime" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "maxYear",
            "show",
            "date",
            "detaultStartTime",
            "defaultEndTime"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * These read through the props proxy, so they always show the parent's current values.
     */
    open var maxYear: Number by `$props`
    open var show: Boolean by `$props`
    open var date: String by `$props`
    open var detaultStartTime: String by `$props`
    open var defaultEndTime: String by `$props`
    /**
     * Reads the function that setup registered with expose, so it is only usable after setup has
     * run.
     */
    open var initDateArrayIndex: () -> Unit
        get() {
            return unref(`$exposed`["initDateArrayIndex"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "initDateArrayIndex", value)
        }
}
