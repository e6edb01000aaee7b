/*
 * Runs the class-start steps in order, awaiting each before the next, and resolves true only when
 * the class detail fetch reports success. The results of the AI config load and the chat list
 * fetch are not checked.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.parseInt

/* 开始课程
 * 1.加载AI配置
 * 2.获取新课程详情
 * 3.获取所有消息列表
 */
suspend fun startAIRoomClass(
    roomId: String,
    isContinueClass: Boolean
): UTSPromise<Boolean>{
    val isTest = state.userInfo.test
    MyLogger.log(
        "$LOG_MODULE_AIROOM [startAIRoomClass]",
        "roomId:",
        roomId,
        "isContinueClass:",
        isContinueClass,
        "isTest:",
        isTest
    )
    
    await(loadAIConfig(isTest))

    // 2.获取新课程详情
    val isFetchNewAIRoomClassDetail = await(fetchNewAIRoomClassDetail(roomId, isContinueClass)) as Boolean
    // On this failure the chat list is never fetched.
    if(!isFetchNewAIRoomClassDetail){
        MyLogger.log("$LOG_MODULE_AIROOM [startAIRoomClass]", "fetchNewAIRoomClassDetail 失败")
        return UTSPromise.resolve(false)
    }

    // 3.获取所有消息列表
    await(fetchAllChatList(_uO(
        "order" to 1,
        "roomId" to parseInt(roomId),
        "msg_type" to "1"
    )))

    return UTSPromise.resolve(true)
}
