/*
 * Shows the points mall page: a tab bar picks one of two goods categories, and the goods for that
 * tab are fetched page by page and laid out as a grid of rows. The refs made in setup are shared
 * by the loaders and the render function: loadGoods fills mallList and the paging refs, the
 * computed rows split mallList into rows of perRow items, and the render closure reads rows,
 * isEmpty and showLoadMore. Every page show reloads page 1; switching tabs calls resetList before
 * the reload; scrolling to the bottom appends the next server page. When the last page leaves a
 * row short, it is padded with id -1 items that render as blank cells.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

/**
 * Page component whose behaviour sits in the companion's setup, styles and option fields.
 */
open class GenPagesMyPointsCenterPointsMall : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It builds the reactive state and handlers, registers the
         * page-show hook and returns the render closure, which reads that state on each render.
         */
        var setup: (GenPagesMyPointsCenterPointsMall) -> Any? = fun(__props: GenPagesMyPointsCenterPointsMall): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy!!
            val __props = __ctx as GenPagesMyPointsCenterPointsMall
            val __temp = __ins.renderCache
            // 当前tab索引
            val currentTab = ref<Number>(0);
            // tab列表数据
            val tabList: UTSArray<TabItem> = _uA(
                TabItem(title = "虚拟商品"),
                TabItem(title = "实体商品")
            );
            
            // 商城商品列表
            val mallList = ref(_uA<GoodsItem>());
            // 加载状态
            val isLoading = ref(false);
            // 空状态
            val isEmpty = ref(false);
            // 每页数量
            val pageSize: Number = 20;
            // 当前页码
            val currentPage = ref<Number>(1);
            // 最后一页
            val lastPage = ref<Number>(1);
            // 是否显示加载更多
            val showLoadMore = ref(false);
            
            // 每行展示数量（响应式）
            val perRow = computed(fun(): Number {
                // The column count comes from state.deviceInfo.deviceType: "pad" gives 3 and
                // anything else gives 2. pageCount, rows and the padding in loadGoods all depend
                // on it.
                val deviceType = state.deviceInfo.deviceType;
                return if (deviceType == "pad") {
                    3
                } else {
                    2
                }
            });
            
            // 总行数
            val pageCount = computed(fun(): Number {
                // Rounds up so a partial last row still counts, e.g. 5 items at 2 per row gives
                // ceil(2.5) = 3 rows.
                return Math.ceil(mallList.value.length / perRow.value);
            });
            
            // 将商品列表分割成行
            val rows = computed(fun(): UTSArray<UTSArray<GoodsItem>> {
                // Slices mallList into consecutive chunks of perRow. With 5 items and 2 per row
                // the slices are [0,2), [2,4) and [4,6), so the last row holds one item, because
                // slice stops at the list end.
                val array = _uA<UTSArray<GoodsItem>>();
                var i: Number = 0;
                while(i < pageCount.value){
                    array.push(mallList.value.slice(i * perRow.value, (i + 1) * perRow.value));
                    i++;
                }
                return array;
            });
            
            // 导航到积分详情
            fun navigateToDetails() {
                navigateTo(NavigateToOptions(url = "/pages/my/pointsCenter/pointsDetails"));
            }
            
            // 点击商品跳转详情
            fun onGoodsClick(item: GoodsItem) {
                // An id of -1 marks a padding item added by loadGoods, so taps on blank cells go
                // nowhere.
                if (!numberEquals(item.id, -1)) {
                    navigateTo(NavigateToOptions(url = "/pages/my/pointsCenter/goodsDetail?id=" + item.id.toString(10)));
                }
            }
            
            // 解析商品数据
            fun parseGoodsList(list: UTSArray<UTSJSONObject>): UTSArray<GoodsItem> {
                // Each field is read with a non-null cast, so a missing or wrongly typed id, name,
                // type, category, description, points or stock makes the cast throw. The padding
                // items therefore carry placeholder values for every field.
                return list.map(fun(item: UTSJSONObject): GoodsItem {
                    val goodsItem = GoodsItem(
                        null,
                        id = item["id"] as Number,
                        name = item["name"] as String,
                        type = item["type"] as Number,
                        category = item["category"] as Number,
                        description = item["description"] as String,
                        points = item["points"] as Number,
                        stock = item["stock"] as Number
                    );
                    // imageArr is set only when "image" is a non-empty array, keeping each entry's
                    // "url". Otherwise it stays unset and the render falls back to an empty image
                    // URL.
                    if (item["image"] != null) {
                        val images = item["image"] as UTSArray<UTSJSONObject>;
                        if (images.length > 0) {
                            goodsItem.imageArr = images.map(fun(image: UTSJSONObject): String {
                                return image["url"] as String;
                            });
                        }
                    }
                    return goodsItem;
                });
            }
            
            // 加载商品列表
            val loadGoods = fun(page: Number, append: Boolean): UTSPromise<Any> {
                // Fetches one server page for the current tab. With append false the page replaces
                // mallList; with append true it is added to the end of mallList.
                return wrapUTSPromise(suspend task@{
                    isLoading.value = true;
                    val requestTab = currentTab.value;
                    // The request's type is chosen from the tab: tab 0 asks for type 2 and tab 1
                    // for type 1. Page size is fixed at pageSize (20).
                    // isLoading is cleared as soon as the request settles, before the response is
                    // processed. onScrollToLower reads this flag to avoid starting a second load.
                    val res = try {
                        await(getGoodsList(_uO("page" to page, "row" to pageSize, "type" to (if (numberEquals(currentTab.value, 0)) {
                            2
                        } else {
                            1
                        })))) as UTSJSONObject;
                    } finally {
                        if (numberEquals(requestTab, currentTab.value)) {
                            isLoading.value = false;
                        }
                    };
                    if (!numberEquals(requestTab, currentTab.value)) {
                        return@task Unit;
                    }
                    // A result of 0 takes the success path. Any other result shows the empty state
                    // and clears the list.
                    if (numberEquals(res["result"], 0)) {
                        val data = res["data"] as UTSJSONObject;
                        // The server's current_page and last_page drive onScrollToLower's decision
                        // whether more pages exist.
                        currentPage.value = data["current_page"] as Number;
                        lastPage.value = data["last_page"] as Number;
                        val dataList = data["data"] as UTSArray<UTSJSONObject>;
                        val count = perRow.value;
                        val len = dataList.length;
                        val total: Number = if (append) { mallList.value.length + len } else { len };
                        // The empty state is raised only for an empty first page, not for an empty
                        // later page.
                        if (numberEquals(len, 0) && numberEquals(currentPage.value, 1)) {
                            isEmpty.value = true;
                        }
                        // 末页不足一行时用占位项补齐
                        if (len > 0 && !numberEquals(total % count, 0) && numberEquals(currentPage.value, lastPage.value)) {
                            val remainder = count - total % count;
                            var i: Number = 0;
                            while(i < remainder){
                                dataList.push(_uO(
                                    "id" to -1,
                                    "name" to "",
                                    "type" to (if (numberEquals(currentTab.value, 0)) {
                                        1
                                    } else {
                                        2
                                    }),
                                    "category" to 0,
                                    "description" to "",
                                    "points" to 0,
                                    "stock" to 0,
                                    "image" to null
                                ));
                                i++;
                            }
                        }
                        // Placeholders are pushed before parsing so they go through the same casts
                        // as real items. That is why every field is given.
                        val goodsList = parseGoodsList(dataList);
                        // In append mode the new items are spread onto the existing reactive
                        // array. Otherwise the whole array is replaced.
                        if (append) {
                            return@task mallList.value.push(*toRaw(goodsList).toTypedArray());
                        } else {
                            mallList.value = goodsList;
                        }
                    } else {
                        isEmpty.value = true;
                        mallList.value = _uA<GoodsItem>();
                    }
                    return@task Unit;
                });
            };
            
            // 重置列表
            fun resetList(): Unit {
                // Returns the list, the paging refs and the flags to their initial values so a tab
                // switch starts from page 1 with no leftover empty or loading state.
                mallList.value = _uA<GoodsItem>();
                currentPage.value = 1;
                lastPage.value = 1;
                showLoadMore.value = false;
                isLoading.value = false;
                isEmpty.value = false;
            }
            
            // 切换tab
            fun onSwitchTab(index: Number) {
                // The tab is set first because loadGoods reads currentTab to choose the request
                // type.
                currentTab.value = index;
                resetList();
                loadGoods(1, false);
            }
            
            // 滚动到底部加载更多
            fun onScrollToLower() {
                // When the last known page is reached, the spinner is hidden and nothing is
                // fetched. Otherwise the spinner is shown and the next page is requested, unless a
                // load is running or the list is still empty; the empty check stops a scroll event
                // from fetching page 2 before page 1 has arrived.
                if (currentPage.value >= lastPage.value) {
                    showLoadMore.value = false;
                } else {
                    showLoadMore.value = true;
                    if (!isLoading.value && mallList.value.length > 0) {
                        loadGoods(currentPage.value + 1, true);
                    }
                }
            }
            
            // 页面显示时加载数据
            onPageShow(fun() {
                // Runs on every page show, including a return from another page, so the grid is
                // reloaded from page 1 and replaces any appended pages. handleGetUserBalance is
                // called alongside it.
                loadGoods(1, false);
                handleGetUserBalance();
            });
            // Render closure: resolves the child components on each call and builds the page view,
            // with a header slot (title and points-detail link) and a container slot (points
            // header, tabs, grid or empty view, and loading indicator).
            return fun(): Any {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
                val _component_uni_scroll_tab = resolveEasyComponent("uni-scroll-tab", GenComponentsUniScrollTabUniScrollTabClass);
                val _component_uni_image_box = resolveEasyComponent("uni-image-box", GenComponentsUniImageBoxUniImageBoxClass);
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenComponentsUniLoadingUniLoadingClass);
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass);
                // The page view's scroll-to-lower event is what drives paging through
                // onScrollToLower.
                return _cV(_component_uni_page_view, _uM("pageBg" to "/static/bg/points_center_bg.png", "isShowBg" to true, "onOnScrollTolower" to ::onScrollToLower), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "积分商城"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "right-text", "onClick" to ::navigateToDetails), "积分明细")
                            );
                        }), "_" to 1))
                    );
                }), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "mall-container"), _uA(
                            _cV(unref(GenPagesMyPointsCenterComponentsPointsHeaderClass)),
                            _cE("view", _uM("class" to "mb-16"), _uA(
                                _cV(_component_uni_scroll_tab, _uM("currentTab" to unref(currentTab), "tabList" to tabList, "onSwitchTab" to ::onSwitchTab), null, 8, _uA(
                                    "currentTab"
                                ))
                            )),
                            if (isTrue(numberEquals(unref(mallList).length, 0) && unref(isEmpty))) {
                                _cV(unref(GenPagesComponentEmptyContainerEmptyContainerClass), _uM("key" to 0, "style" to _nS(_uM("margin-top" to "80px"))), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("text", _uM("class" to "empty-text"), "暂无数据")
                                    );
                                }), "_" to 1), 8, _uA(
                                    "style"
                                ))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "mall-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(rows), fun(row, rowIndex, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "good-row", "key" to rowIndex), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(row, fun(item, colIndex, __index, _cached): Any {
                                                return _cE("view", _uM("class" to _nC(_uA(
                                                    "mall-item",
                                                    _uM("last-item" to numberEquals(colIndex, row.length - 1))
                                                )), "key" to colIndex, "onClick" to fun(){
                                                    onGoodsClick(item);
                                                }), _uA(
                                                    if (!numberEquals(item.id, -1)) {
                                                        _cE(Fragment, _uM("key" to 0), _uA(
                                                            _cE("view", _uM("class" to "mall-item-image-wrapper"), _uA(
                                                                _cV(_component_uni_image_box, _uM("imageUrl" to (if (item.imageArr != null) {
                                                                    if (item.imageArr!!.length > 0) {
                                                                        item.imageArr!![0];
                                                                    } else {
                                                                        "";
                                                                    }
                                                                } else {
                                                                    "";
                                                                }), "icon-name" to "shop", "icon-size" to 56), null, 8, _uA(
                                                                    "imageUrl"
                                                                )),
                                                                if (item.stock <= 0) {
                                                                    _cE("view", _uM("key" to 0, "class" to "no-stock-wrapper"), _uA(
                                                                        _cE("text", _uM("class" to "no-stock-text"), "库存不足")
                                                                    ))
                                                                } else {
                                                                    _cC("v-if", true)
                                                                }
                                                            )),
                                                            _cE("text", _uM("class" to "mall-item-title", "style" to _nS(_uM("font-size" to "16px", "color" to "#1C1F27"))), _tD(item.name), 5),
                                                            if (numberEquals(item.type, 1)) {
                                                                _cE("text", _uM("key" to 0, "class" to "mall-item-stock", "style" to _nS(_uM("font-size" to "13px", "color" to "rgba(0, 10, 29, 0.63)"))), "库存余额：" + _tD(item.stock), 5)
                                                            } else {
                                                                _cC("v-if", true)
                                                            },
                                                            _cE("text", _uM("class" to "mall-item-price", "style" to _nS(_uM("font-size" to "16px", "color" to "#F84E40"))), _tD(item.points) + "积分", 5)
                                                        ), 64)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 10, _uA(
                                                    "onClick"
                                                ));
                                            }), 128)
                                        ));
                                    }), 128)
                                ))
                            },
                            _cV(_component_uni_loading, _uM("show" to unref(showLoadMore), "showText" to true, "style" to _nS(_uM("margin-bottom" to "16px"))), null, 8, _uA(
                                "show",
                                "style"
                            ))
                        ))
                    );
                }), "_" to 1));
            }
        }
        ;
        /**
         * Built on first access from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key maps a class name to its style, scoped by the parent selectors before
                // it. Items use flexGrow 1 with flexBasis 0%, so the cells in a row get equal
                // widths. The image wrapper has height 0 with paddingBottom 100%, which keeps it
                // square at any width. The no-stock badge is centred over the image with absolute
                // positioning and a translate of -50%.
                return _uM("right-text" to _pS(_uM("fontSize" to 14, "color" to "#1C1F27")), "mall-container" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "good-row" to _uM(".mall-container .mall-list " to _uM("flexDirection" to "row", "justifyContent" to "space-between")), "mall-item" to _uM(".mall-container .mall-list " to _uM("flexDirection" to "column", "marginBottom" to 16, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 10), ".mall-container .mall-list .last-item" to _uM("marginRight" to 0)), "mall-item-image-wrapper" to _uM(".mall-container .mall-list .mall-item " to _uM("width" to "100%", "height" to 0, "paddingBottom" to "100%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)", "borderRightColor" to "rgba(35,36,45,0.06)", "borderBottomColor" to "rgba(35,36,45,0.06)", "borderLeftColor" to "rgba(35,36,45,0.06)", "marginBottom" to 10)), "no-stock-wrapper" to _uM(".mall-container .mall-list .mall-item " to _uM("position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)", "zIndex" to 1, "width" to 72, "height" to 72, "borderTopLeftRadius" to 72, "borderTopRightRadius" to 72, "borderBottomRightRadius" to 72, "borderBottomLeftRadius" to 72, "backgroundColor" to "rgba(0,10,29,0.63)", "alignItems" to "center", "justifyContent" to "center")), "no-stock-text" to _uM(".mall-container .mall-list .mall-item .no-stock-wrapper " to _uM("fontSize" to 14, "color" to "#ffffff")), "mall-item-title" to _uM(".mall-container .mall-list .mall-item " to _uM("fontSize" to 16, "color" to "#1C1F27", "lineHeight" to "22px", "textOverflow" to "ellipsis", "lines" to 1)), "mall-item-stock" to _uM(".mall-container .mall-list .mall-item " to _uM("fontSize" to 13, "color" to "rgba(0,10,29,0.63)", "marginTop" to 6, "lineHeight" to "18px")), "mall-item-price" to _uM(".mall-container .mall-list .mall-item " to _uM("fontSize" to 16, "color" to "#F84E40", "fontWeight" to "bold", "marginTop" to 6, "lineHeight" to "22px")));
            }
        /**
         * The page declares no injections, emits, props or local components; children are resolved
         * in the render function instead.
         */
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        open var emits: Map<String, Any?> = _uM()
        open var props = _nP(_uM())
        open var propsNeedCastKeys: UTSArray<String> = _uA()
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}
