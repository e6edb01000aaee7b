/*
 * Maps a ChatItem onto an IchatItemData record and passes it to addFetchMessage, returning that
 * call's promise.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSPromise

suspend fun addChatMessageItem(item: ChatItem, index: Number, page: Number, step: Number, pageTotal: Number, stepTotal: Number, score: Number): UTSPromise<Unit> {
    // Only the role "user" maps to 2; every other value maps to 0.
    val role = if (item.role == "user") 2 else 0
    var content = item.msg

    var chat_row_id = item.id

    // A missing pronunciation score is stored as 100, and so is a missing semantic score below.
    var pronunciation_score: Number = if (item.pronunciation_score == null) {
        100;
    } else {
        item.pronunciation_score!!
    }

    var semantic_score: Number = if (item.semantic_score == null) {
        100;
    } else {
        item.semantic_score!!
    }

    // A missing audio URL becomes an empty string, so the local stays a non-null String.
    var audio_url: String = if (item.audio_url == null) {
        "";
    } else {
        item.audio_url!!
    }

    var intentionData = item.intentionData

    // The entry is always a chat message (msg_type 1) of the current class.
    var paramsObj = IchatItemData(role = role, content = content, index = index, msg_type = 1, curr_page = page, curr_frame = step, page_total = pageTotal, step_total = stepTotal, score = score, pronunciation_score = pronunciation_score, semantic_score = semantic_score, url = audio_url, intentionData = intentionData, isCurrClass = true)

    return addFetchMessage(paramsObj, false)
};
