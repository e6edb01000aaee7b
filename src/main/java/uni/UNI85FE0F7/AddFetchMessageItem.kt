/*
 * Stamps a chat message with classroom and user ids, records it in allchatlist unless this is an
 * update, then passes a JSON copy to addChatItem.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt

suspend fun addFetchMessageItem(message: IchatItemData, isUpdate: Boolean): Unit {
    message.classroom_id = parseInt(newAIRoomState.roomId)
    // Role 0 takes the teacher's id and role 2 takes the id from state.userInfo; any other role
    // keeps its existing user_id.
    if (numberEquals(message.role, 0)) {
        message.user_id = newAIRoomState.teacher.id
    } else {
        if (numberEquals(message.role, 2)) {
            message.user_id = state.userInfo.id
        }
    }
    if (!isUpdate) {
        val findIndex = allchatlist.findIndex { item: IchatItemData, _: Number, _: UTSArray<IchatItemData> ->
            numberEquals(item.index, message.index)
        }
        // An entry with the same index is replaced in place, so the list keeps one entry per index
        // at its original position.
        if (findIndex != -1) {
            MyLogger.log("${LOG_MODULE_ROOM_CHAT} [addFetchMessage]", "index 重复，原地替换", message.index)
            allchatlist.splice(findIndex, 1, message)
        } else {
            allchatlist.push(message)
        }
    }
    // Stringifying and then parsing builds a separate plain UTSJSONObject from the message's
    // fields.
    var paramsobj = JSON.parse(JSON.stringify(message)) as UTSJSONObject
    await(addChatItem(paramsobj))
}
