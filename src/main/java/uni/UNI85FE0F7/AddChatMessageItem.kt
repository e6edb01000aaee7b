package uni.UNI85FE0F7

import io.dcloud.uts.UTSPromise

suspend fun addChatMessageItem(item: ChatItem, index: Number, page: Number, step: Number, pageTotal: Number, stepTotal: Number, score: Number): UTSPromise<Unit> {
    // Only the role "user" maps to 2; every other role becomes 0.
    val role = if (item.role == "user") 2 else 0
    var content = item.msg

    var chat_row_id = item.id

    // Missing pronunciation and semantic scores default to 100, and a missing audio_url becomes an
    // empty string.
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

    var audio_url: String = if (item.audio_url == null) {
        "";
    } else {
        item.audio_url!!
    }

    var intentionData = item.intentionData

    // The unit id is fixed at 1 and the item is always flagged for the chat list.
    var paramsObj = IchatItemData(role = role, msg = content, index = index, id = chat_row_id, chat_unit_id = 1, chat_page = page, chat_step = step, chat_page_total = pageTotal, chat_step_total = stepTotal, score = score, pronunciation_score = pronunciation_score, semantic_score = semantic_score, audio_url = audio_url, intentionData = intentionData, isAddChatList = true)

    return addFetchMessage(paramsObj, false)
};
