/*
 * Builds the course detail page for one course type. On load it reads type_id from the page
 * options and fetches the type's header data, its units with their chapters, and the file being
 * studied. It renders these as a header card, a progress banner and two tabs: unit chapters and a
 * description text. The setup function keeps all state in refs that the returned render closure
 * reads, so assigning any ref redraws the page. Tapping a chapter row reveals its buttons: view
 * fetches a preview URL and opens it in a webview page, and set-as-learning posts the choice and
 * reloads the whole detail.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.parseInt
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.div
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page component whose behaviour lives in the companion's setup function and style maps; the class
 * itself only forwards the instance and renderer to Page.
 */
open class GenPagesLiveClassClassDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance: it declares the reactive state, the handlers and the
         * lifecycle hooks, then returns the render closure, which the framework calls again
         * whenever a ref it read changes. The handlers are local functions, reachable only through
         * the event bindings in the render tree and the hooks registered here.
         */
        var setup = fun(__props: GenPagesLiveClassClassDetail): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLiveClassClassDetail
            val _cache = __ins.renderCache
            // Tab 1 shows the unit chips and chapter list, tab 2 the description text; both panes
            // stay built and vShow only toggles their visibility, so switching tabs keeps the
            // chosen unit and chapter.
            val activeTab = ref<Number>(1);
            // Course type id taken from the type_id page option in onLoad; it is sent with both
            // the detail fetch and the set-as-learning request, so it must be set before either
            // runs.
            val typeId = ref<Number>(0);
            val loading = ref(false);
            // Guard flag for openFileView: true from the first tap until resetOpenState runs,
            // which happens on an empty or failed preview, a failed navigation, or when this page
            // is shown again or unloaded.
            val opening = ref(false);
            val fileType = ref<FileType>(FileType());
            // Chapters of the currently selected unit; fnGetFilesTypeDetail (first unit) and
            // unitSelector (tapped unit) replace it wholesale, and the chapter list renders from
            // it.
            val courseFiles = ref<UTSArray<FileItems>>(UTSArray());
            // File the user is currently studying, replaced only when the detail response carries
            // learn_file; the progress banner appears only while its id is above zero.
            val learnFile = ref<FileItems>(FileItems(0));
            val selectedUnitId = ref<Number>(0);
            val unitList = ref<UTSArray<FileUnits>>(UTSArray());
            fun tabChange(tab: Number): Unit {
                activeTab.value = tab;
            }
            // Id of the chapter row whose control bar is visible, so only one row at a time gets
            // the show class. It starts at 1, and after each load it moves to the first chapter of
            // the first unit that has file_learning equal to 1, if there is one.
            val selectedFileId = ref<Number>(1);
            // Description shown on the second tab; it is overwritten only when the type's contents
            // field is present and non-empty, so an empty contents keeps the previous text.
            val contentText = ref("");
            // Row tap handler: makes this chapter the one with visible controls; it sends nothing
            // to the server and does not change which file counts as being learned.
            fun clickFileItem(item: FileItems): Unit {
                selectedFileId.value = item.id;
            }
            // Converts raw file_list entries into FileItems in the same order. Each listed key
            // must be present with the cast type, because a missing or mistyped value makes the as
            // cast throw inside the caller's promise callback, and the rest of that callback is
            // then skipped.
            fun parseFilesItms(files: UTSArray<UTSJSONObject>): UTSArray<FileItems> {
                var _f = files.map(fun(ite): FileItems {
                    val id = ite.get("id") as Number;
                    val file_name = ite.get("file_name") as String;
                    val online_file_id = ite.get("online_file_id") as String;
                    val file_learning = ite.get("file_learning") as Number;
                    val type_learning = ite.get("type_learning") as Number;
                    val is_completed = ite.get("is_completed") as Number;
                    return FileItems(id, file_name, online_file_id, file_learning, type_learning, is_completed);
                }
                );
                return _f;
            }
            // Builds the current-study FileItems from learn_file with the same casts as
            // parseFilesItms but without is_completed, so that value is whatever FileItems gets
            // when only five arguments are passed.
            fun parseLearFiles(lf: UTSJSONObject): FileItems {
                val id = lf.get("id") as Number;
                val file_name = lf.get("file_name") as String;
                val online_file_id = lf.get("online_file_id") as String;
                val file_learning = lf.get("file_learning") as Number;
                val type_learning = lf.get("type_learning") as Number;
                return FileItems(id, file_name, online_file_id, file_learning, type_learning);
            }
            // Maps each unit to a FileUnits with its id and unit_name. file_list is parsed only
            // when the key is present; otherwise the unit keeps the file_list its constructor gave
            // it, and readers fall back to an empty array when that is null.
            fun parseFilesUnits(list: UTSArray<UTSJSONObject>): UTSArray<FileUnits> {
                var _f = list.map(fun(ite): FileUnits {
                    val id = ite.get("id") as Number;
                    val unit_name = ite.get("unit_name") as String;
                    var unit = FileUnits(id, unit_name);
                    if (ite.get("file_list") != null) {
                        val file_list = ite.get("file_list") as UTSArray<UTSJSONObject>;
                        unit.file_list = parseFilesItms(file_list);
                    }
                    return unit;
                }
                );
                return _f;
            }
            // Reads the type header fields and passes them to FileType positionally, so the
            // argument order in this call must match FileType's parameter order. lables is the
            // only value allowed to be missing; every other key must be present with the cast
            // type.
            fun parseTypeFiles(details: UTSJSONObject): FileType {
                val id = details.get("id") as Number;
                val name = details.get("name") as String;
                val image_path = details.get("image_path") as String;
                val ages = details.get("ages") as String;
                val item_total = details.get("item_total") as Number;
                val learn_status = details.get("learn_status") as Number;
                val finish_total = details.get("finish_total") as Number;
                val unlearned_total = details.get("unlearned_total") as Number;
                val lables = details.get("lables") as UTSArray<String>?;
                val contents = details.get("contents") as String;
                val types = FileType(id, name, image_path, item_total, learn_status, contents, lables, finish_total, unlearned_total, ages);
                return types;
            }
            // Fetches the detail for typeId and rebuilds all list state from it. Order matters in
            // the success branch: units are parsed before the first unit is selected, and
            // courseFiles must hold that unit's chapters before the filter looks for the entry to
            // select. Called from onLoad and again after a successful courseSelector, so every
            // reload returns the chapter list to the first unit.
            fun fnGetFilesTypeDetail(): Unit {
                showLoading(ShowLoadingOptions(title = "加载中...", mask = true));
                getFileUnitsList(_uO("type_id" to typeId.value)).then(fun(res: UTSJSONObject){
                    // The loading indicator is hidden for every response, including non-200 codes;
                    // only a 200 code updates state, and any other code leaves the previous page
                    // contents in place.
                    loading.value = false;
                    hideLoading(null);
                    if (numberEquals(res.get("code"), 200)) {
                        val data = res.get("data") as UTSJSONObject;
                        val units = data.get("units") as UTSArray<UTSJSONObject>;
                        val typeDetails = data.get("type") as UTSJSONObject;
                        fileType.value = parseTypeFiles(typeDetails);
                        unitList.value = parseFilesUnits(units);
                        if (typeDetails.get("contents") != null && typeDetails.get("contents") != "") {
                            contentText.value = typeDetails.get("contents") as String;
                        }
                        if (data.get("learn_file") != null) {
                            learnFile.value = parseLearFiles(data.get("learn_file") as UTSJSONObject);
                        }
                        // Selects the first unit and shows its chapters. This step is skipped
                        // when the response holds no unit.
                        if (unitList.value != null && unitList.value.length > 0) {
                            val units = unitList.value;
                            selectedUnitId.value = units[0].id ?: 0;
                            courseFiles.value = units[0].file_list ?: UTSArray<FileItems>();
                        }
                        // Example: chapters with file_learning values 0, 1, 0 select the second
                        // chapter's id; if no chapter has the value 1, selectedFileId keeps its
                        // previous value.
                        val aactiveFile = courseFiles.value.filter(fun(item): Boolean {
                            return numberEquals(item.file_learning, 1);
                        }
                        );
                        if (null != aactiveFile && aactiveFile.length > 0) {
                            selectedFileId.value = aactiveFile[0].id;
                        }
                    }
                }
                ).`catch`(fun(err: Any?){
                    loading.value = false;
                    hideLoading(null);
                    showToast(ShowToastOptions(title = "加载失败，请重试", icon = "none"));
                }
                );
            }
            // Marks a chapter as the one being studied for this type. On a 200 code it shows a
            // toast and reloads the full detail, so the badge, banner and row labels are rebuilt
            // from the fresh response rather than patched locally.
            fun courseSelector(file: FileItems): Unit {
                // Both type_id and file_id are sent. The follow-up reload resets the unit chips to
                // the first unit and selects the new learning chapter only if it lies in that
                // unit.
                setFileItemLearing(_uO("type_id" to typeId.value, "file_id" to file.id)).then(fun(res: UTSJSONObject){
                    loading.value = false;
                    hideLoading(null);
                    if (numberEquals(res.get("code"), 200)) {
                        showToast(ShowToastOptions(title = "设置成功", icon = "none"));
                        fnGetFilesTypeDetail();
                    }
                }
                );
            }
            // Shared cleanup for every path that ends an open attempt: it clears the opening guard
            // and hides the loading mask. Called from the failure paths of openFileView, from
            // navigation failures, and from onShow and onUnload.
            fun resetOpenState(): Unit {
                opening.value = false;
                hideLoading(null);
            }
            // Route of the webview page without query; it is compared against the top page's route
            // to choose between redirecting and pushing.
            val webviewUrl = "/pages/liveClass/webview/index";
            // Opens a preview URL in the webview page, passing the URL and the file name as the
            // url and title query parameters. Both values go through encodeURIComponent so that
            // characters such as & or ? inside the file URL cannot split the query string.
            fun openCoursewareWebview(fileUrl: String, fileName: String): Unit {
                val targetUrl = webviewUrl + "?url=" + encodeURIComponent(fileUrl) + "&title=" + encodeURIComponent(fileName);
                // The last entry of the page stack is the page currently shown. Its route may lack
                // a leading slash, so one is added before comparing: a route of
                // pages/liveClass/webview/index becomes /pages/liveClass/webview/index and matches
                // webviewUrl. An empty stack gives an empty path, which never matches.
                val pages = getCurrentPages();
                var currentPagePath = if (pages.length > 0) {
                    val _first = pages.get(pages.length - 1);
                    var path = _first.route;
                    if (!path.startsWith("/"))                         path = "/" + path;
                    path;
                }
                 else {
                    "";
                }
                ;
                // Already on the webview page: replace it instead of stacking another one
                if (currentPagePath == webviewUrl){
                    redirectTo(RedirectToOptions(url = targetUrl, fail = fun(err: RedirectToFail){
                        resetOpenState();
                        showToast(ShowToastOptions(title = "页面打开失败，请重试", icon = "none"));
                    }
                    ));
                } else {
                    // Normal case: pushes the webview on top of this page. Neither branch resets
                    // opening on success; it stays true until this page is shown again and onShow
                    // calls resetOpenState, which blocks repeat taps while navigation is under
                    // way.
                    navigateTo(NavigateToOptions(url = targetUrl, fail = fun(err: NavigateToFail){
                        resetOpenState();
                        showToast(ShowToastOptions(title = "页面打开失败，请重试", icon = "none"));
                    }
                    ));
                }
            }
            // Handles the view button: requests a preview URL for the chapter and, if one comes
            // back, hands it to openCoursewareWebview. Each failure path here calls
            // resetOpenState, so the guard and the mask are cleared whenever no navigation starts.
            fun openFileView(file: FileItems): Unit {
                // Drops taps that arrive while an earlier open is still pending, so only one
                // preview request and navigation runs at a time.
                if (opening.value)
                    return;
                opening.value = true;
                // The mask blocks touches on the page until the loading indicator is hidden by a
                // result, a failure or resetOpenState.
                showLoading(ShowLoadingOptions(title = "课件加载中...", mask = true));
                getFilePreview(_uO("file_id" to file.id)).then(fun(res: UTSJSONObject){
                    if (numberEquals(res.get("code"), 200)) {
                        var now_img = res.get("data") as UTSJSONObject;
                        // A missing or null preview_url is treated the same as an empty one and
                        // falls into the no-preview toast below.
                        var ua = (now_img.get("preview_url") as String?) ?: "";
                        if (ua == "") {
                            resetOpenState();
                            showToast(ShowToastOptions(title = "暂无可预览的课件", icon = "none"));
                            return;
                        }
                        // Only the mask is hidden before navigating; the opening flag is left set
                        // until onShow, as described in openCoursewareWebview.
                        hideLoading(null);
                        openCoursewareWebview(ua, file.file_name ?: "");
                    } else {
                        resetOpenState();
                        // The server's msg is shown when it is a non-empty string; a null or empty
                        // msg falls back to a fixed failure text.
                        val msg = res.get("msg") as String?;
                        showToast(ShowToastOptions(title = if (msg == null || msg == "") {
                            "课件打开失败";
                        }
                         else                          msg, icon = "none"));
                    }
                }
                ).`catch`(fun(err: Any?){
                    // A rejected preview request ends here: the guard and mask are cleared and a
                    // retry toast is shown.
                    resetOpenState();
                    showToast(ShowToastOptions(title = "课件加载失败，请重试", icon = "none"));
                }
                );
            }
            // Reads type_id from the page's query options; it arrives as a string, so parseInt
            // converts it. With no type_id or an empty one, typeId stays 0, no fetch is made and
            // the page renders its empty initial state.
            onLoad(fun(e){
                val cusTypeId = e["type_id"] ?: "";
                if (cusTypeId != "") {
                    typeId.value = parseInt(cusTypeId);
                    fnGetFilesTypeDetail();
                }
            }
            );
            // Returning to this page, for example back from the webview, clears the guard and any
            // leftover mask so the view button works again.
            onShow(fun(){
                resetOpenState();
            }
            );
            // Clears the same state when the page is torn down, so a loading mask started here
            // does not stay visible afterwards.
            onUnload(fun(){
                resetOpenState();
            }
            );
            // Horizontal offset of the unit chip strip, bound to the scroll-view's scroll-left; it
            // starts at 100, and only unitSelector changes it.
            val scrollLeft = ref<Number>(100);
            // Switches the chapter list to the tapped unit and scrolls the chip strip in
            // proportion to the unit's index. selectedFileId is left unchanged, so a row's buttons
            // show only if its id matches the last selection. Example: index 0 gives 0, index 3
            // gives 3 * 65 / 2 = 97.5.
            fun unitSelector(item: FileUnits, index: Number): Unit {
                selectedUnitId.value = item.id ?: 0;
                courseFiles.value = item.file_list ?: UTSArray<FileItems>();
                // Horizontal offset derived from the tapped unit's position
                scrollLeft.value = index * 65 / 2;
            }
            // Render closure: resolves the three child components and builds the whole tree on
            // each call, reading the refs so that any change to them triggers a new render.
            // uni-page-view receives two slots, header for the navbar and container for the page
            // body.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass);
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass);
                return _cV(_component_uni_page_view, _uM("isShowBg" to true, "pageBg" to "/static/bg.png"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(_component_uni_navbar_lite, _uM("isLiveClass" to true, "title" to "课程详情")));
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    // Header card: cover image from fileType.image_path plus a badge chosen by
                    // learn_status, one badge for 1 and another for 2. Any other value shows
                    // neither badge, and the two never appear together.
                    return _uA(_cE("view", _uM("class" to "page-container"), _uA(_cE("view", _uM("class" to "class-item flex flex-row items-center"), _uA(_cE("view", _uM("class" to "class-image"), _uA(_cE("image", _uM("class" to "image", "src" to fileType.value.image_path, "mode" to "aspectFill"), null, 8, _uA("src")), if (numberEquals(fileType.value.learn_status, 1)) {
                        _cE("text", _uM("key" to 0, "class" to "is-learning"), "正在学", 0);
                    }
                     else {
                        _cC("v-if", true);
                    }
                    , if (numberEquals(fileType.value.learn_status, 2)) {
                        _cE("text", _uM("key" to 1, "class" to "is-stduent-file"), "我的教材", 0);
                    }
                     else {
                        _cC("v-if", true);
                    }
                    ), 0), _cE("view", _uM("class" to "class-info flex flex-col"), _uA(_cE("view", _uM("class" to "class-title"), _uA(_cE("text", _uM("class" to "title"), _tD(fileType.value.type_name), 1)), 0), _cE("view", _uM("class" to "class-tag flex flex-row items-center"), _uA(_cE(Fragment, null, RenderHelpers.renderList(fileType.value.lables, fun(item, index, __index, _cached): Any {
                        return _cE("text", _uM("class" to "tag", "key" to index), _tD(item), 1);
                    }
                    ), 128)), 0), _cE("view", _uM("class" to "class-count flex flex-row"), _uA(_cE("view", _uM("class" to "count-left"), _uA(_cE("text", _uM("class" to "count"), "共" + _tD(fileType.value.item_total) + "节课", 1)), 0), _cE("view", _uM("class" to "count-right"), _uA(_cE("text", _uM("class" to "age"), _tD(fileType.value.age), 1)), 0)), 0)), 0)), 0), if (learnFile.value.id > 0) {
                        // Progress banner with the name of the current study file, built only when
                        // learnFile.id is above zero.
                        _cE("view", _uM("key" to 0, "class" to "is-learning-class flex flex-row"), _uA(_cV(_component_uni_icons, _uM("class" to "icon", "type" to "map-filled", "size" to "16", "color" to "#3362F6")), _cE("text", _uM("class" to "text flex-1"), "学到章节：" + _tD(learnFile.value.file_name), 1), _cC("v-if", true)), 0);
                    }
                     else {
                        _cC("v-if", true);
                    }
                    , _cE("view", _uM("class" to "detail-container"), _uA(_cE("view", _uM("class" to "tabs flex flex-row items-center"), _uA(_cE("view", _uM("class" to "tab-item", "onClick" to fun(){
                        tabChange(1);
                    }
                    ), _uA(_cE("text", _uM("class" to _nC(_uA("tab", _uM("on" to numberEquals(activeTab.value, 1))))), "章节目录", 2), _cE("text", _uM("class" to _nC(_uA("line", _uM("on" to numberEquals(activeTab.value, 1))))), null, 2)), 8, _uA("onClick")), _cE("view", _uM("class" to "tab-item", "onClick" to fun(){
                        tabChange(2);
                    }
                    ), _uA(_cE("text", _uM("class" to _nC(_uA("tab", _uM("on" to numberEquals(activeTab.value, 2))))), "教材介绍", 2), _cE("text", _uM("class" to _nC(_uA("line", _uM("on" to numberEquals(activeTab.value, 2))))), null, 2)), 8, _uA("onClick"))), 0), withDirectives(_cE("view", _uM("class" to "tab-content"), _uA(_cE("view", _uM("class" to "class-cate"), _uA(_cE("scroll-view", _uM("class" to "scroll-cate", "direction" to "horizontal", "scroll-left" to scrollLeft.value, "show-scrollbar" to false), _uA(_cE(Fragment, null, RenderHelpers.renderList(unitList.value, fun(item, index, __index, _cached): Any {
                        return _cE("view", _uM("key" to item.id), _uA(_cE("view", _uM("class" to _nC(_uA("scroll-item", _uM("on" to numberEquals(selectedUnitId.value, item.id)))), "onClick" to fun(){
                            unitSelector(item, index);
                        }
                        ), _uA(_cE("text", _uM("class" to _nC(_uA("cate-name", _uM("on" to numberEquals(selectedUnitId.value, item.id))))), _tD(item.unit_name), 3)), 10, _uA("onClick"))), 0);
                    }
                    ), 128)), 8, _uA("scroll-left"))), 0), _cE("view", _uM("class" to "course-list"), _uA(_cE("view", _uM("class" to "course-list"), _uA(_cE(Fragment, null, RenderHelpers.renderList(courseFiles.value, fun(item, index, __index, _cached): Any {
                        return _cE("view", _uM("class" to "course", "key" to item.id, "onClick" to fun(){
                            clickFileItem(item);
                        }
                        ), _uA(_cE("view", _uM("class" to "course-file flex flex-row"), _uA(_cE("text", _uM("class" to "file flex-1"), _tD(item.file_name), 1), if (numberEquals(item.is_completed, 1)) {
                            _cV(_component_uni_icons, _uM("key" to 0, "type" to "checkbox-filled", "size" to "26", "color" to "#18bc37"));
                        }
                         else {
                            _cC("v-if", true);
                        }
                        ), 0), _cE("view", _uM("class" to _nC(_uA("file-contrl flex flex-row items-center", _uM("show" to numberEquals(selectedFileId.value, item.id))))), _uA(_cE("view", _uM("class" to "contrl", "onClick" to fun(){
                            openFileView(item);
                        }
                        ), _uA(_cE("text", _uM("class" to "text"), "查看")), 8, _uA("onClick")), _cC("v-if", true), if (numberEquals(item.file_learning, 1)) {
                            _cE("view", _uM("key" to 1, "class" to "contrl-learning"), _uA(_cE("text", _uM("class" to "text"), "当前学习章节")), 0);
                        }
                         else {
                            _cE("view", _uM("key" to 2), _uA(if (numberEquals(item.is_completed, 1)) {
                                _cE("view", _uM("key" to 0, "class" to "contrl-learning"), _uA(_cE("text", _uM("class" to "text"), "已学完")), 0);
                            }
                             else {
                                // The stop modifier keeps this tap from reaching the row's own
                                // click handler, so setting a chapter does not also run
                                // clickFileItem.
                                _cE("view", _uM("key" to 1, "class" to "contrl", "onClick" to withModifiers(fun(){
                                    courseSelector(item);
                                }
                                , _uA("stop"))), _uA(_cE("text", _uM("class" to "text"), "设置为正在学习")), 8, _uA("onClick"));
                            }
                            ), 0);
                        }
                        ), 2)), 8, _uA("onClick"));
                    }
                    ), 128)), 0)), 0)), 512), _uA(_uA(vShow, numberEquals(activeTab.value, 1)))), withDirectives(_cE("view", _uM("class" to "tab-content"), _uA(_cE("view", _uM("class" to "detail-content"), _uA(_cE("text", _uM("class" to "text"), _tD(contentText.value), 1)), 0)), 512), _uA(_uA(vShow, numberEquals(activeTab.value, 2))))), 0)), 0));
                }
                ), "_" to 1), 0);
            }
            ;
        }
        ;
        /**
         * Normalised style sheet built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesLiveClassClassDetail.styles0))
        }
        /**
         * Raw selector table: each top-level key is a class name that maps an ancestor selector
         * prefix to its properties, so a rule applies only under those ancestors. Entries ending
         * in .on or .show hold the state variants that the render function toggles through _nC.
         * The getter builds a new map on every read; styles reads it once through lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page-container" to _pS(_uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)),
                    "class-item" to _uM(".page-container " to _uM("marginBottom" to 10, "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffff99")),
                    "class-image" to _uM(".page-container .class-item " to _uM("marginRight" to 10)),
                    "image" to _uM(".page-container .class-item .class-image " to _uM("width" to 80, "height" to 98, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "is-learning" to _uM(".page-container .class-item .class-image " to _uM("position" to "absolute", "top" to 0, "left" to 0, "zIndex" to 10, "display" to "flex", "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5, "fontSize" to 10, "lineHeight" to "18px", "color" to "#ffffff", "backgroundColor" to "#18bc37", "borderBottomRightRadius" to 8)),
                    "is-stduent-file" to _uM(".page-container .class-item .class-image " to _uM("position" to "absolute", "top" to 0, "left" to 0, "zIndex" to 10, "display" to "flex", "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5, "fontSize" to 10, "lineHeight" to "18px", "color" to "#ffffff", "backgroundColor" to "#F56C6C", "borderBottomRightRadius" to 8)),
                    "join-btn" to _uM(".page-container .class-item .class-image " to _uM("fontSize" to 12, "color" to "#ffffff", "textAlign" to "center", "lineHeight" to "20px", "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundColor" to "#18bc37", "marginTop" to 10)),
                    "cancel-btn" to _uM(".page-container .class-item .class-image " to _uM("fontSize" to 12, "color" to "#ffffff", "textAlign" to "center", "lineHeight" to "20px", "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundColor" to "#F56C6C", "marginTop" to 10)),
                    "class-info" to _uM(".page-container .class-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "title" to _uM(".page-container .class-item .class-info .class-title " to _uM("fontSize" to 14, "color" to "#333333", "fontWeight" to 600)),
                    "class-tag" to _uM(".page-container .class-item .class-info " to _uM("marginTop" to 10, "flexWrap" to "wrap")),
                    "tag" to _uM(".page-container .class-item .class-info .class-tag " to _uM("marginRight" to 5, "marginBottom" to 5, "textAlign" to "center", "paddingTop" to 3, "paddingRight" to 8, "paddingBottom" to 3, "paddingLeft" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundImage" to "none", "backgroundColor" to "#3362f61a", "fontSize" to 11, "color" to "#3362F6")),
                    "class-count" to _uM(".page-container .class-item .class-info " to _uM("marginTop" to 5, "justifyContent" to "space-between")),
                    "count" to _uM(".page-container .class-item .class-info .class-count " to _uM("fontSize" to 12, "color" to "#666666", "lineHeight" to "22px")),
                    "age" to _uM(".page-container .class-item .class-info .class-count " to _uM("paddingTop" to 3, "paddingRight" to 9, "paddingBottom" to 3, "paddingLeft" to 9, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundImage" to "none", "backgroundColor" to "#ff6b2c1a", "fontSize" to 12, "color" to "#FF6B2C")),
                    "line" to _uM(".page-container .class-item .class-info .class-count " to _uM("fontSize" to 10, "color" to "#666666", "lineHeight" to "22px", "marginTop" to 0, "marginRight" to 5, "marginBottom" to 0, "marginLeft" to 5), ".page-container .detail-container .tabs .tab-item " to _uM("position" to "absolute", "left" to "50%", "bottom" to 0, "marginLeft" to -10, "width" to 20, "height" to 3, "backgroundColor" to "#3362F6", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "visibility" to "hidden"), ".page-container .detail-container .tabs .tab-item .on" to _uM("visibility" to "visible")),
                    "detail-container" to _uM(".page-container " to _uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffffa6")),
                    "tabs" to _uM(".page-container .detail-container " to _uM("justifyContent" to "center")),
                    "tab" to _uM(".page-container .detail-container .tabs " to _uM("paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "fontSize" to 14, "color" to "#666666"), ".page-container .detail-container .tabs .on" to _uM("fontWeight" to 600, "color" to "#333333")),
                    "tab-item" to _uM(".page-container .detail-container .tabs " to _uM("position" to "relative", "paddingBottom" to 6)),
                    "scroll-cate" to _uM(".page-container .detail-container " to _uM("paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#E8E8E8", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderLeftWidth" to 0.5)),
                    "scroll-item" to _uM(".page-container .detail-container .scroll-cate " to _uM("marginRight" to 10, "paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "borderTopLeftRadius" to 1000, "borderTopRightRadius" to 1000, "borderBottomRightRadius" to 1000, "borderBottomLeftRadius" to 1000, "backgroundImage" to "none", "backgroundColor" to "#E8E8E8"), ".page-container .detail-container .scroll-cate .on" to _uM("backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)")),
                    "cate-name" to _uM(".page-container .detail-container .scroll-cate .scroll-item " to _uM("fontSize" to 14, "color" to "#666666"), ".page-container .detail-container .scroll-cate .scroll-item .on" to _uM("color" to "#ffffff")),
                    "course" to _uM(".page-container .detail-container .course-list " to _uM("paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#E8E8E8", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderLeftWidth" to 0.5)),
                    "file" to _uM(".page-container .detail-container .course-list " to _uM("fontSize" to 14, "color" to "#333333")),
                    "file-contrl" to _uM(".page-container .detail-container .course-list " to _uM("display" to "none", "marginTop" to 10, "justifyContent" to "space-between"), ".page-container .detail-container .course-list .show" to _uM("display" to "flex")),
                    "contrl" to _uM(".page-container .detail-container .course-list .file-contrl " to _uM("paddingTop" to 7, "paddingRight" to 20, "paddingBottom" to 7, "paddingLeft" to 20, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3362f67a", "borderRightColor" to "#3362f67a", "borderBottomColor" to "#3362f67a", "borderLeftColor" to "#3362f67a")),
                    "text" to _uM(".page-container .detail-container .course-list .file-contrl .contrl " to _uM("fontSize" to 12, "color" to "#3362F6"), ".page-container .detail-container .course-list .file-contrl .contrl-learning " to _uM("fontSize" to 12, "color" to "#ffffff"), ".page-container .detail-container .course-list .file-contrl .contrl-learning-btn " to _uM("fontSize" to 12, "color" to "#10B981"), ".page-container .detail-container .detail-content " to _uM("fontSize" to 14, "lineHeight" to 1.8), ".page-container .is-learning-class " to _uM("fontSize" to 14, "color" to "#333333", "lineHeight" to "20px")),
                    "contrl-learning" to _uM(".page-container .detail-container .course-list .file-contrl " to _uM("paddingTop" to 7, "paddingRight" to 20, "paddingBottom" to 7, "paddingLeft" to 20, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#10B981", "borderRightColor" to "#10B981", "borderBottomColor" to "#10B981", "borderLeftColor" to "#10B981", "backgroundColor" to "#10B981")),
                    "contrl-learning-btn" to _uM(".page-container .detail-container .course-list .file-contrl " to _uM("paddingTop" to 7, "paddingRight" to 20, "paddingBottom" to 7, "paddingLeft" to 20, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#10B981", "borderRightColor" to "#10B981", "borderBottomColor" to "#10B981", "borderLeftColor" to "#10B981")),
                    "detail-content" to _uM(".page-container .detail-container " to _uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)),
                    "is-learning-class" to _uM(".page-container " to _uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffffa6", "marginBottom" to 10)),
                    "icon" to _uM(".page-container .is-learning-class " to _uM("lineHeight" to "20px")),
                    "learning-preview" to _uM(".page-container .is-learning-class " to _uM("alignItems" to "center")),
                    "preview" to _uM(".page-container .is-learning-class .learning-preview " to _uM("fontSize" to 12, "color" to "#FF6B2C"))
                );
            }
        /**
         * Component options: attributes fall through to the root element, and the page declares no
         * injections, emits, props or registered child components; its children are resolved
         * inside the render function instead.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
