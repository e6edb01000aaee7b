/*
 * Builds the points-center page: a navbar with a link to the points details page, two cards that
 * open the mall and the redemption list, and daily and phase task components that share one
 * reactive task list. Each time the page is shown, it fetches the acceptable tasks, converts the
 * JSON into TaskItem objects with parseTaskList and stores them in taskList, then requests the
 * user balance. When a task component emits accept, acceptTaskAction claims the task on the server
 * and then may jump to a tab page picked by the task's task_type.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMyPointsCenterPointsCenter : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
	companion object {
		
		@Suppress("USELESS_CAST")
		var setup = fun(__props: GenPagesMyPointsCenterPointsCenter): Any? {
			// The `!!` throws if there is no current component instance, so this code must run
			// inside component setup.
			val __ins = getCurrentInstance()!!
			val __ctx = __ins.proxy as GenPagesMyPointsCenterPointsCenter
			val __cache = __ins.renderCache
			// 积分中心
			
			// 任务列表数据
			val taskList = ref<UTSArray<TaskItem>>(UTSArray())
			
			// 跳转到积分明细
			val handleNavigate = fun(){
				navigateTo(NavigateToOptions(url = "/pages/my/pointsCenter/pointsDetails"))
			}
			
			// 跳转到积分商城
			val navigateToMall = fun(){
				navigateTo(NavigateToOptions(url = "/pages/my/pointsCenter/pointsMall"))
			}
			
			// 跳转到兑换列表
			val navigateToRedemption = fun(){
				navigateTo(NavigateToOptions(url = "/pages/my/pointsCenter/myRedemption"))
			}
			
			// 加载任务列表
			val loadCanAcceptTask = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					// Only a result of 0 replaces the list. Any other result leaves the previous
					// tasks on screen, and a data value that is not an array makes the cast throw.
					val res = await(getCanAcceptTask());
					if (numberEquals(res["result"], 0)) {
						taskList.value = parseTaskList(res["data"] as UTSArray<UTSJSONObject>);
					}
				}
				);
			}
			
			// 接取任务
			val acceptTaskAction = fun(task: TaskItem): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					// url stays empty for any task_type outside 0–5, and then no navigation
					// follows a successful claim. Types 0 and 5 both lead to the textbook tab. For
					// example, task_type 1 picks the courses tab.
					var url = "";
					if (numberEquals(task.task_type, 0)) {
						url = "/pages/tabBar/textbookTab/textbookTab";
					}
					else if (numberEquals(task.task_type, 1)) {
						url = "/pages/tabBar/coursesTab/coursesTab";
					}
					else if (numberEquals(task.task_type, 2)) {
						url = "/pages/tabBar/myTab/myTab";
					}
					else if (numberEquals(task.task_type, 3)) {
						url = "/pages/tabBar/homeTab/homeTab";
					}
					else if (numberEquals(task.task_type, 4)) {
						url = "/pages/tabBar/tutorsTab/tutorsTab";
					}
					else if (numberEquals(task.task_type, 5)) {
						url = "/pages/tabBar/textbookTab/textbookTab";
					}
					// A task that already has a user_task counts as taken, so nothing happens: no
					// request, no toast, no navigation. Navigation happens only after the accept
					// request returns result 0.
					if (task.user_task == null) {
						val res = await(acceptTask(task.id));
						if (numberEquals(res["result"], 0)) {
							showToast(ShowToastOptions(
								title = "领取成功",
								icon = "none"
							))
							if (url != "") {
								// Type 3 leads to the home tab, and setIsAdActive(false) runs
								// before navigateTo.
								if (numberEquals(task.task_type, 3)) {
									setIsAdActive(false);
								}
								navigateTo(NavigateToOptions(url = url));
							}
						}
					}
				}
				);
			}
			
			
			
			// 页面显示时重新获取任务列表和用户余额
			onPageShow(fun(){
				// Neither call is awaited, so the balance request starts without waiting for the
				// task list to load.
				loadCanAcceptTask();
				handleGetUserBalance();
			}
			)
			// Each render reads taskList through unref, so replacing taskList.value in
			// loadCanAcceptTask re-renders both task components with the new array.
			return fun(): Any? {
				val _component_UniNavbarLite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
				val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
				// uni-page-view gets a background image plus two slots. The header slot holds the
				// navbar, and the container slot holds the page body.
				return _cV(_component_uni_page_view, _uM("pageBg" to "/static/bg/points_center_bg.png", "isShowBg" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cV(_component_UniNavbarLite, _uM("title" to "积分中心"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
							return _uA(
								_cE("text", _uM("class" to "right-text", "onClick" to handleNavigate), "积分明细")
							)
						}
						), "_" to 1))
					);
				}
				), "container" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "points-container"), _uA(
							_cV(unref(GenPagesMyPointsCenterComponentsPointsHeaderClass)),
							_cE("view", _uM("class" to "store-section mb-16"), _uA(
								_cE("view", _uM("class" to "store-card", "onClick" to navigateToMall), _uA(
									_cE("image", _uM("class" to "card-bg1", "src" to "/static/bg/p_shop_bg.png")),
									_cE("image", _uM("class" to "card-bg2", "src" to "/static/bg/p_shop_bg2.png")),
									_cE("text", _uM("class" to "card-title"), "积分商城"),
									_cE("view", _uM("class" to "card-btn store-btn"), _uA(
										_cE("text", _uM("class" to "card-btn-text"), "去兑换")
									))
								)),
								_cE("view", _uM("class" to "store-card", "style" to _nS(_uM("margin-left" to "16px")), "onClick" to navigateToRedemption), _uA(
									_cE("image", _uM("class" to "card-bg1", "src" to "/static/bg/p_duihuan_bg.png")),
									_cE("image", _uM("class" to "card-bg2", "src" to "/static/bg/p_duihuan_bg2.png")),
									_cE("text", _uM("class" to "card-title"), "我的兑换"),
									_cE("view", _uM("class" to "card-btn redemption-btn"), _uA(
										_cE("text", _uM("class" to "card-btn-text"), "去查看")
									))
								), 4 /* STYLE */)
							)),
							_cV(unref(GenPagesMyPointsCenterComponentsDailyTaskClass), _uM("taskList" to unref(taskList), "onAcceptTask" to acceptTaskAction), null, 8, _uA(
								"taskList"
							)),
							_cV(unref(GenPagesMyPointsCenterComponentsPhaseTaskClass), _uM("taskList" to unref(taskList), "onAcceptTask" to acceptTaskAction), null, 8, _uA(
								"taskList"
							))
						))
					);
				}
				), "_" to 1))
			}
			;
		}
		
		;
		// The getter builds a fresh map on every access. Each class name maps a selector context
		// to its properties. The "" key applies the rule with no ancestor, while keys such as
		// ".store-section " apply only inside that ancestor. For example, card-title is styled
		// only under store-section.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("card-btn" to _uM("" to _uM("height" to 26, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "alignItems" to "center", "justifyContent" to "center", "width" to 70), ".width-auto" to _uM("width" to "auto", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12), ".store-btn" to _uM("backgroundColor" to "#F84E40"), ".redemption-btn" to _uM("backgroundColor" to "#FFA023")), "card-btn-text" to _uM(".card-btn.completed-btn " to _uM("color" to "rgba(0,10,29,0.63)"), ".card-btn.in-progress-btn " to _uM("color" to "#F84E40"), ".card-btn " to _uM("fontSize" to 13, "color" to "#FFFFFF")), "right-text" to _pS(_uM("fontSize" to 14, "color" to "#1C1F27")), "points-container" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "store-section" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")), "store-card" to _uM(".store-section " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "position" to "relative", "height" to 92)), "card-bg1" to _uM(".store-section .store-card " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%")), "card-bg2" to _uM(".store-section .store-card " to _uM("position" to "absolute", "top" to 0, "right" to 0, "width" to 80, "height" to "100%")), "card-title" to _uM(".store-section " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 12)));
			}
		
		// lazy means _nCS runs once, on first access, and later reads reuse that result.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		
		// The page declares no props, emits, injections or local components. Child components are
		// resolved or referenced directly in the render function.
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
		
		// Maps the array element by element, in order. Each field cast throws if a key is missing
		// or holds another type, so one malformed item makes the whole conversion fail.
		private fun parseTaskList(array: UTSArray<UTSJSONObject>): UTSArray<TaskItem> {
			return array.map(fun(item: UTSJSONObject): TaskItem {
					val taskItem = TaskItem(
						id = item.get("id") as Number,
						title = item.get("title") as String,
						description = item.get("description") as String,
						type = item.get("type") as Number,
						task_type = item.get("task_type") as Number,
						start_date = item.get("start_date") as String,
						end_date = item.get("end_date") as String,
						points_num = if (!(numberEquals(item.get("type"), 2))) {
							item.get("points_num") as Number
						} else {
							0
						}
					);
					// 处理阶段任务数据
					if (item.get("stage") != null) {
						val stageArray = item.get("stage") as UTSArray<UTSJSONObject>;
						val stageItems = UTSArray<StageItem>();
						var i: Number = 0;
						// Copies stages in index order, so stage positions match the server array.
						// stage_at in user_task is read as a Number alongside them.
						while(i < stageArray.length){
							val stageItem = stageArray[i];
							stageItems.push(StageItem(name = stageItem.get("name") as String, points_num = stageItem.get("points_num") as Number));
							i++;
						}
						taskItem.stage = stageItems;
					}
					// 处理用户任务数据
					if (item.get("user_task") != null) {
						val userTask = item.get("user_task") as UTSJSONObject;
						// acceptTaskAction uses the presence of this object to decide whether the
						// task can still be claimed.
						taskItem.user_task = UserTaskItem(status = userTask.get("status") as Number, stage_at = userTask.get("stage_at") as Number);
					}
					return taskItem;
				});
		}
	}
}
