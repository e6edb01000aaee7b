/*
 * Renders a strip of two small video tiles for a classroom page. The left tile loops the AI
 * teacher's idle video, with a second video laid over it while the teacher is speaking. The right
 * tile shows the local camera. Setup reads room state through getNewAIRoomState and user state
 * through getState, and keeps per-instance refs that the returned render function reads. Each tile
 * has a click target that flips its own visibility ref; while a tile is hidden, an avatar
 * placeholder takes the camera's place.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesComponentClassRoomTeacherVideoArea : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Delegated to the props map, so it reads the value passed by the parent, or false by default.
     * Its only use is as the camera's lockPortrait attribute.
     */
    open var landscape: Boolean by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup = fun(__props: GenPagesComponentClassRoomTeacherVideoArea): Any {
            // The !! throws if setup is somehow invoked with no current instance, rather than
            // continuing with a null instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesComponentClassRoomTeacherVideoArea
            val _cache = __ins.renderCache

            // 摄像头状态
            val remoteVideoVisible = ref(true)
            // Both refs start true, so on first render both camera views are visible and both
            // avatar placeholders are hidden.
            val localVideoVisible = ref(true)

            // 老师讲话视频的显示状态
            val localVideoScaleable = ref(getNewAIRoomState().aiRoomSpeakStatus == "teacherSpeaking")

            // 与ai-room的状态关联的响应式逻辑
            val teacherIdleVideoUrl = computed<String>(fun(): String {
                // Wrapping the state field in a computed lets the render function track it,
                // including the emptiness test that decides whether anything is drawn.
                return getNewAIRoomState().teacherIdleVideoUrl
            })

            val teacherVideoUrl = computed<String>(fun(): String {
                return getNewAIRoomState().teacherVideoUrl
            })

            // 视频相关的方法

            // 切换远程视频的开/关
            fun gen_toggleRemoteVideo_fn() {
                // Bound to onClick of the left tile's toggle area. Besides showing or hiding the
                // teacher video, the same ref picks the icon name and colour and shows the avatar
                // placeholder when false.
                remoteVideoVisible.value = !remoteVideoVisible.value
            }
            // A function reference is kept so the same handler object is passed to the click prop
            // on every render.
            val toggleRemoteVideo = ::gen_toggleRemoteVideo_fn

            // 切换本地视频的开/关
            fun gen_toggleLocalVideo_fn() {
                localVideoVisible.value = !localVideoVisible.value
            }
            val toggleLocalVideo = ::gen_toggleLocalVideo_fn
            // The overlay is shown only when the speak status is exactly "teacherSpeaking"; any
            // other value, including an empty string, hides it. Vue's watch is lazy by default, so
            // localVideoScaleable is initialised from the current status at setup.
            watch<String>(
                fun(): String {
                // The watch source re-reads the speak status and fires the callback only when the
                // returned string actually differs from the previous one.
                return getNewAIRoomState().aiRoomSpeakStatus
            }
            , fun(
                newVal: String
            ){
                // Equivalent to assigning the comparison result directly; for example
                // "teacherSpeaking" gives true, and any other status gives false.
                if (newVal == "teacherSpeaking") {
                    localVideoScaleable.value = true
                } else {
                    localVideoScaleable.value = false
                }
            })
            // Both the video and camera components are resolved inside the render function, so
            // they are looked up on each render rather than once in setup.
            return fun(): Any? {
                val _component_video = resolveComponent("video")
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val _component_uni_camera = resolveEasyComponent("uni-camera", GenComponentsUniCameraUniCameraClass)
                // The whole strip, including the local camera tile, depends on both teacher URLs.
                // For example, an idle URL with an empty talking-video URL renders only the
                // comment node below. The trailing 8 and 512 arguments in the tree are Vue patch
                // flags: 8 means only the listed dynamic props are diffed, and 512 means the node
                // must be patched for its v-show directive.
                return if (isTrue(teacherIdleVideoUrl.value != "" && teacherVideoUrl.value != "")) {
                    // Key 0 separates this branch from the comment-node branch, so switching
                    // between them replaces the node instead of patching it.
                    _cE("view", _uM("key" to 0, "class" to "flex flex-row video-area"), _uA(
                        _cE("view", _uM("class" to "video-item mr-6"), _uA(
                            withDirectives(_cE("view", _uM("class" to "camera-style"), _uA(
                                _cV(_component_video, _uM("id" to "aiTeacherVideo", "src" to teacherIdleVideoUrl.value, "loop" to true, "controls" to false, "autoplay" to true, "muted" to true, "show-loading" to false, "enable-progress-gesture" to false, "show-center-play-btn" to false, "style" to _nS(_uM("width" to "100%", "height" to "100%"))), null, 8, _uA(
                                    "src",
                                    "style"
                                )),
                                withDirectives(_cV(_component_video, _uM("id" to "aiTeacherVideoOverlay", "src" to teacherVideoUrl.value, "class" to "teacher-video-overlay", "loop" to true, "controls" to false, "autoplay" to true, "muted" to true, "show-loading" to false, "enable-progress-gesture" to false, "show-center-play-btn" to false), null, 8, _uA(
                                    "src"
                                )), _uA(
                                    _uA(vShow, unref(localVideoScaleable))
                                ))
                            ), 512), _uA(
                                _uA(vShow, unref(remoteVideoVisible))
                            )),
                            _cE("view", _uM("class" to "video-item-mask")),
                            _cE("view", _uM("class" to "video-on-off-container", "onClick" to toggleRemoteVideo), _uA(
                                _cE("view", _uM("class" to "video-icon"), _uA(
                                    _cV(_component_uni_custom_icons, _uM("icon-name" to if (unref(remoteVideoVisible)) {
                                        "video_on"
                                    } else {
                                        "video_off"
                                    }, "size" to "10", "color" to if (unref(remoteVideoVisible)) {
                                        "#fff"
                                    } else {
                                        "#F84E40"
                                    }), null, 8, _uA(
                                        "icon-name",
                                        "color"
                                    ))
                                ))
                            )),
                            withDirectives(_cE("view", _uM("class" to "video-placeholder"), _uA(
                                _cE("image", _uM("class" to "avatar", "src" to unref(getNewAIRoomState()).teacher.avatar), null, 8, _uA(
                                    "src"
                                ))
                            ), 512), _uA(
                                _uA(vShow, !unref(remoteVideoVisible))
                            ))
                        )),
                        _cE("view", _uM("class" to "video-item"), _uA(
                            withDirectives(_cE("view", _uM("class" to "camera-style"), _uA(
                                _cV(_component_uni_camera, _uM("lockPortrait" to __props.landscape), null, 8, _uA(
                                    "lockPortrait"
                                ))
                            ), 512), _uA(
                                _uA(vShow, unref(localVideoVisible))
                            )),
                            _cE("view", _uM("class" to "video-item-mask")),
                            _cE("view", _uM("class" to "video-on-off-container", "onClick" to toggleLocalVideo), _uA(
                                _cE("view", _uM("class" to "video-icon"), _uA(
                                    _cV(_component_uni_custom_icons, _uM("icon-name" to if (unref(localVideoVisible)) {
                                        "video_on"
                                    } else {
                                        "video_off"
                                    }, "size" to "10", "color" to if (unref(localVideoVisible)) {
                                        "#fff"
                                    } else {
                                        "#F84E40"
                                    }), null, 8, _uA(
                                        "icon-name",
                                        "color"
                                    ))
                                ))
                            )),
                            withDirectives(_cE("view", _uM("class" to "video-placeholder"), _uA(
                                _cE("image", _uM("class" to "avatar", "src" to unref(getState()).userInfo.avatar_url), null, 8, _uA(
                                    "src"
                                ))
                            ), 512), _uA(
                                _uA(vShow, !unref(localVideoVisible))
                            ))
                        ))
                    ))
                } else {
                    // A v-if comment placeholder keeps the position in the parent's children when
                    // nothing is shown.
                    _cC("v-if", true)
                }
            }
        }

        /**
         * Normalised once on first access and then reused; the normalised value is built from the
         * single style map below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }

        /**
         * A getter, so each read builds a fresh map; in the code shown it is read only by the lazy
         * styles above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Every rule except video-area and mr-6 is scoped under .video-area. The layers
                // stack by zIndex: the camera or video is at 1, the transparent mask at 2, and the
                // 36×36 toggle at 3. That keeps the toggle clickable above the video inside each
                // 103×58 tile.
                return _uM("video-area" to _pS(_uM("marginBottom" to 6, "marginRight" to 6)), "video-item" to _uM(".video-area " to _uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundImage" to "none", "backgroundColor" to "#cbe0ff", "width" to 103, "height" to 58)), "camera-style" to _uM(".video-area " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "zIndex" to 1)), "teacher-video-overlay" to _uM(".video-area .camera-style " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%")), "video-item-mask" to _uM(".video-area " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "zIndex" to 2, "backgroundColor" to "rgba(0,0,0,0)")), "video-on-off-container" to _uM(".video-area " to _uM("position" to "absolute", "top" to 0, "left" to 0, "paddingTop" to 2, "paddingRight" to 2, "paddingBottom" to 2, "paddingLeft" to 2, "zIndex" to 3, "width" to 36, "height" to 36, "justifyContent" to "center", "alignItems" to "center")), "video-icon" to _uM(".video-area .video-on-off-container " to _uM("width" to 18, "height" to 18, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "backgroundColor" to "rgba(0,0,0,0.4)", "justifyContent" to "center", "alignItems" to "center")), "video-placeholder" to _uM(".video-area " to _uM("width" to "100%", "height" to "100%", "justifyContent" to "center", "alignItems" to "center")), "avatar" to _uM(".video-area .video-placeholder " to _uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40)), "mr-6" to _pS(_uM("marginRight" to 6)))
            }

        /**
         * Attributes the parent passes that are not declared props fall through to the root view.
         */
        var inheritAttrs = true

        /**
         * No injected values and no emitted events; the component talks to its surroundings only
         * through the landscape prop and the shared state getters.
         */
        var inject: Map<String, Map<String, Any>> = _uM()

        var emits: Map<String, Any> = _uM()

        /**
         * Declares landscape as an optional Boolean defaulting to false, which matches the
         * delegated property above.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("landscape" to _uM("type" to "Boolean", "required" to false, "default" to false)))

        /**
         * Lists landscape, the only declared prop, by key.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "landscape"
        )

        /**
         * Empty, because the child components are resolved by name at render time instead of being
         * registered here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
