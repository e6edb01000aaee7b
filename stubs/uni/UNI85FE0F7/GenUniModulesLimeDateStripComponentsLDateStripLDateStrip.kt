// Stand-in for the lime-date-strip l-date-strip component: one week of days (‹ › step a week, as a swipe would); a tapped day emits change with its time.
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesLimeDateStripComponentsLDateStripLDateStrip : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var format: ((day: DateStriPDay) -> DateStriPDay)? by `$props`
    open var bgColor: String by `$props`
    open var activeBgColor: String by `$props`
    open var shape: String by `$props`
    open var height: String by `$props`
    open var value: Number? by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimeDateStripComponentsLDateStripLDateStrip) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val props = __props
            val current = ref<Number>(props.value ?: Date().getTime())
            // The week shown starts on Monday.
            val weekStart = ref<Date>(getWeekRange(Date(current.value), 1).start)
            watch(fun(): Number? {
                return props.value
            }, fun(v: Number?, _old: Number?) {
                if (v != null) {
                    current.value = v
                    weekStart.value = getWeekRange(Date(v), 1).start
                }
            })
            val days = computed(fun(): UTSArray<DateStriPDay> {
                val list = UTSArray<DateStriPDay>()
                for (i in 0 until 7) {
                    val d = addDays(weekStart.value, i)
                    val day = DateStriPDay(date = d, text = "周" + "日一二三四五六"[d.getDay().toInt()] + " " + d.getDate().toInt())
                    list.push(props.format?.invoke(day) ?: day)
                }
                return list
            })
            val onSelect = fun(day: DateStriPDay) {
                if (day.disabled == true) {
                    return
                }
                current.value = day.date.getTime()
                emit("change", day.date.getTime())
            }
            val move = fun(weeks: Number) {
                weekStart.value = addWeeks(weekStart.value, weeks)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "l-date-strip", "style" to _uM("height" to props.height)), _uA(
                    _cE("text", _uM("class" to "l-date-strip-prev", "onClick" to fun() { move(-1) }), "‹"),
                    _cE(Fragment, null, RenderHelpers.renderList(unref(days), fun(item, index, __index, _cached): Any {
                        return _cV(unref(GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItemClass), _uM("key" to index, "day" to item, "active" to isSameDay(item.date, Date(current.value)), "shape" to props.shape, "bgColor" to props.bgColor, "activeBgColor" to props.activeBgColor, "onClick" to fun() { onSelect(item) }))
                    }), 128),
                    _cE("text", _uM("class" to "l-date-strip-next", "onClick" to fun() { move(1) }), "›")
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> = _uM()
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null)
        var props = _nP(_uM("format" to _uM("type" to "Function", "default" to null), "bgColor" to _uM("type" to "String", "default" to "#f5f5f5"), "activeBgColor" to _uM("type" to "String", "default" to "#3283ff"), "shape" to _uM("type" to "String", "default" to "square"), "height" to _uM("type" to "String", "default" to "86px"), "value" to _uM("type" to "Number", "default" to null)))
        var propsNeedCastKeys: UTSArray<String> = _uA("bgColor", "activeBgColor", "shape", "height")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
