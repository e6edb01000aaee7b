/*
 * Shows one points-store item and lets the user exchange points for it. The page `onLoad` hook
 * reads an `id` query parameter and fetches the item into `goodsInfo`. If stock remains, it opens
 * the exchange popup at once. Confirming in the popup calls `handleExchangeConfirm`, which checks
 * for a shipping address when type is 1, submits the exchange, and turns the numeric result code
 * into the `status`/`errorMsg` pair that drives the result modal. All state lives in refs created
 * inside `setup`, and the render closure reads them through `unref`, so every ref change redraws
 * the page.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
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
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component class: the companion object holds the setup function and the static component
 * options the framework reads.
 */
open class GenPagesMyPointsCenterGoodsDetail : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

	companion object {
		/**
		 * Runs once per page instance: it builds the reactive state, registers `onLoad`, and
		 * returns the render function that closes over that state.
		 */
		var setup: (__props: GenPagesMyPointsCenterGoodsDetail) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesMyPointsCenterGoodsDetail
			val _cache = __ins.renderCache
			var isShowExchangePop = ref(false)
			val isShowModal = ref(false)
			// Holds only "success" or "error"; it picks the modal icon, title and body text.
			val status = ref("success") // 'success' | 'error'
			// Read by the modal body only when `status` is "error", so a stale message from an
			// earlier failure never shows after a success.
			val errorMsg = ref("")
			val iconUrl = computed(fun(): String {
				return if (status.value == "success") {
					"/static/modal_image_03.png"
				} else {
					"/static/modal_image_02.png"
				}
			})
			// Stays null until a detail request returns result 0, and while it is null no detail
			// content or exchange button is rendered.
			val goodsInfo = ref<GoodsItem?>(null)
			// Gives 20 when the device reports any bottom safe-area inset and 0 otherwise. For
			// example, an inset of 34 gives a 20px spacer, not 34px.
			val bottomInset = computed(fun(): Number {
				return if (getWindowInfo().safeAreaInsets.bottom > 0) 20 else 0
			})
			val closePopup = fun() {
				isShowExchangePop.value = false
			}
			// Hides the modal the same way for cancel and confirm; the argument is not read.
			val closeModal = fun(_type: String) {
				isShowModal.value = false
			}
			val openPopup = fun() {
				// An item with stock 0 never opens the popup, matching the "disabled" class the
				// button gets in that case.
				if (numberEquals(goodsInfo.value?.stock, 0)) {
					return
				}
				isShowExchangePop.value = true
			}
			val handleExchangeConfirm = fun(quantity: Number): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					// Nothing is submitted if the detail has not loaded yet.
					val goodsData = goodsInfo.value ?: return@w
					// Type 1 items need a shipping address, so without one a toast asks the user
					// to add an address first and the popup stays open.
					if (numberEquals(goodsData.type, 1) && state.userInfo.address == null) {
						uni_showToast(ShowToastOptions(title = "请先添加收货地址", icon = "none"))
						return@w
					}
					// The popup closes before the request is awaited, so it is already gone when
					// the result modal appears.
					isShowExchangePop.value = false
					val exchangeData = _uO("good_id" to goodsData.id, "num" to quantity, "type" to goodsData.type)
					// Only type 1 items send `user_address_id`; other types send just `good_id`,
					// `num` and `type`.
					if (numberEquals(goodsData.type, 1) && state.userInfo.address != null) {
						exchangeData.set("user_address_id", state.userInfo.address?.id as Number)
					}
					val exchangeResult: UTSJSONObject = await(getGoodsExchange(exchangeData))
					// Result 0 shows the success modal and returns early. Codes 900300101 and
					// 900300102 show the error modal with an out-of-stock or not-enough-points
					// message, and any other code leaves the modal hidden.
					if (numberEquals(exchangeResult["result"], 0)) {
						status.value = "success"
						isShowModal.value = true
						return@w
					}
					if (numberEquals(exchangeResult["result"], 900300101)) {
						status.value = "error"
						isShowModal.value = true
						errorMsg.value = "兑换失败，商品库存不足"
					}
					if (numberEquals(exchangeResult["result"], 900300102)) {
						status.value = "error"
						isShowModal.value = true
						errorMsg.value = "兑换失败，积分不足"
					}
				})
			}
			val _getGoodDetail = fun(id: Number): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					// Only result 0 updates the page; any other result leaves `goodsInfo` as it
					// was.
					val res: UTSJSONObject = await(getGoodDetail(id))
					if (numberEquals(res["result"], 0)) {
						val itemData = (res["data"] as UTSJSONObject)
						// Each field is cast directly, so if a required field is missing or has
						// the wrong type, the cast throws and `goodsInfo` is not set.
						val goodsItem = GoodsItem(null, id = itemData["id"] as Number, name = itemData["name"] as String, type = itemData["type"] as Number, category = itemData["category"] as Number, description = itemData["description"] as String, points = itemData["points"] as Number, stock = itemData["stock"] as Number)
						// `imageArr` stays unset when the response has no `image` field or an
						// empty list, and the hero image then falls back to an empty URL.
						if (itemData["image"] != null) {
							val images = itemData["image"] as UTSArray<UTSJSONObject>
							if (images.length > 0) {
								goodsItem.imageArr = images.map(fun(imgObj): String {
									return imgObj["url"] as String
								}
								)
							}
						}
						goodsInfo.value = goodsItem
						// A fresh load with stock greater than 0 opens the exchange popup straight
						// away, without a tap on the button.
						if (goodsItem.stock > 0) {
							isShowExchangePop.value = true
						}
					}
				})
			}
			onLoad(fun(options: OnLoadOptions) {
				// A missing or empty `id` skips the fetch, so the page shows only the navbar, the
				// spacer and the hidden modal. For example, "12" is parsed to 12 and passed to
				// `_getGoodDetail`.
				val id = options["id"] ?: ""
				if (id != "") {
					_getGoodDetail(parseInt(id))
				}
			}
			)
			// Render function: it is rebuilt on every reactive change, so each `unref` call here
			// reads the current value.
			return fun(): Any? {
				val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
				val _component_uni_image_box = resolveEasyComponent("uni-image-box", GenComponentsUniImageBoxUniImageBoxClass)
				val _component_uni_bottom_popup = resolveEasyComponent("uni-bottom-popup", GenComponentsUniBottomPopupUniBottomPopupClass)
				val _component_uni_modal = resolveEasyComponent("uni-moda", GenComponentsUniModaUniModaClass)
				return _cE("view", _uM("class" to "goods-detail-page"), _uA(
					_cV(_component_uni_navbar_lite, _uM("textColor" to "#fff", "isFixed" to true)),
					if (unref(goodsInfo) != null) {
						// The scroll view fills the remaining height through flex 1, with the
						// bottom button bar and spacer placed after it.
						_cE("scroll-view", _uM("key" to 0, "class" to "goods-detail-container", "style" to _nS(_uM("flex" to "1")), "show-scrollbar" to false, "bounces" to false), _uA(
							_cE("view", _uM("class" to "hero-section"), _uA(
								_cV(_component_uni_image_box, _uM("imageUrl" to if (unref(goodsInfo)?.imageArr != null && (unref(goodsInfo)!!.imageArr!!.length > 0)) {
									// The first image doubles as the hero picture; when there are
									// no images, an empty URL is passed and the image box gets an
									// icon name and size alongside.
									unref(goodsInfo)!!.imageArr!![0]
								} else {
									""
								}, "icon-name" to "shop", "icon-size" to 56), null, 8, _uA(
									"imageUrl"
								))
							)),
							_cE("view", _uM("class" to "product-info-section"), _uA(
								_cE("text", _uM("class" to "product-title", "style" to _nS(_uM("font-size" to "18px", "font-weight" to "bold", "color" to "#1C1F27"))), _tD(unref(goodsInfo)?.name), 5),
								_cE("view", _uM("class" to "product-price-row"), _uA(
									_cE("text", _uM("class" to "product-price", "style" to _nS(_uM("font-size" to "18px", "font-weight" to "bold", "color" to "#F84E40"))), _tD(unref(goodsInfo)?.points) + "积分", 5),
									if (numberEquals(unref(goodsInfo)?.type, 1)) {
										// The stock line is shown only for type 1 items.
										_cE("text", _uM("key" to 0, "class" to "stock-info", "style" to _nS(_uM("font-size" to "12px", "color" to "rgba(0, 10, 29, 0.63)"))), "库存余额: " + _tD(unref(goodsInfo)?.stock), 5)
									} else {
										_cC("v-if", true)
									}
								))
							)),
							_cE("view", _uM("class" to "product-details-section"), _uA(
								_cE("text", _uM("class" to "section-title"), "商品详情"),
								if (unref(goodsInfo)?.imageArr != null) {
									// Renders the whole image list but skips index 0, because the
									// hero already shows it. With three images, the hero shows
									// image 0 and this section shows images 1 and 2.
									_cE("view", _uM("key" to 0, "class" to "detail-image-wrapper"), _uA(
										_cE(Fragment, null, RenderHelpers.renderList(unref(goodsInfo)!!.imageArr!!, fun(imageUrl, index, __index, _cached): Any {
											return _cE(Fragment, _uM("key" to index), _uA(
												if (index > 0) {
													_cE("image", _uM("key" to 0, "class" to "detail-image", "src" to imageUrl, "mode" to "widthFix"), null, 8, _uA(
														"src"
													))
												} else {
													_cC("v-if", true)
												}
											), 64)
										}), 128)
									))
								} else {
									// Shown only when `imageArr` is unset. An item with exactly
									// one image gets an empty wrapper here instead of this text.
									_cE("text", _uM("key" to 1, "class" to "empty-text"), "暂无数据")
								}
							)),
							_cV(_component_uni_bottom_popup, _uM("visible" to unref(isShowExchangePop), "onClose" to closePopup), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
								// The popup receives the item fields as props; its `onExchange`
								// event is wired to `handleExchangeConfirm` and `onClose` to
								// `closePopup`.
								return _uA(
									_cV(unref(GenPagesMyPointsCenterComponentsExchangePopClass), _uM("goodName" to unref(goodsInfo)?.name, "goodType" to unref(goodsInfo)?.type, "goodPoints" to unref(goodsInfo)?.points, "goodStock" to unref(goodsInfo)?.stock, "goodDescription" to unref(goodsInfo)?.description, "goodImage" to (if (unref(goodsInfo)?.imageArr != null && (unref(goodsInfo)!!.imageArr!!.length > 0)) {
										unref(goodsInfo)!!.imageArr!![0]
									} else {
										""
									}), "onClose" to closePopup, "onExchange" to handleExchangeConfirm), null, 8, _uA(
										"goodName",
										"goodType",
										"goodPoints",
										"goodStock",
										"goodDescription",
										"goodImage"
									))
								)
							}), "_" to 1), 8, _uA(
								"visible"
							))
						), 4)
					} else {
						_cC("v-if", true)
					},
					if (unref(goodsInfo) != null) {
						// The exchange button is always clickable, but `openPopup` does nothing
						// when stock is 0, and the "disabled" class shows that state.
						_cE("view", _uM("key" to 1, "class" to "bottom-action-section"), _uA(
							_cE("view", _uM("class" to _nC(_uA(
								"save-button-48",
								_uM("disabled" to numberEquals(unref(goodsInfo)?.stock, 0))
							)), "onClick" to openPopup), _uA(
								_cE("text", _uM("class" to "save-button-48-text"), "立即兑换")
							), 2)
						))
					} else {
						_cC("v-if", true)
					},
					_cE("view", _uM("class" to "area-bottom", "style" to _nS(_uM("height" to (unref(bottomInset) + "px")))), null, 4),
					_cV(_component_uni_modal, _uM("show" to unref(isShowModal), "isShowIcon" to true, "iconUrl" to unref(iconUrl), "showCancel" to false, "onCancel" to fun(){
						closeModal("cancel")
					}
					, "onConfirm" to fun(){
						closeModal("confirm")
					}
					, "title" to if (unref(status) == "success") {
						"兑换成功"
					} else {
						"兑换失败"
					}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(
							if (unref(status) == "success") {
								// On success, type 1 items point the user to the order page for
								// shipping information; other types point to the order page only.
								_cE(Fragment, _uM("key" to 0), _uA(
									if (numberEquals(unref(goodsInfo)?.type, 1)) {
										_cE("text", _uM("key" to 0, "class" to "content-text"), "请在“我的-我的订单”页面查看物流信息")
									} else {
										_cE("text", _uM("key" to 1, "class" to "content-text"), "请在“我的-我的订单”页面查看")
									}
								), 64)
							} else {
								// The error text comes from `errorMsg`, which is set in
								// `handleExchangeConfirm`.
								_cE("text", _uM("key" to 1, "class" to "content-text"), _tD(unref(errorMsg)), 1)
							}
						)
					}), "_" to 1), 8, _uA(
						"show",
						"iconUrl",
						"onCancel",
						"onConfirm",
						"title"
					))
				))
			}
		}
		/**
		 * `styles0` is passed through `_nCS` once, on first access, and the result is cached by
		 * `lazy`.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		/**
		 * Builds a new map on every read. Entries keyed by "" apply to the bare class, and the
		 * other keys are selector contexts such as parent classes.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("card-btn" to _uM("" to _uM("height" to 26, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "alignItems" to "center", "justifyContent" to "center", "width" to 70), ".width-auto" to _uM("width" to "auto", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12), ".store-btn" to _uM("backgroundColor" to "#F84E40"), ".redemption-btn" to _uM("backgroundColor" to "#FFA023")), "card-btn-text" to _uM(".card-btn.completed-btn " to _uM("color" to "rgba(0,10,29,0.63)"), ".card-btn.in-progress-btn " to _uM("color" to "#F84E40"), ".card-btn " to _uM("fontSize" to 13, "color" to "#FFFFFF")), "goods-detail-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F4F6FD")), "hero-section" to _pS(_uM("width" to "100%", "height" to 0, "paddingBottom" to "100%")), "product-info-section" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "marginBottom" to 10)), "product-title" to _uM(".product-info-section " to _uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 10, "lineHeight" to "25px")), "product-price-row" to _uM(".product-info-section " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "product-price" to _uM(".product-info-section .product-price-row " to _uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#F84E40")), "stock-info" to _uM(".product-info-section .product-price-row " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)")), "product-details-section" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16)), "section-title" to _uM(".product-details-section " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 10)), "detail-image-wrapper" to _uM(".product-details-section " to _uM("alignItems" to "center")), "detail-image" to _uM(".product-details-section .detail-image-wrapper " to _uM("marginBottom" to 10)), "bottom-action-section" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "zIndex" to 100, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)")), "area-bottom" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")), "success-text" to _pS(_uM("alignItems" to "center", "justifyContent" to "center")), "content-text" to _pS(_uM("fontSize" to 15, "color" to "#1C1F27")))
			}
		/**
		 * No props, emits, injections or local components are declared; the child components are
		 * resolved inside the render function instead.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
