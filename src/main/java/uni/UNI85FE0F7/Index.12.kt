/*
 * Fills the uni-app x framework's global configuration object and provides a few small top-level
 * helpers. defineAppConfig sets the entry page, the global page style, the tab bar and the light
 * and dark theme tables on __uniConfig, and sets the ready flag last. __decodeUniCloudSpaceList
 * rebuilds a string one character at a time from two parallel number arrays. The top-level
 * constants repeat some of the same tab bar and launch page values as separate maps, so a change
 * to one copy does not reach the other.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.getUniApp
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.fromCharCode
import io.dcloud.uts.inc
import io.dcloud.uts.xor

/**
 * Each call overwrites the config fields in place, so calling it again resets any runtime changes
 * to these values.
 */
@Suppress("USELESS_CAST")
fun defineAppConfig() {
    // The leading slash here is the only difference from the url in __uniLaunchPage, and both
    // point to the same page.
    __uniConfig.entryPagePath = "/pages/liveClass/home/index"
    // These style values match the style map inside __uniLaunchPage, so keep the two in step when
    // editing either one.
    __uniConfig.globalStyle = _uM("navigationBarTextStyle" to "black", "navigationBarTitleText" to "uni-app x", "navigationBarBackgroundColor" to "#F8F8F8", "backgroundColor" to "#F8F8F8", "rpxCalcMaxDeviceWidth" to 0, "rpxCalcBaseDeviceWidth" to 375, "rpxCalcIncludeWidth" to 750)
    // This is stored as a function, so every call builds and returns a new map rather than a
    // shared instance.
    __uniConfig.getTabBarConfig = fun(): Map<String, Any?> {
        return _uM("color" to "rgba(0, 10, 29, 0.63)", "selectedColor" to "#3263F6", "borderStyle" to "white", "backgroundColor" to "#fff") as Map<String, Any?>
    }
    
    // The getter is called once here, so tabBar keeps its own map and later calls to
    // getTabBarConfig do not change it.
    __uniConfig.tabBar = __uniConfig.getTabBarConfig()
    __uniConfig.conditionUrl = ""
    __uniConfig.uniIdRouter = _uM()
    // The light and dark tables use the same keys and the same icon paths, and only the colour and
    // text-style values differ between them.
    __uniConfig.themeConfig = _uM("light" to _uM("navigationBarTextStyle" to "white", "navigationBarBackgroundColor" to "#007AFF", "backgroundColorContent" to "#efeff4", "backgroundColor" to "#efeff4", "backgroundTextStyle" to "dark", "tabBarColor" to "#7A7E83", "tabBarSelectedColor" to "#007AFF", "tabBarBorderStyle" to "black", "tabBarBackgroundColor" to "#F8F8F8", "tabBarComponentIconPath" to "static/component.png", "tabBarComponentSelectedIconPath" to "static/componentHL.png", "tabBarAPIIconPath" to "static/api.png", "tabBarAPISelectedIconPath" to "static/apiHL.png", "tabBarCSSIconPath" to "static/css.png", "tabBarCSSSelectedIconPath" to "static/cssHL.png", "tabBarTemplateIconPath" to "static/template.png", "tabBarTemplateSelectedIconPath" to "static/templateHL.png"), "dark" to _uM("navigationBarTextStyle" to "white", "navigationBarBackgroundColor" to "#1F1F1F", "backgroundColor" to "#1F1F1F", "backgroundColorContent" to "#646464", "backgroundTextStyle" to "light", "tabBarColor" to "#cacaca", "tabBarSelectedColor" to "#007AFF", "tabBarBorderStyle" to "white", "tabBarBackgroundColor" to "#1F1F1F", "tabBarComponentIconPath" to "static/component.png", "tabBarComponentSelectedIconPath" to "static/componentHL.png", "tabBarAPIIconPath" to "static/api.png", "tabBarAPISelectedIconPath" to "static/apiHL.png", "tabBarCSSIconPath" to "static/css.png", "tabBarCSSSelectedIconPath" to "static/cssHL.png", "tabBarTemplateIconPath" to "static/template.png", "tabBarTemplateSelectedIconPath" to "static/templateHL.png"))
    // This is set after every other field has been assigned, so any code that checks ready sees a
    // config that is already complete.
    __uniConfig.ready = true
}
// Decodes the space list by XOR-ing each encoded value with its mask value.
fun __decodeUniCloudSpaceList(): String {
  val _encoded = _uA(53401, 2644, 45367, 44974, 52203, 21945, 44396, 55350, 9729, 8401, 1804, 1178, 64220, 19630, 4440, 34619, 40313, 47534, 63051, 51720, 30388, 6003, 14570, 23824, 39128, 51181, 39168, 33553, 55484, 58056, 47820, 47612, 26219, 64354, 30025, 2084, 55564, 53402, 39483, 27208, 48556, 56249, 30168, 49804, 4225, 47397, 44393, 6529, 24799, 4965, 21745, 28295, 57372, 2954, 40334, 10316, 5619, 52229, 18100, 45001, 5043, 28146, 5490, 33320, 38224, 29830, 9872, 60474, 39844, 57691, 30511, 39427, 45017, 28018, 29510, 47622, 50627, 32266, 6833, 40901, 18840, 61634, 33025, 3139, 50174, 47836, 50881, 28811, 25583, 27483, 34539, 59526, 11951, 33693, 39198, 20193, 17773, 34773, 26414, 24867, 37916, 29299, 13074, 7572, 9237, 22220, 19867, 9921, 52796, 63027, 54681, 33011, 13728, 33857, 34166, 6473, 10806, 14544, 44001, 4928, 6280, 9989, 10855, 62136, 20425, 62619, 8122, 64347, 36205, 2576, 8090, 14515, 31426, 43573, 13463, 11905, 5199, 62678, 26342, 35294, 16259, 43271, 64853, 31606, 55961, 19447, 20836, 10037, 56256, 6624, 8257, 10552, 33047, 26152, 40793, 7177, 30801, 58432, 47751, 13821, 65454, 11760, 34517, 18679, 57926, 51482, 11023, 4364, 34587, 65056, 13828, 11570, 22145, 10766, 30254, 40127, 28557, 31576, 15863, 37307, 46601, 8825, 31033, 23531, 7152, 11681, 46075, 59416, 23263, 22509, 23014, 62834, 30505, 18260, 16194, 14961, 47957, 57457, 13163, 18077, 32254, 49687, 10933, 60410, 61303, 48349, 65399, 3271, 47143, 45342, 56234, 43859, 24167, 18235, 31857, 11364, 65486, 44828, 30573, 6627, 38746, 60121, 56541, 31557, 39658, 55429, 24589, 60920, 52430, 38376, 16300, 15698, 13871, 60976, 23870, 6324, 51350, 51472, 22534, 51684, 20686, 17696, 61247, 45647, 35042, 47549, 36153, 56326, 24163, 21354, 17522, 62391, 41120, 4792, 26631, 23636, 30812) as UTSArray<Number>
  val _mask = _uA(53442, 2607, 45333, 45022, 52121, 21974, 44314, 55391, 9829, 8372, 1918, 1208, 64230, 19596, 4409, 34647, 40208, 47582, 63018, 51825, 30358, 5983, 14536, 23907, 39080, 51084, 39267, 33652, 55538, 58025, 47777, 47513, 26185, 64344, 30059, 2132, 55676, 53472, 39489, 27237, 48589, 56265, 30120, 49838, 4269, 47367, 44314, 6641, 24766, 4870, 21652, 28366, 57464, 2984, 40372, 10350, 5526, 52331, 18114, 45028, 4995, 28098, 5400, 33361, 38246, 29951, 9891, 60511, 39890, 57650, 30529, 39528, 45051, 27998, 29540, 47733, 50611, 32363, 6866, 40864, 18905, 61618, 33137, 3082, 50074, 47870, 50939, 28841, 25565, 27499, 34521, 59575, 11935, 33709, 39209, 20176, 17757, 34797, 26392, 24852, 37925, 29248, 13089, 7589, 9271, 22240, 19897, 9888, 52831, 63056, 54780, 32896, 13779, 33802, 34067, 6448, 10772, 14570, 43971, 4910, 6353, 10051, 10771, 62173, 20391, 62679, 8163, 64297, 36156, 2598, 8174, 14532, 31371, 43523, 13533, 11939, 5219, 62708, 26261, 35259, 16352, 43381, 64816, 31490, 56018, 19346, 20765, 10007, 56314, 6594, 8305, 10617, 33110, 26186, 40728, 7275, 30744, 58393, 47852, 13727, 65524, 11709, 34460, 18578, 57974, 51579, 11053, 4384, 34617, 65093, 13930, 11606, 22257, 10849, 30279, 40145, 28665, 31610, 15821, 37273, 46689, 8717, 31053, 23451, 7043, 11675, 46036, 59447, 23226, 22403, 22928, 62815, 30489, 18276, 16168, 14856, 47971, 57352, 13144, 18168, 32136, 49790, 10971, 60305, 61273, 48316, 65287, 3246, 47114, 45430, 56272, 43901, 24068, 18263, 31774, 11281, 65450, 44926, 30476, 6544, 38719, 60095, 56488, 31531, 39561, 55537, 24676, 60823, 52384, 38342, 16335, 15676, 13837, 60956, 23836, 6354, 51447, 51577, 22634, 51595, 20664, 17733, 61261, 45578, 34956, 47577, 36169, 56425, 24074, 21252, 17414, 62357, 41120, 4762, 26661, 23593, 30721) as UTSArray<Number>
  var spaceList = ""
  // The counter is a UTS Number so that it compares with length and indexes the arrays through the
  // imported compareTo and inc operators.
  var _loop: Number = 0
  // The loop runs over the length of _encoded only, so _mask must have at least that many entries;
  // here the two arrays are the same length.
  while (_loop < _encoded.length){
    // Each output character's code is the bitwise XOR of the two values at the same index. For
    // example, 6 xor 3 gives 5, and fromCharCode turns that into a single character. Applying the
    // mask again to the result gives back the encoded value.
    spaceList = spaceList + String.fromCharCode(_encoded[_loop] xor _mask[_loop])
    _loop++
  }
  return spaceList
}
/**
 * The unchecked "as" cast throws at runtime if the framework's app object is not a GenUniApp.
 */
