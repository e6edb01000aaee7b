/*
 * Renders a bottom tab bar as a row of tappable items, each showing an icon and a label, and
 * relaunches the app at a tab's page when one is tapped. The setup function keeps a fixed list of
 * seven tab entries in a reactive ref and filters it to the visible ones through a computed value.
 * It tracks the selected position in a separate numeric ref. On page load that position is derived
 * from the current route, and on tap it is updated before navigating. The render function reads
 * the filtered list and the selected position, so both the highlight and the icon choice follow
 * currentTabIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

/**
 * 自定义 TabBar 组件
 *
 * 配置说明：
 * - pagePath: 页面路径
 * - text: 底部显示文字
 * - iconPath: 未选中时图标路径
 * - selectedIconPath: 选中时图标路径
 * - isShow: 是否显示
 */
open class GenComponentsUaTabbarCustomUaTabbarCustom : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per component instance and returns the render closure; all reactive state
         * below is local to that call.
         */
        var setup: (GenComponentsUaTabbarCustomUaTabbarCustom) -> Any = fun(
            __props: GenComponentsUaTabbarCustomUaTabbarCustom
        ): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUaTabbarCustomUaTabbarCustom
            val _cache = __ins.renderCache

            // Only entries with isShow true reach the screen; the second and the last entries are
            // hidden, and the hidden second one shares its pagePath with the visible third.
            val tabBarList = ref(
                _uA(
                    TabItem__1(
                        pagePath = "/pages/liveClass/home/index",
                        iconPath = "/static/icons/icon_home.png",
                        selectedIconPath = "/static/icons/icon_home_active.png",
                        text = "首页",
                        isShow = true,
                    ),
                    TabItem__1(
                        pagePath = "/pages/liveClass/teacher/index",
                        iconPath = "/static/icons/icon_jiaocai.png",
                        selectedIconPath = "/static/icons/icon_jiaocai_active.png",
                        text = "教材",
                        isShow = false,
                    ),
                    TabItem__1(
                        pagePath = "/pages/liveClass/teacher/index",
                        iconPath = "/static/icons/icon_waijiao.png",
                        selectedIconPath = "/static/icons/icon_waijiao_active.png",
                        text = "外教",
                        isShow = true,
                    ),
                    TabItem__1(
                        pagePath = "/pages/liveClass/notice/index",
                        iconPath = "/static/icons/icon_notice.png",
                        selectedIconPath = "/static/icons/icon_notice_active.png",
                        text = "消息",
                        isShow = true,
                    ),
                    TabItem__1(
                        pagePath = "/pages/liveClass/course/index",
                        iconPath = "/static/icons/icon_course.png",
                        selectedIconPath = "/static/icons/icon_course_active.png",
                        text = "课程表",
                        isShow = true,
                    ),
                    TabItem__1(
                        pagePath = "/pages/liveClass/user/index",
                        iconPath = "/static/icons/icon_my.png",
                        selectedIconPath = "/static/icons/icon_my_active.png",
                        text = "我的",
                        isShow = true,
                    ),
                    TabItem__1(
                        pagePath = "pages/temp/demo/demo",
                        iconPath = "/static/logo.png",
                        selectedIconPath = "/static/logo.png",
                        text = "debug",
                        isShow = false,
                    )
                )
            )
            
            // 只保留需要显示的 tab
            val tabsShow = computed<UTSArray<TabItem__1>>(fun(): UTSArray<TabItem__1> {
                // The filtered list defines the indices used everywhere else: with the current
                // flags it has five entries, so 外教 sits at index 1 and 我的 at index 4.
                return tabBarList.value.filter(fun(item: TabItem__1): Boolean {
                    return item.isShow
                })
            })
            
            // Indexes into tabsShow, not tabBarList; it starts at 0, so the first visible tab
            // stays highlighted until setCurrentTab finds a match.
            val currentTabIndex = ref<Number>(0)
            
            // 根据当前页面路由选中对应的 tab
            fun setCurrentTab() {
                val pages = getCurrentPages()
                // The last element of getCurrentPages is the page on top of the stack, the one
                // hosting this bar.
                val currentPage = pages[pages.length - 1]
                // A route may lack the leading slash that most pagePath values have, so both sides
                // get one; for example "pages/liveClass/course/index" and
                // "/pages/liveClass/course/index" then compare equal.
                val currentPageRoute = if ((currentPage).route.startsWith("/")) {
                    currentPage.route
                } else {
                    "/" + currentPage.route
                }
                tabsShow.value.forEach(fun(item: TabItem__1, index: Number){
                    val _item = item
                    val tabRoute = if (_item.pagePath.startsWith("/")) {
                        _item.pagePath
                    } else {
                        "/" + _item.pagePath
                    }
                    // Every visible item is checked without stopping, so if two matched, the later
                    // one would win; if none matches, the index keeps its old value. For example,
                    // the course route gives index 3.
                    if (tabRoute == currentPageRoute) {
                        currentTabIndex.value = index
                    }
                })
            }
            
            fun switchTabs(index: Number, item: TabItem__1) {
                val _item = item
                // Tapping a hidden item or the already selected one returns here, so repeat taps
                // neither navigate nor clear any data.
                if (!_item.isShow || numberEquals(currentTabIndex.value, index)) {
                    return
                }
                // The index is set before reLaunch so the highlight moves at once.
                currentTabIndex.value = index
                // Uses the same slash rule as setCurrentTab; for example "pages/temp/demo/demo"
                // becomes "/pages/temp/demo/demo".
                val url = if (_item.pagePath.startsWith("/")) {
                    _item.pagePath
                } else {
                    "/" + _item.pagePath
                }
                setSourceUrl(url)
                // reLaunch closes all open pages and opens url, so the target page loads fresh and
                // its own tab bar runs setCurrentTab again.
                reLaunch(ReLaunchOptions(url = url))
                val createRoomData = state.createRoomData
                val foreign_teacher_id = createRoomData.foreign_teacher_id
                val course_package_id = createRoomData.course_package_id
                val course_package_stage_id = createRoomData.course_package_stage_id
                val teaching_materials_id = createRoomData.teaching_materials_id
                val teaching_materials_class_id = createRoomData.teaching_materials_class_id
                val video_url = createRoomData.video_url
                // clearCreateRoomData is called only when at least one of these six fields of
                // state.createRoomData is non-null; when all six are null, nothing is cleared.
                if (foreign_teacher_id != null || course_package_id != null || course_package_stage_id != null || teaching_materials_id != null || teaching_materials_class_id != null || video_url != null) {
                    clearCreateRoomData()
                }
            }
            
            // Ties tab selection to the page lifecycle, so it runs once per page load rather than
            // on every render.
            onLoad(fun(options: OnLoadOptions) {
                setCurrentTab()
            })
            // Reading unref(tabsShow) and unref(currentTabIndex) inside this closure makes the bar
            // re-render when either value changes.
            return fun(): Any? {
                return _cE("view", _uM("class" to "ua__tabbar-wrap"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(tabsShow), fun(item, index, __index, _cached): Any {
                        // The "on" class is added only to the selected item; the styles use it to
                        // switch the label colour.
                        return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                            "ua__tabbar-item",
                            _uM("on" to numberEquals(unref(currentTabIndex), index))
                        )), "onClick" to fun(){
                            switchTabs(index, item)
                        }), _uA(
                            _cE("image", _uM("src" to (if (numberEquals(unref(currentTabIndex), index)) {
                                item.selectedIconPath
                            } else {
                                item.iconPath
                            }), "class" to "iconimg"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "text"), _tD(item.text), 1 /* TEXT */)
                        ), 10 /* CLASS, PROPS */, _uA(
                            "onClick"
                        ))
                    }), 128 /* KEYED_FRAGMENT */)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The component declares no props, emits or injections; all its data comes from setup.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once, on first access, from styles0, whose getter builds a fresh map each
         * time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Items grow from a zero basis and so share the 56-high row equally; labels are
                // grey by default and turn blue when their item carries the "on" class.
                return _uM("ua__tabbar-wrap" to _pS(_uM("flexDirection" to "row", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "height" to 56, "overflow" to "hidden")), "ua__tabbar-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "height" to "100%")), "iconimg" to _pS(_uM("width" to 24, "height" to 24, "marginTop" to 8, "marginRight" to "auto", "marginBottom" to 2, "marginLeft" to "auto")), "text" to _uM(".ua__tabbar-item.on " to _uM("color" to "#3363F5"), ".ua__tabbar-item " to _uM("color" to "rgba(0,10,29,0.63)", "fontSize" to 10)))
            }
    }
}
