/*
 * Defines a Vue component that shows an empty-state message with a single button, which emits
 * chooseCourse to the parent. setup runs with the component instance current, builds a local emit
 * helper on it, and returns a render closure that creates the view tree with _cE. A click on the
 * button calls chooseCourse, which goes through emit to the instance's emit. Styles come lazily
 * from styles0, and emits declares chooseCourse.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesTabBarCoursesTabComponentsEmptyCourse : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {}
    companion object {
        var setup: (__props: GenPagesTabBarCoursesTabComponentsEmptyCourse) -> Any = fun(__props: GenPagesTabBarCoursesTabComponentsEmptyCourse): Any {
            // The !! throws if setup runs without a current component instance, so this must only
            // be called during component setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabBarCoursesTabComponentsEmptyCourse
            val _cache = __ins.renderCache
            // The vararg is spread into the instance emit; chooseCourse passes no arguments, so
            // the event carries no payload.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val chooseCourse = fun() {
                emit("chooseCourse")
            }
            // setup returns this closure, not a finished tree, so the framework can call it
            // whenever it needs the vnodes.
            val __returned__ = { ->
                _cE("view", _uM("class" to "empty-course"), _uA(
                    _cE("text", _uM("class" to "text"), "您还没有任何课程记录哦~"), 
                    _cE("view", _uM("class" to "actions"), _uA(
                        _cE("text", _uM("class" to "action-btn", "onClick" to chooseCourse), "立即选课")
                    ))
                ))
            }
            return __returned__
        }
        
        /**
         * Built once on first access; _nCS receives an array holding only styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        
        /**
         * A getter, so every read builds a new map. The outer keys are class names. The text,
         * actions and action-btn rules are keyed by ancestor prefixes such as ".empty-course ", so
         * they apply only inside that container.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("empty-course" to _pS(_uM("marginTop" to 20, "marginRight" to 0, "marginBottom" to 20, "marginLeft" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.4)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center")), "text" to _uM(".empty-course " to _uM("fontWeight" to 400, "fontSize" to 13, "lineHeight" to "22px", "color" to "#000000")), "actions" to _uM(".empty-course " to _uM("justifyContent" to "center", "marginTop" to 12)), "action-btn" to _uM(".empty-course .actions " to _uM("fontSize" to 13, "color" to "#ffffff", "backgroundImage" to "none", "backgroundColor" to "#3263F6", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 7, "paddingRight" to 7, "paddingBottom" to 7, "paddingLeft" to 7, "lineHeight" to "18px")))
            }
        
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        /**
         * Lists chooseCourse with a null value, meaning no payload check is attached to the event.
         */
        var emits: Map<String, Any?> = _uM("chooseCourse" to null)
        
        /**
         * No props are declared, which is why propsNeedCastKeys stays empty.
         */
        var props = _nP(_uM())
        
        var propsNeedCastKeys = UTSArray<String>()
        
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
