/*
 * Gives Gson the generic type for parsing an array of JSON objects.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class ProvincesTypeToken : TypeToken<UTSArray<UTSJSONObject>>()
