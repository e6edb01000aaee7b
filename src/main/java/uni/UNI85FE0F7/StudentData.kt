/*
 * Holds a student's profile and class-count figures. Every field is nullable and defaults to null,
 * so an object can be built from partial or empty data. Its reactive view is a
 * StudentDataReactiveObject wrapping this same instance.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject

internal open class StudentData (
    open var id: Number? = null,
    open var name: String? = null,
    open var avatar: String? = null,
    open var phone: String? = null,
    open var call_number: Number? = null,
    open var buy_number: Number? = null,
    open var appoint_number: Number? = null,
    open var usable_number: Number? = null,
    open var end_time: String? = null,
    open var usable_gj: Number? = null,
    open var usable_om: Number? = null
) : UTSReactiveObject() {
                override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
                    return StudentDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
                }
            }
