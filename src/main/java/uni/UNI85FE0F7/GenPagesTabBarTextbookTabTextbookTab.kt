/*
 * Builds the textbook tab: setup keeps reactive state for a carousel list and a paged book grid,
 * loads both on page load, and returns a render function that draws them inside a page view with
 * pull-to-refresh and scroll-to-bottom loading. getAllList sends the carousel request and the
 * first-page request. getAllTextbooks turns each page into TopItem values, pads the last row with
 * id -1 placeholders, and then replaces or extends bookList. bookRows splits bookList into rows of
 * booksPerRow. Reaching the bottom asks for the next page while isLoading is false, and a refresh
 * reloads page one.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "google-name-functions")
open class GenPagesTabBarTextbookTabTextbookTab: Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
	}
	
	companion object {
		/**
		 * Runs once per page instance: it creates the local state and closures, registers onLoad,
		 * and returns the render function that reads that state.
		 */
		var setup: (page: GenPagesTabBarTextbookTabTextbookTab) -> Any? = fun(page: GenPagesTabBarTextbookTabTextbookTab): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesTabBarTextbookTabTextbookTab
			val _cache = __ins.renderCache
			val isLoading = ref(false)
			val isEmpty = ref(false)
			val refresherTriggered = ref(false)
			// It is read once here, so a later device-info change does not change it. 15 and 40
			// are multiples of booksPerRow (3 and 5), so every full page fills its rows exactly
			// and only the last page can leave a partial row.
			var pageSize = if (state.deviceInfo.deviceType == "pad") {
				40
			} else {
				15
			}
			val currentPage = ref<Number>(1)
			val lastPage = ref<Number>(1)
			val showLoadMore = ref(false)
			val booksPerRow = computed<Number>(fun(): Number {
				return if (state.deviceInfo.deviceType == "pad") {
					5 as Number
				} else {
					3 as Number
				}
			}
			)
			val topList = ref<UTSArray<TopItem>>(utsArrayOf())
			val bookList = ref<UTSArray<TopItem>>(utsArrayOf())
			val allBookTitleClickCount = ref<Number>(0)
			var allBookTitleClickTimer: Number? = null
			val totalRows = computed<Number>(fun(): Number {
				// A partial row still counts as a row. For example, 16 books at 3 per row gives
				// 16/3 = 5.33, which rounds up to 6 rows.
				return Math.ceil(bookList.value.length / booksPerRow.value)
			}
			)
			val bookRows = computed(fun(): UTSArray<UTSArray<TopItem>> {
				val rows = utsArrayOf<UTSArray<TopItem>>()
				var i: Number = 0
				while(i < totalRows.value){
					// slice clamps at the list end, so the last row can be shorter if it was not
					// padded. With 9 books and 3 per row, the rows are [0,3), [3,6) and [6,9).
					rows.push(bookList.value.slice(i * booksPerRow.value, (i + 1) * booksPerRow.value))
					i++
				}
				return rows
			}
			)
			val goDetail = fun(item: TopItem){
				// Placeholder cards carry id -1 and are still clickable, so this guard keeps them
				// from opening a detail page. The title is URL-encoded because it may hold
				// characters that are not safe in a query string.
				if (!numberEquals(item.id, -1)) {
					navigateTo(NavigateToOptions(url = "/pages/course/textbookInfo/textbookInfo?id=" + item.id.toString(10) + "&title=" + encodeURIComponent(item.title)))
				}
			}
			
			fun parseTopItems(defaultCover: String, list: UTSArray<UTSJSONObject>): UTSArray<TopItem> {
				return list.map(fun(item): TopItem {
					// An item with a null cover keeps the default image. The placeholders pushed
					// in getAllTextbooks carry an empty cover object, so they go through
					// getCoverUrl instead. title, id and recommend_title are cast as non-null.
					var coverUrl = defaultCover
					val title = item["title"] as String
					val id = item["id"] as Number
					val recommendTitle = item["recommend_title"] as String
					if (item["cover"] != null) {
						coverUrl = getCoverUrl(item["cover"] as UTSJSONObject)
					}
					return TopItem(coverUrl = coverUrl, title = title, recommend_title = recommendTitle, id = id)
				}
				)
			}
			
			val parseTopItemsFn = fun(list: UTSArray<UTSJSONObject>): UTSArray<TopItem> = parseTopItems("/static/defaultCover/defaultPackageCover.png", list)
			
			fun getAllTextbooks(
				pageNum: Number,
				append: Boolean
			): UTSPromise<Unit> {
				// Set before the request and cleared when the request settles. onScrollTolower
				// checks it so the same page is not requested twice.
				isLoading.value = true
				return getTextbookList(_uO("page" to pageNum, "row" to pageSize)).then(fun(res: UTSJSONObject){
					isLoading.value = false
					// A result of 0 is the only case treated as success. Any other value marks the
					// list empty and leaves bookList as it is.
					if (numberEquals(res.get("result"), 0)) {
						val data = res.get("data") as UTSJSONObject
						// The page numbers come from the response rather than from pageNum, and
						// onScrollTolower uses them to decide whether more pages exist.
						currentPage.value = data.get("current_page") as Number
						lastPage.value = data.get("last_page") as Number
						val items = data.get("data") as UTSArray<UTSJSONObject>
						val perRow = booksPerRow.value
						val dataLength = items.length
						if (numberEquals(dataLength, 0) && numberEquals(currentPage.value, 1)) {
							isEmpty.value = true
						}
						// pad the last row with placeholder items
						if (dataLength > 1 && !numberEquals(dataLength % perRow, 0) && numberEquals(currentPage.value, lastPage.value)) {
							// On a phone, a last page of 7 items gives 7 % 3 = 1, so fillCount = 2
							// and the page grows to 9 items, filling 3 rows. Padding is skipped
							// when the page has 0 or 1 items or is not the last page.
							val fillCount = perRow - dataLength % perRow
							var i: Number = 0
							while(i < fillCount){
								items.push(_uO("id" to -1, "title" to "", "recommend_title" to "", "cover" to _uO()))
								i++
							}
						}
						val parsed = parseTopItemsFn(items)
						if (append) {
							// Appending keeps earlier pages for infinite scroll. Replacing is used
							// for the first load and for a refresh, both of which request page 1.
							bookList.value.push(*parsed.toTypedArray())
						} else {
							bookList.value = parsed
						}
					} else {
						isEmpty.value = true
					}
				}, fun(err: Any?){
					// A failed request only clears the flag. The list and the page counters stay
					// unchanged, so the next scroll to the bottom can retry the same page.
					isLoading.value = false
				}
				)
			}
			
			// ten taps within 1.5s of each other open the demo page
			fun handleAllBookTitleClick() {
				allBookTitleClickCount.value ++
				if (allBookTitleClickTimer != null) {
					// Each tap cancels the pending reset, so the 1500ms window restarts from the
					// latest tap rather than the first.
					clearTimeout(allBookTitleClickTimer!!)
				}
				if (allBookTitleClickCount.value >= 10) {
					allBookTitleClickCount.value = 0
					allBookTitleClickTimer = null
					navigateTo(NavigateToOptions(url = "/pages/temp/demo/demo"))
					return
				}
				allBookTitleClickTimer = setTimeout(fun(){
					allBookTitleClickCount.value = 0
					allBookTitleClickTimer = null
				}, 1500)
			}
			
			fun getAllList(): UTSPromise<Unit> {
				// 获取顶部轮播
				getTextbookRecommend().then(fun(res: UTSJSONObject){
					if (numberEquals(res.get("result"), 0)) {
						topList.value = parseTopItemsFn(res.get("data") as UTSArray<UTSJSONObject>)
					}
				}
				)
				// ensure first page
				return getAllTextbooks(1, false)
			}
			
			fun onScrollTolower() {
				// Once the last page has loaded, the loading indicator is hidden and no request is
				// made. For example, with currentPage 2 and lastPage 5, page 3 is requested and
				// appended.
				if (currentPage.value >= lastPage.value) {
					showLoadMore.value = false
				} else {
					showLoadMore.value = true
					// The length check stops a scroll event before the first page has arrived from
					// starting a parallel page-2 request.
					if (!isLoading.value && bookList.value.length > 0) {
						getAllTextbooks(currentPage.value + 1, true)
					}
				}
			}
			
			fun onRefresherRefresh(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					refresherTriggered.value = true
					// getAllList returns the first page's request, so the refresher indicator is
					// cleared 500ms after that page has arrived or failed.
					await(getAllList())
					setTimeout(fun(){
						refresherTriggered.value = false
					}, 500)
					Unit
				})
			}
			
			// getAllList is started first, and device info is stored after the requests are sent.
			onLoad(fun(options: OnLoadOptions){
				getAllList()
				putDeviceInfo(_uO("deviceInfo" to getSystemInfoSync()))
			}
			)
			
			return fun(): Any? {
				val navbarLite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
				val loading = resolveEasyComponent("uni-loading", GenComponentsUniLoadingUniLoadingClass)
				val pageView = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
				// The page view owns scrolling and the refresher. Its scroll-to-bottom and refresh
				// events call the two handlers above, and refresherTriggered controls whether the
				// refresh indicator is shown.
				return _cV(pageView, _uM("isShowBg" to true, "pageBg" to "/static/bg.png", "isShowTabbar" to true, "onOnScrollTolower" to ::onScrollTolower, "onOnRefresherrefresh" to ::onRefresherRefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM(
					"header" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(
							_cV(navbarLite, _uM("title" to "教材", "is-back" to false))
						)
					}
					),
					"container" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(
							if (unref(topList).length > 0) {
								// The carousel is only created when topList has items. It uses the
								// same goDetail handler as the grid.
								_cV(unref(GenPagesTabBarTextbookTabComponentTopSwiperClass), _uM("key" to 0, "topList" to unref(topList), "onGoDetail" to goDetail), null, 8, _uA(
									"topList"
								))
							} else {
								_cC("v-if", true)
							}
							,
							if (unref(bookList).length > 0) {
								_cE(Fragment, _uM("key" to 1), _uA(
									_cE("view", _uM("class" to "section-title", "onClick" to ::handleAllBookTitleClick), _uA(
										_cE("text", _uM("class" to "title-text"), "全部教材")
									)),
									_cE("view", _uM("class" to "book-list"), _uA(
										_cE(Fragment, null, RenderHelpers.renderList(unref(bookRows), fun(row, rowIndex, rowLoopIndex, rowCached): Any {
											return _cE("view", _uM("class" to "book-row", "key" to rowIndex), _uA(
												_cE(Fragment, null, RenderHelpers.renderList(row, fun(item, index, itemLoopIndex, itemCached): Any {
													// Cards are keyed by their index within the row, and
													// rows by their row index.
													return _cE("view", _uM("class" to "book-card", "key" to index, "onClick" to fun(){
														goDetail(item)
													}
													), _uA(
														if (!numberEquals(item.id, -1)) {
															_cE(Fragment, _uM("key" to 0), _uA(
																_cE("image", _uM("class" to "book-img", "src" to item.coverUrl), null, 8, _uA(
																	"src"
																)),
																_cE("text", _uM("class" to "book-title", "style" to _nS(_uM("font-size" to "13px"))), _tD(item.title), 5)
															), 64)
														} else {
															_cC("v-if", true)
														}
													), 8, _uA(
														"onClick"
													))
												}), 128)
											))
										}), 128),
										_cV(loading, _uM("show" to unref(showLoadMore), "showText" to true, "style" to _nS(_uM("margin-top" to "20px"))), null, 8, _uA(
											"show",
											"style"
										))
									))
								), 64)
							} else {
								_cC("v-if", true)
							}
							,
							if (isTrue(numberEquals(unref(bookList).length, 0) && unref(isEmpty))) {
								_cV(unref(GenPagesComponentEmptyContainerEmptyContainerClass), _uM("key" to 2), _uM(
									"content" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											_cE("text", _uM("class" to "empty-text", "onClick" to ::handleAllBookTitleClick), "暂无数据")
										)
									}
									),
									"_" to 1
								))
							} else {
								_cC("v-if", true)
							}
						)
					}
					),
					"_" to 1
				), 8, _uA(
					"refresherTriggered"
				))
			}
		}
		
		/**
		 * The normalised style map is built from styles0 on first access and then reused.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Rules are keyed by class name and then by ancestor selector. Entries under
				// ".isPad " widen the side margins from 16 to 24 when that ancestor class is
				// present.
				return _uM("section-title" to _uM("" to _uM("marginTop" to 0, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "flexDirection" to "row", "alignItems" to "center", "height" to 25), ".isPad " to _uM("marginTop" to 0, "marginRight" to 24, "marginBottom" to 0, "marginLeft" to 24)), "title-text" to _uM(".section-title " to _uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#000000")), "book-list" to _uM("" to _uM("marginTop" to 0, "marginRight" to 16, "marginBottom" to 20, "marginLeft" to 16, "paddingBottom" to 20), ".isPad " to _uM("marginTop" to 0, "marginRight" to 24, "marginBottom" to 20, "marginLeft" to 24)), "book-row" to _uM(".book-list " to _uM("flexDirection" to "row", "justifyContent" to "space-between")), "book-card" to _uM(".book-list " to _uM("marginTop" to 20, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "flexDirection" to "column", "alignItems" to "center", "width" to 90, "position" to "relative")), "book-img" to _uM(".book-list .book-card " to _uM("width" to "100%", "height" to 120, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 10)), "book-title" to _uM(".book-list .book-card " to _uM("fontSize" to 13, "color" to "#1C1F27", "marginTop" to 0, "marginRight" to 5, "marginBottom" to 0, "marginLeft" to 5, "lineHeight" to "18px", "textAlign" to "center", "textOverflow" to "ellipsis", "lines" to 3)))
			}
		
		var inheritAttrs = true
		
		/**
		 * Nothing is declared here for inject, emits, props or components; the render function
		 * resolves its child components itself.
		 */
		var inject: Map<String, Map<String, Any?>> = _uM()
		
		var emits: Map<String, Any?> = _uM()
		
		var props = _nP(_uM())
		
		var propsNeedCastKeys: UTSArray<String> = _uA()
		
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
