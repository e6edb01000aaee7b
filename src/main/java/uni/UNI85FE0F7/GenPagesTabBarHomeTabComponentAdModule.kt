/*
 * Shows a full-screen ad popup that cycles through the adList prop in a swiper. It is visible only
 * while the shared state has no active ad flow and the local popup flag is still true. Closing the
 * popup, or tapping an ad, marks the ad flow active in the shared state. An ad tap then routes by
 * type: type 1 stores its reward course data and opens the tutors tab, and type 0 opens its web
 * page. Setup builds the handlers once and returns the render function.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.encodeURIComponent

open class GenPagesTabBarHomeTabComponentAdModule : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	open var adList: UTSArray<AdItem> by `$props`
	companion object {
		var setup = fun(__props: GenPagesTabBarHomeTabComponentAdModule): Any { 
			val __ins = getCurrentInstance()!!;
			val __renderer = __ins.proxy as GenPagesTabBarHomeTabComponentAdModule;
			val __ctx = __ins.renderCache;
			// This flag is local to the component; closing also sets the shared active flag, so
			// the popup stays hidden even if this component is created again.
			val showAdPopup = ref(true)
			fun gen_closeAdPopup_fn() {
				showAdPopup.value = false
				setIsAdActive(true)
			}
			val closeAdPopup = ::gen_closeAdPopup_fn
			// Participation is reported and the ad flow marked active before routing. An ad whose
			// type is neither 1 nor 0, or that lacks the needed field, still does both but
			// navigates nowhere.
			val handleAdClick = fun(item: AdItem) {
				participateAd(_uO("identifier" to item.identifier))
				setIsAdActive(true)
				if (numberEquals(item.type, 1) && item.reward_val != null) {
					// Assign copies into a new object, so existing createRoomData fields are kept
					// and only the four course fields are replaced by the reward values.
					setCreateRoomData(UTSJSONObject.assign<CreateRoomData>(_uO(), state.createRoomData, _uO(
						"course_package_id" to item.reward_val!!.course_package_id,
						"course_package_stage_id" to item.reward_val!!.course_package_stage_id,
						"teaching_materials_id" to item.reward_val!!.teaching_materials_id,
						"teaching_materials_class_id" to item.reward_val!!.teaching_materials_class_id
					)) as CreateRoomData)
					uni_navigateTo(NavigateToOptions(url = "/pages/tabBar/tutorsTab/tutorsTab?free=1"))
				} else if (numberEquals(item.type, 0) && item.web_url != "") {
					// Encoding keeps a URL containing ? or & inside the single url query parameter
					// of the webview route.
					uni_navigateTo(NavigateToOptions(url = "/pages/webview/h5Webview?url=" + encodeURIComponent(item.web_url)))
				}
			}
			return fun(): Any? {
				val _component_uni_image_box = resolveEasyComponent("uni-image-box", GenComponentsUniImageBoxUniImageBoxClass)
				val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
				// Shown only while no ad flow is active and the popup has not been closed
				if (isTrue(!unref(state).isAdActive && unref(showAdPopup))) {
					// A tap anywhere on the overlay closes the popup. Indicator dots appear only
					// for two or more ads; with one ad, 1 > 1 is false.
					return _cE("view", _uM("key" to 0, "class" to "popup-overlay-ad", "onClick" to closeAdPopup), _uA(
						_cE("swiper", _uM("class" to "popup-content-inner", "indicator-dots" to (__renderer.adList.length > 1), "circular" to true, "autoplay" to true, "interval" to 5000, "indicator-color" to "rgba(255, 255, 255, 0.5)", "indicator-active-color" to "#fff", "rebound" to false), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(__renderer.adList, fun(itemAd, index, __index, _cached): Any {
								return _cE("swiper-item", _uM("key" to index), _uA(
									_cE("view", _uM("class" to "ad-item-content", "onClick" to withModifiers(fun(){
										handleAdClick(itemAd)
									}, _uA(
										"stop"
									))), _uA(
										_cV(_component_uni_image_box, _uM("image-url" to itemAd.cover_url, "icon-name" to "img_default", "icon-size" to 100), null, 8, _uA(
											"image-url"
										))
									), 8, _uA(
										"onClick"
									))
								))
							}), 128)
						), 8, _uA(
							"indicator-dots"
						)),
						_cE("view", _uM("class" to "close-btn", "onClick" to closeAdPopup), _uA(
							_cV(_component_uni_custom_icons, _uM("icon-name" to "close2", "size" to 34, "color" to "#fff"))
						))
					))
				} else {
					// A comment placeholder stands in for the popup while it is hidden.
					return _cC("v-if", true)
				}
			}
		}
		var inheritAttrs = true
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * adList is required but defaults to an empty array, which renders an empty swiper.
		 */
		var props = _nP(_uM(
			"adList" to _uM(
				"type" to "Array",
				"required" to true,
				"default" to UTSArray<AdItem>()
			)
		))
		var propsNeedCastKeys = _uA(
			"adList"
		)
		var emits: Map<String, Any?> = _uM()
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM(
					"popup-overlay-ad" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 9999, "alignItems" to "center", "justifyContent" to "center")),
					"popup-content-inner" to _uM(".popup-overlay-ad " to _uM("width" to 300, "height" to 400, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)),
					"ad-item-content" to _uM(".popup-overlay-ad .popup-content-inner " to _uM("width" to 300, "height" to 400)),
					"close-btn" to _uM(".popup-overlay-ad " to _uM("marginTop" to 20))
				)
			}
		var inject: Map<String, Map<String, Any?>> = _uM()
	}
}
