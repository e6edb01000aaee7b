/*
 * Shows the textbooks of one course: the course id from the page options loads the course's stages
 * as tabs, then lists the teaching materials of the selected stage, page by page. onLoad calls
 * getBookList, which fills tabList and awaits getTeachingMaterials for the first stage. Tab taps,
 * scrolling to the bottom and pull-to-refresh all go through getTeachingMaterials. That call
 * shares the refs currentTab, currentPage, lastPage, isLoading and isEmpty, and it drops replies
 * for a stage that is no longer selected. The render function builds the whole page only while
 * state.isLoggedIn is truthy.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Object
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

open class GenPagesCourseTextbookInfoTextbookInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Builds the reactive refs and handlers and registers onLoad. It returns the render
        // function, which reads those refs, so any change to them redraws the page.
        var setup = fun(page: GenPagesCourseTextbookInfoTextbookInfo): Any? {
            val __setup__ = getCurrentInstance()!!
            val __ins = __setup__.proxy as GenPagesCourseTextbookInfoTextbookInfo
            val _filters = __setup__.renderCache
            val titleTextbookInfo = ref("教材列表")
            // Stays 0 until onLoad parses the "id" option. Every stage and material request is
            // sent for this value.
            val courseId = ref<Number>(0)
            val isLoading = ref(false)
            val isEmpty = ref(false)
            val refresherTriggered = ref(false)
            // 使用ref存储currentTab，确保是响应式的
            val currentTab = ref<Number>(0)
            val tabList = ref<UTSArray<TabItem>>(UTSArray())
            val teachingMaterialsList = ref<UTSArray<TeachingMaterial>>(UTSArray());
            // Fixed page size sent as "row" with every material request.
            val row: Number = 10
            // Both are overwritten from each accepted reply. Starting at 1/1 means onScrollTolower
            // asks for nothing until the first reply reports more pages.
            val currentPage = ref<Number>(1)
            val lastPage = ref<Number>(1)
            val showLoadMore = ref(false)
            // Copies state.createRoomData into a fresh object, with the tapped material's package,
            // stage and material ids laid over it. A JSON round trip turns the result into a
            // CreateRoomData. It stores that before navigating, so the next page reads the new
            // ids.
            fun onSwitchTab(item: TeachingMaterial) {
                val newCheckInfo = JSON.parse<CreateRoomData>(Object.assign(_uO(), state.createRoomData, _uO(
                    "course_package_id" to item.course_package_id,
                    "course_package_stage_id" to item.stage_id,
                    "teaching_materials_id" to item.id
                )).toJSONString())
                // 设置createRoomData到状态管理
                setCreateRoomData(newCheckInfo as CreateRoomData)
                // 跳转到教材阶段页面
                uni_navigateTo(NavigateToOptions(url = "/pages/course/textbookStageInfo/textbookStageInfo"))
            }
            // Toggles the favourite flag of one material. It calls cancel when collect is true and
            // collect when it is false, and returns early without a request when collect is null.
            fun goCollect(item: TeachingMaterial): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
            console.log(item);
            val course_package_id = item.course_package_id as Number
            val course_package_stage_id = item.stage_id as Number
            val teaching_materials_id = item.id as Number
            var res = _uO();
            if (item.collect == null) {
                return@w;
            }
            res = if ((item.collect!!)) {
                await(cancelCollectTeachingMaterial(course_package_id, course_package_stage_id, teaching_materials_id)) as UTSJSONObject
            } else {
                await(collectTeachingMaterial(course_package_id, course_package_stage_id, teaching_materials_id)) as UTSJSONObject
            }
            // Only a reply with result 0 flips the flag, so true becomes false after a successful
            // cancel. Any other reply leaves the icon as it was.
            if (numberEquals(res["result"], 0)) {
                item.collect = !item.collect!!;
            }
        })
            // Maps each stage object to a TabItem. A missing or non-matching id or title makes the
            // cast fail and throws.
            var parseStageList = fun(list: UTSArray<UTSJSONObject>): UTSArray<TabItem> {
                return list.map(fun(item: UTSJSONObject): TabItem {
                    return TabItem(id = item["id"] as Number, title = item["title"] as String);
                })
            }
            val defaultPackageCover = "/static/defaultCover/defaultPackageCover.png";
            // collect becomes true whenever the reply carries a non-null collect value. Without a
            // cover object, cover_url falls back to defaultPackageCover.
            var parseTeachingList = fun(list: UTSArray<UTSJSONObject>): UTSArray<TeachingMaterial> {
                return list.map(fun(item: UTSJSONObject): TeachingMaterial {
                    return TeachingMaterial(item["course_package_id"] as Number, item["course_package_stage_id"] as Number, item["teaching_materials_id"] as Number, item["teaching_materials_name"] as String, item["teaching_materials_introduction"] as String, collect = item["collect"] != null, progress = item["progress"] as String, cover_url = if (item["cover"] != null) {
                        getCoverUrl(item["cover"] as UTSJSONObject);
                    } else {
                        defaultPackageCover;
                    });
                })
            }
            val getTeachingMaterials = fun(stage: Number, page: Number, isAppend: Boolean): UTSPromise<Unit> {
            // Cleared when the request settles, whatever its result. A reply that is not 0 leaves
            // the list unchanged. A reply for a stage that is no longer the selected tab's is
            // dropped and leaves the flag to the newer request.
            isLoading.value = true;
            // Checks the bounds first, so an empty tabList or an index past its end gives false
            // rather than throwing. Example: with tab ids [5, 9] and currentTab 1, a reply for
            // stage 5 gives false and is ignored.
            val isCurrentStage = fun(): Boolean {
                return currentTab.value < tabList.value.length && numberEquals(tabList.value[currentTab.value].id, stage);
            };
            return (getTeachingList(courseId.value, stage, _uO("page" to page, "row" to row)))
                .then(fun(res: UTSJSONObject){
                if (!isCurrentStage()) {
                    return;
                }
                isLoading.value = false;
                if (numberEquals(res["result"], 0)) {
                    var data = res["data"] as UTSJSONObject;
                    currentPage.value = data["current_page"] as Number;
                    lastPage.value = data["last_page"] as Number;
                    val teachingList = data["data"] as UTSArray<UTSJSONObject>;
                    // isEmpty is set only for a first page with no items and is never cleared
                    // here. onTabSwitch resets it to false.
                    if (numberEquals(teachingList.length, 0) && numberEquals(currentPage.value, 1)) {
                        isEmpty.value = true;
                    }
                    val parsedList = parseTeachingList(teachingList);
                    // Appending serves paging from onScrollTolower. Replacing serves page 1 from a
                    // tab switch, a load or a refresh.
                    if (isAppend) {
                        // Spreads the raw parsed elements into the existing reactive array, so the
                        // list grows in place instead of being reassigned.
                        teachingMaterialsList.value.push(*toRaw(parsedList).toTypedArray());
                    } else {
                        teachingMaterialsList.value = parsedList;
                    }
                }
            }, fun(err: Any?){
                if (isCurrentStage()) {
                    isLoading.value = false;
                }
            });
        }
            // A reply with a result other than 0 leaves tabList and the material list as they
            // were. A thrown error, for example a failed cast, marks the page empty.
            fun getBookList(): UTSPromise<Unit> = wrapUTSPromise(suspend {
            try {
                var res = await(getTextbookStage(courseId.value)) as UTSJSONObject
                if (numberEquals(res["result"], 0)) {
                    val stageList = (res["data"] as UTSJSONObject)["stages"] as UTSArray<UTSJSONObject>;
                    tabList.value = parseStageList(stageList);
                    if (stageList.length > 0) {
                        var stageId = stageList[0]["id"] as Number;
                        // Awaited so that a refresh waits for the first stage's materials as well
                        // as the stage list.
                        await(getTeachingMaterials(stageId, 1, false));
                    } else {
                        isEmpty.value = true;
                    }
                }
            } catch (e: Throwable) {
                isEmpty.value = true;
                console.error("获取阶段列表失败", e);
            }
        })
            fun onRefresherrefresh(): UTSPromise<Unit> = wrapUTSPromise(suspend {
            refresherTriggered.value = true;
            // Resets to the first tab, because getBookList always loads stage 0's materials.
            currentTab.value = 0;
            await(getBookList());
            // getBookList waits for the stage list and the first stage's materials. The spinner
            // is held for 500 ms after that.
            setTimeout(fun(){
                refresherTriggered.value = false;
            }, 500);
            Unit
        })
            // Checks the last page before anything else. Example: with currentPage 2 and lastPage
            // 3, page 3 is requested and appended. With 3 and 3, the loader is hidden and nothing
            // is requested.
            fun onScrollTolower() {
                if (currentPage.value >= lastPage.value) {
                    showLoadMore.value = false;
                    return;
                }
                // The loader is shown even when the next check returns early because a request is
                // already running.
                showLoadMore.value = true;
                if (isLoading.value == true) {
                    // Already loading data
                    return;
                }
                // Needs at least one tab, since the stage id comes from tabList[currentTab].
                if (tabList.value.length > 0) {
                    var currentIndex = currentTab.value;
                    var currentStageId = tabList.value[currentIndex].id as Number;
                    getTeachingMaterials(currentStageId, currentPage.value + 1, true);
                }
            }
            // Resets paging and flags before fetching page 1 of the chosen stage. isLoading is
            // cleared so a pending reply for the old tab cannot block scrolling. That old reply is
            // later dropped by isCurrentStage. tabIndex must be a valid index into tabList.
            fun onTabSwitch(tabIndex: Number) {
                currentTab.value = tabIndex;
                currentPage.value = 1;
                lastPage.value = 1;
                showLoadMore.value = false;
                isEmpty.value = false;
                isLoading.value = false;
                // 根据选中的标签索引，重新获取对应阶段的数据
                if (tabList.value.length > 0) {
                    var selectedStageId = tabList.value[tabIndex].id as Number;
                    getTeachingMaterials(selectedStageId, 1, false);
                }
            }
            // The title defaults to an empty string. Without an id, nothing is requested and
            // isEmpty stays false, so neither list nor empty state appears.
            onLoad(fun(options: OnLoadOptions) {
                var titleText = options["title"];
                titleTextbookInfo.value = titleText ?: "";
                var tab = options["id"] ?: "";
                if (tab != "") {
                    courseId.value = parseInt(tab);
                    getBookList();
                }
            })
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_scroll_tab = resolveEasyComponent("uni-scroll-tab", GenComponentsUniScrollTabUniScrollTabClass)
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenComponentsUniLoadingUniLoadingClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                // The whole page tree is built only for a logged-in user. Otherwise only a
                // placeholder node is returned.
                return if (isTrue(unref(state).isLoggedIn)) {
                    // Bottom-of-scroll and pull-to-refresh events of the page view go to
                    // onScrollTolower and onRefresherrefresh. refresherTriggered drives the
                    // spinner.
                    _cV(_component_uni_page_view, _uM("key" to 0, "onOnScrollTolower" to ::onScrollTolower, "onOnRefresherrefresh" to ::onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_uni_navbar_lite, _uM("title" to unref(titleTextbookInfo)), null, 8, _uA(
                                "title"
                            ))
                        )
                    }), //顶部标题
                    "container" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "page-container page-container-textbookInfo"), _uA(
                                if (unref(tabList).length > 0) { //判断阶段列表不为空才渲染标签栏
                                    _cE("view", _uM("key" to 0, "class" to "tab"), _uA(
                                        _cV(_component_uni_scroll_tab, _uM("currentTab" to unref(currentTab), "tabList" to unref(tabList), "onSwitchTab" to ::onTabSwitch), null, 8, _uA(
                                            "currentTab",
                                            "tabList"
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (unref(teachingMaterialsList).length > 0) {
                                    // Taps on an item go to onSwitchTab and the favourite button
                                    // goes to goCollect. Both receive the TeachingMaterial of that
                                    // row.
                                    _cV(unref(GenPagesTabBarCoursesTabComponentsCourseListClass), _uM("key" to 1, "myCourses" to unref(teachingMaterialsList), "onGoToDetail" to ::onSwitchTab, "isShowCollect" to true, "onGoCollect" to ::goCollect), null, 8, _uA(
                                        "myCourses"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cV(_component_uni_loading, _uM("show" to unref(showLoadMore), "showText" to true), null, 8, _uA(
                                    "show"
                                ))
                            )),
                            if (isTrue(!numberEquals(unref(tabList).length, 0) && numberEquals(unref(teachingMaterialsList).length, 0) && unref(isEmpty) || numberEquals(unref(tabList).length, 0) && unref(isEmpty))) {
                                _cV(unref(GenPagesComponentEmptyContainerEmptyContainerClass), _uM("key" to 0), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("text", _uM("class" to "empty-text"), "暂无数据")
                                    )
                                }), "_" to 1))
                            } else {
                                _cC("v-if", true)
                            }
                        )
                    }), // 使用自定义组件
                    "_" to 1), 8, _uA(
                        "refresherTriggered"
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        // Normalised once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Inside an .isPad context, the textbook page container's side margins grow from
                // 16 to 24.
                return _uM("tab" to _pS(_uM("marginTop" to 10, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0)), "page-container" to _pS(_uM("marginTop" to 0, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16)), "page-container-textbookInfo" to _uM(".isPad " to _uM("marginTop" to 0, "marginRight" to 24, "marginBottom" to 0, "marginLeft" to 24)))
            }
        
    }
}
