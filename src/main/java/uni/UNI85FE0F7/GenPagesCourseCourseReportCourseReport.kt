/*
 * Builds a course report page for one classroom: on load it reads a roomId option, fetches the
 * report, and parses the response into reactive refs for the summary, the four stat tiles and the
 * per-sentence performance rows, while a separate call fills an invitation QR code URL. The render
 * closure returned by setup reads those refs, so the cards fill in once the fetches resolve.
 * Tapping a row's buttons plays either the child's recording by URL or the teacher's text through
 * TTS, and the shared playingId ref records which button is active so its icon turns orange. The
 * share icon snapshots an element and hands the image to the system share sheet. TTS playback is
 * torn down on unmount and on unload.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.shareWithSystem
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.TakeSnapshotFail
import io.dcloud.uniapp.runtime.TakeSnapshotOptions
import io.dcloud.uniapp.runtime.TakeSnapshotSuccess
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.includes
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShareWithSystem.IShareWithSystemFail
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions

/**
 * Page class for the course report, built through a constructor that only forwards to Page. All of
 * its behaviour sits in the companion's setup function and its style maps.
 */
open class GenPagesCourseCourseReportCourseReport : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }

    /**
     * The companion holds the component definition the framework reads: the setup function, the
     * compiled styles and the empty option maps for props, emits, inject and components.
     */
    companion object {
        /**
         * The setup function runs once per page instance. It declares the reactive state and
         * lifecycle hooks, then returns the render closure. Every ref it creates is captured by
         * that closure and by the event handlers, so the state lives exactly as long as the page
         * instance.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCourseCourseReportCourseReport) -> Any? = fun(__props): Any? {
            // getCurrentInstance only returns an instance while setup is executing, so the !!
            // holds only when the framework calls this function during component setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCourseCourseReportCourseReport
            val _cache = __ins.renderCache

            // Stays empty unless invitationApi answers with result 0. Until then the snapshot
            // component receives an empty string for the QR code.
            val invitationUrl = ref("")
            // Template tiles with value 0, kept in a fixed order: opening count, semantic
            // accuracy, pronunciation accuracy, then score. parseDataGridList reads them by index
            // 0 to 3, so reordering this array changes which server field lands on which tile.
            val dataGridList = _uA<DataGridItem>(
                DataGridItem("/static/icons/happy-face.png", 0, "开口次数", "#FFF9EE"),
                DataGridItem("/static/icons/language.png", 0, "语义正确率", "#EEFFF2"),
                DataGridItem("/static/icons/microphone.png", 0, "发音正确率", "#F5F2FF"),
                DataGridItem("/static/icons/score.png", 0, "得分数", "#ECFBFF")
            )
            // Holds 0 until onLoad parses a non-empty roomId. shareImage sends this value to
            // shareApi, so sharing before or without a roomId reports 0.
            val roomId = ref<Number>(0)
            // Null until the report fetch resolves. The template reads it only through ?. so the
            // page can render before the data arrives, and playTeacherAudio does nothing while it
            // is null.
            val courseReport = ref<CourseReportData?>(null)
            val performanceItems = ref<UTSArray<PerformanceItem>>(UTSArray())
            // Starts as the zero-valued templates, so the grid shows four tiles with 0 before the
            // fetch. It is replaced wholesale, not mutated, once data arrives.
            val gridItems = ref<UTSArray<DataGridItem>>(dataGridList)

            // Completed classes as a percentage of class_count, used as the progress bar's
            // percent. For example, 3 completed of 12 gives 3 / 12 * 100 = 25. It falls back to 0
            // when there is no report yet, when class_count is 0 (which avoids dividing by zero),
            // or when nothing is completed.
            val progressPercent = computed<Number>(fun(): Number {
                if (courseReport.value != null && courseReport.value!!.class_count > 0 && courseReport.value!!.class_completed_count > 0) {
                    return courseReport.value!!.class_completed_count / courseReport.value!!.class_count * 100
                }
                return 0
            })

            // Maps each raw performance entry to a PerformanceItem. The three fields are cast
            // straight to String, so an entry missing any of them, or holding a non-string there,
            // throws inside the promise handler and the page keeps its previous data.
            fun parsePerformanceData(list: UTSArray<UTSJSONObject>): UTSArray<PerformanceItem> {
                return list.map(fun(item: UTSJSONObject): PerformanceItem {
                    return PerformanceItem(
                        audio_url = item["audio_url"] as String,
                        audio_text = item["audio_text"] as String,
                        evaluate = item["evaluate"] as String
                    )
                })
            }

            // Produces fresh tiles by copying each template into a new empty object and overlaying
            // only its value, so dataGridList itself keeps value 0. The two accuracy fields must
            // arrive as strings and get a percent sign appended, for example "85" becomes "85%".
            // opening_num and score must arrive as numbers and are shown unchanged.
            fun parseDataGridList(datas: UTSJSONObject): UTSArray<DataGridItem> {
                return _uA(
                    UTSJSONObject.assign<DataGridItem>(_uO(), dataGridList[0], _uO("value" to datas["opening_num"] as Number)) as DataGridItem,
                    UTSJSONObject.assign<DataGridItem>(_uO(), dataGridList[1], _uO("value" to (datas["semantic_accuracy"] as String) + "%")) as DataGridItem,
                    UTSJSONObject.assign<DataGridItem>(_uO(), dataGridList[2], _uO("value" to (datas["pronunciation_accuracy"] as String) + "%")) as DataGridItem,
                    UTSJSONObject.assign<DataGridItem>(_uO(), dataGridList[3], _uO("value" to datas["score"] as Number)) as DataGridItem
                )
            }

            // Fallback avatar used when the teacher object has no image entry.
            val defaultTeacherAvatar = "/static/defaultCover/teacher_default.png"

            // Builds the summary from the report data. The nine fields in the constructor are
            // required by cast. The teacher block is optional and fills the teacher id, name,
            // image and voice_id only when a teacher object is present.
            fun parseReportData(datas: UTSJSONObject): CourseReportData {

                val data = CourseReportData(
                    user_classroom_id = datas["user_classroom_id"] as Number,
                    comment = datas["comment"] as String,
                    comment_en = datas["comment_en"] as String,
                    teaching_materials_class_name = datas["teaching_materials_class_name"] as String,
                    word_num = datas["word_num"] as Number,
                    sentence_num = datas["sentence_num"] as Number,
                    level = datas["level"] as String,
                    class_count = datas["class_count"] as Number,
                    class_completed_count = datas["class_completed_count"] as Number,
                )

                // Without a teacher object, voice_id stays unset, so playTeacherAudio returns
                // early and the teacher name and avatar render empty.
                if (datas["teacher"] != null) {
                    var teacher = datas["teacher"] as UTSJSONObject
                    // When a teacher is present, its ai_teacher object is required: the cast
                    // throws if ai_teacher is missing, and the whole report then fails to parse.
                    var ai_teacher = teacher["ai_teacher"] as UTSJSONObject

                    data.foreign_teacher_id = teacher["id"] as Number
                    data.foreign_teacher_nickname = teacher["name"] as String
                    // A present image object is passed to getCoverUrl. An absent image selects the
                    // bundled default avatar, so the avatar src is never left empty while a
                    // teacher exists.
                    data.foreign_teacher_image_url = if (teacher["image"] != null) {
                        getCoverUrl(teacher["image"] as UTSJSONObject)
                    } else {
                        defaultTeacherAvatar
                    }
                    data.voice_id = ai_teacher["voice_id"] as String
                }

                return data
            }

            // Share flow: capture the element with id snapshot-content as an image, then pass its
            // temporary file path to the system share sheet. The !! requires that element to be in
            // the rendered tree when the icon is tapped.
            val shareImage = fun() {
                getElementById("snapshot-content")!!.takeSnapshot(TakeSnapshotOptions(success = fun(res: TakeSnapshotSuccess) {
                    // The share runs only inside the snapshot's success callback, because the
                    // image path does not exist until the capture finishes.
                    shareWithSystem(ShareWithSystemOptions(
                        type = "image",
                        summary = "课程报告",
                        imageUrl = res.tempFilePath,
                        fail = fun(err: IShareWithSystemFail) {
                            MyLogger.log(LOG_MODULE_COURSE_REPORT + " [shareImage]", "分享截图失败", err)
                        },
                        complete = fun(res) {
                            // complete runs after the share either succeeds or fails, so shareApi
                            // is called for every share attempt that got past the snapshot, with
                            // the current roomId.
                            shareApi(_uO("class_room_id" to roomId.value))
                        }
                    ))
                }, fail = fun(err: TakeSnapshotFail) {
                    // A failed snapshot shows an error toast and logs the failure. No share is
                    // attempted, so shareApi is not called on this path.
                    showToast(ShowToastOptions(title = "截图失败", icon = "error"))
                    MyLogger.log(LOG_MODULE_COURSE_REPORT + " [shareImage]", "截图失败", err)
                }))
            }

            // "s_<index>" while the child's recording plays, "t_<index>" while the teacher's voice plays
            val playingId = ref("")

            // Speaks the row's text with the report's teacher voice. The row's id is t_ followed
            // by its index, for example t_3 for the fourth row.
            val playTeacherAudio = fun(item: PerformanceItem, index: Number) {
                var tid = "t_" + index.toString(10)
                // Tapping the row that is already speaking does nothing, so the active playback is
                // not restarted.
                if (playingId.value == tid) {
                    return
                }
                // Requires a loaded report that carries voice_id. Otherwise the tap is ignored and
                // playingId is left unchanged.
                val voiceId = courseReport.value?.voice_id ?: return
                val text = item.audio_text as String
                // The highlight is set before playback starts, so the icon turns orange right
                // away.
                playingId.value = tid
                // Both callbacks clear playingId only if it still equals this row's id. For
                // example, tap t_0 and then t_2: when t_0 later completes, playingId is already
                // t_2 and stays set, so the newer highlight is not wiped.
                bailianTTS(ttsParams(text = text, voice_id = voiceId, onPlaybackComplete = {
                    if (tid == playingId.value) {
                        playingId.value = ""
                    }
                }, onError = fun(err){
                    if (tid == playingId.value) {
                        playingId.value = ""
                    }
                    // On a TTS error the highlight is cleared under the same guard, and the error
                    // is logged.
                    MyLogger.log(LOG_MODULE_COURSE_REPORT + " [playTeacherAudio]", "播放外教音频失败",err)
                }))
            }

            // Plays the child's own recording for a row. The row's id is s_ followed by its index.
            val playStudentAudio = fun(item: PerformanceItem, index: Number) {
                var sid = "s_" + index.toString(10)
                // Re-tapping the recording that is already playing is ignored, the same way as for
                // teacher audio.
                if (playingId.value == sid) {
                    return
                }
                var url = item.audio_url
                // A row with an empty audio_url gets no highlight. The empty URL is still passed
                // to playUrl below.
                playingId.value = if (url != "") {
                    sid
                } else {
                    ""
                }
                // Unlike the teacher callbacks, both of these clear playingId unconditionally.
                // When any student playback ends or fails, it therefore removes whatever highlight
                // is current at that moment.
                audioUtils.playUrl(url, fun() {
                    playingId.value = ""
                }, fun() {
                    playingId.value = ""
                })
            }

            // Stops TTS and clears the highlight together, so no icon stays orange after leaving
            // the page. Both onUnmounted and onUnload call it, so it can run twice for one page.
            val destroyTts = fun(){
                destroyBailianTTS()
                playingId.value = ""
            }

            // onLoad receives the page's query options. The report is fetched only when roomId is
            // present, while the invitation fetch always runs.
            onLoad(fun(options: OnLoadOptions) {
                // A missing roomId option becomes an empty string, which skips the report fetch
                // and leaves roomId at 0.
                var roomIdStr = options["roomId"] ?: ""
                if (roomIdStr != "") {
                    // roomIdStr is parsed here for roomId and parsed again for the fetch call
                    // below. Both give the same number.
                    roomId.value = parseInt(roomIdStr)

                    // The response's data object feeds three parsers. Any cast failure inside them
                    // aborts the remaining assignments, so refs set before the failure keep their
                    // new values and later ones keep their old values.
                    getCourseReport(parseInt(roomIdStr)).then(fun(res: UTSJSONObject): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend {
                            val data = res["data"] as UTSJSONObject
                            // Assignment order is performance rows, then grid tiles, then the
                            // summary. The parsers do not depend on one another, so each ref
                            // updates independently.
                            performanceItems.value = parsePerformanceData(data["performance"] as UTSArray<UTSJSONObject>)
                            gridItems.value = parseDataGridList(data)
                            courseReport.value = parseReportData(data)
                        })
                    })
                }

                // Runs independently of the report fetch. Only result 0 sets the URL, and any
                // other result leaves invitationUrl empty.
                invitationApi().then(fun(data: UTSJSONObject){
                    if (numberEquals(data["result"], 0)) {
                        // Expects data to be an object with an invitation_qrcode_url string. The
                        // cast throws otherwise.
                        invitationUrl.value = (data["data"] as UTSJSONObject)["invitation_qrcode_url"] as String
                    }
                })

            })

            // The audio engine is initialised once the page is mounted.
            onMounted(fun() {
                audioUtils.initAudioEngine()
            })

            // Teardown on unmount, paired with onUnload below, so TTS stops whichever hook fires.
            onUnmounted(fun() {
                destroyTts()
            })

            onUnload(fun() {
                destroyTts()
            })

            // Render closure re-run by the framework whenever a ref it reads changes, such as
            // courseReport, gridItems, performanceItems, playingId or invitationUrl.
            return fun(): Any? {
                // The custom icon component is resolved once per render and reused for the share
                // icon and for every play and voice icon in the list.
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                // progress is resolved by tag name through resolveComponent, while the other three
                // components are resolved with their generated classes.
                val _component_progress = resolveComponent("progress")
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                // The page view takes two named slots: header, which holds the navbar with the
                // share icon, and container, which holds all report content.
                return _cV(_component_uni_page_view, _uM("class" to "course-report-page"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "课程报告"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_uni_custom_icons, _uM("icon-name" to "share", "size" to "24", "onClick" to fun(){
                                    // The share icon's only action is to start the
                                    // snapshot-and-share flow.
                                    shareImage()
                                }), null, 8, _uA(
                                    "onClick"
                                ))
                            )
                        }), "_" to 1))
                    )
                }), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    // The container stacks the background image, the user card, the mascot and the
                    // four report cards, and ends with the snapshot component. That component
                    // receives the same gridItems, the teacher's name and image, and
                    // invitationUrl. Text nodes marked 1 update only their text content.
                    return _uA(
                        _cE("image", _uM("class" to "course-report-bg", "src" to "/static/report_bg.png", "mode" to "widthFix")),
                        _cE("view", _uM("class" to "header-bg"), _uA(
                            _cE("view", _uM("class" to "user-card"), _uA(
                                _cE("view", _uM("class" to "user-info"), _uA(
                                    _cE("text", _uM("class" to "user-name"), _tD(unref(state).userInfo.nickname), 1),
                                    _cE("text", _uM("class" to "user-level"), _tD(courseReport.value?.level) + " " + _tD(courseReport.value?.teaching_materials_class_name), 1)
                                ))
                            ))
                        )),
                        _cE("image", _uM("class" to "mascot-img", "src" to "/static/icons/mascot.png", "mode" to "aspectFit")),
                        _cE("view", _uM("class" to "content-wrapper"), _uA(
                            _cE("view", _uM("class" to "report-title-banner"), _uA(
                                _cE("image", _uM("class" to "report-title-icon", "src" to "/static/icons/report_title_icon.png")),
                                _cE("text", _uM("class" to "report-title-text"), "学习报告")
                            )),
                            _cE("view", _uM("class" to "study-report-card-wrapper"), _uA(
                                _cE("view", _uM("class" to "report-card study-report-card"), _uA(
                                    _cE("view", _uM("class" to "stats-container"), _uA(
                                        _cE("view", _uM("class" to "stat-item"), _uA(
                                            _cE("text", _uM("class" to "stat-label"), "词汇量"),
                                            _cE("view", _uM("class" to "stat-value-wrapper"), _uA(
                                                _cE("text", _uM("class" to "stat-value"), _tD(courseReport.value?.word_num), 1),
                                                _cE("text", _uM("class" to "stat-value-level"), "个")
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "stat-item"), _uA(
                                            _cE("text", _uM("class" to "stat-label"), "句型数"),
                                            _cE("view", _uM("class" to "stat-value-wrapper"), _uA(
                                                _cE("text", _uM("class" to "stat-value"), _tD(courseReport.value?.sentence_num), 1),
                                                _cE("text", _uM("class" to "stat-value-level"), "个")
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "stat-item"), _uA(
                                            _cE("text", _uM("class" to "stat-label"), "当前级别"),
                                            _cE("view", _uM("class" to "stat-value-wrapper"), _uA(
                                                _cE("text", _uM("class" to "stat-value"), _tD(courseReport.value?.level), 1)
                                            ))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "progress-section"), _uA(
                                        _cE("view", _uM("class" to "progress-text-wrapper"), _uA(
                                            _cE("text", _uM("class" to "progress-label"), _tD("等级进度（ " + courseReport.value?.class_completed_count.toString(10) + "/" + courseReport.value?.class_count.toString(10) + " )"), 1),
                                            _cE("text", _uM("class" to "progress-level"), _tD(courseReport.value?.level), 1)
                                        )),
                                        _cE("view", _uM("class" to "flex"), _uA(
                                            _cV(_component_progress, _uM("percent" to unref(progressPercent), "activeColor" to "#3263F6", "backgroundColor" to "#E0E6F3", "border-radius" to 4, "stroke-width" to 18), null, 8, _uA(
                                                "percent"
                                            ))
                                        ))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "report-card"), _uA(
                                _cE("view", _uM("class" to "card-header"), _uA(
                                    _cE("image", _uM("class" to "card-title-icon", "src" to "/static/icons/shuju.png")),
                                    _cE("text", _uM("class" to "card-title"), "课堂数据")
                                )),
                                _cV(unref(GenPagesCourseCourseReportComponentsDataGridClass), _uM("gridData" to unref(gridItems)), null, 8, _uA(
                                    "gridData"
                                ))
                            )),
                            _cE("view", _uM("class" to "report-card"), _uA(
                                _cE("view", _uM("class" to "card-header"), _uA(
                                    _cE("image", _uM("class" to "card-title-icon", "src" to "/static/icons/biaoxian.png")),
                                    _cE("text", _uM("class" to "card-title"), "课堂表现")
                                )),
                                _cE("view", _uM("class" to "performance-container"), _uA(
                                    _cE("view", _uM("class" to "performance-header"), _uA(
                                        _cE("text", _uM("class" to "performance-header-text"), "宝贝发音"),
                                        _cE("text", _uM("class" to "performance-header-text"), "外教发音"),
                                        _cE("text", _uM("class" to "performance-header-text"), "评价")
                                    )),
                                    _cE("view", _uM("class" to "performance-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(performanceItems.value, fun(item, index, __index, _cached): Any {
                                            // One row per performance item, keyed by its index,
                                            // inside a keyed fragment (flag 128). Each voice icon
                                            // is orange when playingId equals this row's s_ or t_
                                            // id, and white otherwise, so at most one icon is
                                            // highlighted at a time.
                                            return _cE("view", _uM("class" to "performance-item", "key" to index), _uA(
                                                _cE("text", _uM("class" to "word"), _tD(item.audio_text), 1),
                                                _cE("view", _uM("class" to "actions"), _uA(
                                                    _cE("view", _uM("class" to "play-button-wrapper student-play", "onClick" to fun(){ playStudentAudio(item, index) }), _uA(
                                                        _cV(_component_uni_custom_icons, _uM("class" to "play-button", "icon-name" to "play", "size" to "22", "color" to "#fff")),
                                                        _cV(_component_uni_custom_icons, _uM("icon-name" to "voice", "size" to "16", "color" to if (playingId.value == "s_" + index.toString(10)) {
                                                            "#FF6C32"
                                                        } else {
                                                            "#fff"
                                                        }), null, 8, _uA(
                                                            "color"
                                                        ))
                                                    ), 8, _uA(
                                                        "onClick"
                                                    )),
                                                    _cE("view", _uM("class" to "play-button-wrapper teacher-play", "onClick" to fun(){ playTeacherAudio(item, index) }), _uA(
                                                        _cV(_component_uni_custom_icons, _uM("class" to "play-button", "icon-name" to "play", "size" to "22", "color" to "#fff")),
                                                        _cV(_component_uni_custom_icons, _uM("icon-name" to "voice", "size" to "16", "color" to if (playingId.value == "t_" + index.toString(10)) {
                                                            "#FF6C32"
                                                        } else {
                                                            "#fff"
                                                        }), null, 8, _uA(
                                                            "color"
                                                        ))
                                                    ), 8, _uA(
                                                        "onClick"
                                                    )),
                                                    _cE("text", _uM("class" to "evaluation"), _tD(item.evaluate), 1)
                                                ))
                                            ))
                                        }), 128)
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "report-card"), _uA(
                                _cE("view", _uM("class" to "card-header"), _uA(
                                    _cE("image", _uM("class" to "card-title-icon", "src" to "/static/icons/pingjia.png")),
                                    _cE("text", _uM("class" to "card-title"), "外教评价")
                                )),
                                _cE("view", _uM("class" to "review-container"), _uA(
                                    _cE("view", _uM("class" to "teacher-info"), _uA(
                                        _cE("image", _uM("class" to "teacher-avatar", "src" to courseReport.value?.foreign_teacher_image_url), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("text", _uM("class" to "teacher-name"), _tD(courseReport.value?.foreign_teacher_nickname), 1)
                                    )),
                                    _cE("view", _uM("class" to "review-content"), _uA(
                                        _cE("image", _uM("class" to "review-icon", "src" to "/static/icons/symbol.png")),
                                        _cE("text", _uM("class" to "review-text"), _tD(courseReport.value?.comment), 1),
                                        _cE("text", _uM("class" to "review-text line"), _tD(courseReport.value?.comment_en), 1)
                                    ))
                                ))
                            ))
                        )),
                        _cV(unref(GenPagesCourseCourseReportComponentsSnapShotClass), _uM("gridData" to unref(gridItems), "teacher-name" to (courseReport.value?.foreign_teacher_nickname), "teacher-image" to (courseReport.value?.foreign_teacher_image_url), "invitation_qrcode_url" to invitationUrl.value), null, 8, _uA(
                            "gridData",
                            "teacher-name",
                            "teacher-image",
                            "invitation_qrcode_url"
                        ))
                    )
                }), "_" to 1))
            }
        }

        /**
         * Normalised once on first access. Later reads reuse the cached map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new nested map on every read. Only the lazy styles above reads it, so in
         * practice it is built once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. Each value maps a parent-selector prefix, or the empty
                // string, to its properties, so a rule applies only under that ancestor. For
                // example, user-name is styled only inside .header-bg .user-info. Rules wrapped in
                // _pS have no ancestor condition.
                return _uM("course-report-bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "zIndex" to -1)), "header-bg" to _pS(_uM("marginTop" to 38, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "flexDirection" to "column", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderTopLeftRadius" to 29, "borderTopRightRadius" to 29, "borderBottomRightRadius" to 29, "borderBottomLeftRadius" to 29, "backgroundColor" to "#FFC148")), "user-card" to _uM(".header-bg " to _uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 19, "borderTopRightRadius" to 19, "borderBottomRightRadius" to 19, "borderBottomLeftRadius" to 19, "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "width" to "100%")), "user-info" to _uM(".header-bg " to _uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "borderTopWidth" to 1.5, "borderRightWidth" to 1.5, "borderBottomWidth" to 1.5, "borderLeftWidth" to 1.5, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#FFC148", "borderRightColor" to "#FFC148", "borderBottomColor" to "#FFC148", "borderLeftColor" to "#FFC148", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0)), "user-name" to _uM(".header-bg .user-info " to _uM("fontSize" to 22, "fontWeight" to "bold", "color" to "#26241F", "lineHeight" to "32px")), "user-level" to _uM(".header-bg .user-info " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#FFAA20", "lineHeight" to "32px")), "mascot-img" to _pS(_uM("width" to 170, "height" to 195, "position" to "absolute", "top" to 140, "right" to 9)), "content-wrapper" to _pS(_uM("marginTop" to 110, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "paddingTop" to 40)), "report-title-banner" to _pS(_uM("position" to "absolute", "top" to 0, "left" to "50%", "transform" to "translateX(-50%)", "width" to 280, "height" to 60, "zIndex" to 1, "alignItems" to "center")), "report-title-icon" to _uM(".report-title-banner " to _uM("width" to "100%", "height" to "100%", "position" to "absolute", "top" to 0)), "report-title-text" to _uM(".report-title-banner " to _uM("color" to "#C6461C", "fontSize" to 24, "fontWeight" to "bold", "marginTop" to 9)), "study-report-card" to _uM(".study-report-card-wrapper " to _uM("paddingTop" to 65, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24)), "stats-container" to _uM(".study-report-card-wrapper .study-report-card " to _uM("flexDirection" to "row", "justifyContent" to "space-around", "backgroundColor" to "#F3F6FE", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "stat-item" to _uM(".study-report-card-wrapper .study-report-card .stats-container " to _uM("flexDirection" to "column", "alignItems" to "center")), "stat-value-wrapper" to _uM(".study-report-card-wrapper .study-report-card .stats-container " to _uM("marginTop" to 14, "flexDirection" to "row", "alignItems" to "flex-end")), "stat-label" to _uM(".study-report-card-wrapper .study-report-card .stats-container " to _uM("fontSize" to 13, "color" to "rgba(0,10,29,0.63)")), "stat-value" to _uM(".study-report-card-wrapper .study-report-card .stats-container " to _uM("fontSize" to 24, "fontWeight" to "bold", "color" to "#1C1F27")), "stat-value-level" to _uM(".study-report-card-wrapper .study-report-card .stats-container " to _uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#1C1F27")), "progress-section" to _uM(".study-report-card-wrapper .study-report-card " to _uM("marginTop" to 30)), "progress-text-wrapper" to _uM(".study-report-card-wrapper .study-report-card .progress-section " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to 12)), "progress-label" to _uM(".study-report-card-wrapper .study-report-card .progress-section " to _uM("fontSize" to 13, "color" to "#000000")), "progress-level" to _uM(".study-report-card-wrapper .study-report-card .progress-section " to _uM("fontSize" to 13, "color" to "#000000")), "report-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "paddingTop" to 32, "paddingRight" to 20, "paddingBottom" to 32, "paddingLeft" to 20, "marginBottom" to 16)), "card-header" to _uM(".report-card " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 24, "position" to "relative", "height" to 25)), "card-title-icon" to _uM(".report-card " to _uM("position" to "absolute", "top" to 0, "left" to "50%", "transform" to "translateX(-50%)", "width" to 94, "height" to 25, "marginLeft" to -10)), "card-title" to _uM(".report-card " to _uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#000000")), "data-grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")), "data-cell" to _uM("" to _uM("width" to "48%", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to 18, "paddingRight" to 0, "paddingBottom" to 18, "paddingLeft" to 0, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginBottom" to 16), ".mb-0" to _uM("marginBottom" to 0)), "data-icon" to _uM(".data-cell " to _uM("width" to 32, "height" to 32, "marginBottom" to 10)), "data-value" to _uM(".data-cell " to _uM("fontSize" to 22, "lineHeight" to "31px", "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 2)), "data-label" to _uM(".data-cell " to _uM("fontSize" to 13, "color" to "rgba(0,10,29,0.63)")), "performance-header" to _uM(".performance-container " to _uM("flexDirection" to "row", "backgroundColor" to "#F0F5FF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "performance-header-text" to _uM(".performance-container " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "performance-list" to _pS(_uM("marginTop" to 8)), "performance-item" to _uM(".performance-list " to _uM("backgroundColor" to "#F0F5FF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginBottom" to 8), ".performance-list .mb-0" to _uM("marginBottom" to 0)), "word" to _uM(".performance-list .performance-item " to _uM("fontSize" to 18, "lineHeight" to "25px", "fontWeight" to "bold", "color" to "#000000", "marginBottom" to 16)), "actions" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "play-button-wrapper" to _uM(".actions " to _uM("flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "height" to 30, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 35), ".actions .student-play" to _uM("backgroundColor" to "#FFAA20"), ".actions .teacher-play" to _uM("backgroundColor" to "#3263F6")), "play-button" to _uM(".actions " to _uM("marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 6)), "evaluation" to _uM(".actions " to _uM("fontSize" to 15, "fontWeight" to "bold", "color" to "rgba(0,10,29,0.63)", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 35)), "teacher-info" to _uM(".review-container " to _uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#F0F5FF", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginBottom" to 24)), "teacher-avatar" to _uM(".review-container .teacher-info " to _uM("width" to 44, "height" to 44, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginRight" to 8, "backgroundColor" to "#ffffff")), "teacher-name" to _uM(".review-container .teacher-info " to _uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#000000")), "review-icon" to _uM(".review-content " to _uM("width" to 24, "height" to 24, "marginBottom" to 12)), "review-text" to _uM(".review-content " to _uM("fontSize" to 13, "color" to "#000000", "lineHeight" to "23px"), ".review-content .line" to _uM("borderTopWidth" to 2, "borderTopStyle" to "dashed", "borderTopColor" to "#CBE0FF", "paddingTop" to 24, "marginTop" to 24)), "course-report-container" to _uM(".isPad " to _uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)))
            }

        /**
         * Attributes the parent passes without declaring them fall through to the root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, so the matching cast-key list below stays empty.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * Child components are resolved inside the render closure, so none are registered here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
