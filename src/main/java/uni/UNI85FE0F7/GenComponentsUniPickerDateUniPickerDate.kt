/*
 * Shows a three-column year, month and day picker whose choices run from a start year up to today
 * and never go past the current date. Setup reads the current date once, keeps year, month and day
 * as reactive values next to the arrays each column lists, and derives the picker's index triple
 * from them. On page load, initData fills the columns from the defaultValue prop or from today,
 * and only then lets change events through. Each change re-derives the dependent columns, clamps
 * the selection to the new lengths and rewrites the indices. The buttons emit a formatted date
 * string or an empty one, and then emit close.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class GenComponentsUniPickerDateUniPickerDate : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Optional starting date, read only by initData; it is split on "-" into year, month and day
     * parts.
     */
    open var defaultValue: String? by `$props`
    open var isShowAll: Boolean? by `$props`
    /**
     * First year in the year column. When it is not set, baseNumber falls back to 1900.
     */
    open var startYear: Number? by `$props`
    companion object {
        var setup: (GenComponentsUniPickerDateUniPickerDate) -> Any? = fun (props: GenComponentsUniPickerDateUniPickerDate): Any? {
            val __ins = getCurrentInstance()!!
            val ctx = __ins.proxy as GenComponentsUniPickerDateUniPickerDate
            val _cache = __ins.renderCache
            // The date is captured once in setup, so the "today" limits below stay fixed for the
            // life of the component instance.
            var current = Date()
            val nowYear = current.getFullYear()
            val nowMonth = current.getMonth() + 1
            val nowDay = current.getDate()
            // The year column starts at this value, so a year's index is year minus baseNumber.
            // For example, with base 1900 the year 2024 sits at index 124.
            val baseNumber = props.startYear ?: 1900
            val years = ref<UTSArray<Number>>(UTSArray())
            val year = ref<Number>(nowYear)
            val months = ref<UTSArray<Number>>(UTSArray())
            val month = ref<Number>(nowMonth)
            val days = ref<UTSArray<Number>>(UTSArray())
            val day = ref<Number>(nowDay)
            // Index triple bound to the picker-view value as [year index, month index, day index].
            // It stays [0,0,0] until initData's nextTick sets it.
            val value = ref<UTSArray<Number>>(_uA(0, 0, 0))
            // Set to true only after the first indices are in place. Until then bindChange ignores
            // events, so early change events cannot overwrite the selection.
            val init = ref<Boolean>(false)
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            fun gen_handlerClose_fn() {
                emit("close")
            }
            val handlerClose = ::gen_handlerClose_fn
            // Zero-pads month and day below 10, so year 2024, month 3, day 5 is emitted as
            // "2024-03-05". A value of 10 or more is appended unpadded, and the year is never
            // padded.
            fun gen_handlerComfirm_fn() {
                emit("comfirm", year.value + "-" + (if ((month.value < 10)) {
                    "0" + month.value.toString(10)
                } else {
                    month.value
                }) + "-" + (if ((day.value < 10)) {
                    "0" + day.value.toString(10)
                } else {
                    day.value
                }))
                emit("close")
            }
            val handlerComfirm = ::gen_handlerComfirm_fn
            // Emits an empty string in place of a date, then closes.
            fun gen_handlerComfirmAll_fn() {
                emit("comfirm", "")
                emit("close")
            }
            val handlerComfirmAll = ::gen_handlerComfirmAll_fn
            fun isLeapYear(yearOfLeap: Number): Boolean {
                // Gregorian rule: 2024 is a leap year, 1900 is not (divisible by 100 but not 400),
                // and 2000 is (divisible by 400).
                return (numberEquals(yearOfLeap % 4, 0) && !numberEquals(yearOfLeap % 100, 0)) || numberEquals(yearOfLeap % 400, 0)
            }
            // Builds the list 1..maxDay for the day column. February gets 28 or 29, months 4, 6, 9
            // and 11 get 30, and the rest get 31.
            fun calculateDays(yearOfDays: Number, monthOfDays: Number): UTSArray<Number> {
                val daysNumber = UTSArray<Number>()
                var maxDay: Number = 31
                if (numberEquals(monthOfDays, 2)) {
                    if (isLeapYear(yearOfDays)) {
                        maxDay = 29
                    } else {
                        maxDay = 28
                    }
                } else 
                if (numberEquals(monthOfDays, 4) || numberEquals(monthOfDays, 6) || numberEquals(monthOfDays, 9) || numberEquals(monthOfDays, 11)) {
                    maxDay = 30
                }
                // The current month only offers days up to today
                if (numberEquals(yearOfDays, nowYear) && numberEquals(monthOfDays, nowMonth)) {
                    maxDay = nowDay
                }
                var i: Number = 1
                while (i <= maxDay) {
                    daysNumber.push(i)
                    i++
                }
                return daysNumber
            }
            // Lists months 1..12, or 1..nowMonth for the current year, so future months are never
            // offered.
            fun calculateMonths(yearOfMonth: Number): UTSArray<Number> {
                val monthsNumber = UTSArray<Number>()
                var maxMonth: Number = 12
                if (numberEquals(yearOfMonth, nowYear)) {
                    maxMonth = nowMonth
                }
                var i: Number = 1
                while (i <= maxMonth) {
                    monthsNumber.push(i)
                    i++
                }
                return monthsNumber
            }
            // Lists every year from baseNumber to nowYear inclusive. If baseNumber is greater than
            // nowYear the list is empty.
            fun calculateYears(): UTSArray<Number> {
                val yearsNumber = UTSArray<Number>()
                var i: Number = baseNumber
                while (i <= nowYear) {
                    yearsNumber.push(i)
                    i++
                }
                return yearsNumber
            }
            // Replaces the month column and pulls month down to the last allowed month when it no
            // longer fits. For example, if today is in March and month was 11, switching to the
            // current year gives months [1,2,3] and month becomes 3. The body does not suspend,
            // and callers await it only so that later steps see the updated month.
            val updateMonths = fun(yearOfUpdateMonths: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val newMonths = calculateMonths(yearOfUpdateMonths)
                    months.value = newMonths
                    if (month.value > newMonths.length) {
                        month.value = newMonths.length
                    }
                })
            }
            // Same idea for days: choosing February 2023 while day is 31 gives 28 days, and day is
            // clamped to 28. The parameters shadow the year and month refs inside this function.
            val updateDays = fun(year: Number, month: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val newDays = calculateDays(year, month)
                    days.value = newDays
                    if (day.value > newDays.length) {
                        day.value = newDays.length
                    }
                })
            }
            // Handles one picker change and applies only one column per event. A new year wins:
            // months and then days are recomputed for it. Otherwise a new month recomputes the
            // days. Otherwise the day is taken from the event. In the year and month branches the
            // day in the event is ignored, and the kept day is only clamped.
            val bindChange = fun(event: UniPickerViewChangeEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!init.value) {
                        return@w
                    }
                    // The indices are looked up against the column arrays as they were before this
                    // event, so the lookups must happen before any update below replaces those
                    // arrays.
                    val selectedIndex = event.detail.value
                    val selectedYear = years.value[selectedIndex[0]]
                    val selectedMonth = months.value[selectedIndex[1]]
                    val selectedDay = days.value[selectedIndex[2]]
                    if (numberEquals(selectedYear, year.value)) {
                        if (!numberEquals(selectedMonth, month.value)) {
                            month.value = selectedMonth
                            updateDays(selectedYear, selectedMonth).await()
                        } else {
                            day.value = selectedDay
                        }
                    } else {
                        year.value = selectedYear
                        updateMonths(selectedYear).await()
                        // Uses month.value after updateMonths has clamped it, so the days match
                        // the month that is actually kept.
                        updateDays(selectedYear, month.value).await()
                    }
                    // Rebuilds the indices from the clamped values so the picker snaps to the
                    // stored selection. For example, base 1900 with the date 2024-03-05 gives
                    // [124, 2, 4].
                    value.value = _uA(year.value - baseNumber, month.value - 1, day.value - 1)
                })
            }
            val initData = fun(): UTSPromise<*> {
                return wrapUTSPromise(suspend {
                    var selectedYear = nowYear
                    var selectedMonth = nowMonth
                    var selectedDay = nowDay
                    // Expects the default to have at least three "-" separated parts, read as
                    // year, month and day in that order. Without it, today's date is used.
                    if (props.defaultValue != null && props.defaultValue != "") {
                        val defaultValue = (props.defaultValue as String)
                        val dateArr = defaultValue.split("-")
                        val dateYear = dateArr[0]
                        val dateMonth = dateArr[1]
                        val dateDay = dateArr[2]
                        selectedYear = parseInt(dateYear)
                        selectedMonth = parseInt(dateMonth)
                        selectedDay = parseInt(dateDay)
                    }
                    // Years are filled before updateMonths and updateDays run, so all three
                    // columns are populated before the nextTick below builds the indices.
                    years.value = calculateYears()
                    year.value = selectedYear
                    month.value = selectedMonth
                    day.value = selectedDay
                    updateMonths(selectedYear).await()
                    updateDays(selectedYear, month.value).await()
                    // The indices and init flag are set on the next tick, after the new column
                    // arrays have been rendered, so the indices refer to populated columns. They
                    // are built from the clamped values.
                    nextTick(fun() {
                        value.value = _uA(year.value - baseNumber, month.value - 1, day.value - 1)
                        init.value = true
                    })
                })
            }
            // Starts initialisation when the page loads. The returned promise is not awaited here.
            onLoad(fun(_: OnLoadOptions) {
                initData()
            }
            )
            // Render function. The cancel text calls handlerClose, the optional button shown when
            // isShowAll is true calls handlerComfirmAll, and the last text calls handlerComfirm.
            // The picker-view gets the index triple and sends changes to bindChange.
            return fun(): Any? {
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                return _cE("view", _uM("class" to "picker-wrap flex-col"), _uA(
                    _cE("view", _uM("class" to "flex-row justify-between items-center"), _uA(
                        _cE("text", _uM("class" to "picker-action picker-action-cancel", "onClick" to handlerClose), "取消"),
                        _cE("view", _uM("class" to "flex-row"), _uA(
                            if (isTrue(props.isShowAll)) {
                                _cE("text", _uM("key" to 0, "class" to "picker-action picker-action-confirm", "onClick" to handlerComfirmAll), "全部时间")
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("text", _uM("class" to "picker-action picker-action-confirm", "onClick" to handlerComfirm), "确认")
                        ))
                    )),
                    _cE("view", _uM("class" to "picker-view-container"), _uA(
                        _cV(_component_picker_view, _uM("class" to "picker-view", "value" to unref(value), "onChange" to bindChange, "indicator-style" to "height: 50px;"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                    return _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(years), fun(item, __key, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "item", "key" to __key), _uA(
                                                _cE("text", _uM("class" to "text"), _tD(item) + "年", 1)
                                            ))
                                        }
                                        ), 128)
                                    )
                                }
                                ), "_" to 1)),
                                _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                    return _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(months), fun(item, __key, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "item", "key" to __key), _uA(
                                                _cE("text", _uM("class" to "text"), _tD(item) + "月", 1)
                                            ))
                                        }
                                        ), 128)
                                    )
                                }
                                ), "_" to 1)),
                                _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                    return _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(days), fun(item, __key, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "item", "key" to __key), _uA(
                                                _cE("text", _uM("class" to "text"), _tD(item) + "日", 1)
                                            ))
                                        }
                                        ), 128)
                                    )
                                }
                                ), "_" to 1))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "value"
                        ))
                    ))
                ))
            }
        }
        ;
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are scoped under .picker-wrap, and under .picker-view for items and text.
                // The container height of 184 leaves room for about three 50-high rows.
                return _uM("picker-wrap" to _pS(_uM("marginTop" to 20, "marginRight" to 24, "marginBottom" to 20, "marginLeft" to 24)), "picker-view-container" to _uM(".picker-wrap " to _uM("height" to 184)), "picker-view" to _uM(".picker-wrap " to _uM("width" to "100%", "height" to "100%")), "item" to _uM(".picker-wrap .picker-view " to _uM("height" to 50)), "text" to _uM(".picker-wrap .picker-view " to _uM("lineHeight" to "50px", "textAlign" to "center", "fontSize" to 16, "color" to "#1C1F27")), "picker-action" to _uM(".picker-wrap " to _uM("height" to 36, "lineHeight" to "36px", "fontSize" to 14, "marginBottom" to 20)), "picker-action-cancel" to _uM(".picker-wrap " to _uM("color" to "rgba(0,10,29,0.63)")), "picker-action-confirm" to _uM(".picker-wrap " to _uM("color" to "#3263F6", "marginLeft" to 20)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The two events this component emits, with the event names spelled as the handlers use
         * them.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "comfirm" to null)
        /**
         * All three props are optional, which is why the setup code checks defaultValue and
         * startYear for null and reads isShowAll through isTrue.
         */
        var props = _nP(_uM("defaultValue" to _uM("type" to "String", "required" to false), "isShowAll" to _uM("type" to "Boolean", "required" to false), "startYear" to _uM("type" to "Number", "required" to false)))
        /**
         * isShowAll, the only Boolean prop, is the only key listed here.
         */
        var propsNeedCastKeys = _uA(
            "isShowAll"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
