/*
 * Returns a no-argument closure that calls the page's refresh handler with the triggered flag and
 * detail loader, and returns that handler's promise.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

fun refresherRefreshHandler(refresherTriggered: Ref<Boolean>, getDetail: () -> UTSPromise<Unit>): () -> UTSPromise<Unit> {
	return {
		GenPagesCourseTextbookStageInfoTextbookStageInfo.gen_onRefresherrefresh_fn(refresherTriggered, getDetail)
	}
}
