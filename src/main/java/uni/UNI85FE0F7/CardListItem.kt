/*
 * Describes a course card entry with id, title, end_day, class_hour and two prices, as a
 * reactive-capable object.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_member", "invisible_reference")
open class CardListItem (
        @JsonNotNull
        open var id: Number,
        @JsonNotNull
        open var title: String,
        @JsonNotNull
        open var end_day: Number,
        @JsonNotNull
        open var class_hour: Number,
        @JsonNotNull
        open var currentPrice: Number,
        @JsonNotNull
        open var originalPrice: Number): UTSReactiveObject() {



    /**
     * Hands out a CardListItemReactiveObject that uses this very instance as its raw target,
     * passing the three flags through unchanged.
     */
    override fun __v_create (__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CardListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
