/*
 * Fetches a teaching-material detail for the package, stage and material ids held in
 * state.createRoomData, and fills the page's bookInfo and courseUnits refs from it. The response
 * must carry result 0. Its data is turned into one TeachingMaterial and a flat list of Rooms, with
 * one entry per room, or a single placeholder for a class that has no rooms. isLoading is set at
 * the start and cleared in finally, so it is reset on early returns and failures too. Errors,
 * including failed casts of missing fields, are logged rather than rethrown.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

suspend fun loadTeachingDetail(
	isLoading: Ref<Boolean>,
	bookInfo: Ref<TeachingMaterial>,
	courseUnits: Ref<UTSArray<Rooms>>,
	defaultPackageCover: String,
	defaultUnitCover: String
) {
	try {
		isLoading.value = true

		val roomData = state.createRoomData
		val packageId = roomData.course_package_id
		val stageId = roomData.course_package_stage_id
		val teachingMaterialsId = roomData.teaching_materials_id

		// If any of the three ids is missing, it returns without a request; finally still clears
		// isLoading.
		if (packageId == null || stageId == null || teachingMaterialsId == null) return

		// 调用接口获取详情
		val result = await(getTeachingDetail(packageId, stageId, teachingMaterialsId)) as UTSJSONObject
		// Cleared as soon as the response arrives, before parsing; finally clears it again on
		// every path.
		isLoading.value = false

		// Any result code other than 0 leaves both refs untouched.
		if (!numberEquals(result.get("result"), 0)) return
		val data = result.get("data") as UTSJSONObject

		// 提取书籍信息
		val mapToBook: (UTSJSONObject) -> TeachingMaterial = { item: UTSJSONObject ->
			TeachingMaterial(
				id = item.get("id") as Number,
				name = item.get("name") as String,
				level = item.get("level") as String,
				introduction = item.get("introduction") as String,
				cover_url = if (item.get("cover") != null) {
					getCoverUrl(item.get("cover") as UTSJSONObject)
				} else {
					defaultPackageCover
				}
			)
		}
		// 提取课程单元列表
		val mapToUnits: (UTSJSONObject) -> UTSArray<Rooms> = { item: UTSJSONObject ->
			val units = item.get("classes") as UTSArray<UTSJSONObject>
			val result = UTSArray<Rooms>()

			for (item in units) {
				val rooms = item.get("rooms") as UTSArray<UTSJSONObject>
				// A class with zero rooms still yields one entry so the unit is listed: status is
				// [0], with no room_id and no video URLs, and materials_class_id is the class's
				// own id.
				if (numberEquals(rooms.length, 0)) {
					val tempUnit = Rooms(
						class_name = item.get("name") as String,
						materials_class_id = item.get("id") as Number,
						status = _uA<Number>(0),
						cover_url = if (item.get("cover") != null) {
							getCoverUrl(item.get("cover") as UTSJSONObject)
						} else {
							defaultUnitCover
						}
					)
					result.push(tempUnit)
				} else {
					// Each room becomes its own entry sharing the class name and class cover; here
					// materials_class_id comes from the room record instead of the class id.
					for (room in rooms) {
						var videoUrl: String? = null
						var videoStillnessUrl: String? = null

						// Both URLs stay null unless foreignTeacher, its nested object and that
						// object's url are all present.
						if (room.get("foreignTeacher") != null) {
							val foreignTeacher = room.get("foreignTeacher") as UTSJSONObject
							// 提取 foreignTeacher 中的 video.url
							if (foreignTeacher.get("video") != null) {
								val videoObj = foreignTeacher.get("video") as UTSJSONObject
								if (videoObj.get("url") != null) {
									videoUrl = videoObj.get("url") as String
								}
							}
							// 提取 foreignTeacher 中的 videoStillness.url
							if (foreignTeacher.get("videoStillness") != null) {
								val videoStillnessObj = foreignTeacher.get("videoStillness") as UTSJSONObject
								if (videoStillnessObj.get("url") != null) {
									videoStillnessUrl = videoStillnessObj.get("url") as String
								}
							}
						}

						val tempUnit = Rooms(
							class_name = item.get("name") as String,
							room_id = room.get("id") as Number,
							materials_class_id = room.get("teaching_materials_class_id") as Number,
							materials_id = room.get("teaching_materials_id") as Number,
							package_id = room.get("course_package_id") as Number,
							package_stage_id = room.get("course_package_stage_id") as Number,
							status = _uA<Number>(room.get("status") as Number),
							teaching_id = room.get("foreign_teacher_id") as Number,
							cover_url = if (item.get("cover") != null) {
								// The cover is taken from the class, not the room, so every room
								// of a class shows the same image.
								getCoverUrl(item.get("cover") as UTSJSONObject)
							} else {
								defaultUnitCover
							},
							teatcher_video_url = videoUrl,
							video_stillness_url = videoStillnessUrl
						)
						result.push(tempUnit)
					}
				}
			}
			result
		}

		// bookInfo is assigned before the units are mapped, so if mapToUnits throws, bookInfo is
		// already updated while courseUnits keeps its old value.
		bookInfo.value = mapToBook(data)
		courseUnits.value = mapToUnits(data)
	} catch (e: Throwable) {
		console.error("获取教材详情失败", e)
	} finally {
		isLoading.value = false
	}
}
