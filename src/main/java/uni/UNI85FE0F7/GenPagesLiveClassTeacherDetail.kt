/*
 * Shows one live-class teacher, loaded by the `id` page parameter. On load the `id` is parsed into
 * `teacherId`, and `fnGetTeacherDetail` maps the server response into a `TeacherData`. The render
 * closure then draws that data from the `teacherDetail` ref, reading it once per render. A
 * separate `commentCount` ref drives the review header and whether 查看更多 navigates. Join and cancel
 * each ask for confirmation, then change only `collect` on the loaded object. Pull-to-refresh
 * reloads the data and keeps the spinner for 500 ms through one shared timer, which `onUnload`
 * clears. The booking popup is the class-time selector, shown while `popupShow` is true.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Live teacher profile (pages/liveClass/teacher/detail?id=): intro, labels, certificates and the
 * latest reviews; the heart adds or removes the teacher from the wish list, 预约 opens the
 * class-time selector, 查看更多 opens all reviews.
 */
open class GenPagesLiveClassTeacherDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLiveClassTeacherDetail) -> Any? = fun(__props: GenPagesLiveClassTeacherDetail): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLiveClassTeacherDetail
            val _cache = __ins.renderCache
            // Stays 0 when the page opens without an `id`. In that case `onLoad` skips the fetch,
            // but a later pull-to-refresh still calls `initData` and requests id 0.
            val teacherId = ref<Number>(0)
            // Starts as an empty `TeacherData`, so the first render, before the response, draws
            // blank fields and an outline heart rather than failing on null.
            val teacherDetail = ref<TeacherData>(TeacherData())
            // Kept apart from the comment list. It comes from `comment_size` and can exceed the
            // number of reviews actually returned in `comment_list`.
            val commentCount = ref<Number>(0)
            val popupShow = ref(false)
            val showMore = ref(false)
            val refresherTriggered = ref(false)
            // A plain variable rather than a ref, because only the refresh and unload callbacks
            // read it and nothing in the render depends on it.
            var timerId: Number? = null
            // A missing key becomes null. A value of another type makes the Kotlin `as` cast
            // throw, since the casts are not safe casts.
            val parseCertification = fun(list: UTSArray<UTSJSONObject>): UTSArray<Certification> {
                return list.map(fun(u: UTSJSONObject): Certification {
                    return Certification(title = u["title"] as String?, image_url = u["image_url"] as String?)
                })
            }
            // Maps every raw review into a `TeacherComment` with nullable fields, so a review
            // missing its name or rate still renders with blank text.
            val parseComment = fun(list: UTSArray<UTSJSONObject>): UTSArray<TeacherComment> {
                return list.map(fun(u: UTSJSONObject): TeacherComment {
                    return TeacherComment(id = u["id"] as Number?, student_id = u["student_id"] as Number?, student_name = u["student_name"] as String?, student_avatar = u["student_avatar"] as String?, rate = u["rate"] as Number?, contents = u["contents"] as String?, pictures = u["pictures"] as UTSArray<String>?, times = u["times"] as String?)
                })
            }
            // Server fields are renamed as on the search page: headpic→avatar, video_path→video,
            // sex_name→sex, years_exp→exp_years, rate→rate_star, is_join→collect,
            // introduction_en→introduction.
            val fnGetTeacherDetail = fun(){
                // `mask = true` blocks taps on the page until `hideLoading` runs in either the
                // success or the failure path.
                showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
                // The request carries only the id. Because `teacherId` is a ref, a later refresh
                // always asks for the id parsed at load.
                getLiveTeacherDetail(_uO("id" to teacherId.value)).then(fun(res: UTSJSONObject){
                    // Hidden before the code check, so the indicator closes even on a non-200 code.
                    hideLoading(null)
                    // Any other code leaves teacherDetail and commentCount unchanged.
                    if (numberEquals(res["code"], 200)) {
                        // `data` is cast to a non-null object, so this path relies on a 200
                        // response always carrying `data`.
                        val obj = res["data"] as UTSJSONObject
                        // Missing scalars get defaults, for example no `is_join` gives `collect`
                        // 0, which shows the outline heart. Certificates and comments start as
                        // empty arrays and are replaced below only when the server sends a
                        // non-empty list.
                        val dataObj = TeacherData(id = obj["id"] as Number? ?: 0, name = obj["name"] as String? ?: "", avatar = obj["headpic"] as String?, video = obj["video_path"] as String?, sex = obj["sex_name"] as String? ?: "", exp_years = obj["years_exp"] as String? ?: "", rate_star = obj["rate"] as Number? ?: 0, collect = obj["is_join"] as Number? ?: 0, introduction = obj["introduction_en"] as String? ?: "", labels = obj["labels"] as UTSArray<String>?, certification = UTSArray<Certification>(), comments = UTSArray<TeacherComment>(), comment_size = obj["comment_size"] as Number? ?: 0, level_name = obj["level_name"] as String?, level_type = obj["level_type"] as Number? ?: 0)
                        // A null or empty array leaves the empty default, so the certificate
                        // section is hidden by its length check in the render.
                        val certArray = obj["certification"] as UTSArray<UTSJSONObject>?
                        if (certArray != null && certArray.length > 0) {
                            dataObj.certification = parseCertification(certArray)
                        }
                        val commentArray = obj["comment_list"] as UTSArray<UTSJSONObject>?
                        if (commentArray != null && commentArray.length > 0) {
                            dataObj.comments = parseComment(commentArray)
                        }
                        // Reads the same `comment_size` as `dataObj.comment_size`, but into its
                        // own ref used by the header and by `openCommentMore`.
                        commentCount.value = obj["comment_size"] as Number? ?: 0
                        // Assigned last, after the nested lists are parsed, so the page switches
                        // to the new teacher in a single update.
                        teacherDetail.value = dataObj
                    }
                }).`catch`(fun(err: Any?){
                    // On failure only the indicator is closed. Any teacher already shown stays,
                    // and nothing tells the user.
                    hideLoading(null)
                })
            }
            // Both load paths, `onLoad` and pull-to-refresh, go through this one entry.
            val initData = fun(){
                fnGetTeacherDetail()
            }
            // Confirmed joins and cancels change only the heart (collect), without a reload.
            val joinTeacher = fun(){
                showModal(ShowModalOptions(title = "操作提示", content = "确认加入心愿外教？", success = fun(res: ShowModalSuccess){
                    if (res.confirm) {
                        // Uses the id from the loaded detail, not `teacherId`, so before the first
                        // response it sends 0.
                        joinStudentTeacher(_uO("id" to teacherDetail.value.id)).then(fun(res: UTSJSONObject){
                            // Shown for every reply code, so a server refusal message still
                            // reaches the user. `cancelTeacher` toasts only on success.
                            showToast(ShowToastOptions(title = res["msg"] as String? ?: "", icon = "none"))
                            if (numberEquals(res["code"], 200)) {
                                // Changes the field on the current object instead of reloading.
                                // The render shows the filled heart when `collect` equals 1.
                                teacherDetail.value.collect = 1
                            }
                        })
                    }
                }))
            }
            val cancelTeacher = fun(){
                showModal(ShowModalOptions(title = "操作提示", content = "确认取消心愿外教？", success = fun(res: ShowModalSuccess){
                    if (res.confirm) {
                        cancelStudentTeacher(_uO("id" to teacherDetail.value.id)).then(fun(res: UTSJSONObject){
                            // A non-200 reply shows no toast and leaves the filled heart in place.
                            if (numberEquals(res["code"], 200)) {
                                showToast(ShowToastOptions(title = res["msg"] as String? ?: "", icon = "none"))
                                teacherDetail.value.collect = 0
                            }
                        })
                    }
                }))
            }
            val textToggle = fun(){
                // Drives both the 展开/收起 label and the `intro-text-hide` class, which limits the
                // intro to 3 lines with an ellipsis.
                showMore.value = !showMore.value
            }
            val openCommentMore = fun(){
                // With a count of 0 the tap does nothing, so the empty review state has no route
                // to the list page.
                if (commentCount.value > 0) {
                    // Base 10 gives a plain decimal query, for example id 37 becomes
                    // `teacher_id=37`.
                    navigateTo(NavigateToOptions(url = "/pages/liveClass/comment/index?teacher_id=" + teacherId.value.toString(10)))
                }
            }
            val openPopup = fun(){
                popupShow.value = true
            }
            val closePopup = fun(){
                popupShow.value = false
            }
            // The back arrow first closes an open booking popup, and only then leaves the page.
            val onNavbarBack = fun(){
                if (popupShow.value) {
                    closePopup()
                } else {
                    navigateBack(null)
                }
            }
            val onRefresherrefresh = fun(){
                // Set before the reload, because the custom page view reads it to show the
                // spinner. `initData` is not awaited, so the 500 ms reset below is unrelated to
                // when the request ends.
                refresherTriggered.value = true
                initData()
                // Cancels a pending reset, so repeated pulls restart the 500 ms window and only
                // one timer is ever live.
                if (timerId != null) {
                    clearTimeout(timerId!!)
                }
                timerId = setTimeout(fun(){
                    refresherTriggered.value = false
                    // Cleared after firing, so `onUnload` and the next refresh do not cancel an id
                    // that has already run.
                    timerId = null
                }, 500)
            }
            onLoad(fun(options: OnLoadOptions){
                // A missing `id` becomes "", which skips loading. The page then keeps the empty
                // `TeacherData`.
                val id = options["id"] ?: ""
                if (id != "") {
                    // The string parameter becomes a number, so "37" becomes 37.
                    teacherId.value = parseInt(id)
                    initData()
                }
            })
            onUnload(fun(){
                // Stops a pending reset from writing to the refs after the page is gone.
                if (timerId != null) {
                    clearTimeout(timerId!!)
                }
            })
            return fun(): Any? {
                // Components are resolved on every render, inside the render closure.
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_uni_empty = resolveEasyComponent("uni-empty", GenComponentsUniEmptyUniEmptyClass)
                val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass)
                // Captured once per render. Both slot closures and the popup's `teacherInfo` use
                // this same object.
                val teacher = teacherDetail.value
                // `onOnRefresherrefresh` connects the page view's pull event to the refresh
                // handler, and `unref` passes the current boolean for its spinner.
                return _cV(_component_uni_page_view_custom, _uM("isShowBg" to true, "isShowsStatusBar" to true, "pageBg" to "/static/bg.png", "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "detail-navbar"), _uA(
                            _cV(_component_uni_icons, _uM("type" to "left", "size" to "24", "onClick" to onNavbarBack)),
                            _cE("text", _uM("class" to "detail-navbar-title"), "老师详情")
                        ))
                    )
                }), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    // After the page content comes the selector popup. It receives the visibility
                    // flag, the current teacher, today's date from `getTodayDate()` and an empty
                    // time, and its close event sets `popupShow` back to false.
                    return _uA(
                        _cE("view", _uM("class" to "page-container"), _uA(
                            _cE("view", _uM("class" to "teacher-card"), _uA(
                                _cE("image", _uM("class" to "teacher-avatar", "mode" to "aspectFill", "src" to teacher.avatar), null, 8, _uA("src")),
                                _cE("view", _uM("class" to "teacher-info"), _uA(
                                    _cE("view", _uM("class" to "teacher-name-row"), _uA(
                                        _cE("text", _uM("class" to "teacher-name"), _tD(teacher.name), 1),
                                        if (numberEquals(teacher.collect, 1)) {
                                            // When `collect` equals 1 the icon is a filled red
                                            // heart and a tap cancels. Any other value gives the
                                            // outline heart, whose tap joins.
                                            _cV(_component_uni_icons, _uM("key" to 0, "type" to "heart-filled", "size" to "22", "color" to "#FF2D50", "onClick" to cancelTeacher))
                                        } else {
                                            _cV(_component_uni_icons, _uM("key" to 1, "type" to "heart", "size" to "22", "onClick" to joinTeacher))
                                        }
                                    )),
                                    _cE("view", _uM("class" to "teacher-des"), _uA(
                                        _cE("text", _uM("class" to "text rate"), _tD(teacher.rate_star) + "分", 1),
                                        _cE("text", _uM("class" to "text"), " | " + _tD(teacher.sex) + " | " + _tD(teacher.exp_years) + " | " + _tD(teacher.level_name), 1)
                                    )),
                                    _cE("view", _uM("class" to "teacher-tag"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(teacher.labels ?: UTSArray<String>(), fun(label, labelIndex, __index, _cached): Any {
                                            // Null `labels` falls back to an empty array, so the
                                            // tag row renders no children. The tags are keyed by
                                            // index.
                                            return _cE("text", _uM("key" to labelIndex, "class" to "tag"), _tD(label), 1)
                                        }), 128)
                                    ))
                                ))
                            )),
                            if (teacher.video != null && teacher.video != "") {
                                // Drawn only for a non-null, non-empty video path. Otherwise only
                                // a placeholder comment node is emitted.
                                _cE("video", _uM("key" to 0, "class" to "teacher-video", "src" to teacher.video), null, 8, _uA("src"))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("view", _uM("class" to "section-header"), _uA(
                                    _cE("text", _uM("class" to "section-title"), "个人简介"),
                                    _cE("text", _uM("class" to "section-more", "onClick" to textToggle), if (showMore.value) "收起" else "展开", 1)
                                )),
                                _cE("text", _uM("class" to _nC(_uA("intro-text", _uM("intro-text-hide" to !showMore.value)))), _tD(teacher.introduction), 3)
                            )),
                            if ((teacher.certification?.length ?: 0) > 0) {
                                // Shown only when at least one certificate exists. That length
                                // check is what makes the `!!` below non-null.
                                _cE("view", _uM("key" to 1, "class" to "section"), _uA(
                                    _cE("text", _uM("class" to "section-title"), "资质证书"),
                                    _cE(Fragment, null, RenderHelpers.renderList(teacher.certification!!, fun(cert, certIndex, __index, _cached): Any {
                                        return _cE("view", _uM("key" to certIndex, "class" to "cert-item"), _uA(
                                            _cE("image", _uM("class" to "cert-img", "mode" to "aspectFill", "src" to cert.image_url), null, 8, _uA("src")),
                                            _cE("text", _uM("class" to "cert-title"), _tD(cert.title), 1)
                                        ))
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("view", _uM("class" to "section-header"), _uA(
                                    _cE("text", _uM("class" to "section-title"), "学员评价(" + _tD(commentCount.value) + ")", 1),
                                    _cE("text", _uM("class" to "section-more", "onClick" to openCommentMore), "查看更多")
                                )),
                                if ((teacher.comments?.length ?: 0) > 0) {
                                    // Lists the reviews from the detail response. With none,
                                    // `uni-empty` shows "暂无评价", while the header can still show a
                                    // count above zero from `commentCount`.
                                    _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(teacher.comments!!, fun(comment, commentIndex, __index, _cached): Any {
                                        return _cE("view", _uM("key" to commentIndex, "class" to "comment-item"), _uA(
                                            _cE("view", _uM("class" to "comment-user"), _uA(
                                                _cE("image", _uM("class" to "comment-avatar", "mode" to "aspectFill", "src" to comment.student_avatar), null, 8, _uA("src")),
                                                _cE("text", _uM("class" to "comment-name"), _tD(comment.student_name), 1),
                                                _cE("text", _uM("class" to "comment-rate"), _tD(comment.rate) + "分", 1)
                                            )),
                                            _cE("text", _uM("class" to "comment-content"), _tD(comment.contents), 1),
                                            _cE("text", _uM("class" to "comment-time"), _tD(comment.times), 1)
                                        ))
                                    }), 128)
                                } else {
                                    _cV(_component_uni_empty, _uM("key" to 1, "emptyText" to "暂无评价"))
                                }
                            )),
                            _cE("view", _uM("class" to "pre-btn"), _uA(
                                _cE("button", _uM("class" to "btn", "type" to "primary", "onClick" to openPopup), "预约")
                            ))
                        )),
                        _cV(unref(GenPagesLiveClassTeacherComponentSelectorClassTimeClass), _uM("show" to popupShow.value, "teacherInfo" to teacher, "defaultClassDate" to getTodayDate(), "defaultClassTime" to "", "onClose" to closePopup), null, 8, _uA("show", "teacherInfo", "defaultClassDate"))
                    )
                }), "_" to 1), 8, _uA("refresherTriggered"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so every read builds new maps. The lazy `styles` above reads it once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The title's `marginRight` of 24 matches the 24-size back icon, which keeps the
                // title centred in the row. `intro-text-hide` sets `lines` to 3 for the collapsed
                // introduction.
                return _uM("detail-navbar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 44, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "detail-navbar-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to 17, "fontWeight" to "bold", "color" to "#1C1F27", "marginRight" to 24)), "page-container" to _pS(_uM("paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 24, "paddingLeft" to 12)), "teacher-card" to _pS(_uM("flexDirection" to "row", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#FFFFFF")), "teacher-avatar" to _pS(_uM("width" to 72, "height" to 72, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "teacher-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 12)), "teacher-name-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "teacher-name" to _pS(_uM("fontSize" to 17, "fontWeight" to "bold", "color" to "#1C1F27")), "teacher-des" to _pS(_uM("flexDirection" to "row", "marginTop" to 6)), "text" to _pS(_uM("fontSize" to 12, "color" to "#4B5563")), "rate" to _pS(_uM("color" to "#FF6B2C")), "teacher-tag" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 6)), "tag" to _pS(_uM("fontSize" to 11, "color" to "#3B82F6", "backgroundColor" to "#EEF3FF", "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "marginRight" to 6, "marginBottom" to 4)), "teacher-video" to _pS(_uM("width" to "100%", "height" to 200, "marginTop" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "section" to _pS(_uM("marginTop" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#FFFFFF")), "section-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 8)), "section-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27")), "section-more" to _pS(_uM("fontSize" to 13, "color" to "#3263F6")), "intro-text" to _pS(_uM("fontSize" to 14, "lineHeight" to "22px", "color" to "#4B5563")), "intro-text-hide" to _pS(_uM("lines" to 3, "textOverflow" to "ellipsis")), "cert-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 8)), "cert-img" to _pS(_uM("width" to 80, "height" to 56, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "cert-title" to _pS(_uM("marginLeft" to 12, "fontSize" to 14, "color" to "#1C1F27")), "comment-item" to _pS(_uM("paddingTop" to 10, "paddingBottom" to 10, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)")), "comment-user" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "comment-avatar" to _pS(_uM("width" to 28, "height" to 28, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14)), "comment-name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 8, "fontSize" to 14, "color" to "#1C1F27")), "comment-rate" to _pS(_uM("fontSize" to 13, "color" to "#FF6B2C")), "comment-content" to _pS(_uM("marginTop" to 6, "fontSize" to 14, "color" to "#4B5563")), "comment-time" to _pS(_uM("marginTop" to 4, "fontSize" to 12, "color" to "#9CA3AF")), "pre-btn" to _pS(_uM("marginTop" to 20)), "btn" to _pS(_uM("borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "backgroundColor" to "#3263F6")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // The page declares no events and no props, and takes its input only from the load
        // options.
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
