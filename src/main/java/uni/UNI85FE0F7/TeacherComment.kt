/*
 * Carries one student comment made up of ids, name, avatar, rate, contents, a list of picture
 * strings and a times string. Every field is nullable and defaults to null, so calling
 * TeacherComment() with no arguments is valid. __v_create wraps this instance in a
 * TeacherCommentReactiveObject with the given flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class TeacherComment : UTSReactiveObject {
	open var id: Number? = null
	open var student_id: Number? = null
	open var student_name: String? = null
	open var student_avatar: String? = null
	open var rate: Number? = null
	open var contents: String? = null
	open var pictures: UTSArray<String>? = null
	open var times: String? = null
	constructor(id: Number? = null, student_id: Number? = null, student_name: String? = null, student_avatar: String? = null, rate: Number? = null, contents: String? = null, pictures: UTSArray<String>? = null, times: String? = null) : super() {
		this.id = id
		this.student_id = student_id
		this.student_name = student_name
		this.student_avatar = student_avatar
		this.rate = rate
		this.contents = contents
		this.pictures = pictures
		this.times = times
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return TeacherCommentReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
