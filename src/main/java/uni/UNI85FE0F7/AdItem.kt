package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

public open class AdItem (title: String, web_url: String, identifier: String, reward_val: AdRewardVal? = null, cover_url: String? = null, type: Number) : UTSReactiveObject() {
    @JsonNotNull
    open lateinit var title: String
    @JsonNotNull
    open lateinit var web_url: String
    @JsonNotNull
    open lateinit var identifier: String
    open var reward_val: AdRewardVal? = null
    open var cover_url: String? = null
    @JsonNotNull
    open lateinit var type: Number

    init {
        this.title = title
        this.web_url = web_url
        this.identifier = identifier
        this.reward_val = reward_val
        this.cover_url = cover_url
        this.type = type
    }

    @Suppress("UNCHECKED_CAST")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): io.dcloud.uniapp.vue.UTSReactiveObject {
        return AdItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as io.dcloud.uniapp.vue.UTSReactiveObject
    }
}
