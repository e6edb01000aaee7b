/*
 * A uni-app Vue component that shows a fixed full-screen layer with a dimming mask and a content
 * panel, which slides in from an edge or scales in at the center, driven by the show prop. Setup
 * watches show and changes two refs in order. On open, isRendered mounts the tree, then isShowRef
 * adds the is-show classes after a tick and a 30 ms timer. On close the order reverses, and
 * isRendered is cleared after duration ms. One timer variable is shared by both branches, and the
 * events open, afterleave and clickoverlay report these steps.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout

open class GenComponentsUniPageContainerUniPageContainer : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	open var show: Boolean by `$props`
	open var position: String by `$props`
	open var zIndex: Number by `$props`
	open var round: Boolean by `$props`
	open var customStyle: String by `$props`
	open var maskClosable: Boolean by `$props`
	open var duration: Number by `$props`
	companion object {
		var setup: (__props: GenComponentsUniPageContainerUniPageContainer) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenComponentsUniPageContainerUniPageContainer
			val _cache = __ins.renderCache
			fun emit(event: String, vararg args: Any?) {
				__ins.emit(event, *args)
			}
			// Keeps the container rendered until the leave transition has finished
			val isRendered = ref(false)
			// Drives the is-show classes and lags behind isRendered, so the elements first exist
			// in their hidden state and can then transition.
			val isShowRef = ref(false)
			// Holds whichever timer is pending, from either the open branch or the close branch.
			var timer: Number? = null
			watch(fun(): Boolean {
				return __props.show
			}, fun(v: Boolean){
				// Cancels a pending step so fast toggling cannot leave stale state, for example
				// hiding within 30 ms of opening would otherwise still set isShowRef true.
				if (timer != null) {
					clearTimeout(timer as Number)
					timer = null
				}
				if (v) {
					isRendered.value = true
					// Show one tick after rendering so the enter transition runs
					nextTick(fun(){
						// Waits 30 ms after the next tick, so the hidden styles have been applied
						// before is-show switches on.
						timer = setTimeout(fun(){
							isShowRef.value = true
							emit("open")
						}, 30)
					});
				} else {
					isShowRef.value = false
					// With the default of 300 this matches the 0.3s mask opacity transition, and
					// the tree is unmounted only after that.
					timer = setTimeout(fun(){
						isRendered.value = false
						emit("afterleave")
					}, __props.duration)
				}
			}, WatchOptions(immediate = true))
			val onMaskClick = fun(){
				// This only emits an event and never changes show itself, so the parent must set
				// show to false to close.
				if (__props.maskClosable) {
					emit("clickoverlay")
				}
			}
			// For example, position bottom, shown and round gives pos-bottom, is-show and
			// is-round, which matches the .pos-bottom.is-show rule.
			val contentClass = computed<UTSArray<String>>(fun(): UTSArray<String> {
				val cls = _uA(
					"pos-" + __props.position
				)
				if (isShowRef.value) {
					cls.push("is-show")
				}
				if (__props.round) {
					cls.push("is-round")
				}
				return cls
			}
			)
			val contentStyle = computed<String>(fun(): String {
				// Center and any unknown position take the else branch, and customStyle is
				// appended last, so its declarations follow the size defaults.
				val posStyle: String = when (__props.position) {
					"bottom" -> "width:100%;"
					"top" -> "width:100%;"
					"left" -> "width:80%;height:100%;"
					"right" -> "width:80%;height:100%;"
					else -> "width:auto;max-width:90%;"
				}
				return posStyle + __props.customStyle
			}
			)
			return fun(): Any? {
				// While isRendered is false, only a v-if comment placeholder is rendered.
				return if (isTrue(unref(isRendered))) {
					// zIndex comes from the prop, and the panel's empty click handler with the
					// stop modifier keeps taps on the panel from bubbling to the outer container.
					_cE("view", _uM("key" to 0, "class" to "uni-page-container", "style" to _nS(_uM("zIndex" to _ctx.zIndex))), _uA(
						_cE("view", _uM("class" to _nC(_uA(
							"upc-mask",
							_uM("is-show" to unref(isShowRef))
						)), "onClick" to onMaskClick), null, 2),
						_cE("view", _uM("class" to _nC(_uA(
							"upc-content",
							contentClass.value
						)), "style" to _nS(contentStyle.value), "onClick" to withModifiers(fun(){
						}, _uA(
							"stop"
						))), _uA(
							renderSlot(_ctx.`$slots`, "default")
						), 14, _uA(
							"onClick"
						))
					), 4)
				} else {
					_cC("v-if", true)
				}
			}
		}
		/**
		 * Built once, on first access, from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Edge positions start 100% off-screen and move to 0, and center goes from scale
				// 0.92 with opacity 0 to scale 1 with opacity 1. @TRANSITION declares the mask's
				// opacity transition.
				return _uM(
					"uni-page-container" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0)),
					"upc-mask" to _uM("" to _uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease"), ".is-show" to _uM("opacity" to 1)),
					"upc-content" to _uM("" to _uM("position" to "absolute", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden"), ".pos-center" to _uM("left" to "50%", "top" to "50%", "transform" to "translate(-50%, -50%) scale(0.92)", "opacity" to 0, "alignItems" to "center", "justifyContent" to "center"), ".pos-center.is-show" to _uM("transform" to "translate(-50%, -50%) scale(1)", "opacity" to 1), ".pos-left" to _uM("left" to 0, "top" to 0, "bottom" to 0, "transform" to "translateX(-100%)"), ".pos-left.is-show" to _uM("transform" to "translateX(0)"), ".pos-right" to _uM("right" to 0, "top" to 0, "bottom" to 0, "transform" to "translateX(100%)"), ".pos-right.is-show" to _uM("transform" to "translateX(0)"), ".pos-bottom" to _uM("left" to 0, "right" to 0, "bottom" to 0, "transform" to "translateY(100%)"), ".pos-bottom.is-show" to _uM("transform" to "translateY(0)"), ".pos-top" to _uM("left" to 0, "right" to 0, "top" to 0, "transform" to "translateY(-100%)"), ".pos-top.is-show" to _uM("transform" to "translateY(0)"), ".is-round" to _uM("borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")),
					"@TRANSITION" to _uM("upc-mask" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease"))
				)
			}
		var inheritAttrs: Boolean = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM(
			"clickoverlay" to null,
			"afterleave" to null,
			"open" to null
		)
		/**
		 * Defaults are: hidden, center position, zIndex 1000, not round, empty style, mask
		 * closable, and a duration of 300 ms.
		 */
		var props: Map<String, Map<String, Any?>> = _nP(_uM("show" to _uM("type" to "Boolean", "required" to false, "default" to false), "position" to _uM("type" to "String", "required" to false, "default" to "center"), "zIndex" to _uM("type" to "Number", "required" to false, "default" to 1000), "round" to _uM("type" to "Boolean", "required" to false, "default" to false), "customStyle" to _uM("type" to "String", "required" to false, "default" to ""), "maskClosable" to _uM("type" to "Boolean", "required" to false, "default" to true), "duration" to _uM("type" to "Number", "required" to false, "default" to 300)))
		/**
		 * Lists all seven props for casting.
		 */
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"show",
			"position",
			"zIndex",
			"round",
			"customStyle",
			"maskClosable",
			"duration"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
