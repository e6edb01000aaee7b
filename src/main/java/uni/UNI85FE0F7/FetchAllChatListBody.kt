/*
 * Requests one page of chat history for a classroom, turns each returned row into an IchatItemData
 * and appends it to the module-level allchatlist. It also updates the shared isLastPage flag and
 * the lastIndex value. The request is built only from params, with index and msg_type added when
 * present. Because each call appends to the same list and only raises lastIndex, results build up
 * across calls.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

/**
 * Fetches one page of chat messages, appends it to the shared allchatlist and returns that whole
 * list, not just the new page. It also updates isLastPage and lastIndex.
 */
suspend fun fetchAllChatListBody (params: UTSJSONObject): UTSArray<IchatItemData> {
    // The let block only wraps the body; the code reads params directly and never uses it.
    params.let {
        // roomId and order are cast to Number, so a missing or non-numeric value throws here
        // before any request is sent.
        var _object = _uO(
            "classroom_id" to (params["roomId"] as Number),
            "order" to (params["order"] as Number),
            "row" to perPage,
        );
        // An index of 0 counts as absent and is left out of the request, the same as null.
        if (params["index"] != null && !numberEquals(params["index"], 0)) {
            _object.set("index", params["index"] as Number);
        }
        // An empty msg_type is left out of the request, so no type filter is sent.
        if (params["msg_type"] != null && params["msg_type"] != "") {
            _object.set("msg_type", params["msg_type"] as String);
        }

        var res = getChatList(_object).await();

        // Any non-zero result is logged, but processing still goes on; only the code checked next
        // stops early.
        if (!numberEquals(res["result"], 0)) {
            MyLogger.log(
                "${LOG_MODULE_ROOM_CHAT} [fetchAllChatList]",
                "fetchAllChatList 失败",
                res,
            );
        }

        // On this result code the function returns a new empty array, not allchatlist, and leaves
        // isLastPage and lastIndex as they were.
        if (numberEquals(res["result"], 200100100)) {
            return(UTSArray());
        }

        // A missing data field also returns an empty array without touching the shared state.
        if (res["data"] == null) {
            return(UTSArray());
        }

        var data = res["data"] as UTSJSONObject;

        // This cast expects a nested data.data array and throws if it is absent or has another
        // type.
        var data2 = (data["data"] as UTSArray<UTSJSONObject>);
        // Fewer rows than perPage means there are no more pages. For example, perPage 20 and 12
        // rows sets isLastPage to true.
        isLastPage = data2.length < perPage;

        for (item in data2) {
            // The constructor arguments are defaults. Each field below is copied only when its key
            // is present and non-null, so absent keys keep these values. A present value of the
            // wrong type makes its cast throw.
            var data3 = IchatItemData(null, null, null, 0, null, null, null, 1, 2, 1, 0, 0, 0, null, null, null, null, null, 0);
            if (item["id"] != null) {
                data3.id = item["id"] as Number;
            }

            if (item["classroom_id"] != null) {
                data3.classroom_id = item["classroom_id"] as Number;
            }

            if (item["user_id"] != null) {
                data3.user_id = item["user_id"] as Number;
            }

            if (item["role"] != null) {
                data3.role = item["role"] as Number;
            }

            if (item["content"] != null) {
                data3.content = item["content"] as String;
            }

            if (item["url"] != null) {
                data3.url = item["url"] as String;
            }

            if (item["audio_id"] != null) {
                data3.audio_id = item["audio_id"] as String;
            }

            if (item["pronunciation_score"] != null) {
                data3.pronunciation_score = item["pronunciation_score"] as Number;
            }

            if (item["semantic_score"] != null) {
                data3.semantic_score = item["semantic_score"] as Number;
            }

            if (item["index"] != null) {
                data3.index = item["index"] as Number;
            }

            if (item["msg_type"] != null) {
                data3.msg_type = item["msg_type"] as Number;
            }

            if (item["curr_page"] != null) {
                data3.curr_page = item["curr_page"] as Number;
            }

            if (item["curr_frame"] != null) {
                data3.curr_frame = item["curr_frame"] as Number;
            }

            if (item["translate"] != null) {
                data3.translate = item["translate"] as String;
            }

            if (item["translate_audio_id"] != null) {
                data3.translate_audio_id = item["translate_audio_id"] as String;
            }

            if (item["helpAnswerText"] != null) {
                // The raw JSON value is cast straight to HelpAnswerText, so a plain object of
                // another type makes this cast throw.
                data3.helpAnswerText = item["helpAnswerText"] as HelpAnswerText;
            }

            if (item["optimizeText"] != null) {
                data3.optimizeText = item["optimizeText"] as String;
            }

            if (item["score"] != null) {
                data3.score = item["score"] as Number;
            }

            if (item["create_time"] != null) {
                data3.create_time = item["create_time"] as Number;
            }

            allchatlist.push(data3);
        }

        // The scan covers the whole accumulated list, not just this page. For example, items with
        // index 3, 7 and 5 give maxIndex 7. If lastIndex is already 10, it stays 10, because it is
        // only ever raised.
        if (allchatlist.length > 0) {
            var maxIndex: Number = 0;
            allchatlist.forEach {item,index,arr->
                if (item.index > maxIndex) {
                    maxIndex = item.index;
                }
            }

            if (maxIndex > lastIndex) {
                lastIndex = maxIndex;
            }
        }

        MyLogger.log(
            "${LOG_MODULE_ROOM_CHAT} [fetchAllChatList]",
            "fetchAllChatList done size:",
            allchatlist.length,
        );
        return(allchatlist);
    }
}
