/*
 * Shows a bottom popup that looks up the word passed in as a prop and displays its meaning, two
 * pronunciations with playable audio, and two example sentences. It also lets the user collect or
 * uncollect that word. On mount, setup starts two independent requests: isCollectWord fills
 * collectedId, and chatWithBaiLianFn calls lookupWord, whose callback writes the loading flag and
 * every text ref. The render function reads those refs, so each callback result redraws the popup,
 * while collectedId and isCanCollect decide what the favorite icon does. Closing only emits events
 * and does not hide the popup by itself, since visibility comes only from the word prop.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Component instance class; word is read straight from the Vue props, so it changes only when the
 * parent passes a new value.
 */
open class GenPagesComponentClassRoomTranslationPopup(__ins:ComponentInternalInstance): VueComponent(__ins) {
/**
 * Required string prop; an empty string hides the popup through isWordSet.
 */
open var word: String by `$props`

		companion object {

/**
 * Builds per-instance state and returns the render function; the handlers below are closures over
 * these refs, so they must stay inside this function.
 */
@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
var setup: (__props: GenPagesComponentClassRoomTranslationPopup) -> Any? = fun(__props: GenPagesComponentClassRoomTranslationPopup): Any? {
val __ins = getCurrentInstance()!!
val _ctx = __ins.proxy as GenPagesComponentClassRoomTranslationPopup
val _cache = __ins.renderCache

// ============ 响应式数据 ============
// 是否显示
val isWordSet = computed(fun(): Boolean {
// An empty word gives false, which DownPopup receives as visible, so the popup opens as soon as
// any non-empty word is passed.
return __props.word != ""
})
// 中文含义
val mean = ref<String>("")
// 英文发音
val en = ref<String>("")
// 英文音频URL
val enUrl = ref<String>("")
// 美式发音
val us = ref<String>("")
// 美式音频URL
val usUrl = ref<String>("")
// 例句1
val example1 = ref<String>("")
// 例句2
val example2 = ref<String>("")
// 加载状态
val loading = ref<Boolean>(false)
// 收藏ID
val collectedId = ref<Number>(0)
// 查词完成后才可收藏
val isCanCollect = ref<Boolean>(false)
// 当前播放的音频URL
val playingUrl = ref<String>("")

fun emit(event: String, vararg args: Any?) {
	__ins.emit(event, *args)
}

// Sets loading before the lookup and clears it on each callback, so the sections below stay hidden
// until a result arrives. The returned promise does not wait for the callback.
fun chatWithBaiLianFn(word: String): UTSPromise<Unit> {
	return wrapUTSPromise(suspend {
		loading.value = true
		lookupWord(word, fun(res: LookupWordData) {
			loading.value = false
			// Any code other than these two shows an error toast and asks the parent to close,
			// leaving every text field as it was.
			if (res["code"] != "20001" && res["code"] != "20000") {
				uni_showToast(ShowToastOptions(title = "翻译错误", icon = "error", duration = 1000))
				emit("close")
				return
			}
			// Collecting is allowed only once a result has isEnd true and a non-empty en; a result
			// with isEnd false still fills the fields but keeps the favorite icon disabled.
			// isCanCollect is set back to false only in closePopup.
			if (res["isEnd"] == true && res["en"] != "") {
				isCanCollect.value = true
			}
			// The casts assume each key holds a String; a missing or non-string value throws
			// inside the callback.
			mean.value = res["mean"] as String
			en.value = res["en"] as String
			enUrl.value = res["en_url"] as String
			us.value = res["us"] as String
			usUrl.value = res["us_url"] as String
			example1.value = res["example_1"] as String
			example2.value = res["example_2"] as String
		})
	})
}
// Bound to both onClose and onMaskClick of DownPopup, so either one emits both events. Resetting
// isCanCollect means a reused instance needs a new finished lookup before collecting again.
fun closePopup(): Unit {
	emit("close")
	emit("maskClick")
	isCanCollect.value = false
}
fun toggleFavorite(): Unit {
			// Already collected: cancel by id, and reset to 0 only when result is 0; any other
			// result keeps the id, so the filled star stays.
			if (!numberEquals(collectedId.value, 0)) {
			cancelWordCollection(collectedId.value).then(fun(resp: UTSJSONObject){
				if (numberEquals(resp["result"], 0)) {
					collectedId.value = 0
					uni_showToast(ShowToastOptions(title = "取消收藏成功", icon = "none", duration = 1000))
				}
			})
			return
		}
		// Not collected and lookup not finished: taps on the dimmed icon do nothing.
		if (!isCanCollect.value) {
			return
		}
		// Sends the current lookup fields; on result 0 the returned data.id becomes collectedId,
		// which switches the icon to the filled star.
		collectWord(_uO("word" to __props.word, "en_name" to en.value, "us_name" to us.value, "en_video_url" to enUrl.value, "us_video_url" to usUrl.value, "mean" to mean.value, "example_1" to example1.value, "example_2" to example2.value)).then(fun(resp: UTSJSONObject){
			if (numberEquals(resp["result"], 0)) {
				val data = resp["data"] as UTSJSONObject
				collectedId.value = data["id"] as Number
				uni_showToast(ShowToastOptions(title = "收藏成功", icon = "none", duration = 1000))
			}
		})
	}
// playingUrl holds the one URL in play; the speaker icon whose URL equals it turns orange.
fun playAudio(audioUrl: String): Unit {
			// Tapping the icon that is already playing is ignored. For example, with playingUrl ""
			// and an empty enUrl, playAudio("") also returns here, so nothing is played.
			if (playingUrl.value == audioUrl) {
			return
		}
		playingUrl.value = if (audioUrl != "") {
			audioUrl
		} else {
			""
		}
		// Both callbacks clear playingUrl, so the icon goes back to grey and the same URL can be
		// played again. If enUrl and usUrl are equal, both icons light up together.
		audioUtils.playUrl(audioUrl, fun(){
			playingUrl.value = ""
		}, fun(){
			playingUrl.value = ""
		})
	}
// ============ 生命周期 ============
onMounted(fun(){
	// Runs alongside the lookup below without waiting for it, so a word that is already collected
	// shows the filled star, and can be cancelled, before its meaning loads.
	isCollectWord(_uO("word" to __props.word)).then(fun(resp: UTSJSONObject){
				if (numberEquals(resp["result"], 0)) {
			val data = resp["data"] as UTSJSONObject
			collectedId.value = data["id"] as Number
		}
		return
	})
	chatWithBaiLianFn(__props.word)
})
// Render function; it re-runs whenever a ref it reads changes.
return fun(): Any? {
	val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
	
	// visible comes only from isWordSet; the default slot holds the title row, the loading text
	// and the scrollable content.
	return _cV(unref(GenPagesComponentDownPopupDownPopupClass), _uM("visible" to unref(isWordSet), "onClose" to ::closePopup, "onMaskClick" to ::closePopup), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
		return _uA(
			_cE("view", _uM("class" to "word-title"), _uA(
				_cE("text", _uM("class" to "word-text"), _tD(__props.word), 1),
				if (!numberEquals(unref(collectedId), 0)) {
					// Filled star for a collected word; tapping it cancels the collection.
					_cE("view", _uM("key" to 0, "class" to "icon-fav", "onClick" to ::toggleFavorite), _uA(
						_cV(_component_uni_custom_icons, _uM("icon-name" to "star", "size" to "16", "color" to "#F84E40"))
					), 8, _uA(
						"onClick"
					))
				} else {
					// Outline icon; the disabled class, with opacity 0.5 from the styles, is
					// applied until isCanCollect is true.
					_cE("view", _uM("key" to 1, "class" to _nC(_uA(
						"icon-fav",
						_uM("disabled" to !unref(isCanCollect))
					)), "onClick" to ::toggleFavorite), _uA(
						_cV(_component_uni_custom_icons, _uM("icon-name" to "collect", "size" to "16", "color" to "#F84E40"))
					), 10, _uA(
						"onClick"
					))
				}
			)),
			if (isTrue(unref(loading))) {
				_cE("view", _uM("key" to 0, "class" to ""), " loading... ")
			} else {
				_cC("v-if", true)
			},
			_cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "show-scrollbar" to false, "bounces" to false), _uA(
				if (isTrue(!unref(loading))) {
					// The pronunciation, meaning and example sections all render only when loading
					// is false, each as its own keyed branch.
					_cE("view", _uM("key" to 0, "class" to "pronunciation-section"), _uA(
						_cE("view", _uM("class" to "pronunciation-item mr-36", "onClick" to fun(){
							playAudio(unref(enUrl))
						}), _uA(
							_cE("text", _uM("class" to "pronunciation-text"), "英: " + _tD(unref(en)) + "/", 1),
							_cV(_component_uni_custom_icons, _uM("icon-name" to "volume", "size" to "16", "color" to (if (unref(playingUrl) != "" && unref(enUrl) == unref(playingUrl)) {
								"#FF6C32"
							} else {
								"rgba(0, 10, 29, 0.63)"
							})), null, 8, _uA(
								"color"
							))
						), 8, _uA(
							"onClick"
						)),
						_cE("view", _uM("class" to "pronunciation-item", "onClick" to fun(){
							playAudio(unref(usUrl))
						}), _uA(
							_cE("text", _uM("class" to "pronunciation-text"), "美: " + _tD(unref(us)) + "/", 1),
							_cV(_component_uni_custom_icons, _uM("icon-name" to "volume", "size" to "16", "color" to (if (unref(playingUrl) != "" && unref(usUrl) == unref(playingUrl)) {
								"#FF6C32"
							} else {
								"rgba(0, 10, 29, 0.63)"
							})), null, 8, _uA(
								"color"
							))
						), 8, _uA(
							"onClick"
						))
					))
				} else {
					_cC("v-if", true)
				},
				if (isTrue(!unref(loading))) {
					_cE("view", _uM("key" to 1, "class" to "meaning-section"), _uA(
						_cE("view", _uM("class" to "section-header"), _uA(
							_cE("view", _uM("class" to "section-tag")),
							_cE("text", _uM("class" to "section-title"), "词义解释")
						)),
						_cE("view", _uM("class" to "meaning-content"), _uA(
							_cE("text", _uM("class" to "meaning-text"), _tD(unref(mean)), 1)
						))
					))
				} else {
					_cC("v-if", true)
				},
				if (isTrue(!unref(loading))) {
					_cE("view", _uM("key" to 2, "class" to "example-section"), _uA(
						_cE("view", _uM("class" to "section-header"), _uA(
							_cE("view", _uM("class" to "section-tag")),
							_cE("text", _uM("class" to "section-title"), "例句")
						)),
						_cE("view", _uM("class" to "example-content"), _uA(
							_cE("text", _uM("class" to "example-text"), _tD(unref(example1)), 1),
							_cE("text", _uM("class" to "example-text"), _tD(unref(example2)), 1)
						))
					))
				} else {
					_cC("v-if", true)
				}
			), 4)
		)
	}), "_" to 1), 8, _uA(
		"visible"
	))
}
}

