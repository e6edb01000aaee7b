/*
 * Captures the CreateRoomData type as a Gson TypeToken for JSON conversion.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.gson.reflect.TypeToken

class CreateRoomDataTypeToken3: TypeToken<CreateRoomData>() {
}
