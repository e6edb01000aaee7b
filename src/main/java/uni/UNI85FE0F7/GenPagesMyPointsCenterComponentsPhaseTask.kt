/*
 * Shows a card of tasks taken from the required taskList prop, split into phase tasks and newcomer
 * tasks by a two-tab header. The chosen tab is held in the currentTab ref. The uni-scroll-tab
 * child reports a new index through onSwitchTab, which writes the ref, and the computed taskLists
 * filters the prop again so the render function redraws. Each row shows a title, reward points, a
 * status button and a description, and types 1 and 2 also get a step-progress bar. The button
 * sends acceptTask to the parent only while the task has no user_task, and an empty filtered list
 * shows a placeholder instead.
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.minus
import io.dcloud.uts.compareTo

open class GenPagesMyPointsCenterComponentsPhaseTask : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to the component props, so the parent owns this array; the component only filters
     * and reads it and never changes it.
     */
    open var taskList: UTSArray<TaskItem> by `$props`
    companion object {
        var setup: (__props: GenPagesMyPointsCenterComponentsPhaseTask) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyPointsCenterComponentsPhaseTask
            val _cache = __ins.renderCache
            // Forwards to the instance emit, so the parent hears acceptTask with the item as its
            // argument.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Index into switchTabs; it starts at 0, so the phase-task tab is shown first.
            val currentTab = ref<Number>(0)
            // The order here must match the indexes tested in taskLists: index 0 is phase tasks
            // and index 1 is newcomer tasks. Swapping the titles would label each list with the
            // other's name.
            val switchTabs = _uA<TabItem>(
                TabItem(title = "阶段任务"),
                TabItem(title = "新手任务")
            ) as UTSArray<TabItem>
            // A task that already has a user_task is ignored, so clicking its button does nothing,
            // and the parent is asked to accept only tasks that have not been taken.
            val acceptTask = fun(item: TaskItem){
                if (item.user_task == null) {
                    emit("acceptTask", item)
                }
            }
            // tab 0 lists phase tasks (types 1 and 2), any other tab newcomer tasks (type 3)
            val taskLists = computed(fun(): UTSArray<TaskItem> {
                if (numberEquals(currentTab.value, 0)) {
                    return __props.taskList.filter(fun(item): Boolean {
                        return numberEquals(item.type, 1) || numberEquals(item.type, 2)
                    })
                }
                return __props.taskList.filter(fun(item): Boolean {
                    return numberEquals(item.type, 3)
                })
            }
            )
            // Passed to uni-scroll-tab as onSwitchTab; writing currentTab makes taskLists filter
            // again.
            val switchTab = fun(index: Number){
                currentTab.value = index
            }
            // The render function runs again whenever currentTab, taskLists or the prop it reads
            // changes.
            return fun(): Any? {
                // Resolves the tab header and step-progress children by tag name, using the given
                // classes as their implementation.
                val _component_uni_scroll_tab = resolveEasyComponent("uni-scroll-tab", GenComponentsUniScrollTabUniScrollTabClass)
                val _component_my_stepProgress = resolveEasyComponent("my-stepProgress", GenComponentsMyStepProgressMyStepProgressClass)
                return _cE("view", _uM("class" to "phase-task-container"), _uA(
                    _cV(_component_uni_scroll_tab, _uM("currentTab" to unref(currentTab), "tabList" to switchTabs, "onSwitchTab" to switchTab), null, 8, _uA(
                        "currentTab"
                    )),
                    if (unref(taskLists).length > 0) {
                        // The keys 0 and 1 tell the list branch and the empty branch apart, so
                        // switching between them replaces the node instead of patching it.
                        _cE("view", _uM("key" to 0, "class" to "stage-task-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(taskLists), fun(item, index, __index, _cached): Any {
                                // Marks only the final row. With three tasks, index 2 equals 3 - 1
                                // and gets last-child, which the styles use to drop that row's
                                // bottom border and padding.
                                return _cE("view", _uM("class" to _nC(_uA(
                                    "stage-task-item",
                                    _uM("last-child" to numberEquals(index, unref(taskLists).length - 1))
                                )), "key" to item.id), _uA(
                                    _cE("view", _uM("class" to "item-top flex-row"), _uA(
                                        _cE("view", _uM("class" to "flex-col"), _uA(
                                            _cE("text", _uM("class" to "text-title"), _tD(item.title), 1),
                                            _cE("view", _uM("class" to "flex-row"), _uA(
                                                _cE("text", _uM("class" to "task-reward"), "完成可获得"),
                                                _cE("text", _uM("class" to "task-reward-points"), _tD(unref(getPointsNum)(item)) + "积分", 1)
                                            ))
                                        )),
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "card-btn width-auto",
                                            unref(getStatusClass)(item)
                                        )), "onClick" to fun(){
                                            // Passes the row's own item, so the emitted event
                                            // carries the task that was clicked.
                                            acceptTask(item)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to "card-btn-text"), _tD(unref(getStatusText)(item)), 1)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    )),
                                    _cE("text", _uM("class" to "text-desc"), _tD(item.description), 1),
                                    if (isTrue(numberEquals(item.type, 1) || numberEquals(item.type, 2))) {
                                        // Only phase tasks (types 1 and 2) get a progress bar; its
                                        // current step and step data come from getStepNum and
                                        // getStepData for that item.
                                        _cE("view", _uM("key" to 0, "class" to "item-bottom"), _uA(
                                            _cV(_component_my_stepProgress, _uM("currentStep" to unref(getStepNum)(item), "steps" to unref(getStepData)(item)), null, 8, _uA(
                                                "currentStep",
                                                "steps"
                                            ))
                                        ))
                                    } else {
                                        // A v-if comment node fills the slot for newcomer tasks,
                                        // so the child list keeps the same shape for every row.
                                        _cC("v-if", true)
                                    }
                                ), 2)
                            }
                            ), 128)
                        ))
                    } else {
                        // Shown whenever the filtered list is empty, including when the other tab
                        // still has tasks.
                        _cE("view", _uM("key" to 1, "class" to "empty-data"), _uA(
                            _cE("text", _uM("class" to "empty-text"), "暂无数据")
                        ))
                    }
                ))
            }
        }
        /**
         * Built once on first access by normalizing styles0; later reads reuse the same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter that builds a new map on each read, so code should read styles rather than
         * styles0. Nested keys are parent-selector chains, so text-title, for example, applies
         * only inside .phase-task-container .stage-task-list.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("card-btn" to _uM("" to _uM("height" to 26, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "alignItems" to "center", "justifyContent" to "center", "width" to 70), ".width-auto" to _uM("width" to "auto", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12), ".store-btn" to _uM("backgroundColor" to "#F84E40"), ".redemption-btn" to _uM("backgroundColor" to "#FFA023")), "card-btn-text" to _uM(".card-btn.completed-btn " to _uM("color" to "rgba(0,10,29,0.63)"), ".card-btn.in-progress-btn " to _uM("color" to "#F84E40"), ".card-btn " to _uM("fontSize" to 13, "color" to "#FFFFFF")), "phase-task-container" to _pS(_uM("borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "#ffffff")), "stage-task-item" to _uM(".phase-task-container .stage-task-list " to _uM("marginTop" to 24, "paddingBottom" to 24, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)"), ".phase-task-container .stage-task-list .last-child" to _uM("borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000", "paddingBottom" to 0)), "item-top" to _uM(".phase-task-container .stage-task-list " to _uM("justifyContent" to "space-between", "alignItems" to "center")), "item-bottom" to _uM(".phase-task-container .stage-task-list " to _uM("marginTop" to 20)), "text-title" to _uM(".phase-task-container .stage-task-list " to _uM("fontSize" to 14, "color" to "#1C1F27", "marginBottom" to 6)), "text-desc" to _uM(".phase-task-container .stage-task-list " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 6, "paddingRight" to 6, "paddingBottom" to 6, "paddingLeft" to 6, "lineHeight" to "22px", "backgroundColor" to "rgba(0,64,192,0.02)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "task-reward" to _uM(".phase-task-container .stage-task-list " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)")), "task-reward-points" to _uM(".phase-task-container .stage-task-list " to _uM("fontSize" to 12, "color" to "#F84E40")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares acceptTask as the only event this component emits, with no validator.
         */
        var emits: Map<String, Any?> = _uM("acceptTask" to null)
        /**
         * taskList is required and must be an Array, so the filters in taskLists can call filter
         * on it without a null check.
         */
        var props = _nP(_uM("taskList" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
