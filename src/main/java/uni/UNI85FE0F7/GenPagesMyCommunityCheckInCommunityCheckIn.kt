/*
 * Builds a page that shows a QR-code card, whose header image and QR type depend on a "type"
 * launch option, and lets the user save that card to the photo album. The setup function keeps a
 * reactive type value that onLoad fills in. The render function it returns reads that value on
 * each render to pick a header image and the QR type. The save button runs saveImage, which
 * snapshots the element with id "snapshot-content" and then saves that snapshot file to the album,
 * showing a toast for each outcome. Styles are built lazily from styles0 on first use.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.TakeSnapshotFail
import io.dcloud.uniapp.runtime.TakeSnapshotOptions
import io.dcloud.uniapp.runtime.TakeSnapshotSuccess
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour comes from the companion's setup function and style maps; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenPagesMyCommunityCheckInCommunityCheckIn : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		/**
		 * Runs once per page instance and returns the render closure, which captures type and
		 * saveImage so that both share the same state.
		 */
		var setup = fun(__props: GenPagesMyCommunityCheckInCommunityCheckIn): Any {
					val __ins = getCurrentInstance()!!
					val _ctx = __ins.proxy as GenPagesMyCommunityCheckInCommunityCheckIn
					val _cache = __ins.renderCache
					// Only "1" and "2" select a header image; any other value, such as "3", shows
					// neither image and sends QR type 2.
					var type = ref("1")
					val saveImage = fun() {
						// The non-null assertion throws if the element is absent; the button that
						// calls this sits in the same rendered tree as that element, so it exists
						// once the page has rendered.
						val targetView = getElementById("snapshot-content")!!
						// Only the subtree with id "snapshot-content" is captured, so the save
						// button, a sibling outside it, never appears in the saved image.
						targetView.takeSnapshot(TakeSnapshotOptions(success = fun(res: TakeSnapshotSuccess){
							console.log("saveImage success", res)
							// The album save runs inside the snapshot's success callback, because
							// it needs the tempFilePath that only a finished snapshot provides.
							saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = res.tempFilePath, success = fun(saveRes: SaveImageToPhotosAlbumSuccess){
								showToast(ShowToastOptions(title = "图片保存成功，请到手机相册查看", icon = "none"))
							}, fail = fun(err: IMediaError){
								showToast(ShowToastOptions(title = "保存图片到相册失败", icon = "none"))
							}))
						}, fail = fun(err: TakeSnapshotFail){
							// Snapshot failure uses the "error" icon, while both album outcomes
							// use "none".
							showToast(ShowToastOptions(title = "截图失败", icon = "error"))
						}))
					}
					// A missing "type" option falls back to "1"; for example, opening the page
					// with type=2 sets "2", and the next render swaps the header and the QR type.
					onLoad({ options ->
						type.value = options.get("type") ?: "1"
					})
					// Reading type through unref ties this render to the ref, so a change made in
					// onLoad triggers a re-render.
					return fun(): Any? {
						val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
						val _component_uni_qrcode = resolveEasyComponent("uni-qrcode", GenComponentsUniQrcodeUniQrcodeClass)
						val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
						val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
						// Wraps the content in the page-view component, with a background image
						// and two named slots, "header" and "container".
						return _cV(_component_uni_page_view, _uM("isShowBg" to true, "pageBg" to "/static/bg.png"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
							return _uA(
								_cV(_component_uni_navbar_lite)
							)
						}
						), "container" to withSlotCtx(fun(): UTSArray<Any> {
							return _uA(
								_cE("view", _uM("class" to "community-check-in-container"), _uA(
									_cE("view", _uM("id" to "snapshot-content"), _uA(
										_cE("view", _uM("class" to "custom-header"), _uA(
											_cE("image", _uM("class" to "header-bg1", "src" to "/static/bg/qr_code_head_bg.png")),
											if (unref(type) == "1") {
												// The two header images share the header-bg2 class,
												// and keys 0 and 1 keep them distinct when type
												// switches between them.
												_cE("image", _uM("key" to 0, "class" to "header-bg2", "src" to "/static/bg/qr_code_head_daka.png"))
											} else {
												// When the condition is false, a v-if comment node
												// takes the image's place, so the sibling positions
												// stay fixed.
												_cC("v-if", true)
											},
											if (unref(type) == "2") {
												// This condition excludes the "1" branch above, so
												// at most one header-bg2 image is rendered.
												_cE("image", _uM("key" to 1, "class" to "header-bg2", "src" to "/static/bg/qr_code_head_gongxuequn.png"))
											} else {
												_cC("v-if", true)
											},
											_cE("image", _uM("class" to "robot-image", "src" to "/static/ip_home.png"))
										)),
										_cE("view", _uM("class" to "qr-card"), _uA(
											_cE("view", _uM("class" to "qr-code-container"), _uA(
												_cE("image", _uM("class" to "qr-code-bg", "src" to "/static/bg/qr_code_bg.png")),
												_cV(_component_uni_qrcode, _uM("class" to "qr-code-image", "type" to if (unref(type) == "1") {
													1
												} else {
													2
												}, "width" to "197px", "height" to "197px"), null, 8, _uA(
													"type"
												))
											)),
											_cE("view", _uM("class" to "divider-container"), _uA(
												_cE("image", _uM("class" to "divider", "src" to "/static/line.png"))
											)),
											_cE("view", _uM("class" to "features-container"), _uA(
												_cE("view", _uM("class" to "feature-item"), _uA(
													_cV(_component_uni_custom_icons, _uM("class" to "feature-icon-bg", "icon-name" to "QRcode_saoma", "size" to "30", "color" to "rgba(0, 13, 43, 0.46)")),
													_cE("text", _uM("class" to "feature-text"), "扫码入群")
												)),
												_cE("view", _uM("class" to "feature-item"), _uA(
													_cV(_component_uni_custom_icons, _uM("class" to "feature-icon-bg", "icon-name" to "QRcode_daka", "size" to "30", "color" to "rgba(0, 13, 43, 0.46)")),
													_cE("text", _uM("class" to "feature-text"), "参与打卡")
												)),
												_cE("view", _uM("class" to "feature-item"), _uA(
													_cV(_component_uni_custom_icons, _uM("class" to "feature-icon-bg", "icon-name" to "QRcode_study", "size" to "30", "color" to "rgba(0, 13, 43, 0.46)")),
													_cE("text", _uM("class" to "feature-text"), "结伴学习")
												)),
												_cE("view", _uM("class" to "feature-item"), _uA(
													_cV(_component_uni_custom_icons, _uM("class" to "feature-icon-bg", "icon-name" to "QRcode_chat", "size" to "30", "color" to "rgba(0, 13, 43, 0.46)")),
													_cE("text", _uM("class" to "feature-text"), "互相交流")
												))
											))
										))
									)),
									_cE("view", _uM("class" to "save-button-48", "onClick" to saveImage), _uA(
										_cE("text", _uM("class" to "save-button-48-text"), "保存图片")
									))
								))
							)
						}
						), "_" to 1))
					}
				}

		/**
		 * Normalised once on first access through _nCS and then reused; styles0 is its only input.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		/**
		 * Keys are class names. Each inner key is the ancestor selector prefix the rule applies
		 * under, where "" means no ancestor. Numeric values carry no unit.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The ".isPad " entry widens the container padding from 16 to 100 horizontally.
				// The header is 110 tall, which matches robot-image's 110 height, and header-bg1
				// fills it at 100%. The QR container is 240 square with 22 padding on each side,
				// which leaves 196 against the QR component's 197px size.
				return _uM("community-check-in-container" to _uM("" to _uM<String, Any>("paddingTop" to 20, "paddingRight" to 16, "paddingBottom" to 20, "paddingLeft" to 16, "position" to "relative"), ".isPad " to _uM<String, Any>("paddingTop" to 40, "paddingRight" to 100, "paddingBottom" to 40, "paddingLeft" to 100)), "custom-header" to _uM(".community-check-in-container " to _uM<String, Any>("height" to 110, "paddingTop" to 22, "paddingRight" to 27, "paddingBottom" to 22, "paddingLeft" to 27, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "header-bg1" to _uM(".community-check-in-container .custom-header " to _uM<String, Any>(
						"width" to "100%",
						"height" to "100%",
						"position" to "absolute",
						"top" to 0,
						"left" to 0
					)), "header-bg2" to _uM(".community-check-in-container .custom-header " to _uM<String, Any>(
						"width" to 141,
						"height" to 63,
						"position" to "absolute",
						"top" to 22,
						"left" to 26
					)), "robot-image" to _uM(".community-check-in-container .custom-header " to _uM<String, Any>(
						"width" to 150,
						"height" to 110,
						"position" to "absolute",
						"top" to 0,
						"right" to 0
					)), "qr-card" to _uM(".community-check-in-container " to _uM<String, Any>(
						"backgroundColor" to "#ffffff",
						"borderTopLeftRadius" to 0,
						"borderTopRightRadius" to 0,
						"borderBottomRightRadius" to 40,
						"borderBottomLeftRadius" to 40,
						"paddingTop" to 30,
						"paddingRight" to 16,
						"paddingBottom" to 30,
						"paddingLeft" to 16,
						"marginBottom" to 24
					)), "qr-code-container" to _uM(".community-check-in-container .qr-card " to _uM<String, Any>(
						"width" to 240,
						"height" to 240,
						"marginTop" to 0,
						"marginRight" to "auto",
						"marginBottom" to 30,
						"marginLeft" to "auto",
						"borderTopLeftRadius" to 32,
						"borderTopRightRadius" to 32,
						"borderBottomRightRadius" to 32,
						"borderBottomLeftRadius" to 32,
						"paddingTop" to 22,
						"paddingRight" to 22,
						"paddingBottom" to 22,
						"paddingLeft" to 22,
						"justifyContent" to "center",
						"alignItems" to "center"
					)), "qr-code-bg" to _uM(".community-check-in-container .qr-card .qr-code-container " to _uM<String, Any>(
						"position" to "absolute",
						"top" to 0,
						"left" to 0,
						"width" to "100%",
						"height" to "100%"
					)), "qr-code-image" to _uM(".community-check-in-container .qr-card .qr-code-container " to _uM<String, Any>(
						"borderTopLeftRadius" to 18,
						"borderTopRightRadius" to 18,
						"borderBottomRightRadius" to 18,
						"borderBottomLeftRadius" to 18
					)), "divider-container" to _uM(".community-check-in-container .qr-card " to _uM<String, Any>(
						"marginTop" to 0,
						"marginRight" to 16,
						"marginBottom" to 0,
						"marginLeft" to 16
					)), "divider" to _uM(".community-check-in-container .qr-card .divider-container " to _uM<String, Any>(
						"height" to 1
					)), "features-container" to _uM(".community-check-in-container " to _uM<String, Any>(
						"justifyContent" to "space-around",
						"flexDirection" to "row",
						"marginTop" to 30
					)), "feature-item" to _uM(".community-check-in-container .features-container " to _uM<String, Any>(
						"alignItems" to "center"
					)), "feature-icon-bg" to _uM(".community-check-in-container .features-container .feature-item " to _uM<String, Any>(
						"width" to 30,
						"height" to 30,
						"marginBottom" to 5
					)), "feature-text" to _uM(".community-check-in-container .features-container .feature-item " to _uM<String, Any>(
						"fontSize" to 12,
						"color" to "rgba(0,13,43,0.46)",
						"textAlign" to "center"
					)))
			}

		/**
		 * The remaining options declare no props, emits, injections or locally registered
		 * components; attributes pass through to the root.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits = _uM<String, Any>()
		var props = _nP(_uM())
		var propsNeedCastKeys = _uA<String>()
		var components = _uM<String, CreateVueComponent>()
	}
}
