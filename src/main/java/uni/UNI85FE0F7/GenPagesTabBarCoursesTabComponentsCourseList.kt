/*
 * Renders a list of teaching materials as rows with a cover, title, introduction, progress bar and
 * an optional favorite button. The component does not change the data; it turns taps into events
 * for the parent. The setup function runs once per instance, defines two click handlers that emit
 * the tapped item, and returns a render function. Each time the render function runs, it maps
 * every entry of myCourses to a row. Styles are built by the styles0 getter and normalized once,
 * lazily, into styles.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Props are read through delegation to `$props`, so they reflect whatever the parent currently
 * passes.
 */
open class GenPagesTabBarCoursesTabComponentsCourseList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
    }
    /**
     * Each item supplies id, cover_url, name, introduction, progress and collect; id is the row
     * key, so ids should be distinct for keyed list patching.
     */
    open var myCourses: UTSArray<TeachingMaterial> by `$props`
    /**
     * When false, the favorite button is left out and a v-if comment placeholder is rendered in
     * its place.
     */
    open var isShowCollect: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTabBarCoursesTabComponentsCourseList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabBarCoursesTabComponentsCourseList
            val __cache = __ins.renderCache
            // Event names passed here should appear in the emits map declared below.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Sends the whole item to the parent; any navigation to a detail view happens there.
            fun gen_handleClick_fn(item: TeachingMaterial){
                emit("goToDetail", item)
            }
            val handleClick = ::gen_handleClick_fn
            // Only reports the tap. The icon switches between star and collect only after the
            // parent changes item.collect.
            fun gen_handleCollect_fn(item: TeachingMaterial){
                emit("goCollect", item)
            }
            val handleCollect = ::gen_handleCollect_fn
            return fun(): Any? {
                // Resolved on each render and used by both favorite branches.
                val UniCustomIcons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                // Flag 128 marks a keyed fragment, so rows are matched by their key when the list
                // changes.
                return _cE(Fragment, null, RenderHelpers.renderList(_ctx.myCourses, fun(item, __key, __index, _cached): Any {
                    // item.progress is used unchanged as both the CSS width of the bar and the
                    // shown text. For example, "40%" fills 40% of the 94-wide track and displays
                    // "已学 40%". A bare number would not form a percentage width.
                    return _cE("view", _uM("key" to item.id), _uA(
                        _cE("view", _uM("class" to "container", "onClick" to fun(){
                            handleClick(item)
                        }), _uA(
                            _cE("image", _uM("class" to "cover", "src" to item.cover_url), null, 8, _uA(
                                "src"
                            )),
                            _cE("view", _uM("class" to "info"), _uA(
                                _cE("view", null, _uA(
                                    _cE("text", _uM("class" to "title"), _tD(item.name), 1),
                                    _cE("text", _uM("class" to "desc"), _tD(item.introduction), 1)
                                )),
                                _cE("view", _uM("class" to "bottom-box flex-row align-items-center justify-between"), _uA(
                                    _cE("view", _uM("class" to "progress-box"), _uA(
                                        _cE("view", _uM("class" to "progress-bg"), _uA(
                                            _cE("view", _uM("class" to "progress-bar", "style" to _nS(_uM("width" to item.progress))), null, 4)
                                        )),
                                        _cE("text", _uM("class" to "progress-text"), "已学 " + _tD(item.progress), 1)
                                    )),
                                    if (isTrue(_ctx.isShowCollect)) {
                                        // Flag 64 marks a stable fragment whose children keep
                                        // their order.
                                        _cE(Fragment, _uM("key" to 0), _uA(
                                            if (isTrue(item.collect)) {
                                                // The "stop" modifier keeps the tap from reaching
                                                // the row's onClick, so tapping the icon emits only
                                                // goCollect and not goToDetail. The different keys,
                                                // 0 here and 1 below, make a change of collect
                                                // replace the element instead of patching it.
                                                _cE("view", _uM("key" to 0, "class" to "icon-fav", "onClick" to withModifiers(fun(){
                                                    handleCollect(item)
                                                }, _uA(
                                                    "stop"
                                                ))), _uA(
                                                    _cV(UniCustomIcons, _uM("icon-name" to "star", "size" to "18", "color" to "#F84E40"))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            } else {
                                                // Same handler as the collected branch; only the
                                                // icon name differs.
                                                _cE("view", _uM("key" to 1, "class" to "icon-fav", "onClick" to withModifiers(fun(){
                                                    handleCollect(item)
                                                }, _uA(
                                                    "stop"
                                                ))), _uA(
                                                    _cV(UniCustomIcons, _uM("icon-name" to "collect", "size" to "18", "color" to "#F84E40"))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }
                                        ), 64)
                                    } else {
                                        // Keeps a placeholder node in the slot the fragment would
                                        // occupy.
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                }), 128)
            }
        }
        /**
         * Normalized on first access and then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map on each read. Entries keyed by a parent selector, such as ".info ",
         * apply only when the element sits inside that ancestor.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("flexDirection" to "row", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)")), "cover" to _pS(_uM("width" to 88, "height" to 117, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundImage" to "none", "backgroundColor" to "#F5F5F5")), "info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 10, "flexDirection" to "column", "justifyContent" to "space-between")), "title" to _uM(".info " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27", "lineHeight" to "22px", "textOverflow" to "ellipsis", "lines" to 1)), "desc" to _uM(".info " to _uM("fontSize" to 13, "lineHeight" to "22px", "color" to "rgba(0,13,43,0.46)", "marginTop" to 6, "marginRight" to 0, "marginBottom" to 18, "marginLeft" to 0, "textOverflow" to "ellipsis", "lines" to 2)), "progress-box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "progress-bg" to _uM(".progress-box " to _uM("width" to 94, "height" to 3, "backgroundColor" to "rgba(0,30,99,0.1)", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 10)), "progress-bar" to _uM(".progress-box .progress-bg " to _uM("height" to "100%", "backgroundColor" to "#3263F6", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "progress-text" to _uM(".progress-box " to _uM("fontSize" to 11, "color" to "rgba(0,13,43,0.46)")), "icon-fav" to _pS(_uM("paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4, "width" to 30, "height" to 30, "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundImage" to "none", "backgroundColor" to "rgba(248,78,64,0.1)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares both event names the handlers emit; neither has a payload validator.
         */
        var emits: Map<String, Any?> = _uM("goToDetail" to null, "goCollect" to null)
        /**
         * Both props are marked required and also carry defaults, an empty array and false.
         */
        var props = _nP(_uM("myCourses" to _uM("type" to "Array", "required" to true, "default" to UTSArray<TeachingMaterial>()), "isShowCollect" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        /**
         * Lists the props whose incoming values are cast to the declared types.
         */
        var propsNeedCastKeys = _uA(
            "myCourses",
            "isShowCollect"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
