/*
 * Holds one word entry: its text, two name strings, optional URLs and examples, a meaning, a
 * creation number and a selection flag. __v_create wraps the entry in a WordItemReactiveObject
 * carrying the given flags, and that wrapper routes every property access back to this object.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 单词
 */
open class WordItem (
    @get:JsonNotNull open var id: Number,
    @get:JsonNotNull open var word: String,
    @get:JsonNotNull open var en_name: String,
    @get:JsonNotNull open var us_name: String,
    open var en_video_url: String? = null,
    open var us_video_url: String? = null,
    @get:JsonNotNull open var mean: String,
    open var example_1: String? = null,
    open var example_2: String? = null,
    @get:JsonNotNull open var create_time: Number,
    @get:JsonNotNull open var seleted: Boolean = false,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WordItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
