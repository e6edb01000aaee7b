/*
 * Gson type token for UTSJSONObject, for deserializing into that generic type.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class ChatArrLambda227Lambda226InlinedAssign1 : TypeToken<UTSJSONObject>() {}
