/*
 * Shows one confirmation modal before a study session and carries out the matching action when it
 * is confirmed. A parent calls the exposed showGoToStudyModal, which works out a status code from
 * state.createRoomData and the fromPage prop. The parent can instead call
 * changeGoToStudyModalStatus to set a status and a room id directly. Either way, changeStatus
 * stores the code and updateModal fills the reactive refs that the render function passes to the
 * uni-moda component. onConfirm then branches on that same status ref, so status must be set
 * before the modal is shown, and it is read again when the modal is confirmed.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await

/**
 * Typed proxy over the component instance. fromPage reads from the props. The two function
 * properties read and write entries of $exposed, so they resolve only after setup has called
 * __expose with those keys.
 */
open class GenPagesComponentGoToStudyGoToStudy : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Declared as a required string in props below. getStatus compares it only with "detail" and
     * "tutor"; any other value skips both checks and yields status 0.
     */
    open var fromPage: String by `$props`
    open var `showGoToStudyModal`: (() -> Unit)
        get() {
            // unref unwraps the exposed entry before the cast, and the cast throws if the stored
            // value is not a function of this shape.
            return unref(`$exposed`["showGoToStudyModal"]) as (() -> Unit)
        }
        set(value) {
            setRefValue(`$exposed`, "showGoToStudyModal", value)
        }
    open var `changeGoToStudyModalStatus`: ((status: Number, id: Number?) -> Unit)
        get() {
            return unref(`$exposed`["changeGoToStudyModalStatus"]) as ((status: Number, id: Number?) -> Unit)
        }
        set(value) {
            setRefValue(`$exposed`, "changeGoToStudyModalStatus", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var `setup`: (__props: GenPagesComponentGoToStudyGoToStudy, __ctx: SetupContext) -> Any = fun(__props: GenPagesComponentGoToStudyGoToStudy, __ctx: SetupContext): Any {
            val __expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesComponentGoToStudyGoToStudy
            val _cache = __instance.renderCache
            val props = __props
            // Stays null until a createRoom call succeeds or changeGoToStudyModalStatus receives
            // an id. onEnterClass casts it to Number, so it must be set before any path reaches
            // that call.
            val room_id = ref<Number?>(null)
            // Status codes that updateModal handles: 0 ready to start, 1 no teacher, 2 no
            // materials, 3 purchase modal, 4 unfinished class. getStatus only produces 0, 1 or 2.
            val status = ref<Number>(0)
            val showModal = ref(false)
            val title = ref("")
            val content = ref("")
            val isShowIcon = ref(false)
            val isShowCloseIcon = ref(false)
            val iconUrl = ref("")
            val cancelText = ref("")
            val confirmText = ref("")
            val cancelColor = ref("#1C1F27")
            val showCancel = ref(false)
            val isTwoConfirm = ref(false)
            val twoConfirmText = ref("")
            val getRoomInfoLoading = ref(true)
            // Checks run in order and the first match wins. For example, fromPage "tutor" with
            // every id set but class_fee null returns 2. fromPage "detail" with a teacher id but
            // no materials returns 0, because the material checks apply only to "tutor".
            val getStatus = fun(): Number {
                val createRoomData = state.createRoomData
                val foreignTeacherId = createRoomData.foreign_teacher_id
                val coursePackageId = createRoomData.course_package_id
                val coursePackageStageId = createRoomData.course_package_stage_id
                val teachingMaterialsId = createRoomData.teaching_materials_id
                val teachingMaterialsClassId = createRoomData.teaching_materials_class_id
                val classFee = createRoomData.class_fee
                val videoUrl = createRoomData.video_url
                val fromPage = props.fromPage
                if (fromPage == "detail" && foreignTeacherId == null) {
                    return 1
                }
                if (fromPage == "tutor" && (coursePackageId == null || coursePackageStageId == null || teachingMaterialsId == null || teachingMaterialsClassId == null || classFee == null)) {
                    return 2
                }
                return 0
            }
            // Marks the room as loading, starts the AI class and opens the room page
            val onEnterClass = fun(isContinueClass: Boolean, video_url: String?, video_stillness_url: String?): UTSPromise<*> {
                // The steps run one after another inside the promise, so navigation happens only
                // after startAIRoomClass resolves. If the await throws, the loading flag is not
                // reset and no navigation occurs.
                return wrapUTSPromise {
                    getRoomInfoLoading.value = true
                    // Null URLs are passed on as empty strings, so setTeacherVideoUrl always
                    // receives two strings.
                    setTeacherVideoUrl(video_url ?: "", video_stillness_url ?: "")
                    await(startAIRoomClass((room_id.value as Number).toString(10), isContinueClass))
                    getRoomInfoLoading.value = false
                    navigateTo(NavigateToOptions(url = "/pages/aiRoomNew/index?room_id=" + room_id.value.toString_number_nullable(10)))
                }
            }
            // Each branch rewrites the refs for one status. A status outside 0–4 matches no
            // branch, so showModal and the text stay as they were.
            val updateModal = fun() {
                val currentStatus = status.value as Number
                val createRoomData = state.createRoomData
                val classFee = createRoomData.class_fee
                val videoUrl = createRoomData.video_url
                val videoStillnessUrl = createRoomData.video_stillness_url
                if (numberEquals(currentStatus, 0)) {
                    showModal.value = true
                    title.value = "准备上课"
                    // The fee is formatted in base 10 and inserted into the message, so the user
                    // sees the cost before confirming.
                    content.value = "上课需要消耗" + classFee.toString_number_nullable(10) + "课时，是否继续"
                    isShowIcon.value = true
                    isShowCloseIcon.value = false
                    iconUrl.value = "/static/modal_image_01.png"
                    cancelText.value = "再想想"
                    confirmText.value = "去上课"
                    cancelColor.value = "#1C1F27"
                    showCancel.value = true
                    isTwoConfirm.value = false
                } else if (numberEquals(currentStatus, 1)) {
                    showModal.value = true
                    title.value = "准备上课"
                    content.value = "请先选择对应老师，再来上课"
                    isShowIcon.value = false
                    isShowCloseIcon.value = false
                    confirmText.value = "确定"
                    cancelText.value = "取消"
                    showCancel.value = true
                    isTwoConfirm.value = false
                    cancelColor.value = "#3263F6"
                } else if (numberEquals(currentStatus, 2)) {
                    showModal.value = true
                    title.value = "准备上课"
                    content.value = "请先选择对应教材，再来上课"
                    isShowIcon.value = false
                    isShowCloseIcon.value = false
                    confirmText.value = "确定"
                    cancelText.value = "取消"
                    showCancel.value = true
                    isTwoConfirm.value = false
                    cancelColor.value = "#3263F6"
                } else if (numberEquals(currentStatus, 3)) {
                    showModal.value = true
                    title.value = "购买课程"
                    content.value = "课时余额不足，请先购买课程"
                    isShowIcon.value = true
                    isShowCloseIcon.value = false
                    iconUrl.value = "/static/modal_image_02.png"
                    confirmText.value = "知道了"
                    showCancel.value = false
                    isTwoConfirm.value = false
                } else if (numberEquals(currentStatus, 4)) {
                    // Offers two confirm buttons only when both URLs exist. onConfirm then uses
                    // the button index to choose whether the URLs are passed to onEnterClass.
                    if (videoUrl != null && videoStillnessUrl != null) {
                        showModal.value = true
                        title.value = "继续上课"
                        content.value = "当前课程未完成，赶快继续学习吧！"
                        isShowIcon.value = true
                        isShowCloseIcon.value = true
                        iconUrl.value = "/static/modal_image_01.png"
                        confirmText.value = "继续视频上课"
                        isTwoConfirm.value = true
                        twoConfirmText.value = "继续语音上课"
                    } else {
                        showModal.value = true
                        title.value = "继续上课"
                        content.value = "当前课程未完成，赶快继续学习吧！"
                        isShowIcon.value = true
                        isShowCloseIcon.value = false
                        iconUrl.value = "/static/modal_image_01.png"
                        confirmText.value = "继续上课"
                        cancelText.value = "再想想"
                        showCancel.value = true
                        isTwoConfirm.value = false
                    }
                }
            }
            val onCancel = fun() {
                showModal.value = false
            }
            // Changing status and refreshing the modal together keeps the displayed text in line
            // with the branch that onConfirm will take.
            val changeStatus = fun(newStatus: Number) {
                status.value = newStatus
                updateModal()
            }
            val checkStatus = fun() {
                val newStatus = getStatus()
                changeStatus(newStatus)
            }
            // Sends the selected ids to createRoom and handles the result code. Code 200100100 and
            // any other nonzero code except 800100100 end the flow with nothing shown. Code
            // 800100100 switches to status 3, which reopens the modal that onConfirm had just
            // hidden. Code 0 stores data.id and enters a new class.
            val onCreateRoom = fun() {
                val createRoomData = state.createRoomData
                val foreignTeacherId = createRoomData.foreign_teacher_id
                val coursePackageId = createRoomData.course_package_id
                val coursePackageStageId = createRoomData.course_package_stage_id
                val teachingMaterialsId = createRoomData.teaching_materials_id
                val teachingMaterialsClassId = createRoomData.teaching_materials_class_id
                val classFee = createRoomData.class_fee
                MyLogger.log(LOG_MODULE_GO_TO_STUDY + " [onCreateRoom]", "createRoom start", state.createRoomData)
                (createRoom(_uO(
                    "foreign_teacher_id" to foreignTeacherId,
                    "course_package_id" to coursePackageId,
                    "course_package_stage_id" to coursePackageStageId,
                    "teaching_materials_id" to teachingMaterialsId,
                    "teaching_materials_class_id" to teachingMaterialsClassId
                )) as UTSPromise<UTSJSONObject>).then(fun(res: UTSJSONObject) {
                    MyLogger.log(LOG_MODULE_GO_TO_STUDY + " [onCreateRoom]", "createRoom response", res)
                    // result arrives untyped from the JSON object, so numberEquals is used for the
                    // numeric comparison.
                    if (numberEquals(res.get("result"), 200100100)) {
                        return
                    }
                    if (numberEquals(res.get("result"), 800100100)) {
                        changeStatus(3)
                        return
                    }
                    if (!numberEquals(res.get("result"), 0)) {
                        return
                    }
                    // The id must be stored before onEnterClass runs, because onEnterClass reads
                    // room_id for both the start call and the page URL.
                    room_id.value = (res.get("data") as UTSJSONObject).get("id") as Number
                    val videoUrlCreate = state.createRoomData.video_url
                    val videoStillnessUrlCreate = state.createRoomData.video_stillness_url
                    // Passing false tells startAIRoomClass that this is a fresh class, unlike the
                    // true passed from status 4.
                    onEnterClass(false, videoUrlCreate, videoStillnessUrlCreate)
                })
            }
            // The modal is hidden first, whatever the status. Status 3 has no branch, so
            // confirming it only closes the modal. For status 4, index 1 enters with the stored
            // video URLs and any other index enters without them.
            val onConfirm = fun(index: Number) {
                showModal.value = false
                val videoUrl = state.createRoomData.video_url
                val videoStillnessUrl = state.createRoomData.video_stillness_url
                val currentStatus = status.value as Number
                if (numberEquals(currentStatus, 0)) {
                    onCreateRoom()
                } else if (numberEquals(currentStatus, 1)) {
                    navigateTo(NavigateToOptions(url = "/pages/tabBar/tutorsTab/tutorsTab"))
                } else if (numberEquals(currentStatus, 2)) {
                    navigateTo(NavigateToOptions(url = "/pages/tabBar/textbookTab/textbookTab"))
                } else if (numberEquals(currentStatus, 4)) {
                    if (numberEquals(index, 1)) {
                        onEnterClass(true, videoUrl, videoStillnessUrl)
                    } else {
                        onEnterClass(true, null, null)
                    }
                }
            }
            val showGoToStudyModal = fun() {
                // 检查状态
                checkStatus()
            }
            // A null room id keeps the previous room_id. updateModal does not read room_id, so
            // setting it after changeStatus does not affect the text shown.
            val changeGoToStudyModalStatus = fun(newStatus: Number, roomIdTemp: Number?) {
                changeStatus(newStatus)
                if (roomIdTemp != null) {
                    room_id.value = roomIdTemp
                }
            }
            // The keys must match the names that the class getters and setters look up in
            // $exposed.
            __expose(_uM(
                "showGoToStudyModal" to showGoToStudyModal,
                "changeGoToStudyModalStatus" to changeGoToStudyModalStatus
            ))
            // Render function: each ref is unwrapped so the modal receives plain values. The final
            // array names the props the renderer treats as changing between renders.
            return fun(): Any? {
                return _cV(resolveEasyComponent("uni-moda", GenComponentsUniModaUniModaClass), _uM(
                    "show" to unref(showModal),
                    "title" to unref(title),
                    "content" to unref(content),
                    "isShowIcon" to unref(isShowIcon),
                    "isShowCloseIcon" to unref(isShowCloseIcon),
                    "iconUrl" to unref(iconUrl),
                    "cancelText" to unref(cancelText),
                    "confirmText" to unref(confirmText),
                    "cancelColor" to unref(cancelColor),
                    "showCancel" to unref(showCancel),
                    "isTwoConfirm" to unref(isTwoConfirm),
                    "twoConfirmText" to unref(twoConfirmText),
                    "onCancel" to onCancel,
                    "onConfirm" to onConfirm
                ), null, 8, _uA("show", "title", "content", "isShowIcon", "isShowCloseIcon", "iconUrl", "cancelText", "confirmText", "cancelColor", "showCancel", "isTwoConfirm", "twoConfirmText"))
            }
        }

        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var `inheritAttrs` = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM(
            "play" to null,
            "toggleFavorite" to null,
            "learnWithTutor" to null
        )
        /**
         * fromPage is the only declared prop and is required, since getStatus depends on it to
         * choose the status.
         */
        var props = _nP(
            _uM(
                "fromPage" to _uM(
                    "type" to "String",
                    "required" to true
                )
            )
        )
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