fun getApp(): GenUniApp {
    return getUniApp() as GenUniApp
}
/**
 * Same values as those returned by getTabBarConfig, but kept as a separate map instance.
 */
@Suppress("USELESS_CAST")
val __uniTabBar: Map<String, Any?> = _uM("color" to "rgba(0, 10, 29, 0.63)", "selectedColor" to "#3263F6", "borderStyle" to "white", "backgroundColor" to "#fff") as Map<String, Any?>
/**
 * Holds the launch page path without the leading slash, together with a copy of the global style.
 */
@Suppress("USELESS_CAST")
val __uniLaunchPage: Map<String, Any?> = _uM("url" to "pages/liveClass/home/index", "style" to _uM("navigationBarTextStyle" to "black", "navigationBarTitleText" to "uni-app x", "navigationBarBackgroundColor" to "#F8F8F8", "backgroundColor" to "#F8F8F8", "rpxCalcMaxDeviceWidth" to 0, "rpxCalcBaseDeviceWidth" to 375, "rpxCalcIncludeWidth" to 750)) as Map<String, Any?>
/**
 * Returns true for every non-null value, including an empty string, zero and false.
 */
fun isDef(value: Any?): Boolean {
    return value != null;
}
/**
 * This is the exact inverse of isDef, and it treats only null as missing.
 */
fun isNull(value: Any?): Boolean {
    return value == null;
}
