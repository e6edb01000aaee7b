/*
 * Reactive data object for one ad entry. It holds a title, web URL, identifier and numeric type,
 * which the @JsonNotNull markers require to be non-null, plus an optional reward and cover URL.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

public open class AdItem (title: String, web_url: String, identifier: String, reward_val: AdRewardVal? = null, cover_url: String? = null, type: Number) : UTSReactiveObject() {
    @JsonNotNull
    open var title: String = title
    @JsonNotNull
    open var web_url: String = web_url
    @JsonNotNull
    open var identifier: String = identifier
    open var reward_val: AdRewardVal? = reward_val
    open var cover_url: String? = cover_url
    @JsonNotNull
    open var type: Number = type

    /**
     * Wraps this instance rather than a copy, so reads and writes through the wrapper reach these
     * same fields.
     */
    @Suppress("UNCHECKED_CAST")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): io.dcloud.uniapp.vue.UTSReactiveObject {
        return AdItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as io.dcloud.uniapp.vue.UTSReactiveObject
    }
}
