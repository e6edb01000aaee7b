/*
 * Renders a row of tab buttons and keeps one highlighted to match the page that is showing. A
 * fixed list of tabs is filtered by isShow, and that filtered list drives both the highlight
 * lookup and the rendering, so its indices are the ones stored in currentTabIndex. When a page
 * loads, the route of the top page is matched against the tabs to pick the highlight. A click on
 * another visible tab moves the highlight, passes the url to setSourceUrl, relaunches at that page
 * and may clear state.createRoomData.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.minus

open class GenComponentsUaTabbarUaTabbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsUaTabbarUaTabbar) -> Any? = { __props ->
            val __ins: ComponentInternalInstance = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsUaTabbarUaTabbar;
            val _cache = __ins.renderCache;
            val tabs: Ref<UTSArray<TabBarItem>> = ref(_uA(
                TabBarItem("/pages/tabBar/homeTab/homeTab", "/static/icons/icon_home.png", "/static/icons/icon_home_active.png", "首页", true),
                TabBarItem("/pages/tabBar/textbookTab/textbookTab", "/static/icons/icon_jiaocai.png", "/static/icons/icon_jiaocai_active.png", "教材", true),
                TabBarItem("/pages/tabBar/tutorsTab/tutorsTab", "/static/icons/icon_waijiao.png", "/static/icons/icon_waijiao_active.png", "外教", true),
                TabBarItem("/pages/tabBar/coursesTab/coursesTab", "/static/icons/icon_course.png", "/static/icons/icon_course_active.png", "课程", true),
                TabBarItem("/pages/tabBar/myTab/myTab", "/static/icons/icon_my.png", "/static/icons/icon_my_active.png", "我的", true),
                TabBarItem("pages/temp/demo/demo", "/static/logo.png", "/static/logo.png", "debug", false),
            ));
            val tabsShow = computed<UTSArray<TabBarItem>>(fun(): UTSArray<TabBarItem> {
                // Indices used elsewhere refer to this filtered list, not to tabs; with the last
                // entry hidden, five tabs remain with indices 0 to 4.
                return tabs.value.filter(fun(item): Boolean {
                    return item.isShow;
                }
                );
            }
            );
            val currentTabIndex: Ref<Number> = ref(0);
            fun setCurrentTab(){
                val currentPages = getCurrentPages();
                // The last entry of the page stack is taken as the page currently shown.
                val _currentPage = currentPages[currentPages.length - 1];
                var route = _currentPage.route;
                // Both sides are given a leading slash before comparing, so
                // "pages/tabBar/myTab/myTab" becomes "/pages/tabBar/myTab/myTab" and matches index
                // 4.
                route = if (route.startsWith("/")) route else "/" + route;
                tabsShow.value.forEach(fun(item: TabBarItem, index: Number){
                    if ((if (item.pagePath.startsWith("/")) item.pagePath else "/" + item.pagePath) == route) {
                        // With no match the index keeps its previous value, 0 at first; if two
                        // tabs matched, the later one would win.
                        currentTabIndex.value = index;
                    }
                }
                );
            }
            onLoad(fun(option: OnLoadOptions){
                // The highlight is synced to the page each time a page using this bar loads.
                setCurrentTab();
            }
            );
            fun switchTabs(index: Number, tabObj: TabBarItem){
                // Tabs with isShow false are refused here as well as being left out of rendering.
                if (tabObj.isShow === false) {
                    return;
                }
                // A click on the tab already highlighted does nothing, so the current page is not
                // relaunched.
                if (numberEquals(currentTabIndex.value, index)) {
                    return;
                }
                // The index is set before navigating so the highlight moves at once.
                currentTabIndex.value = index;
                val url = if (tabObj.pagePath.startsWith("/")) tabObj.pagePath else "/" + tabObj.pagePath;
                setSourceUrl(url);
                // reLaunch closes every open page and opens the target, so no tab page stays on
                // the stack.
                reLaunch(ReLaunchOptions(url = url));
                val data = state.createRoomData;
                // The data is cleared only when at least one of these six fields is non-null; if
                // all are null it is left alone.
                if (data.foreign_teacher_id != null || data.course_package_id != null || data.course_package_stage_id != null || data.teaching_materials_id != null || data.teaching_materials_class_id != null || data.video_url != null) {
                    clearCreateRoomData();
                }
            }
            fun(): Any? {
                return _cE("view", _uM("class" to "ua__tabbar-wrap"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(tabsShow), fun(item, index, __index, _cache): Any {
                        // The "on" class is added only to the item whose index equals
                        // currentTabIndex; the text styles key their color on it.
                        return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                            "ua__tabbar-item",
                            _uM("on" to numberEquals(unref(currentTabIndex), index))
                        )), "onClick" to fun(){
                            switchTabs(index, item);
                        }
                        ), _uA(
                            _cE("image", _uM("src" to if (numberEquals(unref(currentTabIndex), index)) {
                                item.selectedIconPath;
                            } else {
                                item.iconPath;
                            }, "class" to "iconimg"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "text"), _tD(item.text), 1 /* TEXT */)
                        ), 10, _uA(
                            "onClick"
                        ));
                    }
                    ), 128 /* KEYED_FRAGMENT */)
                ));
            }
        }
        ;
        // The style map is built once from styles0 on first use.
        val styles by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Items share the row equally through flexGrow 1 and basis 0%. The text rules give
                // every item a grey color and size 10, and items with "on" the blue color.
                return _uM("ua__tabbar-wrap" to _pS(_uM("flexDirection" to "row", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "height" to 56)), "ua__tabbar-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "height" to "100%")), "iconimg" to _pS(_uM("width" to 24, "height" to 24, "marginTop" to 8, "marginRight" to "auto", "marginBottom" to 2, "marginLeft" to "auto")), "text" to _uM(".ua__tabbar-item.on " to _uM("color" to "#3263F6"), ".ua__tabbar-item " to _uM("color" to "rgba(0,10,29,0.63)", "fontSize" to 10)));
            }
        var inheritAttrs = true;
        // The maps for inject, emits, props and components are all empty, so the component takes
        // no props and emits no events.
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
