/*
 * A teacher record with five non-null fields, each marked @JsonNotNull; __v_create wraps this very
 * object, so writes through the returned wrapper change it.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ForeignTeacher (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var speed: String,
    @JsonNotNull
    open var voice_id: String
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ForeignTeacherReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
