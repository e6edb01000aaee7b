/*
 * Describes one notice entry with five non-null fields. On request, it creates a
 * NoticeListlTypeReactiveObject that wraps this instance.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class NoticeListlType (
    /** 内容ID */
    @JsonNotNull
    open var id: Number,
    /** 标题 */
    @JsonNotNull
    open var title: String,
    /** 详情 */
    @JsonNotNull
    open var contents: String,
    /** 标志 */
    @JsonNotNull
    open var times: String,
    /** 发布时间*/
    @JsonNotNull
    open var create_time: String,

): UTSReactiveObject() {

    /**
     * Passes this instance as the wrapper's raw object, so writes made through the wrapper change
     * this object's fields.
     */
    @Suppress("UNCHECKED_CAST") 
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NoticeListlTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
