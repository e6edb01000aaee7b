package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.createSlots
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesLiveClassNoticeIndex : Page {
    @Suppress("UNUSED_PARAMETER")
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (__props: GenPagesLiveClassNoticeIndex) -> Any = fun(__props): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLiveClassNoticeIndex
            val _cache = __ins.renderCache
            var refresherTriggered = ref(false)
            var noticeType = ref<NoticeTotalType>(NoticeTotalType(tx_num = 0, bg_num = 0, ls_num = 0, tx_time = "", bg_time = "", ls_time = ""))
            val fnGetNoticeTypes = fun(){
                showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
                noticeTypeTotal(_uO()).then(fun(res: UTSJSONObject): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend {
                        hideLoading(null)
                        if (numberEquals(res["result"], 0)) {
                            val data = res["data"] as UTSJSONObject
                            val bg_num = data["bg_num"] as Number
                            val ls_num = data["ls_num"] as Number
                            val tx_num = data["tx_num"] as Number
                            val tx_time = data["tx_time"] as String
                            val bg_time = data["bg_time"] as String
                            val ls_time = data["ls_time"] as String
                            val _item = NoticeTotalType(tx_num = tx_num, bg_num = bg_num, ls_num = ls_num, tx_time = tx_time, bg_time = bg_time, ls_time = ls_time)
                            noticeType.value = _item
                        }
                    })
                }).`catch`(fun(err: Any?){
                    hideLoading(null)
                })
            }
            val initData = fun(){
                fnGetNoticeTypes()
            }
            val onRefresherRefresh = fun(){
                refresherTriggered.value = true
                initData()
                setTimeout(fun(){
                    refresherTriggered.value = false
                }
                , 500)
            }
            onPageShow(fun(){
                initData()
            }
            )
            val openDetail = fun(type: Number, title: String){
                navigateTo(NavigateToOptions(url = "/pages/liveClass/notice/detail?type=${type.toString(10)}&noticeTitle=${title}"))
            }
            return fun(): Any? {
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_uni_nav_bar = resolveEasyComponent("uni-nav-bar", GenUniModulesUniNavBarComponentsUniNavBarUniNavBarClass)
                val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass)
                return _cE(Fragment, null, _uA(_cV(_component_uni_page_view_custom, _uM("isShowHeader" to true, "isShowsStatusBar" to false, "isShowBg" to true, "pageBg" to "/static/bg.png", "isShowTabbar" to true, "onOnRefresherrefresh" to onRefresherRefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "page-header-nav-bar"), _uA(
                            _cV(_component_uni_nav_bar, _uM("title" to "消息中心", "hideDefaultBack" to true), createSlots(_uM("_" to 2), _uA(
                                null
                            )), 1024)
                        ))
                    )
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("scroll-view", _uM("direction" to "vertical", "class" to "page-container"), _uA(
                            _cE("view", _uM("class" to "notice-list"), _uA(
                                _cE("view", _uM("class" to "notice-item", "onClick" to fun(){
                                    openDetail(1, "上课通知")
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "notice-icon color-1"), _uA(
                                        _cV(_component_uni_icons, _uM("type" to "notification-filled", "size" to "22", "color" to "#ffffff"))
                                    )),
                                    _cE("view", _uM("class" to "notice-info"), _uA(
                                        _cE("view", _uM("class" to "notice-title"), _uA(
                                            _cE("text", _uM("class" to "text"), "上课通知")
                                        )),
                                        _cE("view", _uM("class" to "notice-des"), _uA(
                                            _cE("text", _uM("class" to "text"), "上课之前之前通知提醒")
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "notice-right"), _uA(
                                        _cE("view", _uM("class" to "notice-time"), _uA(
                                            _cE("text", _uM("class" to "text"), _tD(unref(noticeType).tx_time), 1)
                                        )),
                                        withDirectives(_cE("view", _uM("class" to "notice-num"), _uA(
                                            _cE("text", _uM("class" to "text"), _tD(unref(noticeType).tx_num), 1)
                                        ), 512 /* NEED_PATCH */), _uA(
                                            _uA(
                                                vShow,
                                                unref(noticeType).tx_num > 0
                                            )
                                        ))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "notice-item", "onClick" to fun(){
                                    openDetail(2, "课程变动")
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "notice-icon color-2"), _uA(
                                        _cV(_component_uni_icons, _uM("type" to "calendar-filled", "size" to "22", "color" to "#ffffff"))
                                    )),
                                    _cE("view", _uM("class" to "notice-info"), _uA(
                                        _cE("view", _uM("class" to "notice-title"), _uA(
                                            _cE("text", _uM("class" to "text"), "课程变动")
                                        )),
                                        _cE("view", _uM("class" to "notice-des"), _uA(
                                            _cE("text", _uM("class" to "text"), "课程取消、更换老师提醒")
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "notice-right"), _uA(
                                        _cE("view", _uM("class" to "notice-time"), _uA(
                                            _cE("text", _uM("class" to "text"), _tD(unref(noticeType).bg_time), 1)
                                        )),
                                        withDirectives(_cE("view", _uM("class" to "notice-num"), _uA(
                                            _cE("text", _uM("class" to "text"), _tD(unref(noticeType).bg_num), 1)
                                        ), 512 /* NEED_PATCH */), _uA(
                                            _uA(
                                                vShow,
                                                unref(noticeType).bg_num > 0
                                            )
                                        ))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "notice-item", "onClick" to fun(){
                                    openDetail(3, "心愿老师")
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "notice-icon color-4"), _uA(
                                        _cV(_component_uni_icons, _uM("type" to "heart-filled", "size" to "22", "color" to "#ffffff"))
                                    )),
                                    _cE("view", _uM("class" to "notice-info"), _uA(
                                        _cE("view", _uM("class" to "notice-title"), _uA(
                                            _cE("text", _uM("class" to "text"), "心愿老师")
                                        )),
                                        _cE("view", _uM("class" to "notice-des"), _uA(
                                            _cE("text", _uM("class" to "text"), "心愿老师放课通知")
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "notice-right"), _uA(
                                        _cE("view", _uM("class" to "notice-time"), _uA(
                                            _cE("text", _uM("class" to "text"), _tD(unref(noticeType).ls_time), 1)
                                        )),
                                        withDirectives(_cE("view", _uM("class" to "notice-num"), _uA(
                                            _cE("text", _uM("class" to "text"), _tD(unref(noticeType).ls_num), 1)
                                        ), 512 /* NEED_PATCH */), _uA(
                                            _uA(
                                                vShow,
                                                unref(noticeType).ls_num > 0
                                            )
                                        ))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "refresherTriggered"
                )), _cV(unref(GenPagesLiveClassComponentsServiceModuleClass))), 64)
            }
            ;
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "notice-list" to _pS(_uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "notice-item" to _uM(".notice-list " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "stretch", "justifyContent" to "space-between", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 10)), "notice-icon" to _uM(".notice-list .notice-item " to _uM("marginRight" to 10, "width" to 40, "height" to 40, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center"), ".notice-list .notice-item .color-1" to _uM("backgroundColor" to "#01ddff"), ".notice-list .notice-item .color-2" to _uM("backgroundColor" to "#f98a55"), ".notice-list .notice-item .color-3" to _uM("backgroundColor" to "#12e7bb"), ".notice-list .notice-item .color-4" to _uM("backgroundColor" to "#ffbe46")), "notice-info" to _uM(".notice-list .notice-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "text" to _uM(".notice-list .notice-item .notice-info .notice-title " to _uM("fontSize" to 16, "color" to "#333333", "lineHeight" to "30px"), ".notice-list .notice-item .notice-info .notice-des " to _uM("fontSize" to 13, "color" to "#a4a4a4", "lineHeight" to "20px"), ".notice-list .notice-item .notice-right .notice-time " to _uM("fontSize" to 11, "color" to "#a4a4a4", "lineHeight" to "20px"), ".notice-list .notice-item .notice-right .notice-num " to _uM("display" to "flex", "fontSize" to 12, "color" to "#ffffff", "lineHeight" to "18px", "textAlign" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "height" to 20, "minWidth" to 20, "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundColor" to "#dd524d", "boxSizing" to "border-box")), "notice-right" to _uM(".notice-list .notice-item " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "flex-end", "justifyContent" to "space-around")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
