/*
 * A callback that takes a gift item and a params string; the captured nullable giftInfo ref is
 * passed to gen_openGift_fn first.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

internal class GenPagesAiRoomNewIndexSetupOpenGift : Function2<IGiftItem, String, Unit> {
    private val giftInfo: Ref<IGiftItem?>;
    constructor(giftInfo: Ref<IGiftItem?>) {
        this.giftInfo = giftInfo;
    }
    override fun invoke(item: IGiftItem, params: String) {
        gen_openGift_fn(giftInfo, item, params);
    }
}
