/*
 * A press-and-hold speak button for a classroom room, whose image and caption follow the speak
 * status in the shared newAIRoomState. The setup function builds a computed speakInfo that maps
 * each status to a caption and image path. It returns a render function that draws that image, an
 * optional teacher-avatar overlay and the caption. Touch handlers on the container turn press and
 * release into the "speak", "stop" and "stopCancel" events, leaving the real work to whoever
 * listens. Styles are compiled lazily from styles0 on first access.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The class keeps no instance fields of its own; behaviour and metadata live in the companion
 * object.
 */
open class GenPagesComponentClassRoomSpeakComponentNew : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenPagesComponentClassRoomSpeakComponentNew) -> Any? = fun(__props: GenPagesComponentClassRoomSpeakComponentNew): Any? {
            val __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenPagesComponentClassRoomSpeakComponentNew
            val _cache = __ins.renderCache
            // Forwards to the component instance, so every event name used here must also appear
            // in the emits map below.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Starts from an empty caption and the teacher-record gif, and each status then
            // overrides one or both values.
            var speakInfo = computed(fun(): IpeakDomInfo {
                var aiRoomSpeakStatus = newAIRoomState.aiRoomSpeakStatus;
                var teacherAvatar = if (newAIRoomState.teacher != null) {
                    newAIRoomState.teacher!!.avatar
                } else {
                    "/static/duck.png"
                };
                var text = "";
                var url = "/static/teacher-record.gif";
                // For example, "awaitTeacherSpeak" keeps the empty caption and swaps in the
                // loading gif. "teacherSpeaking" keeps the record gif and sets a caption. Any
                // unlisted status falls to else and looks the same as "teacherSpeaking".
                when (aiRoomSpeakStatus) {
                    "awaitTeacherSpeak" -> url = "/static/teacher-loading.gif"
                    "teacherSpeaking" -> text = "正在说话"
                    "teacherPlaysAnimation" -> url = "/static/quan.png"
                    "studentSpeaking" -> {
                        text = "学生说话中"
                        url = "/static/student-record.gif"
                    }
                    "studentCanSpeak" -> {
                        text = "长按说话"
                        url = "/static/temp/语音.png"
                    }
                    else -> text = "正在说话"
                }
                return IpeakDomInfo(
                    text,
                    url
                );
            }
            )
            // Presses in any other status return early, so no "speak" event is sent while the
            // teacher side holds the turn.
            var onTouchStart = fun(){
                // 非自己的时间不能说话
                if (newAIRoomState.aiRoomSpeakStatus != "studentCanSpeak" && newAIRoomState.aiRoomSpeakStatus != "studentSpeaking") return;
                emit("speak");
            }
            // A cancelled touch sends "stopCancel" whatever the status, so an interrupted press
            // never reads as a finished recording.
            var onTouchCancel = fun(){
	            emit("stopCancel");
            }
            // Only a release during "studentSpeaking" ends a recording. A release in
            // "studentCanSpeak", before the status has switched, is reported as a cancel instead.
            var onTouchEnd = fun(){
                // 正在等待老师说话的点击事件，仅回退。不会结束说话
                if (newAIRoomState.aiRoomSpeakStatus == "studentSpeaking") {
                    emit("stop");
                } else {
                    emit("stopCancel");
                }
            }
            return fun(): Any? {
                // The touch listeners sit on the outer container, so the image and caption both
                // act as the press target.
                return _cE("view", _uM("class" to "flex flex-col speak-container", "onTouchstart" to onTouchStart, "onTouchcancel" to onTouchCancel, "onTouchend" to onTouchEnd), _uA(
                    _cE("view", _uM("class" to "speak-image"), _uA(
                        _cE("image", _uM("src" to speakInfo.value.url, "class" to "speak-image-img"), null, 8, _uA(
                            "src"
                        )),
                        if (isTrue(unref(newAIRoomState).aiRoomSpeakStatus == "teacherSpeaking" || unref(newAIRoomState).aiRoomSpeakStatus == "teacherPlaysAnimation")) {
                            // The avatar overlay is drawn only in the two teacher statuses,
                            // stacked above the status image inside the round frame.
                            _cE("view", _uM("key" to 0, "class" to "speak-image-overlay"), _uA(
                                _cE("image", _uM("src" to unref(newAIRoomState).teacher.avatar, "class" to "speak-image-overlay-img", "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                ))
                            ))
                        } else {
                            // A placeholder node takes the overlay's slot when it is hidden, so
                            // the child list keeps the same shape for both branches.
                            _cC("v-if", true)
                        }
                    )),
                    _cE("text", _uM("class" to "speak-text"), _tD(speakInfo.value.text), 1)
                ), 32);
            }
        }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        // These keys are the only events the handlers above emit.
        var emits: Map<String, Any?> = _uM("speak" to null, "stop" to null, "stopCancel" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // styles0 is compiled into the component style table once, on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The frame is 80 wide with radius 40, which makes a circle. The overlay is 58
                // wide at offset 11, and 11+58+11 = 80, so it sits centred with radius 29. A left
                // of 50% plus translateX(-50%) centres the button. Under an ancestor with
                // is-show-control-area, the bottom offset becomes 20.
                return _uM("speak-container" to _uM("" to _uM("position" to "fixed", "bottom" to 0, "width" to 80, "height" to 100, "left" to "50%", "transform" to "translateX(-50%)", "justifyContent" to "space-between", "alignItems" to "center", "alignSelf" to "flex-end", "zIndex" to 10, "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8), ".is-show-control-area " to _uM("bottom" to 20)), "speak-image" to _uM(".speak-container " to _uM("position" to "relative", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "width" to 80, "height" to 80, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "overflow" to "hidden")), "speak-image-img" to _uM(".speak-container .speak-image " to _uM("width" to "100%", "height" to "100%")), "speak-image-overlay" to _uM(".speak-container .speak-image " to _uM("position" to "absolute", "top" to 11, "left" to 11, "width" to 58, "height" to 58, "borderTopLeftRadius" to 29, "borderTopRightRadius" to 29, "borderBottomRightRadius" to 29, "borderBottomLeftRadius" to 29, "zIndex" to 100, "backgroundColor" to "#ffffff", "overflow" to "hidden")), "speak-image-overlay-img" to _uM(".speak-container .speak-image .speak-image-overlay " to _uM("width" to "100%", "height" to "100%")), "speak-text" to _uM(".speak-container " to _uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#000000", "height" to 20)))
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
