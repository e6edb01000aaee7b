/*
 * Renders a video player inside a view that, while the isFullScreen prop is true, is fixed over
 * the whole screen on black with a close icon below the status bar. The setup function builds a
 * computed top offset for that icon, defines play and close handlers, exposes playVideo to the
 * parent and returns the render function. Both handlers look up the player by the id
 * "videoMaskPlayer", so they only reach it while it is mounted.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniVideo.UniVideoElement

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "DEPRECATION")
open class GenPagesComponentVideoMaskVideoMask : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	open var videoUrl: String by `$props`
	open var isFullScreen: Boolean by `$props`
	/**
	 * Reads and writes the exposed entry, so a parent calling this reaches the gen_playVideo_fn
	 * registered by __expose in setup.
	 */
	open var playVideo: () -> Unit
		get() {
			return unref(this.`$exposed`["playVideo"]) as () -> Unit
		}
		set(value) {
			setRefValue(this.`$exposed`, "playVideo", value)
		}
	companion object {
		var setup = fun(__props: GenPagesComponentVideoMaskVideoMask, ctx: SetupContext): Any? {
			var __returned__: Any? = null
			
			val __expose = ctx.expose
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesComponentVideoMaskVideoMask
			val _cache = __ins.renderCache
			fun emit(event: String, vararg args: Any?) {
				__ins.emit(event, *args)
			}
			/* Customized generator: <script> */
			val safeAreaTop = computed<Any>(fun(): Any {
				// A missing height counts as 0; a height of 24 gives "24px", while 0 falls back to
				// the CSS status-bar variable.
				val deviceStatusBarHeight = state.deviceInfo.statusBarHeight
				val statusBarHeight = if (deviceStatusBarHeight == null) {
					0
				} else {
					deviceStatusBarHeight
				}
				return if (statusBarHeight > 0) {
					statusBarHeight + "px"
				} else {
					"var(--status-bar-height)"
				}
			}
			)
			fun gen_playVideo_fn() {
				// The nullable cast and the safe call mean nothing happens if the player is not
				// rendered.
				val videoElement = getElementById("videoMaskPlayer") as UniVideoElement?
				videoElement?.play()
			}
			val playVideo = ::gen_playVideo_fn
			
			fun gen_onClose_fn() {
				// The "close" event is emitted before the player is stopped.
				emit("close")
				val videoElement = getElementById("videoMaskPlayer") as UniVideoElement?
				videoElement?.stop()
			}
			val onClose = ::gen_onClose_fn
			
			// Only playVideo is exposed; onClose is reachable only through the close icon's click.
			__expose(_uM("playVideo" to playVideo))
			/* End */
			__returned__ = fun(): Any? {
				val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
				val _component_video = resolveComponent("video")
				// The close icon is hidden with vShow outside full screen, its click uses the
				// "stop" modifier, and the player's controls follow isFullScreen; the trailing
				// lists name the props that change between renders.
				return _cE("view", _uM("class" to _nC(_uA(
					"video-mask",
					_uM("full-screen" to _ctx.isFullScreen)
				))), _uA(
					withDirectives(_cV(_component_uni_custom_icons, _uM("class" to "video-close", "style" to _nS(_uM("top" to unref(safeAreaTop))), "icon-name" to "close2", "size" to 34, "color" to "#fff", "onClick" to withModifiers(onClose, _uA(
						"stop"
					))), null, 8, _uA(
						"style"
					)), _uA(
						_uA(
							vShow,
							_ctx.isFullScreen
						)
					)),
					_cV(_component_video, _uM("id" to "videoMaskPlayer", "src" to _ctx.videoUrl, "class" to "video-style", "autoplay" to false, "controls" to isTruthy(_ctx.isFullScreen), "show-center-play-btn" to false, "show-fullscreen-btn" to false, "direction" to 0, "show-loading" to false), null, 8, _uA(
						"src",
						"controls"
					))
				), 2);
			}
			return __returned__
		}
		
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// In full screen the mask sits at zIndex 999, and the close icon at zIndex 2 above
				// the video inside it.
				return _uM("video-mask" to _uM("" to _uM("width" to "100%", "height" to "100%"), ".full-screen" to _uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "backgroundColor" to "#000000", "zIndex" to 999)), "video-close" to _pS(_uM("position" to "absolute", "right" to 16, "marginTop" to 30, "zIndex" to 2)), "video-style" to _pS(_uM("width" to "100%", "height" to "100%", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM("close" to null)
		/**
		 * isFullScreen defaults to true, so without that prop the mask starts full screen with the
		 * close icon visible.
		 */
		var props = _nP(_uM("videoUrl" to _uM("type" to "String", "required" to true, "default" to ""), "isFullScreen" to _uM("type" to "Boolean", "required" to false, "default" to true)))
		var propsNeedCastKeys = _uA(
			"videoUrl",
			"isFullScreen"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
