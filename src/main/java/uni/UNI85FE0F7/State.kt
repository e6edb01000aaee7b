/*
 * Holds the app's shared session values, such as login flags, tokens, user, URL and device data,
 * room data, the class-hours card, selected words and UI flags. Through __v_create it hands out a
 * StateReactiveObject that wraps this instance. Flags default to false and tokens to null, while
 * the object and list fields have no default and must be passed in.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class State (
    open var inviteCode: String? = null,  // 邀请码
    @JsonNotNull
    open var isAdActive: Boolean = false,

    @JsonNotNull
    open var isLoggedIn: Boolean = false,

    open var token: String? = null,

    open var liveToken: String? = null,  // 直播服务的token

    open var studentUID: String? = null,

    @JsonNotNull
    open var userInfo: IUserInfo,

    @JsonNotNull
    open var urlInfo: IUrlInfo,

    @JsonNotNull
    open var deviceInfo: DeviceInfo,
    @JsonNotNull
     open var createRoomData: CreateRoomData,

    @JsonNotNull
    open var classHoursCard: ClassHoursCard,

    @JsonNotNull
    open var selectedWordList: UTSArray<WordItem>,

    @JsonNotNull
    open var showPrivacyModal: Boolean = false,  // 是否显示隐私协议弹窗

    @JsonNotNull
    open var isNetworkConnected: Boolean = false  // 是否已连接到网络
) : UTSReactiveObject(){
    /**
     * Wraps this very instance rather than a copy, so the wrapper's reads and writes land on these
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
