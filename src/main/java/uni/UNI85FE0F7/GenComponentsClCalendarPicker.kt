/*
 * Shows a year between two arrows above a grid of twelve months. The shown year lives in
 * pickerYear, a local copy of the year prop, so the arrows change only this copy and nothing is
 * emitted until a month is tapped. A month tap emits change with [pickerYear, month] and the close
 * text emits close. The picker never hides itself; cl-calendar unmounts it on either event.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Year and month chooser of cl-calendar: arrows change the year, a tap on a month emits "change"
 * with [year, month]; "close" hides it without a choice.
 */
open class GenComponentsClCalendarPicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var year: Number by `$props`
    open var month: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsClCalendarPicker) -> Any? = fun(__props: GenComponentsClCalendarPicker): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsClCalendarPicker
            val _cache = __ins.renderCache
            // Set once from the year prop; later prop changes do not reset it while this instance
            // stays mounted.
            val pickerYear = ref<Number>(__props.year)
            // Fixed list from 1 to 12, shown four per row because each month cell is 25% wide.
            val months = _uA<Number>(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
            // There is no lower or upper limit: stepping from 2024 by -1 gives 2023, and repeated
            // taps keep going.
            val changeYear = fun(step: Int){
                pickerYear.value = pickerYear.value.toInt() + step
            }
            // The year sent is the one being browsed, not the prop: after browsing to 2025,
            // tapping 3 emits [2025, 3].
            val selectMonth = fun(m: Number){
                __ins.emit("change", _uA<Number>(pickerYear.value, m))
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "cl-calendar-picker"), _uA(
                    _cE("view", _uM("class" to "cl-calendar-picker__header"), _uA(
                        _cE("text", _uM("class" to "cl-calendar-picker__arrow", "onClick" to fun(){
                            // Each arrow steps pickerYear by one in its direction.
                            changeYear(-1)
                        }), "<"),
                        _cE("text", _uM("class" to "cl-calendar-picker__year"), _tD(pickerYear.value) + "年", 1),
                        _cE("text", _uM("class" to "cl-calendar-picker__arrow", "onClick" to fun(){
                            changeYear(1)
                        }), ">"),
                        _cE("text", _uM("class" to "cl-calendar-picker__close", "onClick" to fun(){
                            // close carries no payload and leaves both props untouched.
                            __ins.emit("close")
                        }), "关闭")
                    )),
                    _cE("view", _uM("class" to "cl-calendar-picker__months"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(months, fun(m, index, __index, _cached): Any {
                            // A month is highlighted only when it matches the month prop and
                            // pickerYear equals the year prop; after browsing to another year, no
                            // month is active.
                            return _cE("text", _uM("key" to index, "class" to _nC(_uA("cl-calendar-picker__month", _uM("cl-calendar-picker__month--active" to (numberEquals(pickerYear.value, __props.year) && numberEquals(m, __props.month))))), "onClick" to fun(){
                                selectMonth(m)
                            }), _tD(m) + "月", 11, _uA("onClick"))
                        }), 128)
                    ))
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
                return _uM("cl-calendar-picker" to _pS(_uM("paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "backgroundColor" to "#FFFFFF")), "cl-calendar-picker__header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to 36)), "cl-calendar-picker__arrow" to _pS(_uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "fontSize" to 16, "color" to "#4B5563")), "cl-calendar-picker__year" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#1C1F27")), "cl-calendar-picker__close" to _pS(_uM("marginLeft" to 16, "fontSize" to 13, "color" to "#3263F6")), "cl-calendar-picker__months" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "cl-calendar-picker__month" to _pS(_uM("width" to "25%", "textAlign" to "center", "paddingTop" to 10, "paddingBottom" to 10, "fontSize" to 14, "color" to "#1C1F27")), "cl-calendar-picker__month--active" to _pS(_uM("color" to "#3263F6", "fontWeight" to "bold")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * change carries [year, month] as Numbers; close carries nothing.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "close" to null)
        /**
         * Both props are marked required; cl-calendar passes its currentYear and currentMonth.
         */
        var props = _nP(_uM("year" to _uM("type" to "Number", "required" to true, "default" to 0), "month" to _uM("type" to "Number", "required" to true, "default" to 1)))
        var propsNeedCastKeys = _uA(
            "year",
            "month"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
