/*
 * Shows a numeric score as text, followed by a row of five star icons whose fill depends on which
 * 20-point band the score falls in. The required score prop feeds a computed starLevels array of
 * 1s and 0s. The render function lists that array into icon components and picks each icon's
 * colour from its entry. Because starLevels is computed, the stars are recomputed only when score
 * changes.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

open class GenPagesComponentClassRoomScoreComponent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins);
    /**
     * Read through the component's props, where the props map below declares it required and of
     * Number type.
     */
    open var score: Number by `$props`;
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesComponentClassRoomScoreComponent) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesComponentClassRoomScoreComponent;
            __ins.renderCache;
            // one entry per star: 1 = filled, 0 = empty
            val starLevels = computed(fun(): UTSArray<Number> {
                // The checks run in rising order and the first match wins, so each band's upper
                // bound is inclusive: a score of 55 fails 20 and 40, passes 60, and yields three
                // filled stars. Any score of 20 or lower, including zero or a negative, still
                // fills one star.
                if (__props.score <= 20) {
                    return _uA(
                        1,
                        0,
                        0,
                        0,
                        0
                    );
                }
                if (__props.score <= 40) {
                    return _uA(
                        1,
                        1,
                        0,
                        0,
                        0
                    );
                }
                if (__props.score <= 60) {
                    return _uA(
                        1,
                        1,
                        1,
                        0,
                        0
                    );
                }
                // A score of exactly 80 stops here with four stars; only scores above 80 reach the
                // five-star case.
                if (__props.score <= 80) {
                    return _uA(
                        1,
                        1,
                        1,
                        1,
                        0
                    );
                }
                // Every branch returns five entries, so the rendered row always holds five icons
                // and only their colours vary.
                return _uA(
                    1,
                    1,
                    1,
                    1,
                    1
                );
            }
            );
            return fun(): Any? {
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass);
                return _cE("view", _uM("class" to "flex flex-row scoreComponent-container"), _uA(
                    _cE("text", _uM("class" to "scoreComponent-container-text"), _tD(__ctx.score) + " 分", 1),
                    _cE(Fragment, null, RenderHelpers.renderList(unref(starLevels), fun(star, __key, __index, _cached): Any {
                        // An entry equal to 1 gets the gold colour and any other value gets the
                        // faint translucent one. Flag 8 with the color list tells the renderer
                        // that only that prop changes between renders.
                        return _cV(_component_uni_custom_icons, _uM("icon-name" to "star", "size" to "14", "key" to __key, "color" to if (numberEquals(star, 1)) {
                            "#FFBD15";
                        } else {
                            "rgba(0, 25, 88, 0.16)";
                        }
                        , "class" to "star-icon"), null, 8, _uA(
                            "color"
                        ));
                    }
                    ), 128)
                ));
            }
            ;
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The star-icon margin applies only to icons inside scoreComponent-container, so
                // icons used elsewhere get no extra spacing. The container grows to fill its row
                // from a zero basis.
                return _uM("scoreComponent-container" to _pS(_uM("justifyContent" to "flex-start", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "scoreComponent-container-text" to _pS(_uM("fontSize" to 14, "color" to "#FFA023", "marginRight" to 14)), "star-icon" to _uM(".scoreComponent-container " to _uM("marginLeft" to 2)));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * Marking score as required with type Number is what lets starLevels compare it against
         * the band limits without a null check.
         */
        var props = _nP(_uM("score" to _uM("type" to "Number", "required" to true)));
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
