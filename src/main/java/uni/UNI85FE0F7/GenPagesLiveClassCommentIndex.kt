/*
 * Shows a teacher's student comments on a pull-to-refresh page. The load hook reads the teacher id
 * from the route options and starts the first fetch, and pulling down runs the same fetch again.
 * Each fetch sends page, row size and teacher id to getTeacherCommentList, turns the returned rows
 * into TeacherComment objects, and either replaces or extends the reactive comment list while
 * storing the count and average rate. The render function reads those refs, so any change to them
 * redraws the star summary and the comment cards. Styles are a static map from class to selector
 * to declarations, built once per class.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The JSON fields are read with unchecked casts to Number, String and UTSArray, which would
 * otherwise raise compiler warnings.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesLiveClassCommentIndex : Page {
    /**
     * Passes the component instance and renderer name straight to Page; all page state lives in
     * the refs created by setup, not in fields.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: it creates the reactive state, registers the load and show
         * hooks, and returns the render closure that reads that state on every redraw.
         */
        var setup: (__props: GenPagesLiveClassCommentIndex) -> Any? = fun(__props: GenPagesLiveClassCommentIndex): Any? {
            // The non-null assertion relies on setup being called while the framework has a
            // current instance; outside that it would throw.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesLiveClassCommentIndex;
            val _cache = __ins.renderCache;
            val loading = ref(false);
            val isEmpty = ref(false);
            // Page size sent as "row" with every request; it is a plain constant, not a ref,
            // because nothing changes it.
            val row: Number = 10;
            val currentPage = ref<Number>(1);
            val count = ref<Number>(0);
            val noMore = ref(false);
            val teacherId = ref<Number>(0);
            val canReload = ref(false);
            // Holds the rendered comment cards; the fetch either assigns a new array here or
            // pushes into the existing one.
            val comments = ref(UTSArray<TeacherComment>());
            val totalCount = ref<Number>(0);
            val avgRate = ref<Number>(0);
            val refresherTriggered = ref(false);
            // Maps each raw row to a TeacherComment by position, so the argument order must match
            // that constructor. A missing or differently typed field makes its cast throw, which
            // fails the whole page of results.
            fun gen_parseComment_fn(list: UTSArray<UTSJSONObject>): UTSArray<TeacherComment> {
                return list.map(fun(item: UTSJSONObject): TeacherComment {
                    return TeacherComment(item["id"] as Number, item["student_id"] as Number, item["name"] as String, item["wx_headpic"] as String, item["rate"] as Number, item["contents"] as String, item["pictures"] as UTSArray<String>, item["create_time"] as String);
                }
                );
            }
            // The function reference lets the fetch closure below call the local function like a
            // value.
            val parseComment = ::gen_parseComment_fn;
            // The shared loader for both first load and refresh: page picks the server page, and
            // append decides whether rows are added to the current list or replace it.
            val fnGetTeacherCommentList = fun(page: Number, append: Boolean){
                loading.value = true;
                // The mask blocks touches until hideLoading runs in the response or failure handler.
                showLoading(ShowLoadingOptions(title = "加载中...", mask = true));
                // The response handler runs asynchronously; only a code equal to 200 changes the
                // lists, and any other code leaves them as they were after hiding the spinner.
                getTeacherCommentList(_uO("page" to page, "row" to row, "teacher_id" to teacherId.value)).then(fun(res: UTSJSONObject){
                    // The loading flag and spinner are cleared before the code check, so they also
                    // end on a non-200 reply.
                    loading.value = false;
                    hideLoading(null);
                    if (numberEquals(res["code"], 200)) {
                        val data = res["data"] as UTSJSONObject;
                        // The same server count goes into both count and totalCount.
                        count.value = data["count"] as Number;
                        totalCount.value = data["count"] as Number;
                        // avg_rate drives the star row; for example 4.6 gives four orange stars
                        // plus one grey star.
                        avgRate.value = data["avg_rate"] as Number;
                        val rawList = data["list"] as UTSArray<UTSJSONObject>;
                        val newList = parseComment(rawList);
                        // Empty is flagged only when page 1 comes back with no rows, so an empty
                        // later page is not treated as an empty teacher.
                        if (numberEquals(newList.length, 0) && numberEquals(currentPage.value, 1)) {
                            isEmpty.value = true;
                        }
                        if (append) {
                            // toRaw unwraps the reactive proxy and the spread pushes each element,
                            // so the existing array keeps its identity and redraws in place.
                            comments.value.push(*toRaw(newList).toTypedArray());
                        } else {
                            // Replacing the array drops every earlier row; this is the path
                            // initData and refresh use.
                            comments.value = newList;
                        }
                    }
                }
                ).`catch`(fun(err: Any?){
                    loading.value = false;
                    hideLoading(null);
                }
                );
            }
            // Resets to page 1 and replaces the list, so a reload never leaves stale rows from an
            // earlier fetch.
            fun gen_initData_fn() {
                currentPage.value = 1;
                fnGetTeacherCommentList(currentPage.value, false);
            }
            val initData = ::gen_initData_fn;
            // Shows the refresher spinner and reloads. The flag is cleared after a fixed 500 ms
            // timer, not when the request finishes, so a slow reply can arrive after the spinner
            // has already gone.
            fun gen_onRefresherrefresh_fn() {
                refresherTriggered.value = true;
                initData();
                setTimeout(fun(){
                    refresherTriggered.value = false;
                }, 500);
            }
            val onRefresherrefresh = ::gen_onRefresherrefresh_fn;
            // The show hook does nothing, so coming back to this page does not refetch; only load
            // and pull-to-refresh do.
            onPageShow(fun(){
            }
            );
            // A missing teacher_id becomes an empty string and skips the fetch, leaving teacherId
            // at 0 and the list empty.
            onLoad(fun(options: OnLoadOptions){
                var t_id = options["teacher_id"] ?: "";
                if (t_id != "") {
                    // parseInt turns the route string into a number, so "12" is sent as 12 in the
                    // request.
                    teacherId.value = parseInt(t_id);
                    initData();
                }
            }
            );
            // The render closure is rerun whenever a ref it reads changes: avgRate, comments or
            // refresherTriggered.
            return fun(): Any? {
                val navbar = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
                val icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass);
                val uniPageViewCustom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass);
                // Wires the refresh event and spinner state into the custom page view and fills
                // its header and container slots. The patch flag 8 with "refresherTriggered" marks
                // that prop as the only dynamic one, and "_" to 1 marks the slots as stable.
                return _cV(uniPageViewCustom, _uM("isShowBg" to true, "pageBg" to "/static/live/page_bg.png", "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(navbar, _uM("title" to "更多评价"))
                    );
                }
), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "page-container"), _uA(
                            _cE("view", _uM("class" to "rate flex flex-row items-center"), _uA(
                                _cE("view", _uM("class" to "rate-icon flex flex-row items-center"), _uA(
                                    _cE("text", _uM("class" to "title"), "综合评价"),
                                    _cE("view", _uM("class" to "icon-star flex flex-row items-center"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(avgRate).toInt(), fun(item, index, __index, _cached): Any {
                                            return _cV(icons, _uM("type" to "star-filled", "size" to "16", "color" to "#FF6B2C", "key" to item));
                                        }
), 128),
                                        if (unref(avgRate) < 5) {
                                            // Any average below 5 adds exactly one grey star,
                                            // whatever the gap.
                                            _cV(icons, _uM("key" to 0, "type" to "star-filled", "size" to "16", "color" to "#CFCED1"))
                                        } else {
                                            // An empty comment node holds the v-if slot so the
                                            // children keep their positions when the grey star is
                                            // absent.
                                            _cC("v-if", true)
                                        }
                                    ))
                                )),
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cE("text", _uM("class" to "score"), _tD(unref(avgRate)), 1),
                                    _cE("text", _uM("class" to "unit"), "分")
                                ))
                            )),
                            _cE("view", _uM("class" to "comment-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(comments), fun(item, index, __index, _cached): Any {
                                    // Cards are keyed by index. The card at index length minus 1
                                    // gets the "last" class, so with three comments index 2 loses
                                    // its bottom border via the ".last" rule.
                                    return _cE("view", _uM("class" to _nC(_uA(
                                        "section-item",
                                        _uM("last" to numberEquals(index, unref(comments).length - 1))
                                    )), "key" to index), _uA(
                                        _cE("view", _uM("class" to "section-item-header flex flex-row items-center"), _uA(
                                            _cE("view", _uM("class" to "student flex flex-row items-center"), _uA(
                                                _cE("image", _uM("class" to "student-avatar", "src" to item.student_avatar, "mode" to "aspectFill", "style" to _nS(_uM("width" to "28px", "height" to "28px"))), null, 12, _uA(
                                                    "src"
                                                )),
                                                _cE("text", _uM("class" to "student-name"), _tD(item.student_name), 1)
                                            )),
                                            _cE("view", _uM("class" to "rate flex flex-row items-center"), _uA(
                                                _cV(icons, _uM("type" to "star-filled", "size" to "14", "color" to "#FF6B2C")),
                                                _cE("text", _uM("class" to "score"), _tD(item.rate) + "分", 1)
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "comment-box"), _uA(
                                            _cE("view", _uM("class" to "comment-text"), _uA(
                                                _cE("text", _uM("class" to "text"), _tD(item.contents), 1)
                                            )),
                                            _cE("scroll-view", _uM("class" to "flex flex-row comment-image", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(item.pictures, fun(img, imgIndex, __index, _cached): Any {
                                                    return _cE("view", _uM("class" to "image-box", "key" to imgIndex), _uA(
                                                        _cE("image", _uM("src" to img, "mode" to "aspectFill", "style" to _nS(_uM("width" to "105px", "height" to "105px", "border-radius" to "8px"))), null, 12, _uA(
                                                            "src"
                                                        ))
                                                    ));
                                                }
), 128)
                                            )),
                                            _cE("view", _uM("class" to "comment-time"), _uA(
                                                _cE("text", _uM("class" to "time"), _tD(item.times), 1)
                                            ))
                                        ))
                                    ), 2);
                                }
), 128)
                            ))
                        ))
                    );
                }
), "_" to 1), 8, _uA(
                    "refresherTriggered"
                ));
            }
            ;
        }
        ;
        /**
         * The page declares no props, emits, injections or local components; the templates resolve
         * their components by name at render time.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Built lazily on first access by normalising the single style sheet, so the map is built
         * once per class, not per page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        
        /**
         * Each entry maps a class name to ancestor selectors and then to declarations. For example
         * "score" is 20 px under ".page-container .rate " but 12 px inside a comment header, both
         * in the same orange.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page-container" to _pS(_uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12)), "rate" to _uM(".page-container " to _uM("justifyContent" to "space-between", "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffffa6")), "icon-star" to _uM(".page-container .rate .rate-icon " to _uM("marginTop" to 0, "marginRight" to 5, "marginBottom" to 0, "marginLeft" to 5)), "title" to _uM(".page-container .rate " to _uM("fontSize" to 14, "color" to "#333333")), "score" to _uM(".page-container .rate " to _uM("fontSize" to 20, "color" to "#FF6B2C"), ".page-container .comment-list .section-item-header " to _uM("fontSize" to 12, "color" to "#FF6B2C")), "unit" to _uM(".page-container .rate " to _uM("marginTop" to 5, "fontSize" to 12, "color" to "#FF6B2C")), "section-item" to _uM(".page-container .comment-list " to _uM("marginTop" to 10, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffffa6"), ".page-container .comment-list .last" to _uM("borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000")), "section-item-header" to _uM(".page-container .comment-list " to _uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "justifyContent" to "space-between")), "student-avatar" to _uM(".page-container .comment-list .section-item-header " to _uM("width" to 28, "height" to 28, "borderTopLeftRadius" to 28, "borderTopRightRadius" to 28, "borderBottomRightRadius" to 28, "borderBottomLeftRadius" to 28, "overflow" to "hidden")), "student-name" to _uM(".page-container .comment-list .section-item-header " to _uM("fontSize" to 12, "color" to "#666666", "marginLeft" to 10)), "text" to _uM(".page-container .comment-list .comment-text " to _uM("fontSize" to 12, "color" to "#333333", "lineHeight" to "20px")), "comment-image" to _uM(".page-container .comment-list " to _uM("flexWrap" to "nowrap", "marginTop" to 10)), "image-box" to _uM(".page-container .comment-list .comment-image " to _uM("width" to 105, "marginRight" to 6)), "comment-time" to _uM(".page-container .comment-list " to _uM("marginTop" to 10)), "time" to _uM(".page-container .comment-list .comment-time " to _uM("fontSize" to 12, "color" to "#999999")));
            }
            
    }
}
