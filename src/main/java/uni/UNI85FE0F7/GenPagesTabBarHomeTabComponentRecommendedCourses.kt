/*
 * Shows a horizontally scrolling strip of recommended textbook cards, fed by the required
 * textbookRecommendList prop. The setup closure builds a count formatter and two navigation
 * handlers, then returns a render function that turns each TopItem into a card showing its cover,
 * title and collect and study counts. Tapping the header opens the textbook tab page, and tapping
 * a card opens that textbook's info page with its id and title in the query string. The companion
 * object holds the prop declaration and a style table that is normalised once, on first access.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toString

open class GenPagesTabBarHomeTabComponentRecommendedCourses : VueComponent {
	// Backed by the component's props map
	open var textbookRecommendList: UTSArray<TopItem> by `$props`
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesTabBarHomeTabComponentRecommendedCourses) -> Any? = fun(__props: GenPagesTabBarHomeTabComponentRecommendedCourses): Any? {
			// The non-null assertion throws if setup runs while no component instance is current,
			// so setup only works when the framework is mounting this component.
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesTabBarHomeTabComponentRecommendedCourses
			val _cache = __ins.renderCache
			// Counts above 999 are shown as "999+"
			val formatCount = fun(count: Number?): Any {
				// A missing count shows as 0, not as an empty label.
				if (count == null) {
					return 0
				}
				// The comparison is strict, so 999 prints as 999 and 1000 prints as "999+". The
				// function returns either a number or a string, and _tD turns both into display
				// text.
				if (count > 999) {
					return "999+"
				}
				return count
			}
			val openTab = fun() {
				// This route takes no parameters, so the header link always opens the same page.
				navigateTo(NavigateToOptions(url = "/pages/tabBar/textbookTab/textbookTab"))
			}
			val openTextbook = fun(item: TopItem) {
				// The id is written in base 10, and the title is URL-encoded so that characters
				// such as & or spaces cannot break the query. For example, id 42 and title "A&B"
				// give "?id=42&title=A%26B".
				navigateTo(NavigateToOptions(url = "/pages/course/textbookInfo/textbookInfo?id=" + item.id.toString(10) + "&title=" + encodeURIComponent(item.title)))
			}
			// Each render reads _ctx.textbookRecommendList again, so a new prop array re-renders
			// the list.
			return fun(): Any? {
				val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
				// The trailing numbers are Vue patch flags: 1 marks dynamic text, 4 a dynamic
				// style, 8 dynamic props (named in the following array), and 128 a keyed fragment.
				return _cE("view", _uM("class" to "recommended-courses-wrap"), _uA(
					_cE("view", _uM("class" to "module-header"), _uA(
						_cE("image", _uM("class" to "module-header-icon", "src" to "/static/icons/title_kecheng.png")),
						_cE("view", _uM("class" to "flex-row items-center", "onClick" to openTab), _uA(
							_cE("text", _uM("class" to "collect-header-more"), "更多课程"),
							_cV(_component_uni_custom_icons, _uM("icon-name" to "rihgt", "size" to "14", "color" to "rgba(0, 13, 43, 0.46)"))
						))
					)),
					_cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "ref" to "scrollView", "class" to "flex-row", "direction" to "horizontal", "show-scrollbar" to false), _uA(
						_cE(Fragment, null, RenderHelpers.renderList(_ctx.textbookRecommendList, fun(item, key, __index, _cached): Any {
							// Each card's click handler closes over its own item, so a tap opens
							// the textbook it shows.
							return _cE("view", _uM("class" to "collect-item", "key" to key, "onClick" to fun() {
								openTextbook(item)
							}
							), _uA(
								_cE("image", _uM("class" to "recommended-img", "src" to item.coverUrl), null, 8, _uA(
									"src"
								)),
								_cE("view", _uM("class" to "card-item"), _uA(
									_cE("text", _uM("class" to "card-title"), _tD(item.title), 1),
									_cE("view", _uM("class" to "card-info"), _uA(
										_cE("text", _uM("class" to "book-study-num"), "收藏" + _tD(formatCount(item.collect_num)), 1),
										_cE("text", _uM("class" to "book-collect-num"), "学习" + _tD(formatCount(item.study_num)), 1)
									))
								))
							), 8, _uA(
								"onClick"
							))
						}
						), 128)
					), 4)
				))
			}
		}
		/**
		 * The lazy delegate builds the merged style table once and returns the cached result on
		 * every later access.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Keys map a class to its rules per ancestor selector: "" applies with no
				// ancestor, and ".isPad " applies only inside an element with class isPad, where
				// margins grow from 16 to 24.
				return _uM(
					"module-header" to _uM("" to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8, "height" to 34, "paddingRight" to 16), ".isPad " to _uM("paddingRight" to 24)),
					"module-header-icon" to _uM(".module-header " to _uM("width" to 84, "height" to 26.5)),
					"collect-header-more" to _uM(".module-header " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)")),
					"top-card-fengmina" to _pS(_uM("width" to "100%", "height" to 120, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "position" to "absolute", "left" to 0, "top" to 0, "zIndex" to 1)),
					"notice" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)),
					"recent-learning-wrap" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)),
					"banner-module-wrap" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)),
					"collect-empty-container" to _uM("" to _uM("marginRight" to 16), ".isPad " to _uM("marginRight" to 24)),
					"collect-item" to _pS(_uM("marginRight" to 10, "width" to 244, "height" to 130, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "flexDirection" to "row")),
					"recommended-img" to _uM(".collect-item " to _uM("width" to 80, "height" to 106, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)),
					"card-item" to _uM(".collect-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "justifyContent" to "space-between", "marginLeft" to 10)),
					"card-title" to _uM(".collect-item .card-item " to _uM("fontSize" to 14, "color" to "#1C1F27", "lineHeight" to "20px", "textOverflow" to "ellipsis", "lines" to 2)),
					"card-info" to _uM(".collect-item .card-item " to _uM("flexDirection" to "row", "alignItems" to "center")),
					"book-study-num" to _uM(".collect-item .card-item .card-info " to _uM("fontSize" to 11, "marginRight" to 14, "color" to "rgba(0,10,29,0.63)")),
					"book-collect-num" to _uM(".collect-item .card-item .card-info " to _uM("fontSize" to 11, "color" to "rgba(0,10,29,0.63)"))
				)
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		/**
		 * The prop is marked required and also given an empty-array default, so the render
		 * function's list loop has an array to read.
		 */
		var props = _nP(_uM("textbookRecommendList" to _uM("type" to "Array", "required" to true, "default" to UTSArray<TopItem>())))
		var propsNeedCastKeys = _uA(
			"textbookRecommendList"
		)
		var emits: Map<String, Any> = _uM()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
