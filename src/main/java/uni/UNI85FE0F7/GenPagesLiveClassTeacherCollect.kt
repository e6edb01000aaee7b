/*
 * Shows the logged-in student's collected teachers as a pull-to-refresh list, with a placeholder
 * when the list is empty. The setup closure holds the reactive state: a fetch callback that turns
 * server rows into TeacherData, and a render function that reads that state. Each time the page is
 * shown, and on each pull to refresh, page 1 is requested and the list is replaced. When the list
 * component emits updateCollect, the matching teacher is dropped from the shared list, and the
 * next render shows the shorter list or the placeholder.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesLiveClassTeacherCollect : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLiveClassTeacherCollect) -> Any? = fun(__props): Any? {
            var instance_ = getCurrentInstance()!!
            var _ctx = instance_.proxy!! as GenPagesLiveClassTeacherCollect
            var _cache = instance_.renderCache
            var loading = ref(false)
            var isEmpty = ref(false)
            // Page size sent with every request.
            var row: Number = 10
            var page = ref<Number>(1)
            // Holds the total count reported by the server on the last successful response.
            var count = ref<Number>(1)
            var total_page = ref(false)
            var teacherDataList = ref<UTSArray<TeacherData>>(_uA())
            // Each listed field must be present with the cast type, or the cast throws; only
            // labels may be null.
            fun parseTeacherData(list: UTSArray<UTSJSONObject>): UTSArray<TeacherData> {
                return list.map(fun(item: UTSJSONObject): TeacherData {
                    return TeacherData(
                        id = item["id"] as Number,
                        name = item["name"] as String,
                        avatar = item["headpic"] as String,
                        sex = item["sex_name"] as String,
                        exp_years = item["years_exp"] as String,
                        rate_star = item["rate"] as Number,
                        collect = item["is_join"] as Number,
                        introduction = item["introduction_en"] as String,
                        labels = item["labels"] as UTSArray<String>?,
                        level_name = item["level_name"] as String,
                        level_type = item["level_type"] as Number
                    )
                })
            }
            fun parseLevelType(list: UTSArray<UTSJSONObject>): UTSArray<LevelTypes> {
                return list.map(fun(item: UTSJSONObject): LevelTypes {
                    return LevelTypes(item["value"] as Number, item["text"] as String)
                })
            }
            // With append true, the parsed rows are added after the current list; with false, they
            // replace it.
            val getCollectTeacherList = fun(page_no: Number, append: Boolean) {
                loading.value = true
                // The mask blocks taps on the page until the request settles and the spinner is
                // hidden.
                uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
                getStudentTeacherList(_uO("page" to page_no, "row" to row)).then(fun(obj: UTSJSONObject) {
                    loading.value = false
                    // Both the success and the failure path clear the loading flag and the
                    // spinner, so the mask never stays over the page.
                    uni_hideLoading(null)
                    // Any code other than 200 leaves the current list untouched.
                    if (numberEquals(obj["code"], 200)) {
                        var data = obj["data"] as UTSJSONObject
                        count.value = data["count"] as Number
                        var list = data["list"] as UTSArray<UTSJSONObject>
                        var array = parseTeacherData(list)
                        // Only an empty first page marks the page as empty; an empty later page
                        // does not.
                        if (numberEquals(array.length, 0) && numberEquals(page.value, 1)) {
                            isEmpty.value = true
                        }
                        if (append) {
                            // toRaw unwraps the reactive proxy before the rows are spread into
                            // push.
                            teacherDataList.value.push(*toRaw(array).toTypedArray())
                        } else {
                            teacherDataList.value = array
                        }
                    }
                }).`catch`(fun(err: Any?) {
                    loading.value = false
                    uni_hideLoading(null)
                })
            }
            fun initData() {
                console.log(state.isLoggedIn)
                // When the user is not logged in, no request is made and the list keeps what it
                // already shows.
                if (state.isLoggedIn) {
                    getCollectTeacherList(1, false)
                }
            }
            var refresherTriggered = ref(false)
            // The refresh indicator is cleared after a fixed 500 ms, whether or not the request
            // has finished.
            var onRefresherrefresh = fun(){
                refresherTriggered.value = true
                initData()
                setTimeout(fun(){
                    refresherTriggered.value = false
                }, 500)
            }
            onPageShow(fun(){
                initData()
            })
            // Any update removes the teacher from the list, whatever the new collect value. For
            // example, with ids [3, 7, 9], updating id 7 finds index 1 and leaves [3, 9].
            var onUpdateCollect = fun(id: Number, collect: Number){
                var data = teacherDataList.value.find(fun(d: TeacherData): Boolean {
                    return numberEquals(d.id, id)
                })
                if (data != null) {
                    data.collect = collect
                }
                // 从列表中移除
                var index = teacherDataList.value.findIndex(fun(d: TeacherData): Boolean {
                    return numberEquals(d.id, id)
                })
                if (index != -1) {
                    teacherDataList.value.splice(index, 1)
                }
            }
            return fun(): Any? {
                val _component_uni_empty = resolveEasyComponent("uni-empty", GenComponentsUniEmptyUniEmptyClass)
                val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass)
                // The trailing array names refresherTriggered as the prop that changes between
                // renders.
                return _cV(_component_uni_page_view_custom, _uM("isShowBg" to true, "pageBg" to "/static/live/page_bg.png", "isShowsStatusBar" to false, "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("container" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "page-container"), _uA(
                            if (isTrue(unref(teacherDataList) != null && unref(teacherDataList).length > 0)) {
                                _cV(unref(GenPagesLiveClassTeacherComponentTeacherListClass), _uM("key" to 0, "teacherDataList" to unref(teacherDataList), "onUpdateCollect" to onUpdateCollect), null, 8, _uA(
                                    "teacherDataList"
                                ))
                            } else {
                                _cV(_component_uni_empty, _uM("key" to 1, "emptyText" to "未添加心愿老师"))
                            }
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "refresherTriggered"
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style map is normalized once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The page container gets 10 of padding at top and bottom and none at the sides.
                return _uM("page-container" to _pS(_uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)))
            }
    }
}
