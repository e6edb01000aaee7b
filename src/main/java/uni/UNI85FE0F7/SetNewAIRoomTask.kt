/*
 * Fetches the class task list and, only when the response result equals 0, maps each entry's
 * task_type, points_num and where_standard into a ClassTaskItem and stores the array in
 * newAIRoomTask; otherwise the previous value stays.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

suspend fun setNewAIRoomTask(){
    val res = await(getClassTask())
    val code = res["result"]
    if(numberEquals(code, 0)){
        val list = res["data"] as UTSArray<UTSJSONObject>
        val data = list.map(fun(item): ClassTaskItem {
            return ClassTaskItem(
                task_type = item["task_type"] as Number,
                points_num = item["points_num"] as Number,
                where_standard = item["where_standard"] as Number
            )
        })
        newAIRoomTask.value = data
    }
}
