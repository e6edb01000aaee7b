/*
 * Builds a page that lists the user's points records one page at a time, optionally filtered by a
 * date chosen in a bottom popup. The setup function creates reactive refs, defines the fetch,
 * parse and paging functions that share those refs, requests page 1 on load and returns the render
 * function. Each server reply goes through parsePointsRecordList into pointsRecords, and each row
 * is labelled by getTypeName. Confirming a new filter clears all paging state before refetching,
 * and scrolling to the bottom calls loadMore, which appends the next page. Styles are built once,
 * lazily, from styles0.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesMyPointsCenterPointsDetails : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesMyPointsCenterPointsDetails) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!;
			val _ctx = __ins.proxy as GenPagesMyPointsCenterPointsDetails;
			val _cache = __ins.renderCache;
			val isShowPopup = ref<Boolean>(false); // 是否显示时间筛选
			val isLoading = ref<Boolean>(false); // 是否正在加载
			val isEmpty = ref<Boolean>(false); // 是否为空
			// Sent to the server as the "row" parameter; the server's reply, not this value,
			// decides current_page and last_page.
			val pageSize: Number = 10; // 每页显示条数
			val currentPage = ref<Number>(1); // 当前页数
			val lastPage = ref<Number>(1); // 最后一页
			val showLoadMore = ref<Boolean>(false); // 是否显示加载更多
			// An empty string means no date filter and is shown as 全部时间; the value is also
			// compared against a snapshot taken at request time, to drop replies that belong to a
			// previous filter.
			var currentFilter = ref<String>(""); // 当前时间筛选
			val pointsRecords = ref(_uA<PointsItem>()); // 积分明细

			/**
			 * 获取明细类型
			 * @param record 记录
			 * @returns 类型名称
			 */
			fun gen_getTypeName_fn(record: PointsItem): String {
				val pointsType = record.points_type;
				// Missing content counts as type 0, so a record with points_type 0 and no content
				// is labelled 每日任务, while points_type 0 with content type 7, or any points_type
				// above 4, falls through to 其他.
				val contentType: Number? = if (record.content != null) {
					record.content!!.type;
				} else {
					0;
				};
				if (numberEquals(pointsType, 0)) {
					if (numberEquals(contentType, 0)) {
						return "每日任务";
					}
					if (numberEquals(contentType, 1)) {
						return "时段任务";
					}
					if (numberEquals(contentType, 2)) {
						return "循环任务";
					}
					if (numberEquals(contentType, 3)) {
						return "新手任务";
					}
					if (numberEquals(contentType, 4)) {
						return "课堂任务";
					}
				} else {
					if (numberEquals(pointsType, 1)) {
						return "商品兑换";
					}
					if (numberEquals(pointsType, 2)) {
						return "完课奖励积分";
					}
					if (numberEquals(pointsType, 3)) {
						return "后台补录";
					}
					if (numberEquals(pointsType, 4)) {
						return "参与活动";
					}
				}
				return "其他";
			}
			val getTypeName = ::gen_getTypeName_fn;

			/**
			 * 将后端返回的数据转换为积分明细列表
			 * @param pointsList 后端返回的数据
			 * @returns 积分明细列表
			 */
			fun gen_parsePointsRecordList_fn(pointsList: UTSArray<UTSJSONObject>): UTSArray<PointsItem> {
				// The id, points_type, points and create_time fields must be numbers; a missing or
				// differently typed field makes the cast throw, and the whole parse then fails.
				return pointsList.map(fun(pointsItem: UTSJSONObject): PointsItem {
					val pointsRecord = PointsItem(
						pointsItem["id"] as Number,
						pointsItem["points_type"] as Number,
						pointsItem["points"] as Number,
						pointsItem["create_time"] as Number
					);
					if (pointsItem["content"] != null) {
						val contentData = pointsItem["content"] as UTSJSONObject;
						// When content is present, a missing type becomes 0, but title must be a
						// string for the cast to succeed.
						val type: Number = if (contentData["type"] != null) {
							contentData["type"] as Number;
						} else {
							0;
						};
						val title = contentData["title"] as String;
						pointsRecord.content = PointsContent(type, title);
					}
					return pointsRecord;
				});
			}
			val parsePointsRecordList = ::gen_parsePointsRecordList_fn;

			/**
			 * 获取积分明细列表
			 * @param {number} [page] 页数
			 * @param {boolean} [append] 是否追加
			 */
			fun gen__getPointsRecordList_fn(page: Number, append: Boolean): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					isLoading.value = true;
					// Snapshot taken before awaiting; if comfirmPopup changes the filter while
					// this request is pending, the two values differ when the reply arrives.
					val requestFilter = currentFilter.value;
					val params = _uO("page" to page, "row" to pageSize, "day" to currentFilter.value);
					// The loading flag is cleared once the request settles, before the result code
					// is checked. Any non-zero result leaves the list and paging state unchanged.
					// A reply for a filter that is no longer current touches nothing.
					val result = try {
						// If the request throws, the finally block still runs and the error then
						// rejects the returned promise, so no refs past this point change.
						await(getPointsList(params));
					} finally {
						if (requestFilter == currentFilter.value) {
							isLoading.value = false;
						}
					};
					// Example: a request for filter A is pending, the user confirms filter B, then
					// A's reply arrives; it is ignored, so B's fresh list is not overwritten and
					// currentPage is not advanced.
					if (requestFilter == currentFilter.value && numberEquals(result["result"], 0)) {
						val pointsRecordData = result["data"] as UTSJSONObject;
						// 当前页
						currentPage.value = pointsRecordData["current_page"] as Number;
						// 最后一页
						lastPage.value = pointsRecordData["last_page"] as Number;
						// 数据
						val rawPointsList = pointsRecordData["data"] as UTSArray<UTSJSONObject>;
						val pointsList = parsePointsRecordList(rawPointsList);
						// 是否为空
						if (numberEquals(rawPointsList.length, 0) && numberEquals(currentPage.value, 1)) {
							isEmpty.value = true;
						}
						// 是否追加
						if (append) {
							// Appending pushes onto the existing reactive array, so rows already
							// rendered keep their keys; toRaw unwraps the parsed array before its
							// items are spread.
							pointsRecords.value.push(*toRaw(pointsList).toTypedArray());
						} else {
							// A non-append call replaces the whole list, which is how page 1 is
							// loaded on start and after a filter change.
							pointsRecords.value = pointsList;
						}
					}
				});
			}
			val _getPointsRecordList = ::gen__getPointsRecordList_fn;

			// 关闭筛选弹窗
			fun gen_closePopup_fn() {
				isShowPopup.value = false;
			}
			val closePopup = ::gen_closePopup_fn;

			/**
			 * 确认时间筛选
			 */
			fun gen_comfirmPopup_fn(value: String) {
				// The filter is set before anything else, so a reply still pending for the old
				// filter no longer matches its snapshot and is discarded.
				currentFilter.value = value;
				pointsRecords.value = _uA();
				currentPage.value = 1;
				lastPage.value = 1;
				showLoadMore.value = false;
				// Reset here because the old request's finally block skips clearing the flag once
				// the filter has changed, which would otherwise leave loadMore blocked.
				isLoading.value = false;
				isEmpty.value = false;
				_getPointsRecordList(1, false);
			}
			val comfirmPopup = ::gen_comfirmPopup_fn;

			// 打开筛选弹窗
			val openPopup = fun() {
				isShowPopup.value = true;
			};

			/**
			 * 加载更多
			 */
			val loadMore = fun() {
				// Example: currentPage 1 and lastPage 3 with a loaded list and no request pending
				// fetches page 2 in append mode; currentPage 3 and lastPage 3 hides the loading
				// indicator and fetches nothing.
				if (currentPage.value >= lastPage.value) {
					showLoadMore.value = false;
				} else {
					showLoadMore.value = true;
					// Repeated scroll events while a page is loading are dropped, because
					// currentPage only advances when a reply arrives; the length check stops
					// paging before the first page has been filled.
					if (!isLoading.value && pointsRecords.value.length > 0) {
						_getPointsRecordList(currentPage.value + 1, true);
					}
				}
			};
			// The initial page load happens here, with the empty filter, and replaces the list.
			onLoad(fun(_options: OnLoadOptions) {
				_getPointsRecordList(1, false);
			});
			return fun(): Any? {
				val modal = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
				val uniCustomIcons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass);
				val uniLoading = resolveEasyComponent("uni-loading", GenComponentsUniLoadingUniLoadingClass);
				val unPageView = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass);
				val uniPickerDate = resolveEasyComponent("uni-picker-date", GenComponentsUniPickerDateUniPickerDateClass);
				val bg = "/static/bg/points_center_bg.png";
				val uniBottomPopup = resolveEasyComponent("uni-bottom-popup", GenComponentsUniBottomPopupUniBottomPopupClass);
				// loadMore is bound to the page view's scroll-to-bottom event, which is the only
				// path that requests pages after the first.
				return _cE(Fragment, null, _uA(_cV(unPageView, _uM("isShowBg" to true, "pageBg" to bg, "onOnScrollTolower" to loadMore), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cV(modal, _uM("title" to "积分明细"))
					);
				}), "container" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "points-record-container"), _uA(
							_cE("view", _uM("class" to "total-points-container"), _uA(
								_cE("view", _uM("class" to "total-points"), _uA(
									_cE("text", _uM("class" to "total-points-num"), _tD(unref(state).classHoursCard.points), 1),
									_cE("text", _uM("class" to "total-points-text"), "积分")
								)),
								_cE("view", _uM("class" to "filter-container"), _uA(
									_cE("view", _uM("class" to "filter-item", "onClick" to openPopup), _uA(
										_cE("text", _uM("class" to "filter-text"), _tD(if (unref(currentFilter) != "") {
											unref(currentFilter);
										} else {
											"全部时间";
										}), 1),
										_cV(uniCustomIcons, _uM("icon-name" to "icon_dropdown", "size" to "18"))
									))
								))
							)),
							if (isTrue(numberEquals(unref(pointsRecords).length, 0) && unref(isEmpty))) {
								_cV(unref(GenPagesComponentEmptyContainerEmptyContainerClass), _uM("key" to 0, "style" to _nS(_uM("margin-top" to "80px"))), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
									return _uA(
										_cE("text", _uM("class" to "empty-text"), "暂无数据")
									);
								}), "_" to 1), 8, _uA("style"));
							} else {
								_cE("view", _uM("key" to 1, "class" to "record-list"), _uA(
									_cE(Fragment, null, RenderHelpers.renderList(
										unref(pointsRecords),
										fun(record, index, __index, _cached): Any {
											return _cE("view", _uM(
													"class" to _nC(_uA("record-item", if (numberEquals(index, unref(pointsRecords).length - 1)) {
														"last-child";
													} else {
														"";
													})),
													"key" to record.id
												), _uA(
													_cE("text", _uM("class" to "record-type"), _tD(getTypeName(record)), 1),
													_cE("view", _uM("class" to "record-content"), _uA(
														_cE("text", _uM("class" to "record-title"), _tD(if (record.content != null) {
															record.content!!.title;
														} else {
															"--";
														}), 1),
														if (numberEquals(record.points_type, 1)) {
															_cE("text", _uM(
																	"key" to 0,
																	"class" to "record-change"
																), " -" + _tD(record.points), 1);
														} else {
															_cE("text", _uM(
																	"key" to 1,
																	"class" to "record-change black-color"
																), " +" + _tD(record.points), 1);
														}
													)),
													_cE("text", _uM("class" to "record-des"), _tD(unref(formatDate)(record.create_time)), 1)
												), 2);
										}
									), 128)
								));
							},
							_cV(uniLoading, _uM(
								"show" to unref(showLoadMore),
								"showText" to true
							), null, 8, _uA("show"))
						))
					);
				}), "_" to 1)), if (isTrue(unref(isShowPopup))) {
					// The popup is only mounted while isShowPopup is true, so the date picker is
					// created fresh each time it opens.
					_cV(uniBottomPopup, _uM(
						"key" to 0,
						"visible" to unref(isShowPopup),
						"onClose" to closePopup
					), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(
							_cV(uniPickerDate, _uM(
								"is-show-all" to true,
								"start-year" to 2025,
								"default-value" to unref(currentFilter),
								"onClose" to closePopup,
								"onComfirm" to comfirmPopup
							), null, 8, _uA("default-value"))
						);
					}), "_" to 1), 8, _uA("visible"));
				} else {
					_cC("v-if", true);
				}), 64);
			};
		}
		/**
		 * The normalized style table is built from styles0 on first access and reused afterwards.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Each key is a class name; the inner keys are the ancestor selectors that the
				// rule applies under.
				return _uM(
					"points-record-container" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)),
					"total-points-container" to _pS(_uM("height" to 68, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 10)),
					"total-points" to _uM(".total-points-container " to _uM("flexDirection" to "row")),
					"total-points-num" to _uM(".total-points-container .total-points " to _uM("fontSize" to 34, "fontWeight" to "bold", "color" to "#1C1F27")),
					"total-points-text" to _uM(".total-points-container .total-points " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)", "marginLeft" to 6, "marginTop" to 21)),
					"filter-container" to _pS(_uM("flexDirection" to "row")),
					"filter-item" to _uM(".filter-container " to _uM("flexDirection" to "row", "alignItems" to "center", "height" to 36, "backgroundColor" to "rgba(255,255,255,0.6)", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)),
					"filter-text" to _uM(".filter-container .filter-item " to _uM("fontSize" to 14, "color" to "#000000", "marginRight" to 2)),
					"record-list" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "marginBottom" to 10)),
					"record-item" to _uM(".record-list " to _uM("paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)"), ".record-list .last-child" to _uM("borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000")),
					"record-type" to _uM(".record-list .record-item " to _uM("fontSize" to 13, "color" to "rgba(0,10,29,0.63)", "marginBottom" to 6, "lineHeight" to "22px")),
					"record-content" to _uM(".record-list .record-item " to _uM("flexDirection" to "row", "justifyContent" to "space-between")),
					"record-title" to _uM(".record-list .record-item .record-content " to _uM("fontSize" to 16, "color" to "#1C1F27", "lineHeight" to "22px", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textOverflow" to "ellipsis", "lines" to 5)),
					"record-change" to _uM(".record-list .record-item .record-content " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#F84E40"), ".record-list .record-item .record-content .black-color" to _uM("color" to "#1C1F27")),
					"record-des" to _uM(".record-list .record-item " to _uM("fontSize" to 13, "color" to "rgba(0,10,29,0.63)", "marginTop" to 6, "lineHeight" to "22px"))
				)
			}
		/**
		 * The page declares no props, emits, injected values or locally registered components.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys = _uA<String>()
		var emits: Map<String, Any?> = _uM()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
