/*
 * Attaches a recorded audio clip to an existing chat message. It finds the message in allchatlist
 * by its index field, uploads the wav file, then writes the returned URL and duration back and
 * passes the message to addFetchMessage. Each failure path logs and returns without changing the
 * list.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

suspend fun updateChatAudio(index: Number, audioLocalPath: String, audioFileName: String, duration: Number) {
    // This first lookup only avoids uploading for a message that is not there.
    var i = allchatlist.findIndex(fun(data, _, _): Boolean {
        return numberEquals(data.index, index)
    })
    if (i == -1) {
        MyLogger.log(
            "$LOG_MODULE_ROOM_CHAT [updateChatAudio]",
            "updateChatAudio 找不到 index",
            index
        )
        return
    }
    // The upload is awaited, so the list may change meanwhile and the message is looked up again
    // by its index below.
    val audioOssUrl = await(uploadFile(audioLocalPath, audioFileName + ".wav")) as String?
    if (audioOssUrl == null) {
        MyLogger.log(
            "$LOG_MODULE_ROOM_CHAT [updateChatAudio]",
            "updateChatAudio 上传文件失败",
            audioLocalPath
        )
        return
    }
    i = allchatlist.findIndex(fun(data, _, _): Boolean {
        return numberEquals(data.index, index)
    })
    if (i >= 0 && (i < allchatlist.length)) {
        val data = allchatlist[i]
        // Only msg_type 1 messages take the audio; for any other type the uploaded URL is dropped.
        if (!numberEquals(data.msg_type, 1)) {
            MyLogger.log("$LOG_MODULE_ROOM_CHAT [updateChatAudio]", "updateChatAudio 不是对话消息", data)
            return
        }
        data.url = audioOssUrl
        data.duration = duration
        allchatlist.splice(i, 1, data)
        addFetchMessage(data, true)
    }
    else {
        MyLogger.log(
            "$LOG_MODULE_ROOM_CHAT [updateChatAudio]",
            "updateChatAudio 索引已失效",
            index,
            i,
            allchatlist.length
        )
    }
}
