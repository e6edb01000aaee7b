/*
 * Loads a class's detail by roomId and copies it into the shared newAIRoomCourse and
 * newAIRoomState, including teacher fields when foreignTeacher is present. It resolves true when
 * it has filled them and false when the response has no data.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun fetchNewAIRoomClassDetailBody (roomId: String, isContinueClass: Boolean): UTSPromise<Boolean> {
    var res = getClassDetail(roomId).await();

    // If data is missing, it resolves false and leaves the course and state unchanged.
    if (res["data"] == null) {
        MyLogger.log(
            "${LOG_MODULE_AIROOM} [fetchNewAIRoomClassDetail]",
            "data 为空",
        );
        return UTSPromise.resolve(false);
    }

    var data = res["data"] as UTSJSONObject;
    newAIRoomCourse.value = buildCourseFromClassDetail(data);
    newAIRoomState.roomId = roomId;
    newAIRoomState.isContinueClass = isContinueClass;
    // score is cast to a non-null Number, so a missing score throws after the earlier fields have
    // already been set.
    newAIRoomState.score = data["score"] as Number;

    if (data["foreignTeacher"] != null) {
        var foreignTeacher = data["foreignTeacher"] as UTSJSONObject;
        newAIRoomState.teacher.speed = foreignTeacher["speed"] as String;
        if (foreignTeacher["image"] != null) {
            newAIRoomState.teacher.avatar = (foreignTeacher["image"] as UTSJSONObject)["url"] as String;
        }
        // The teacher name is only copied when aiTeacher is present, together with voice_id.
        if (foreignTeacher["aiTeacher"] != null) {
            newAIRoomState.teacher.name = foreignTeacher["name"] as String;
            newAIRoomState.teacher.voice_id = (foreignTeacher["aiTeacher"] as UTSJSONObject)["voice_id"] as String;
        }
        if (foreignTeacher["id"] != null) {
            newAIRoomState.teacher.id = foreignTeacher["id"] as Number;
        }
    }

    console.error("fetchNewAIRoomClassDetail newAIRoomCourse---->", newAIRoomCourse.value);
    console.error("fetchNewAIRoomClassDetail newAIRoomState---->", newAIRoomState);
    return UTSPromise.resolve(true);
}
