/*
 * Runs the home tab page: it loads several content lists from the backend, turns their JSON into
 * typed items and renders each as a section. Each time the page is shown, and on pull-to-refresh,
 * initData starts a set of fetch tasks. Each task awaits its request, checks for result 0, parses
 * the data and assigns it to a ref or to the reactive recentLearningData object. The render
 * function returned by setup reads these values, so each assignment redraws the matching section.
 * The shared state object's isLoggedIn and isAdActive flags decide which requests run, whether the
 * collected-textbooks section is shown and whether the second header tab can be opened.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose setup, styles and component options are all held in the companion object.
 */
open class GenPagesTabBarHomeTabHomeTab(__ins: ComponentInternalInstance, __renderer: String?): Page(__ins, __renderer) {
    companion object {
        /**
         * Runs once per page instance: it creates the refs, parsers and fetch tasks, registers the
         * page-show hook and returns the render function that later reads them.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTabBarHomeTabHomeTab) -> Any? = fun(__props: GenPagesTabBarHomeTabHomeTab): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabBarHomeTabHomeTab
            val _cache = __ins.renderCache
            // Index of the selected header tab, passed to the scroll tab as a dynamic prop; it
            // starts at 0, the first entry of tabList.
            val currentTab: Ref<Number> = ref(0)
            
            val tabList: UTSArray<TabItem> = _uA(
                TabItem(title = "AI课"),
                TabItem(title = "真人课")
            )
            
            // Only index 1 is acted on, so selecting index 0 does nothing. When logged in,
            // currentTab is set and redirectTo replaces this page with the live class home.
            // Otherwise a toast appears and currentTab keeps its old value.
            val handleSwitchTab = fun(index: Number) {
                if(numberEquals(index, 1)) {
                    if(state.isLoggedIn) {
                        currentTab.value = index
                        uni_redirectTo(
                            RedirectToOptions(
                                url = "/pages/liveClass/home/index"
                            )
                        )
                    } else {
                        uni_showToast(
                            ShowToastOptions(
                                title = "请先登录",
                                icon = "none"
                            )
                        )
                    }
                }
            }

            // 从后端获取的分类数据
            val bannerList = ref<UTSArray<BannerItem>>(UTSArray())
            // Each list ref is replaced as a whole by its fetch task, never changed in place; the
            // sections reading it redraw on that assignment.
            val growthList = ref<UTSArray<GrowthItem>>(UTSArray())
            val teachingCollectList = ref<UTSArray<TeachingMaterial>>(UTSArray())
            val textbookRecommendList = ref<UTSArray<TopItem>>(UTSArray())
            // Unlike the list refs, this object is changed field by field. A later response that
            // lacks a field leaves the value from an earlier call in place.
            val recentLearningData = reactive(Rooms())
            val recommendTeacherList = ref<UTSArray<TutorItem>>(UTSArray())
            val noticeList = ref<UTSArray<DocumentItem>>(UTSArray())
            val adList = ref<UTSArray<AdItem>>(UTSArray())
            // 下拉刷新状态
            val refresherTriggered = ref(false)

            // Fallback cover images when the backend returns none
            val defaultPackageCover = "/static/defaultCover/defaultPackageCover.png"
            val defaultTeacherCover = "/static/defaultCover/teacher_default.png"

            // Every parser casts fields with as Number or as String. A missing or null required
            // field makes the cast throw, which ends the calling task before its ref is assigned.
            // The list then keeps its previous contents.
            fun parseBannerItems(data: UTSArray<UTSJSONObject>): UTSArray<BannerItem> {
                return data.map(fun(item: UTSJSONObject): BannerItem {
                    return BannerItem(
                        type = item["type"] as Number,
                        url = item["url"] as String,
                        function_type = item["function_type"] as Number,
                        cover_url = if(item["image"] !== null) getCoverUrl(item["image"] as UTSJSONObject) else ""
                    )
                })
            }

            fun parseGrowthItems(data: UTSArray<UTSJSONObject>): UTSArray<GrowthItem> {
                return data.map(fun(item: UTSJSONObject): GrowthItem {
                    return GrowthItem(
                        nickname = item["nickname"] as String,
                        image_url = if(item["image"] !== null) getCoverUrl(item["image"] as UTSJSONObject) else "",
                        video_url = if(item["video"] !== null) getCoverUrl(item["video"] as UTSJSONObject) else ""
                    )
                })
            }

            fun parseTeachingCollectItems(data: UTSArray<UTSJSONObject>): UTSArray<TeachingMaterial> {
                return data.map(fun(item: UTSJSONObject): TeachingMaterial {
                    // Built with only the two ids; id, name, level and cover_url keep whatever the
                    // TeachingMaterial constructor gives unless the nested teachingMaterials
                    // object is present.
                    var teachingCollectItem = TeachingMaterial(
                        course_package_id = item["course_package_id"] as Number,
                        stage_id = item["course_package_stage_id"] as Number
                    )
                    if(item["teachingMaterials"] !== null) {
                        var teachingMaterials = item["teachingMaterials"] as UTSJSONObject
                        teachingCollectItem.id = teachingMaterials["id"] as Number
                        teachingCollectItem.name = teachingMaterials["name"] as String
                        teachingCollectItem.level = teachingMaterials["level"] as String
                        // The default package cover is applied only when teachingMaterials exists
                        // but has no cover. If teachingMaterials is absent, cover_url is not set
                        // here at all.
                        teachingCollectItem.cover_url = if(teachingMaterials["cover"] !== null) getCoverUrl(teachingMaterials["cover"] as UTSJSONObject) else defaultPackageCover
                    }
                    return teachingCollectItem
                })
            }

            fun parseTextbookRecommendItems(data: UTSArray<UTSJSONObject>): UTSArray<TopItem> {
                return data.map(fun(item: UTSJSONObject): TopItem {
                    return TopItem(
                        id = item["id"] as Number,
                        coverUrl = if(item["cover"] !== null) getCoverUrl(item["cover"] as UTSJSONObject) else defaultPackageCover,
                        title = item["title"] as String,
                        study_num = item["study_num"] as Number,
                        collect_num = item["collect_num"] as Number
                    )
                })
            }

            fun parseRecommendTeacherItems(data: UTSArray<UTSJSONObject>): UTSArray<TutorItem> {
                return data.map(fun(item: UTSJSONObject): TutorItem {
                    // The image falls back to the default teacher cover. voice_id is set below
                    // only when an aiTeacher object is present.
                    var tutorItem = TutorItem(
                        id = item["id"] as Number,
                        name = item["name"] as String,
                        image = if(item["image"] !== null) getCoverUrl(item["image"] as UTSJSONObject) else defaultTeacherCover,
                        evaluation = item["evaluation"] as String
                    )
                    if(item["aiTeacher"] !== null) {
                        tutorItem.voice_id = (item["aiTeacher"] as UTSJSONObject)["voice_id"] as String
                    }
                    return tutorItem
                })
            }

            fun parseAdItems(data: UTSArray<UTSJSONObject>): UTSArray<AdItem> {
                return data.map(fun(item: UTSJSONObject): AdItem {
                    // reward_val starts as null and is filled only for ads whose type is
                    // numerically 1.
                    var adItem = AdItem(
                        title = item["title"] as String,
                        web_url = item["web_url"] as String,
                        identifier = item["identifier"] as String,
                        reward_val = null,
                        cover_url = if(item["image"] !== null) getCoverUrl(item["image"] as UTSJSONObject) else "",
                        type = item["type"] as Number
                    )
                    // For example, type 1 builds an AdRewardVal from the four ids in reward_val,
                    // and that object must then be present or the cast throws. Type 2 leaves
                    // reward_val null.
                    if(numberEquals(item["type"], 1)) {
                        var rewardVal = item["reward_val"] as UTSJSONObject
                        adItem.reward_val = AdRewardVal(
                            course_package_id = rewardVal["course_package_id"] as Number,
                            teaching_materials_id = rewardVal["teaching_materials_id"] as Number,
                            course_package_stage_id = rewardVal["course_package_stage_id"] as Number,
                            teaching_materials_class_id = rewardVal["teaching_materials_class_id"] as Number
                        )
                    }
                    return adItem
                })
            }

            fun parseDocumentItems(data: UTSArray<UTSJSONObject>): UTSArray<DocumentItem> {
                return data.map(fun(item: UTSJSONObject): DocumentItem {
                    return DocumentItem(
                        id = item["id"] as Number,
                        title = item["title"] as String
                    )
                })
            }

            // Any result other than 0 leaves bannerList unchanged, so a failed refresh keeps
            // showing the earlier banners.
            fun getBannerListTask(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    var bannerListData = await(getBannerList()) as UTSJSONObject
                    if(numberEquals(bannerListData["result"], 0)) {
                        bannerList.value = parseBannerItems(bannerListData["data"] as UTSArray<UTSJSONObject>)
                    }
                })
            }

            // Follows the same pattern as the banner task: await, check result 0, parse, then
            // assign the whole list.
            fun getGrowthListTask(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    var growthResponse = await(getGrowthList()) as UTSJSONObject
                    if(numberEquals(growthResponse["result"], 0)) {
                        growthList.value = parseGrowthItems(growthResponse["data"] as UTSArray<UTSJSONObject>
                        )
                    }
                })
            }

            // Called only when logged in, from initData.
            fun getTeachingCollectListTask(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    var teachingCollectData = await(getTeachingCollectList()) as UTSJSONObject
                    if(numberEquals(teachingCollectData["result"], 0)) {
                        teachingCollectList.value = parseTeachingCollectItems(
                            teachingCollectData["data"] as UTSArray<UTSJSONObject>
                        )
                    }
                })
            }

            // Only successful responses replace textbookRecommendList. An empty array hides the
            // recommended courses section.
            fun getTextbookRecommendTask(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    var textbookRecommendData = await(getTextbookRecommend()) as UTSJSONObject
                    if(numberEquals(textbookRecommendData["result"], 0)) {
                        textbookRecommendList.value = parseTextbookRecommendItems(
                            textbookRecommendData["data"] as UTSArray<UTSJSONObject>
                        )
                    }
                })
            }

            // Fills the shared recentLearningData object in place rather than replacing it.
            fun getRecentLearningListTask(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    var recentLearningListData = await(getRecentLearningList()) as UTSJSONObject
                    if(numberEquals(recentLearningListData["result"], 0)) {
                        // A successful response with null data marks the lack of recent learning
                        // by setting room_id to -1. The other fields are left as they were.
                        if(recentLearningListData["data"] === null) {
                            recentLearningData.room_id = -1
                        } else {
                            var recentLearningListResponse = recentLearningListData["data"] as UTSJSONObject
                            recentLearningData.room_id = recentLearningListResponse["id"] as Number
                            recentLearningData.materials_id = recentLearningListResponse["teaching_materials_id"] as Number
                            recentLearningData.cover_url = if(recentLearningListResponse["teachingMaterialsCover"] !== null) getCoverUrl((recentLearningListResponse["teachingMaterialsCover"]) as UTSJSONObject) else defaultPackageCover
                            recentLearningData.materials_name = recentLearningListResponse["teaching_materials_name"] as String
                            // The single status number is wrapped in a one-element array.
                            recentLearningData.status = _uA(
                                recentLearningListResponse["status"] as Number
                            )
                            // The package name, stage name and teacher video URLs are set only
                            // when their nested objects exist. The video URLs also need a non-null
                            // url inside, so absent parts never overwrite earlier values.
                            if(recentLearningListResponse["coursePackage"] !== null) {
                                var coursePackage = recentLearningListResponse["coursePackage"] as UTSJSONObject
                                recentLearningData.package_name = coursePackage["title"] as String
                            }
                            if(recentLearningListResponse["coursePackageStage"] !== null) {
                                var coursePackageStage = recentLearningListResponse["coursePackageStage"] as UTSJSONObject
                                recentLearningData.package_stage_name = coursePackageStage["title"] as String
                            }
                            if(recentLearningListResponse["foreignTeacher"] !== null) {
                                var foreignTeacher = recentLearningListResponse["foreignTeacher"] as UTSJSONObject
                                if(foreignTeacher["video"] !== null && ((foreignTeacher["video"] as UTSJSONObject)["url"] !== null)) {
                                    recentLearningData.teatcher_video_url = (foreignTeacher["video"] as UTSJSONObject)["url"] as String
                                }
                                if(foreignTeacher["videoStillness"] !== null && ((foreignTeacher["videoStillness"] as UTSJSONObject)["url"] !== null )) {
                                    recentLearningData.video_stillness_url = (foreignTeacher["videoStillness"] as UTSJSONObject)["url"] as String
                                }
                            }
                        }
                    }
                })
            }

            // An empty result hides the star teacher section, since rendering checks the list
            // length.
            fun getRecommendTeacherListTask(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    var recommendTeacherData = await(getRecommendTeacherList()) as UTSJSONObject
                    if(numberEquals(recommendTeacherData["result"], 0)) {
                        recommendTeacherList.value = parseRecommendTeacherItems(
                            recommendTeacherData["data"] as UTSArray<UTSJSONObject>
                        )
                    }
                })
            }

            // 获取公告列表
            fun getDocumentListTask(): UTSPromise<Unit> {
                // The request passes type 1, and the notices are read one level deeper than in the
                // other tasks, from data.data.
                return wrapUTSPromise(suspend {
                    var noticeData = await(getDocumentList(
                        _uO("type" to 1)
                    )) as UTSJSONObject
                    if(numberEquals(noticeData["result"], 0)) {
                        var noticeDataResponse = noticeData["data"] as UTSJSONObject
                        noticeList.value = parseDocumentItems(
                            noticeDataResponse["data"] as UTSArray<UTSJSONObject>
                        )
                    }
                })
            }

            // 获取广告列表
            fun getAdListTask(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Only run when logged in and no ad is active, as decided in initData.
                    var adData = await(getAdList()) as UTSJSONObject
                    if(numberEquals(adData["result"], 0)) {
                        adList.value = parseAdItems(adData["data"] as UTSArray<UTSJSONObject>
                        )
                    }
                })
            }

            // 初始化数据
            fun initData() {
                // The tasks are started without awaiting, so requests overlap and each section
                // updates whenever its own response arrives, in no fixed order.
                getBannerListTask()
                getGrowthListTask()
                getTextbookRecommendTask()
                getRecommendTeacherListTask()
                getDocumentListTask()
                // Recent learning, collected textbooks and ads are fetched only when logged in.
                // Ads are also skipped while state.isAdActive is true. Nothing here clears these
                // lists when logged out, so earlier results remain.
                if(state.isLoggedIn) {
                    getRecentLearningListTask()
                    getTeachingCollectListTask()
                    if(!state.isAdActive) {
                        getAdListTask()
                    }
                }
            }

            fun goVideoTest() {
                uni_navigateTo(
                    NavigateToOptions(
                        url = "/pages/temp/videoTest/videoTest"
                    )
                )
            }

            // 下拉刷新方法
            val onRefresherrefresh = fun() {
                // Setting the flag makes the page view show its refresher. It is cleared after 500
                // ms whether or not the requests have finished.
                refresherTriggered.value = true
                
                initData()
                // 模拟刷新延迟后自动关闭刷新状态
                setTimeout(fun() {
                    refresherTriggered.value = false
                }, 500)
            }
            // Runs on every show of the page, including the first, so returning to this tab
            // reloads all sections.
            onPageShow(fun() {
                initData()
            })
            // Render function that the framework calls again whenever a ref it reads changes.
            return fun(): Any? {
                val _component_uni_scroll_tab = resolveEasyComponent("uni-scroll-tab", GenComponentsUniScrollTabUniScrollTabClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                // The page view receives the refresh handler and flag. Patch flag 8 with the
                // trailing array marks refresherTriggered as the one dynamic prop to compare on
                // updates.
                return _cV(_component_uni_page_view, _uM("isShowBg" to true, "pageBg" to "/static/bg/bg_home.png", "isShowTabbar" to true, "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "page-header"), _uA(
                            _cV(_component_uni_scroll_tab, _uM("currentTab" to unref(currentTab), "tabList" to tabList, "onSwitchTab" to handleSwitchTab), null, 8, _uA(
                                "currentTab"
                            ))
                        ))
                    )
                }), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    // The service and notification modules and the recent learning module are
                    // always rendered. The sections after them depend on their data.
                    return _uA(
                        _cV(unref(GenPagesTabBarHomeTabComponentServiceModuleClass)),
                        _cE("view", _uM("class" to "home-tab-wrap"), _uA(
                            _cE("view", _uM("class" to "mb-24"), _uA(
                                _cV(unref(GenPagesTabBarHomeTabComponentNotificationModuleClass), _uM("noticeList" to unref(noticeList)), null, 8, _uA(
                                    "noticeList"
                                ))
                            )),
                            _cE("view", _uM("class" to "mb-24"), _uA(
                                _cV(unref(GenPagesTabBarHomeTabComponentRecentLearningClass), _uM("recentLearningData" to unref(recentLearningData)), null, 8, _uA(
                                    "recentLearningData"
                                ))
                            )),
                            if (unref(recommendTeacherList).length > 0) {
                                // Keys 0 to 4 tell apart the conditional children of this wrapper,
                                // so each one is matched correctly when another appears or
                                // disappears.
                                _cE("view", _uM("key" to 0, "class" to "mb-24"), _uA(
                                    _cV(unref(GenPagesTabBarHomeTabComponentStarTeacherClass), _uM("recommendTeacherList" to unref(recommendTeacherList)), null, 8, _uA(
                                        "recommendTeacherList"
                                    ))
                                ))
                            } else {
                                // An empty list renders a v-if comment placeholder in place of the
                                // section, which keeps the positions of the children stable.
                                _cC("v-if", true)
                            },
                            if (unref(bannerList).length > 0) {
                                _cE("view", _uM("key" to 1, "class" to "mb-24"), _uA(
                                    _cV(unref(GenPagesTabBarHomeTabComponentBannerModuleClass), _uM("bannerList" to unref(bannerList)), null, 8, _uA(
                                        "bannerList"
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (unref(textbookRecommendList).length > 0) {
                                _cE("view", _uM("key" to 2, "class" to "mb-24"), _uA(
                                    _cV(unref(GenPagesTabBarHomeTabComponentRecommendedCoursesClass), _uM("textbookRecommendList" to unref(textbookRecommendList)), null, 8, _uA(
                                        "textbookRecommendList"
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(unref(state).isLoggedIn)) {
                                // This section depends on login rather than on list length, so a
                                // logged-in user sees it even when teachingCollectList is empty.
                                _cE("view", _uM("key" to 3, "class" to "mb-24"), _uA(
                                    _cV(unref(GenPagesTabBarHomeTabComponentCollectTextbooksClass), _uM("teachingCollectList" to unref(teachingCollectList)), null, 8, _uA(
                                        "teachingCollectList"
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (unref(growthList).length > 0) {
                                _cV(unref(GenPagesTabBarHomeTabComponentGrowthModuleClass), _uM("key" to 4, "growthList" to unref(growthList)), null, 8, _uA(
                                    "growthList"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        if (unref(adList).length > 0) {
                            // Key 0 is also used inside the wrapper, but this node sits in the
                            // outer container array, so the keys do not clash.
                            _cV(unref(GenPagesTabBarHomeTabComponentAdModuleClass), _uM("key" to 0, "adList" to unref(adList)), null, 8, _uA(
                                "adList"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }), "_" to 1), 8, _uA(
                    "refresherTriggered"
                ))
            }
        }
        /**
         * Normalized once, on first use, from styles0. The styles0 getter builds a new map on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The empty-string key holds the base padding for home-tab-wrap. The .isPad key
                // gives the larger padding used under an element with the isPad class.
                return _uM("home-tab-wrap" to _uM("" to _uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 16), ".isPad " to _uM("paddingTop" to 24, "paddingRight" to 0, "paddingBottom" to 24, "paddingLeft" to 26)), "video-test-entry" to _pS(_uM("paddingRight" to 16)), "camera-style" to _pS(_uM("width" to "100%", "height" to 200)))
            }
        /**
         * The page declares no injections, emits, props or local components; the child components
         * are resolved directly in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
