/*
 * Renders a row of tappable rating stars followed by an optional score label, and reports each tap
 * to the parent by emitting update:modelValue and change. The companion's setup function turns
 * props that may arrive as Boolean, String or Number into plain values and derives the clamped
 * score and the style objects as computed values. It returns a render function that picks each
 * star's icon and colour from that score. The click and touchstart handlers share a local flag so
 * that one tap, which fires both events, emits only once. The companion also holds the static
 * class styles, the prop and event declarations, and the list of props to cast.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.toFixed
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString

/**
 * Every prop is delegated to `$props`, so reading a field always gives the current prop value;
 * fields typed Any accept several forms and are only read after setup normalizes them.
 */
open class GenUniModulesAppxRateComponentsAppxRateAppxRate : VueComponent, AppxRateProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    override var modelValue: Any by `$props`
    override var count: Number by `$props`
    override var allowHalf: Any by `$props`
    override var readonly: Any by `$props`
    override var disabled: Any by `$props`
    override var normalIcon: String by `$props`
    override var activeIcon: String by `$props`
    override var halfIcon: String by `$props`
    override var iconSize: Any by `$props`
    override var normalColor: String by `$props`
    override var activeColor: String by `$props`
    override var halfColor: String by `$props`
    override var iconFontFamily: String by `$props`
    override var showText: Any by `$props`
    override var text: String by `$props`
    override var textSize: Any by `$props`
    override var textColor: String by `$props`
    override var textMargin: Any by `$props`
    override var containerStyle: Any by `$props`
    override var starItemStyle: Any by `$props`
    override var starIconStyle: Any by `$props`
    override var textStyle: Any by `$props`
    companion object {
        /**
         * Runs once per component instance; the computed values, the handlers and the `touched`
         * flag it creates are shared by all stars and by every later render.
         */
        var setup: (__props: GenUniModulesAppxRateComponentsAppxRateAppxRate) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            // The render function reads some props raw through this proxy to fill CSS variables,
            // while the computed values read them through props.
            val _ctx = instance.proxy as GenUniModulesAppxRateComponentsAppxRateAppxRate
            val _cache = instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            val props = __props
            // Accepts a Boolean or a string; any string other than "false" counts as true
            val normalizeBoolean = fun(value: Any?): Boolean {
                if (UTSAndroid.`typeof`(value) == "boolean") {
                    return value as Boolean
                }
                return (value as String).trim().toLowerCase() != "false"
            }
            // Missing values become 0, strings go through parseInt (so "4" becomes 4), and
            // anything else must already be a Number or the cast throws.
            val normalizeNumber = fun(value: Any?): Number {
                if (value == null) {
                    return 0
                }
                if (UTSAndroid.`typeof`(value) == "string") {
                    return parseInt(value as String)
                }
                return value as Number
            }
            // Strings pass through unchanged, so "24px" or "2em" are kept as given; numbers get a
            // px suffix, so 24 becomes "24px".
            val normalizeSizeToPx = fun(value: Any?): String {
                if (UTSAndroid.`typeof`(value) == "string") {
                    return value as String
                }
                return (value as Number).toString(10) + "px"
            }
            // Clamps the score into [0, count]: with count 5, a modelValue of 7 gives 5 and -1
            // gives 0; the icons, colours, label and toggle logic all read this value.
            val parsedValue = computed(fun(): Number {
                val valueNum = normalizeNumber(props.modelValue)
                val maxNum = normalizeNumber(props.count)
                return Math.max(0, Math.min(valueNum, maxNum))
            }
            )
            // Builds [1, 2, ..., count], for example [1,2,3,4,5] for count 5; a count of 0 or less
            // gives an empty list and no stars are drawn.
            val starList = computed(fun(): UTSArray<Number> {
                val count = normalizeNumber(props.count)
                val list = UTSArray<Number>()
                var i: Number = 1
                while(i <= count){
                    list.push(i)
                    i++
                }
                return list
            }
            )
            // Disabled and readonly are treated the same: either one dims the row to 0.6 opacity
            // and turns off pointer events for the whole container.
            val containerRawStyle = computed(fun(): UTSJSONObject {
                val isDisabled = normalizeBoolean(props.disabled) || normalizeBoolean(props.readonly)
                return _uO("opacity" to if (isDisabled) {
                    0.6
                }
                 else {
                    1
                }
                , "pointerEvents" to if (isDisabled) {
                    "none"
                }
                 else {
                    "auto"
                }
                , "display" to "flex", "flexDirection" to "row", "alignItems" to "center")
            }
            )
            // Changes only the cursor hint; the handlers still check disabled and readonly
            // themselves.
            val starItemRawStyle = computed(fun(): UTSJSONObject {
                return _uO("display" to "inline-block", "cursor" to if (!normalizeBoolean(props.disabled) && !normalizeBoolean(props.readonly)) {
                    "pointer"
                }
                 else {
                    "not-allowed"
                }
                )
            }
            )
            val starIconRawStyle = computed(fun(): UTSJSONObject {
                // The "inherit" fallback applies only when iconFontFamily is null; any string,
                // including the declared default, is passed through as it is.
                return _uO("fontSize" to normalizeSizeToPx(props.iconSize), "fontFamily" to (props.iconFontFamily ?: "inherit"), "transition" to "color 0.2s ease")
            }
            )
            // With allowHalf the score is shown to one decimal (3.5 gives "3.5"); without it
            // toFixed(0) is used, and the result replaces {value} in the template.
            val handleTextContent = computed(fun(): String {
                val tmpl = props.text ?: "{value}分"
                return tmpl.replace("{value}", parsedValue.value.toFixed(if (normalizeBoolean(props.allowHalf)) {
                    1
                }
                 else {
                    0
                }
                ))
            }
            )
            val textRawStyle = computed(fun(): UTSJSONObject {
                return _uO("fontSize" to normalizeSizeToPx(props.textSize), "color" to props.textColor, "marginLeft" to normalizeSizeToPx(props.textMargin))
            }
            )
            // index is 0-based, so star i is full once the score reaches i+1: with score 2.5,
            // stars 0 and 1 are active, star 2 is half only if allowHalf, and star 3 is normal.
            val getIconText = fun(index: Number): String {
                val allowHalf = normalizeBoolean(props.allowHalf)
                val currentScore = parsedValue.value
                val fullScore = index + 1
                if (currentScore >= fullScore) {
                    return props.activeIcon
                }
                if (allowHalf && currentScore > (fullScore - 1) && currentScore < fullScore) {
                    return props.halfIcon
                }
                return props.normalIcon
            }
            // Uses the same three-way test as getIconText; the two must stay in step or a star's
            // glyph and colour will disagree.
            val getIconColor = fun(index: Number): String {
                val allowHalf = normalizeBoolean(props.allowHalf)
                val currentScore = parsedValue.value
                val fullScore = index + 1
                if (currentScore >= fullScore) {
                    return props.activeColor
                }
                if (allowHalf && currentScore > (fullScore - 1) && currentScore < fullScore) {
                    return props.halfColor
                }
                return props.normalColor
            }
            // Set by a touch; the click that follows the same tap is then skipped.
            var touched = false
            // With allowHalf, a first click selects the half star and clicking it again selects the full star
            val handleStarClick = fun(clickIndex: Number) {
                // Clears the flag as it skips, so only the one click that follows a touch is
                // dropped.
                if (touched) {
                    touched = false
                    return
                }
                val allowHalf = normalizeBoolean(props.allowHalf)
                val currentTotalCount = normalizeNumber(props.count)
                val targetValue = clickIndex + 1
                // Read-only and disabled stars emit nothing; the row's pointerEvents setting is
                // not relied on alone.
                if (normalizeBoolean(props.disabled) || normalizeBoolean(props.readonly)) {
                    return
                }
                var newValue: Number = 0
                // Example with allowHalf on star index 2 (target 3): any score other than 2.5
                // becomes 2.5, a score of 2.5 becomes 3, and tapping again at 3 goes back to 2.5;
                // without allowHalf the result is always 3.
                if (allowHalf && !numberEquals(parsedValue.value, targetValue - 0.5)) {
                    newValue = targetValue - 0.5
                } else {
                    newValue = targetValue
                }
                // Caps the new value at the current count before it is sent.
                val finalValue = Math.min(newValue, currentTotalCount)
                // Emitted even when the value is unchanged; update:modelValue goes first so a
                // v-model binding is updated before change listeners run.
                emit("update:modelValue", finalValue)
                emit("change", finalValue)
            }
            // A touch toggles as a click does, and the tap's click is then skipped, so the value
            // is set once per tap.
            val handleStarTouch = fun(touchIndex: Number) {
                val allowHalf = normalizeBoolean(props.allowHalf)
                val currentTotalCount = normalizeNumber(props.count)
                val targetValue = touchIndex + 1
                if (normalizeBoolean(props.disabled) || normalizeBoolean(props.readonly)) {
                    return
                }
                // Set only after the disabled check, so a blocked touch leaves no flag behind and
                // the following click is turned away by its own disabled check instead.
                touched = true
                val newValue = if (allowHalf && !numberEquals(parsedValue.value, targetValue - 0.5)) {
                    targetValue - 0.5
                } else {
                    targetValue
                }
                val finalValue = Math.min(newValue, currentTotalCount)
                emit("update:modelValue", finalValue)
                emit("change", finalValue)
            }
            return fun(): Any? {
                // The container stops and prevents touchmove, so dragging a finger across the
                // stars does not scroll the page.
                return _cE("view", _uM("class" to "appx-rate-container", "style" to _nS(unref(containerRawStyle)), "onTouchmove" to withModifiers(fun() {}, _uA("stop", "prevent"))), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(starList), fun(item, index, __index, _cached): Any {
                        // Stars are keyed by their 0-based index, which is also what the handlers
                        // and the icon functions receive; the list item value itself is not used.
                        return _cE("view", _uM("key" to index, "class" to "appx-rate-star-item", "style" to _nS(unref(starItemRawStyle)), "onClick" to fun() {
                            handleStarClick(index)
                        }
                        , "onTouchstart" to fun() {
                            handleStarTouch(index)
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "appx-rate-star-icon", "style" to _nS(_uA(_uM("--icon-size" to _ctx.iconSize, "--normal-color" to _ctx.normalColor, "--active-color" to _ctx.activeColor, "--icon-font-family" to _ctx.iconFontFamily, "--half-color" to _ctx.halfColor), unref(starIconRawStyle), _uM("color" to getIconColor(index))))), _tD(getIconText(index)), 5)
                        ), 44, _uA("onClick", "onTouchstart"))
                    }
                    ), 128),
                    if (isTrue(_ctx.showText)) {
                        // The label depends on the raw showText passed through isTrue, not on
                        // normalizeBoolean; its inline variables include --text-color, which the
                        // appx-rate-text class reads.
                        _cE("text", _uM("key" to 0, "class" to "appx-rate-text", "style" to _nS(_uA(_uM("--text-size" to _ctx.textSize, "--text-color" to _ctx.textColor, "--text-margin" to _ctx.textMargin), unref(textRawStyle)))), _tD(unref(handleTextContent)), 5)
                    } else {
                        // When the label is hidden a v-if comment node stands in its place.
                        _cC("v-if", true)
                    }
                ), 44, _uA("onTouchmove"))
            }
        }
        /**
         * The styles0 map is normalized once, on first access, and the result is reused
         * afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class-level defaults: a 4px right margin between stars, and label colour taken
                // from the --text-color variable set inline in the render function.
                return _uM("appx-rate-container" to _pS(_uM("boxSizing" to "border-box")), "appx-rate-star-item" to _pS(_uM("marginRight" to 4)), "appx-rate-star-icon" to _pS(_uM("display" to "flex")), "appx-rate-text" to _pS(_uM("display" to "flex", "color" to "var(--text-color)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The two events the handlers emit, declared without validators.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        /**
         * Each prop is marked required but also has a default; Boolean-or-String types are why
         * normalizeBoolean is needed, and object props get factory defaults so each instance
         * receives its own empty object.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to _uA("Number", "String"), "required" to true, "default" to 0), "count" to _uM("type" to "Number", "required" to true, "default" to 5), "allowHalf" to _uM("type" to _uA("Boolean", "String"), "required" to true, "default" to false), "readonly" to _uM("type" to _uA("Boolean", "String"), "required" to true, "default" to false), "disabled" to _uM("type" to _uA("Boolean", "String"), "required" to true, "default" to false), "normalIcon" to _uM("type" to "String", "required" to true, "default" to "☆"), "activeIcon" to _uM("type" to "String", "required" to true, "default" to "★"), "halfIcon" to _uM("type" to "String", "required" to true, "default" to "★"), "iconSize" to _uM("type" to _uA("String", "Number"), "required" to true, "default" to "24px"), "normalColor" to _uM("type" to "String", "required" to true, "default" to "#E5E5E5"), "activeColor" to _uM("type" to "String", "required" to true, "default" to "#FFD100"), "halfColor" to _uM("type" to "String", "required" to true, "default" to "#FFD100"), "iconFontFamily" to _uM("type" to "String", "required" to true, "default" to ""), "showText" to _uM("type" to _uA("Boolean", "String"), "required" to true, "default" to false), "text" to _uM("type" to "String", "required" to true, "default" to "{value}分"), "textSize" to _uM("type" to _uA("String", "Number"), "required" to true, "default" to "14px"), "textColor" to _uM("type" to "String", "required" to true, "default" to "#666666"), "textMargin" to _uM("type" to _uA("String", "Number"), "required" to true, "default" to "8px"), "containerStyle" to _uM("required" to true, "default" to fun(): UTSJSONObject {
            return _uO()
        }
        ), "starItemStyle" to _uM("required" to true, "default" to fun(): UTSJSONObject {
            return _uO()
        }
        ), "starIconStyle" to _uM("required" to true, "default" to fun(): UTSJSONObject {
            return _uO()
        }
        ), "textStyle" to _uM("required" to true, "default" to fun(): UTSJSONObject {
            return _uO()
        }
        )))
        /**
         * Names the same 22 props declared above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "modelValue",
            "count",
            "allowHalf",
            "readonly",
            "disabled",
            "normalIcon",
            "activeIcon",
            "halfIcon",
            "iconSize",
            "normalColor",
            "activeColor",
            "halfColor",
            "iconFontFamily",
            "showText",
            "text",
            "textSize",
            "textColor",
            "textMargin",
            "containerStyle",
            "starItemStyle",
            "starIconStyle",
            "textStyle"
        )
        /**
         * No child components are registered; the template only uses view and text elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
