/*
 * Wraps the page's menu-select function in a closure that forwards the refs, the hideMenu callback
 * and the chosen action string.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

fun menuSelectHandler(menuCourseId: Ref<Number>, teacherId: Ref<Number>, hideMenu: () -> Unit): (String) -> Unit {
	return { action: String ->
		GenPagesCourseTextbookStageInfoTextbookStageInfo.gen_onMenuSelect_fn(menuCourseId, teacherId, hideMenu, action)
	}
}
