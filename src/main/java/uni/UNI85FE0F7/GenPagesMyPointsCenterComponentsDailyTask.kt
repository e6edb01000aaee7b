/*
 * Renders a card listing the daily tasks found in the taskList prop, and lets the user accept a
 * task. The setup function keeps the items whose type equals 0 in a computed value. The render
 * closure it returns reads that value on every pass, so the card, its header count and its layout
 * all follow changes to taskList. Each row shows a title, the reward points and a status button,
 * and tapping the button emits acceptTask only for items that have no user_task. Styles are built
 * lazily from styles0, and the companion fields declare the one required prop and the one event.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesMyPointsCenterComponentsDailyTask : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegates to $props, so it always holds the parent's current array. setup reads it only
     * inside the computed filter, which is what makes the card re-filter when the parent replaces
     * the list.
     */
    open var taskList: UTSArray<TaskItem> by `$props`
    companion object {
        /**
         * Runs once per component instance. It builds the accept handler and the filtered list,
         * then returns the render closure that the framework calls on each update.
         */
        var setup: (__props: GenPagesMyPointsCenterComponentsDailyTask) -> Any? = fun(__props): Any? {
            // The current instance exists only while setup is running, so the non-null assertion
            // throws if this is ever called outside setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyPointsCenterComponentsDailyTask
            val _cache = __ins.renderCache
            // Spreads the vararg array back out so the listener gets each argument separately. For
            // example, emit("acceptTask", item) delivers item itself, not an array that wraps it.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // A task that already has a user_task does nothing when tapped. Only an item whose
            // user_task is null is sent to the parent as the acceptTask payload.
            val handleAcceptTask = fun(item: TaskItem){
                if (item.user_task == null) {
                    emit("acceptTask", item)
                }
            }
            // The result is cached and only recomputed when taskList changes. For example, items
            // with types [0, 1, 0] give a two-item list, and the render closure reads that list
            // several times per pass without filtering again.
            val filteredDailyTasks = computed(fun(): UTSArray<TaskItem> {
                return __props.taskList.filter(fun(item: TaskItem): Boolean {
                    // Compares the type as a number, so only items whose type is 0 count as daily
                    // tasks. Every other type is left out of this card.
                    return numberEquals(item.type, 0)
                }
                )
            }
            )
            // With no daily tasks, the whole card collapses to a placeholder node, so neither the
            // header nor the empty list is drawn.
            return fun(): Any? {
                return if (unref(filteredDailyTasks).length > 0) {
                    // The multi-row class is added only when there are two or more tasks. It
                    // removes the card's right padding and narrows each item to 80% width, so the
                    // next card shows at the edge for horizontal scrolling. A single task keeps
                    // 100% width and the scroll direction is none.
                    _cE("view", _uM("key" to 0, "class" to _nC(_uA("daily-tasks mb-16", if (unref(filteredDailyTasks).length > 1) {
                        "multi-row"
                    } else {
                        ""
                    }))), _uA(
                        _cE("view", _uM("class" to "section-header mb-16"), _uA(
                            _cE("image", _uM("class" to "star-icon", "src" to "/static/icons/points_date.png", "mode" to "aspectFit")),
                            _cE("text", _uM("class" to "section-title"), "每日任务 (" + _tD(unref(filteredDailyTasks).length) + ")", 1)
                        )),
                        _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "ref" to "scrollView", "class" to "task-list", "direction" to if (unref(filteredDailyTasks).length > 1) {
                            "horizontal"
                        } else {
                            "none"
                        }, "show-scrollbar" to false), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(filteredDailyTasks), fun(item, _, __index, __key): Any {
                                // Keying each row by item.id lets rows keep their identity when
                                // the list is reordered or filtered. Two tasks with the same id
                                // would collide here.
                                return _cE("view", _uM("class" to "task-item", "key" to item.id), _uA(
                                    _cE("view", _uM("class" to "task-item-content"), _uA(
                                        _cE("view", _uM("class" to "task-content"), _uA(
                                            _cE("text", _uM("class" to "task-desc"), _tD(item.title), 1),
                                            _cE("view", _uM("class" to "flex-row"), _uA(
                                                _cE("text", _uM("class" to "task-reward"), "完成可获得"),
                                                _cE("text", _uM("class" to "task-reward-points"), _tD(item.points_num) + "积分", 1)
                                            ))
                                        )),
                                        _cE("view", _uM("class" to _nC(_uA("card-btn claim-btn width-auto", unref(getStatusClass)(item))), "onClick" to fun(){
                                            // Every tap reaches the handler, and the user_task
                                            // check there decides whether an event is emitted.
                                            handleAcceptTask(item)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to "card-btn-text"), _tD(unref(getStatusText)(item)), 1)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    )),
                                    if (item.description != "") {
                                        // Shown only when description is not the empty string. The
                                        // description sits in a vertical scroller whose height is
                                        // fixed at 90 by the task-item-bottom style, so long text
                                        // scrolls instead of stretching the card.
                                        _cE("scroll-view", _uM("key" to 0, "class" to "task-item-bottom", "direction" to "vertical", "show-scrollbar" to true), _uA(
                                            _cE("text", _uM("class" to "task-item-bottom-desc"), _tD(item.description), 1)
                                        ))
                                    } else {
                                        // Keeps a placeholder in this child slot when there is no
                                        // description, so the row's child list has the same shape
                                        // in both branches.
                                        _cC("v-if", true)
                                    }
                                ))
                            }
                            ), 128)
                        ), 12, _uA(
                            "direction"
                        ))
                    ), 2)
                } else {
                    // Placeholder used when the filter returns no items.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built on first access and then reused by every instance of this component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The outer key is a class name. The inner key is the chain of ancestors it must
                // sit under, and an empty key applies it everywhere. For example, task-item gets
                // 80% width only under .daily-tasks.multi-row .task-list. card-btn-text takes its
                // colour from the completed-btn or in-progress-btn class, if one is on its button.
                return _uM("card-btn" to _uM("" to _uM("height" to 26, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "alignItems" to "center", "justifyContent" to "center", "width" to 70), ".width-auto" to _uM("width" to "auto", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12), ".store-btn" to _uM("backgroundColor" to "#F84E40"), ".redemption-btn" to _uM("backgroundColor" to "#FFA023")), "card-btn-text" to _uM(".card-btn.completed-btn " to _uM("color" to "rgba(0,10,29,0.63)"), ".card-btn.in-progress-btn " to _uM("color" to "#F84E40"), ".card-btn " to _uM("fontSize" to 13, "color" to "#FFFFFF")), "daily-tasks" to _uM("" to _uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16), ".multi-row" to _uM("paddingRight" to 0)), "task-item" to _uM(".daily-tasks.multi-row .task-list " to _uM("width" to "80%"), ".daily-tasks .task-list " to _uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "width" to "100%", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginRight" to 12, "backgroundColor" to "rgba(255,206,202,0.3)")), "section-header" to _uM(".daily-tasks " to _uM("flexDirection" to "row", "alignItems" to "center")), "star-icon" to _uM(".daily-tasks .section-header " to _uM("width" to 18, "height" to 18, "marginRight" to 4)), "section-title" to _uM(".daily-tasks .section-header " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27")), "task-list" to _uM(".daily-tasks " to _uM("flexDirection" to "row")), "task-item-content" to _uM(".daily-tasks .task-list .task-item " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "task-content" to _uM(".daily-tasks .task-list " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "task-desc" to _uM(".daily-tasks .task-list " to _uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 6, "textOverflow" to "ellipsis", "lines" to 3)), "task-reward" to _uM(".daily-tasks .task-list " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)")), "task-reward-points" to _uM(".daily-tasks .task-list " to _uM("fontSize" to 12, "color" to "#F84E40")), "claim-btn" to _uM(".daily-tasks .task-list " to _uM("marginLeft" to 6)), "task-item-bottom" to _uM(".daily-tasks .task-list " to _uM("marginTop" to 10, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)", "height" to 90)), "task-item-bottom-desc" to _uM(".daily-tasks .task-list .task-item-bottom " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)", "marginTop" to 10, "lineHeight" to "22px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * acceptTask is the only event this component emits, and its single argument is the
         * TaskItem.
         */
        var emits: Map<String, Any?> = _uM("acceptTask" to null)
        /**
         * taskList must be supplied as an array. The component has no default, so the filter
         * always reads whatever the parent binds.
         */
        var props = _nP(_uM("taskList" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
