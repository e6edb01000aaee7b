/*
 * Shows a three-column province, city and district picker and reports the chosen entries to its
 * parent. On page load, initData does one of two things. It either turns the defaultValue codes
 * into lists and column indices, or it loads provinces and cascades to the first city and
 * district. The three list refs, the value index triple and isInit are shared by the loaders,
 * onChange and the render function. A change in one column resets the columns below it to row 0
 * and reloads them. Each loader checks after its await that the column it was started for is still
 * selected, so a late result for an abandoned choice is dropped.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsUniAddressUniAddress : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Codes of province, city and district, in that order, read by initData. An empty array means
     * start from the first province.
     */
    open var defaultValue: UTSArray<String> by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUniAddressUniAddress) -> Any? = fun(__props): Any? {
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenComponentsUniAddressUniAddress
            var _cache = __ins.renderCache
            // The three column lists. Each entry of value is a row index into the matching list,
            // so handlerComfirm reads provincesList[value[0]], citiesList[value[1]] and
            // districtsList[value[2]].
            var provincesList = ref<UTSArray<AddressItem>>(UTSArray())
            var citiesList = ref<UTSArray<AddressItem>>(UTSArray())
            var districtsList = ref<UTSArray<AddressItem>>(UTSArray())
            // Selected row of each column, bound to the picker-view. The lower columns are reset
            // to 0 whenever a higher column changes.
            var value = ref<UTSArray<Number>>(_uA(0, 0, 0))
            // Stays false until initData has run its branch, so onChange ignores change events
            // before then.
            var isInit = ref<Boolean>(false)
            var handlerClose = fun(){
                __ins.emit("close")
            }
            var handlerComfirm = fun(){
                // Emits the three items at the current indices as one array before closing, so the
                // parent receives the selection first.
                __ins.emit("comfirm", _uA(provincesList.value[value.value[0]], citiesList.value[value.value[1]], districtsList.value[value.value[2]]))
                __ins.emit("close")
            }
            // Copies each loaded province into a fresh AddressItem carrying only code and name.
            var getProvincesList = fun():UTSPromise<UTSArray<AddressItem>> {
                return wrapUTSPromise(suspend w@{
                    var res = await(loadProvinces())
                    var list = UTSArray<AddressItem>()
                    var i: Number = 0
                    while (i < res.length) {
                        var item = res[i]
                        list.push(AddressItem(item.code, item.name))
                        i++
                    }
                    return@w list
                })
            }
            var getCitiesByProvince = fun(provinceCode: String):UTSPromise<UTSArray<AddressItem>> {
                return wrapUTSPromise(suspend w@{
                    var res = await(loadCities())
                    // Cities are looked up in a map keyed by province code. A code with no entry
                    // gives an empty list instead of failing.
                    var cities = res[provinceCode] as UTSArray<AddressItem>?
                    if (cities == null) {
                        return@w UTSArray<AddressItem>()
                    }
                    var list = UTSArray<AddressItem>()
                    var i: Number = 0
                    while (i < cities.length) {
                        var item = cities[i]
                        list.push(AddressItem(item.code, item.name))
                        i++
                    }
                    return@w list
                })
            }
            var getDistrictsByCity = fun(cityCode: String):UTSPromise<UTSArray<AddressItem>> {
                return wrapUTSPromise(suspend w@{
                    var res = await(loadDistricts())
                    // Districts are keyed by city code. A missing key gives an empty list, as with
                    // cities.
                    var districts = res[cityCode] as UTSArray<AddressItem>?
                    if (districts == null) {
                        return@w UTSArray<AddressItem>()
                    }
                    var list = UTSArray<AddressItem>()
                    var i: Number = 0
                    while (i < districts.length) {
                        var item = districts[i]
                        list.push(AddressItem(item.code, item.name))
                        i++
                    }
                    return@w list
                })
            }
            // Loads districts for the city at cityIndex in citiesList and shows them only if that
            // city is still selected when the load returns.
            var updateDistricts = fun(cityIndex: Number):UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    var city = citiesList.value[cityIndex]
                    var districts = await(getDistrictsByCity(city.code))
                    // If the user picked city 2, then city 4 before city 2's districts arrived,
                    // value[1] is 4 here and city 2's list is dropped.
                    if (!numberEquals(cityIndex, value.value[1])) {
                        return@w Unit
                    }
                    districtsList.value = districts
                })
            }
            // Loads cities for the province at provinceIndex, drops them if another province was
            // chosen meanwhile, then refreshes the district column to match.
            var updateCities = fun(provinceIndex: Number):UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    var province = provincesList.value[provinceIndex]
                    var cities = await(getCitiesByProvince(province.code))
                    if (!numberEquals(provinceIndex, value.value[0])) {
                        return@w Unit
                    }
                    citiesList.value = cities
                    // the districts promise is handed on, not awaited
                    if (cities.length > 0) {
                        // Cascades to the first city, whose index 0 matches the reset value[1]
                        // that onChange writes.
                        return@w updateDistricts(0)
                    }
                    // A province with no cities leaves the district column empty too.
                    districtsList.value = UTSArray()
                }) as UTSPromise<Unit>
            }
            // Reloads provinces and starts the cascade from province 0 without waiting for it. It
            // is used on first load and when defaultValue codes don't match.
            var updateProvinces = fun():UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    provincesList.value = await(getProvincesList())
                    updateCities(0)
                }) as UTSPromise<Unit>
            }
            // Handles a scroll in any column. Only the highest changed column is acted on, checked
            // from province down.
            var onChange = fun(e: UniPickerViewChangeEvent){
                if (!isInit.value) {
                    return
                }
                // detail.value holds the new row index of each column, for example [3, 1, 0].
                var values = e.detail.value
                var provinceIndex = values[0]
                var cityIndex = values[1]
                var districtIndex = values[2]
                // Province changed: record it, start loading its cities, then reset city and
                // district to row 0. With value [1, 2, 4] and event [3, 2, 4], the result is [3,
                // 0, 0].
                if (!numberEquals(provinceIndex, value.value[0])) {
                    value.value.set(0, provinceIndex)
                    updateCities(provinceIndex)
                    value.value = _uA(provinceIndex, 0, 0)
                } else if (!numberEquals(cityIndex, value.value[1])) {
                    value.value.set(1, cityIndex)
                    updateDistricts(cityIndex)
                    value.value = _uA(value.value[0], cityIndex, 0)
                } else {
                    // Only the district moved, so no list needs reloading; handlerComfirm will
                    // read this index.
                    value.value.set(2, districtIndex)
                }
            }
            // Sets the initial lists and indices from defaultValue, then turns isInit on in every
            // branch.
            var initData = fun():UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    var a_index: Number = 0
                    var b_index: Number = 0
                    var c_index: Number = 0
                    // Empty defaultValue: show the cascade from the first province. isInit is set
                    // without waiting for the loads.
                    if (__props.defaultValue.length <= 0) {
                        updateProvinces()
                        isInit.value = true
                        return@w
                    }
                    // Reads the three codes by position and loads each list directly by code
                    // rather than through the cascade. The city list comes from the province code
                    // and the district list from the city code.
                    var _a_code = __props.defaultValue[0] as String
                    var _b_code = __props.defaultValue[1]
                    var _c_code = __props.defaultValue[2]
                    var provinceList = await(getProvincesList())
                    var cityList = await(getCitiesByProvince(_a_code))
                    var districtList = await(getDistrictsByCity(_b_code))
                    a_index = provinceList.findIndex(fun(item): Boolean {
                        return item.code == _a_code
                    }
                    )
                    b_index = cityList.findIndex(fun(item): Boolean {
                        return item.code == _b_code
                    }
                    )
                    c_index = districtList.findIndex(fun(item): Boolean {
                        return item.code == _c_code
                    }
                    )
                    // findIndex gives -1 for a missing code. Any miss drops the whole default and
                    // starts from the first province instead.
                    if (a_index < 0 || b_index < 0 || c_index < 0) {
                        updateProvinces()
                        isInit.value = true
                        return@w
                    }
                    // All three lists and indices are set together, so codes found at rows 5, 2
                    // and 7 give value [5, 2, 7].
                    provincesList.value = provinceList
                    citiesList.value = cityList
                    districtsList.value = districtList
                    value.value = _uA(a_index, b_index, c_index)
                    isInit.value = true
                })
            }
            // Data loading starts from the page onLoad hook.
            onLoad(fun(options: OnLoadOptions){
                initData()
            })
            // Render function: an action row with cancel and confirm, then a picker-view bound to
            // value with one column per list.
            return fun(): Any? {
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                // The 50px indicator height matches the .item height in the styles, so each row
                // lines up with the selection band.
                return _cE("view", _uM("class" to "picker-wrap flex-col"), _uA(
                    _cE("view", _uM("class" to "flex-row justify-between items-center"), _uA(
                        _cE("text", _uM("class" to "picker-action picker-action-cancel", "onClick" to handlerClose), "取消"),
                        _cE("text", _uM("class" to "picker-action picker-action-confirm", "onClick" to handlerComfirm), "完成")
                    )),
                    _cE("view", _uM("class" to "picker-view-container"), _uA(
                        _cV(_component_picker_view, _uM("class" to "picker-view", "value" to unref(value), "onChange" to onChange, "indicator-style" to "height: 50px;"), _uM(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_picker_view_column, null, _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // Each row is keyed by its index and shows only the
                                            // entry's name.
                                            return _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(provincesList), fun(item, index, __index, _cached): Any {
                                                    return _cE("view", _uM("class" to "item", "key" to index), _uA(
                                                        _cE("text", _uM("class" to "text"), _tD(item.name), 1)
                                                    ))
                                                }
                                                ), 128)
                                            )
                                        }
                                        ),
                                        "_" to 1)),
                                    _cV(_component_picker_view_column, null, _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(citiesList), fun(item, index, __index, _cached): Any {
                                                    return _cE("view", _uM("class" to "item", "key" to index), _uA(
                                                        _cE("text", _uM("class" to "text"), _tD(item.name), 1)
                                                    ))
                                                }
                                                ), 128)
                                            )
                                        }
                                        ),
                                        "_" to 1)),
                                    _cV(_component_picker_view_column, null, _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(districtsList), fun(item, index, __index, _cached): Any {
                                                    return _cE("view", _uM("class" to "item", "key" to index), _uA(
                                                        _cE("text", _uM("class" to "text"), _tD(item.name), 1)
                                                    ))
                                                }
                                                ), 128)
                                            )
                                        }
                                        ),
                                        "_" to 1))
                                )
                            }),
                            "_" to 1), 8, _uA(
                                "value"
                            ))
                    ))
                ))
            }
        }
        /**
         * Normalized style table, built once on first use from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are keyed by class, then by the ancestor selector they apply under. The 50
                // height and 50px line-height of .item and .text keep each name centered in its
                // row.
                return _uM(
                    "picker-wrap" to _pS(_uM(
                        "marginTop" to 20,
                        "marginRight" to 24,
                        "marginBottom" to 20,
                        "marginLeft" to 24
                    )),
                    "picker-view-container" to _uM(".picker-wrap " to _uM(
                        "height" to 184
                    )),
                    "picker-view" to _uM(".picker-wrap " to _uM(
                        "width" to "100%",
                        "height" to "100%"
                    )),
                    "item" to _uM(".picker-wrap .picker-view " to _uM(
                        "height" to 50
                    )),
                    "text" to _uM(".picker-wrap .picker-view " to _uM(
                        "lineHeight" to "50px",
                        "textAlign" to "center",
                        "fontSize" to 16,
                        "color" to "#1C1F27"
                    )),
                    "picker-action" to _uM(".picker-wrap " to _uM(
                        "height" to 36,
                        "lineHeight" to "36px",
                        "fontSize" to 14,
                        "marginBottom" to 20
                    )),
                    "picker-action-cancel" to _uM(".picker-wrap " to _uM(
                        "color" to "rgba(0,10,29,0.63)"
                    )),
                    "picker-action-confirm" to _uM(".picker-wrap " to _uM(
                        "color" to "#3263F6",
                        "marginLeft" to 20
                    ))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The two events the component emits. comfirm carries the selected items array and is
         * always followed by close.
         */
        var emits: Map<String, Any?> = _uM("comfirm" to null, "close" to null)
        /**
         * defaultValue is required, so parents must pass an array, even an empty one.
         */
        var props = _nP(_uM("defaultValue" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
