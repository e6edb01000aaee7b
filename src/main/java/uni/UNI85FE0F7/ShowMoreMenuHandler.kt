/*
 * Builds a closure that takes a room and its pointer event. The closure forwards them, together
 * with the menu-course, teacher, visibility and style refs, to the page's show-more-menu function.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.Ref

fun showMoreMenuHandler(menuCourseId: Ref<Number>, teacherId: Ref<Number>, showMenu: Ref<Boolean>, menuStyle: Ref<String>): (room: Rooms, event: UniPointerEvent) -> Unit {
	return { room: Rooms, event: UniPointerEvent ->
		GenPagesCourseTextbookStageInfoTextbookStageInfo.gen_showMoreMenu_fn(menuCourseId, teacherId, showMenu, menuStyle, room, event)
	}
}
