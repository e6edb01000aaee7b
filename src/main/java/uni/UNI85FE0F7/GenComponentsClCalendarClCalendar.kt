/*
 * Keeps the calendar's view state in setup: the shown year and month, the selected dates and a
 * matrix of DateCell rows. dateMatrix is a plain ref. Every handler that moves the month or
 * changes a range first writes currentYear, currentMonth or selectedDates and then calls
 * calculateDateMatrix, and a watch rebuilds the matrix when dateConfig is replaced. Cell colours
 * are worked out on every render from the selection, the range and the disabled checks. The picker
 * child returns a year and month through onYearMonthChange.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

/**
 * Month calendar drawn as one cell per day (six rows of seven, Sunday first). Dates are "yyyy-MM-dd".
 * dateConfig adds per-day texts, colours and disabled flags; mode "range" selects a start and an end.
 * Events: "update:modelValue"/"change" with the tapped date (range: the two dates), "month-change"
 * with the shown month "yyyy/MM" and the date selected in it.
 */
open class GenComponentsClCalendarClCalendar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each prop reads through $props and takes its default from the props map in the companion
     * when the parent passes nothing.
     */
    open var modelValue: String by `$props`
    /**
     * Only the exact value "range" enables range selection; the default "single" and any other
     * value select one date.
     */
    open var mode: String by `$props`
    open var dateConfig: UTSArray<ClCalendarDateConfig> by `$props`
    /**
     * Inclusive bound compared as a string, as end is; an empty value sets no bound.
     */
    open var start: String by `$props`
    open var end: String by `$props`
    open var color: String by `$props`
    open var bgSelectedColor: String by `$props`
    open var bgRangeColor: String by `$props`
    open var textSelectedColor: String by `$props`
    open var textDisabledColor: String by `$props`
    open var textTodayColor: String by `$props`
    open var textColor: String by `$props`
    open var textOtherMonthColor: String by `$props`
    companion object {
        /**
         * formatDate(2024, 3, 5) gives "2024-03-05". The year is not padded, so string order
         * matches date order only for four-digit years.
         */
        fun formatDate(year: Int, month: Int, day: Int): String {
            return year.toString() + "-" + month.toString().padStart(2, '0') + "-" + day.toString().padStart(2, '0')
        }
        /**
         * Gregorian leap rule: February has 29 days in 2024 and 2000 but 28 in 1900.
         */
        fun daysInMonth(year: Int, month: Int): Int {
            if (month == 2) return if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) 29 else 28
            return if (month == 4 || month == 6 || month == 9 || month == 11) 30 else 31
        }
        // 0 = Sunday (Sakamoto's method)
        fun weekDay(year: Int, month: Int, day: Int): Int {
            val t = intArrayOf(0, 3, 2, 5, 0, 3, 5, 1, 4, 6, 2, 4)
            val y = if (month < 3) year - 1 else year
            // Example: weekDay(2024, 3, 1) is 5, a Friday, so March 2024 gets five leading
            // February cells.
            return (y + y / 4 - y / 100 + y / 400 + t[month - 1] + day) % 7
        }
        /**
         * Runs once per instance: it builds the refs and handlers, fills the first matrix and
         * returns the render function.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsClCalendarClCalendar) -> Any? = fun(__props: GenComponentsClCalendarClCalendar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsClCalendarClCalendar
            val _cache = __ins.renderCache
            val now = Date()
            // Taken once at setup and reused for isToday and for month-change dates.
            val today = formatDate(now.getFullYear().toInt(), now.getMonth().toInt() + 1, now.getDate().toInt())
            // Must be in yyyy-MM-dd form. Characters 0 to 3 give the year and 5 to 6 the month, so
            // "2024-03-15" opens March 2024; any other shape makes toInt throw.
            val initial = if (__props.modelValue != "") __props.modelValue else today
            val currentYear = ref<Number>(initial.substring(0, 4).toInt())
            val currentMonth = ref<Number>(initial.substring(5, 7).toInt())
            // In range mode a modelValue is a first end waiting for its second; with no modelValue
            // nothing is selected.
            val selectedDates = ref<UTSArray<String>>(if (__props.modelValue != "") _uA(__props.modelValue) else UTSArray())
            val dateMatrix = ref<UTSArray<UTSArray<DateCell>>>(UTSArray())
            val showPicker = ref(false)
            // An empty bgSelectedColor or textTodayColor falls back to color.
            val bgSelectedColor = computed(fun(): String { return if (__props.bgSelectedColor != "") __props.bgSelectedColor else __props.color })
            val bgRangeColor = computed(fun(): String { return __props.bgRangeColor })
            val textSelectedColor = computed(fun(): String { return __props.textSelectedColor })
            val color = computed(fun(): String { return __props.color })
            val textDisabledColor = computed(fun(): String { return __props.textDisabledColor })
            val textTodayColor = computed(fun(): String { return if (__props.textTodayColor != "") __props.textTodayColor else __props.color })
            val textColor = computed(fun(): String { return __props.textColor })
            val textOtherMonthColor = computed(fun(): String { return __props.textOtherMonthColor })
            val isDateSelected = fun(dateString: String): Boolean {
                return selectedDates.value.includes(dateString)
            }
            // Only strictly between the two ends of a range selection.
            val isDateInRange = fun(dateString: String): Boolean {
                // With ends "2024-03-05" and "2024-03-10", "2024-03-07" is in range; a lone first
                // end forms no range.
                if (__props.mode != "range" || selectedDates.value.length < 2) return false
                return dateString > selectedDates.value[0] && dateString < selectedDates.value[1]
            }
            // Bounds are checked before dateConfig. Zero-padded strings compare like dates: with
            // start "2024-03-05", "2024-03-04" is disabled and "2024-03-05" is not.
            val isDateDisabled = fun(dateString: String): Boolean {
                if (__props.start != "" && dateString < __props.start) return true
                if (__props.end != "" && dateString > __props.end) return true
                val config = __props.dateConfig.find(fun(c: ClCalendarDateConfig): Boolean { return c.date == dateString })
                return config?.disabled == true
            }
            // Fills 42 cells from the Sunday on or before the first of the month. It reads
            // currentYear and currentMonth, so callers must set those first.
            val calculateDateMatrix = fun(){
                val year = currentYear.value.toInt()
                val month = currentMonth.value.toInt()
                // Neighbour months wrap across years: January's previous month is December of year
                // - 1, and December's next month is January of year + 1.
                val prevYear = if (month == 1) year - 1 else year
                val prevMonth = if (month == 1) 12 else month - 1
                val nextYear = if (month == 12) year + 1 else year
                val nextMonth = if (month == 12) 1 else month + 1
                val lead = weekDay(year, month, 1)
                val prevDays = daysInMonth(prevYear, prevMonth)
                val days = daysInMonth(year, month)
                val rows = UTSArray<UTSArray<DateCell>>()
                for (r in 0 until 6) {
                    val row = UTSArray<DateCell>()
                    for (c in 0 until 7) {
                        // n is the day number in the shown month, below 1 for leading cells and
                        // above days for trailing ones. March 2024: lead is 5 and February has 29
                        // days, so the first cell has n = -4 and shows 2024-02-25, and the last
                        // has n = 37 and shows 2024-04-06. Lead is at most 6 and days at most 31,
                        // so six rows always hold the whole month.
                        val n = r * 7 + c - lead + 1
                        val cell = if (n < 1) {
                            DateCell(date = formatDate(prevYear, prevMonth, prevDays + n), year = prevYear, month = prevMonth, day = prevDays + n, isCurrentMonth = false)
                        } else if (n > days) {
                            DateCell(date = formatDate(nextYear, nextMonth, n - days), year = nextYear, month = nextMonth, day = n - days, isCurrentMonth = false)
                        } else {
                            DateCell(date = formatDate(year, month, n), year = year, month = month, day = n, isCurrentMonth = true)
                        }
                        cell.isToday = cell.date == today
                        // Looked up once per rebuild, so a new dateConfig reaches the cells only
                        // through the watch below.
                        cell.config = __props.dateConfig.find(fun(d: ClCalendarDateConfig): Boolean { return d.date == cell.date })
                        row.push(cell)
                    }
                    rows.push(row)
                }
                // Assigning a new array replaces the whole grid at once and triggers a re-render.
                dateMatrix.value = rows
            }
            // Selection wins over range shading; disabled and other-month cells stay transparent.
            val getCellBgColor = fun(cell: DateCell): String {
                if (isDateSelected(cell.date)) return bgSelectedColor.value
                if (isDateInRange(cell.date)) return bgRangeColor.value
                return "transparent"
            }
            // First match wins, so a selected disabled day shows textSelectedColor and a today
            // cell with a configured colour shows that colour.
            val getCellTextColor = fun(cell: DateCell): String {
                if (isDateSelected(cell.date)) return textSelectedColor.value
                if (isDateDisabled(cell.date)) return textDisabledColor.value
                if (!cell.isCurrentMonth) return textOtherMonthColor.value
                if (cell.config?.color != null) return cell.config!!.color!!
                if (cell.isToday) return textTodayColor.value
                return textColor.value
            }
            // Month shown changed by the arrows or the picker: the date to select is today in the
            // current month, else the first of that month.
            val emitMonthChange = fun(){
                val year = currentYear.value.toInt()
                val month = currentMonth.value.toInt()
                // substring(0, 8) is the "yyyy-MM-" prefix. With today 2024-03-15, March 2024
                // gives "2024-03-15" and April gives "2024-04-01".
                val date = if (today.startsWith(formatDate(year, month, 1).substring(0, 8))) today else formatDate(year, month, 1)
                // Range mode keeps its ends; single mode moves the selection to date without
                // emitting update:modelValue.
                if (__props.mode != "range") selectedDates.value = _uA(date)
                calculateDateMatrix()
                // The month is padded, as in "2024/03", and is followed by the chosen date.
                __ins.emit("month-change", year.toString() + "/" + month.toString().padStart(2, '0'), date)
            }
            val gotoPrevMonth = fun(){
                // Month 1 wraps to December of the year before, so January 2024 goes to 2023/12;
                // gotoNextMonth wraps December forward in the same way.
                if (currentMonth.value.toInt() == 1) {
                    currentYear.value = currentYear.value.toInt() - 1
                    currentMonth.value = 12
                } else {
                    currentMonth.value = currentMonth.value.toInt() - 1
                }
                emitMonthChange()
            }
            val gotoNextMonth = fun(){
                if (currentMonth.value.toInt() == 12) {
                    currentYear.value = currentYear.value.toInt() + 1
                    currentMonth.value = 1
                } else {
                    currentMonth.value = currentMonth.value.toInt() + 1
                }
                emitMonthChange()
            }
            // values is the picker's [year, month]; the picker is hidden before the new month is
            // built.
            val onYearMonthChange = fun(values: UTSArray<Number>){
                showPicker.value = false
                currentYear.value = values[0]
                currentMonth.value = values[1]
                emitMonthChange()
            }
            val selectDateCell = fun(cell: DateCell){
                // Disabled dates are ignored in both modes, and no event is emitted.
                if (isDateDisabled(cell.date)) return
                if (__props.mode == "range") {
                    val sel = selectedDates.value
                    // With zero or two ends a tap starts over; with one end the pair is sorted, so
                    // ["2024-03-10"] plus a tap on 2024-03-05 gives ["2024-03-05", "2024-03-10"].
                    // Tapping the same day twice gives equal ends and no inner days.
                    selectedDates.value = if (!numberEquals(sel.length, 1)) _uA(cell.date) else if (cell.date < sel[0]) _uA(cell.date, sel[0]) else _uA(sel[0], cell.date)
                    calculateDateMatrix()
                    // change fires only when both ends are set; range mode never emits
                    // update:modelValue and never moves the shown month, even for other-month
                    // cells.
                    if (numberEquals(selectedDates.value.length, 2)) __ins.emit("change", selectedDates.value)
                    return
                }
                selectedDates.value = _uA(cell.date)
                // A leading or trailing cell is selected and its month is shown, and only
                // month-change is emitted.
                if (!cell.isCurrentMonth) {
                    currentYear.value = cell.year
                    currentMonth.value = cell.month
                    calculateDateMatrix()
                    __ins.emit("month-change", cell.year.toString() + "/" + cell.month.toInt().toString().padStart(2, '0'), cell.date)
                    return
                }
                // update:modelValue goes out before change, and both carry the same date.
                __ins.emit("update:modelValue", cell.date)
                __ins.emit("change", cell.date)
            }
            // Fires when the dateConfig array is replaced. mode, start and end are not watched,
            // but the colour helpers read them on each render.
            watch(fun(): UTSArray<ClCalendarDateConfig> { return __props.dateConfig }, fun(v: UTSArray<ClCalendarDateConfig>){
                calculateDateMatrix()
            })
            // Built before the render function is returned, so the first render already has cells.
            calculateDateMatrix()
            return fun(): Any? {
                // Render order: the header with arrows and title, the picker when open, the
                // weekday row, then one view per matrix row.
                return _cE("view", _uM("class" to "cl-calendar"), _uA(
                    _cE("view", _uM("class" to "cl-calendar__header"), _uA(
                        _cE("text", _uM("class" to "cl-calendar__arrow", "onClick" to gotoPrevMonth), "<"),
                        _cE("text", _uM("class" to "cl-calendar__title", "onClick" to fun(){
                            showPicker.value = !showPicker.value
                        }), _tD(currentYear.value) + "年" + _tD(currentMonth.value) + "月", 9),
                        _cE("text", _uM("class" to "cl-calendar__arrow", "onClick" to gotoNextMonth), ">")
                    )),
                    if (showPicker.value) {
                        // Mounted only while showPicker is true, so each opening creates a new
                        // picker whose year starts at currentYear.
                        _cV(GenComponentsClCalendarPickerClass, _uM("key" to 0, "year" to currentYear.value, "month" to currentMonth.value, "onChange" to onYearMonthChange, "onClose" to fun(){
                            showPicker.value = false
                        }), null, 8, _uA("year", "month"))
                    } else {
                        // A placeholder comment node stands in for the picker while it is closed.
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "cl-calendar__row"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_uA("日", "一", "二", "三", "四", "五", "六"), fun(w, index, __index, _cached): Any {
                            // Labels start on Sunday, matching weekDay's 0 and the first matrix
                            // column.
                            return _cE("text", _uM("key" to index, "class" to "cl-calendar__week"), _tD(w), 1)
                        }), 128)
                    )),
                    _cE(Fragment, null, RenderHelpers.renderList(dateMatrix.value, fun(row, rowIndex, __index, _cached): Any {
                        return _cE("view", _uM("key" to rowIndex, "class" to "cl-calendar__row"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(row, fun(cell, cellIndex, __index, _cached): Any {
                                // Cells are keyed by date, which is unique among 42 consecutive
                                // days. The day number and bottomText share getCellTextColor,
                                // while topText keeps its style colour.
                                return _cE("view", _uM("key" to cell.date, "class" to "cl-calendar__cell", "style" to _nS(_uM("background-color" to getCellBgColor(cell))), "onClick" to fun(){
                                    selectDateCell(cell)
                                }), _uA(
                                    _cE("text", _uM("class" to "cl-calendar__top"), _tD(cell.config?.topText ?: ""), 1),
                                    _cE("text", _uM("class" to "cl-calendar__day", "style" to _nS(_uM("color" to getCellTextColor(cell)))), _tD(cell.day), 5),
                                    _cE("text", _uM("class" to "cl-calendar__bottom", "style" to _nS(_uM("color" to getCellTextColor(cell)))), _tD(cell.config?.bottomText ?: ""), 5)
                                ), 12, _uA("style", "onClick"))
                            }), 128)
                        ))
                    }), 128)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each read builds a new map; the lazy styles keep the first one.
                return _uM("cl-calendar" to _pS(_uM("paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "cl-calendar__header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 40)), "cl-calendar__arrow" to _pS(_uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "fontSize" to 18, "color" to "#4B5563")), "cl-calendar__title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27")), "cl-calendar__row" to _pS(_uM("flexDirection" to "row")), "cl-calendar__week" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to 12, "color" to "#9CA3AF", "paddingTop" to 6, "paddingBottom" to 6)), "cl-calendar__cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 52, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "cl-calendar__top" to _pS(_uM("fontSize" to 9, "color" to "#9CA3AF", "height" to 12)), "cl-calendar__day" to _pS(_uM("fontSize" to 15)), "cl-calendar__bottom" to _pS(_uM("fontSize" to 9, "height" to 12)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null, "month-change" to null)
        /**
         * Defaults: mode "single", an empty modelValue, start, end and dateConfig, and color
         * "#3263F6".
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "mode" to _uM("type" to "String", "default" to "single"), "dateConfig" to _uM("type" to "Array", "default" to _uA<ClCalendarDateConfig>()), "start" to _uM("type" to "String", "default" to ""), "end" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to "#3263F6"), "bgSelectedColor" to _uM("type" to "String", "default" to ""), "bgRangeColor" to _uM("type" to "String", "default" to "#EEF3FF"), "textSelectedColor" to _uM("type" to "String", "default" to "#FFFFFF"), "textDisabledColor" to _uM("type" to "String", "default" to "#C4C4C4"), "textTodayColor" to _uM("type" to "String", "default" to ""), "textColor" to _uM("type" to "String", "default" to "#1C1F27"), "textOtherMonthColor" to _uM("type" to "String", "default" to "#C4C4C4")))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "mode",
            "dateConfig",
            "start",
            "end",
            "color",
            "bgSelectedColor",
            "bgRangeColor",
            "textSelectedColor",
            "textDisabledColor",
            "textTodayColor",
            "textColor",
            "textOtherMonthColor"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