/**
 * Normalised once, on first access, from styles0.
 */
val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
_nCS(_uA(
	styles0
))
}
val styles0 : Map<String, Map<String, Map<String, Any?>>>
    get() {
        // Class-name-to-style map; icon-fav has a base entry under "" and a ".disabled" entry that
        // applies when the disabled class is present.
        return _uM("word-title" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginBottom" to 36, "alignItems" to "center")), "word-text" to _pS(_uM("fontWeight" to "bold", "fontSize" to 26, "color" to "#1C1F27", "marginRight" to 20)), "pronunciation-section" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginBottom" to 36)), "pronunciation-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginRight" to 36, "alignItems" to "center")), "pronunciation-text" to _pS(_uM("fontSize" to 14, "color" to "rgba(0,13,43,0.46)", "marginRight" to 4)), "volume-icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "meaning-section" to _pS(_uM("marginBottom" to 36)), "section-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to 10)), "section-tag" to _pS(_uM("width" to 5, "height" to 14, "backgroundColor" to "#3263F6", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 4)), "section-title" to _pS(_uM("fontWeight" to "bold", "fontSize" to 16, "color" to "#1C1F27")), "meaning-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "example-content" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "meaning-text" to _pS(_uM("fontSize" to 14, "lineHeight" to "22px", "color" to "#1C1F27")), "example-text" to _pS(_uM("fontSize" to 14, "lineHeight" to "22px", "color" to "#1C1F27", "marginBottom" to 10, "marginBottom:last-child" to 0)), "safe-area-bottom" to _pS(_uM("height" to "60rpx")), "mr-36" to _pS(_uM("marginRight" to 36)), "icon-fav" to _uM("" to _uM("width" to 24, "height" to 24, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "rgba(248,78,64,0.1)", "alignItems" to "center", "justifyContent" to "center"), ".disabled" to _uM("opacity" to 0.5)))
    }

		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * closePopup emits both events together, and a failed lookup emits only close.
		 */
		var emits: Map<String, Any?> = _uM("close" to null, "maskClick" to null)
		/**
		 * word is the only prop and is required.
		 */
		var props: Map<String, Map<String, Any?>> = _nP(_uM("word" to _uM("type" to "String", "required" to true)))
		var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
