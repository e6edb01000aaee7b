/*
 * Gives State a reactive view in which each property is overridden so that reads and writes go to
 * the wrapped State held in __v_raw. Every read passes through _tRG, and every accepted write is
 * reported through _tRS with the old and new value. The readonly, shallow and skip flags are fixed
 * per wrapper and fed to those calls, while __v_clone makes another wrapper over the same raw
 * object with other flags. All fourteen properties follow one pattern, so a field added to State
 * needs its own override here, or reads of it return the wrapper's inherited copy instead of going
 * through _tRG.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class StateReactiveObject : State, IUTSReactive<State> {
    /**
     * The State that every accessor below delegates to; this wrapper's own inherited fields are
     * only filled to satisfy the super constructor.
     */
    override var __v_raw: State
    /**
     * Readonly and shallow are handed to every _tRG call below; skip is only stored and is not
     * read in this class.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Passes the raw object's current values to State's constructor because State requires
     * non-null userInfo, urlInfo and the other objects. After this the overrides never read those
     * copies, so a later change made directly on the raw object shows up through the getters.
     */
    constructor(__v_raw: State, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(inviteCode = __v_raw.inviteCode, isAdActive = __v_raw.isAdActive, isLoggedIn = __v_raw.isLoggedIn, token = __v_raw.token, liveToken = __v_raw.liveToken, studentUID = __v_raw.studentUID, userInfo = __v_raw.userInfo, urlInfo = __v_raw.urlInfo, deviceInfo = __v_raw.deviceInfo, createRoomData = __v_raw.createRoomData, classHoursCard = __v_raw.classHoursCard, selectedWordList = __v_raw.selectedWordList, showPrivacyModal = __v_raw.showPrivacyModal, isNetworkConnected = __v_raw.isNetworkConnected) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new wrapper shares __v_raw with this one, so a write through either view changes the
     * same State; only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StateReactiveObject {
        return StateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var inviteCode: String?
        get() {
            // Returns whatever _tRG gives back for the raw value, given the key and the readonly
            // and shallow flags, rather than the raw value directly.
            return _tRG(__v_raw, "inviteCode", this.__v_raw.inviteCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without an error, the raw
            // field keeps its value and _tRS is not called.
            if (!this.__v_canSet("inviteCode")) {
                return
            }
            // The old value is read before the write so _tRS can be given both; reading it
            // afterwards would pass the new value twice.
            val oldValue = this.__v_raw.inviteCode
            this.__v_raw.inviteCode = value
            // Reports the change only after the raw field already holds the new value, and is
            // called even when the old and new values are equal.
            _tRS(this.__v_raw, "inviteCode", oldValue, value)
        }
    override var isAdActive: Boolean
        get() {
            return _tRG(__v_raw, "isAdActive", this.__v_raw.isAdActive, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isAdActive")) {
                return
            }
            val oldValue = this.__v_raw.isAdActive
            this.__v_raw.isAdActive = value
            _tRS(this.__v_raw, "isAdActive", oldValue, value)
        }
    override var isLoggedIn: Boolean
        get() {
            return _tRG(__v_raw, "isLoggedIn", this.__v_raw.isLoggedIn, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isLoggedIn")) {
                return
            }
            val oldValue = this.__v_raw.isLoggedIn
            this.__v_raw.isLoggedIn = value
            _tRS(this.__v_raw, "isLoggedIn", oldValue, value)
        }
    override var token: String?
        get() {
            return _tRG(__v_raw, "token", this.__v_raw.token, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("token")) {
                return
            }
            val oldValue = this.__v_raw.token
            this.__v_raw.token = value
            _tRS(this.__v_raw, "token", oldValue, value)
        }
    override var liveToken: String?
        get() {
            return _tRG(__v_raw, "liveToken", this.__v_raw.liveToken, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("liveToken")) {
                return
            }
            val oldValue = this.__v_raw.liveToken
            this.__v_raw.liveToken = value
            _tRS(this.__v_raw, "liveToken", oldValue, value)
        }
    override var studentUID: String?
        get() {
            return _tRG(__v_raw, "studentUID", this.__v_raw.studentUID, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("studentUID")) {
                return
            }
            val oldValue = this.__v_raw.studentUID
            this.__v_raw.studentUID = value
            _tRS(this.__v_raw, "studentUID", oldValue, value)
        }
    /**
     * The setter replaces the whole IUserInfo reference, so edits made inside the object returned
     * by the getter do not pass through this setter.
     */
    override var userInfo: IUserInfo
        get() {
            return _tRG(__v_raw, "userInfo", this.__v_raw.userInfo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("userInfo")) {
                return
            }
            val oldValue = this.__v_raw.userInfo
            this.__v_raw.userInfo = value
            _tRS(this.__v_raw, "userInfo", oldValue, value)
        }
    override var urlInfo: IUrlInfo
        get() {
            return _tRG(__v_raw, "urlInfo", this.__v_raw.urlInfo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("urlInfo")) {
                return
            }
            val oldValue = this.__v_raw.urlInfo
            this.__v_raw.urlInfo = value
            _tRS(this.__v_raw, "urlInfo", oldValue, value)
        }
    override var deviceInfo: DeviceInfo
        get() {
            return _tRG(__v_raw, "deviceInfo", this.__v_raw.deviceInfo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("deviceInfo")) {
                return
            }
            val oldValue = this.__v_raw.deviceInfo
            this.__v_raw.deviceInfo = value
            _tRS(this.__v_raw, "deviceInfo", oldValue, value)
        }
    override var createRoomData: CreateRoomData
        get() {
            return _tRG(__v_raw, "createRoomData", this.__v_raw.createRoomData, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("createRoomData")) {
                return
            }
            val oldValue = this.__v_raw.createRoomData
            this.__v_raw.createRoomData = value
            _tRS(this.__v_raw, "createRoomData", oldValue, value)
        }
    override var classHoursCard: ClassHoursCard
        get() {
            return _tRG(__v_raw, "classHoursCard", this.__v_raw.classHoursCard, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("classHoursCard")) {
                return
            }
            val oldValue = this.__v_raw.classHoursCard
            this.__v_raw.classHoursCard = value
            _tRS(this.__v_raw, "classHoursCard", oldValue, value)
        }
    /**
     * Same for the list: assigning a new list runs the setter, while pushing into or removing from
     * the list returned by the getter does not.
     */
    override var selectedWordList: UTSArray<WordItem>
        get() {
            return _tRG(__v_raw, "selectedWordList", this.__v_raw.selectedWordList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("selectedWordList")) {
                return
            }
            val oldValue = this.__v_raw.selectedWordList
            this.__v_raw.selectedWordList = value
            _tRS(this.__v_raw, "selectedWordList", oldValue, value)
        }
    override var showPrivacyModal: Boolean
        get() {
            return _tRG(__v_raw, "showPrivacyModal", this.__v_raw.showPrivacyModal, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("showPrivacyModal")) {
                return
            }
            val oldValue = this.__v_raw.showPrivacyModal
            this.__v_raw.showPrivacyModal = value
            _tRS(this.__v_raw, "showPrivacyModal", oldValue, value)
        }
    override var isNetworkConnected: Boolean
        get() {
            return _tRG(__v_raw, "isNetworkConnected", this.__v_raw.isNetworkConnected, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isNetworkConnected")) {
                return
            }
            val oldValue = this.__v_raw.isNetworkConnected
            this.__v_raw.isNetworkConnected = value
            _tRS(this.__v_raw, "isNetworkConnected", oldValue, value)
        }
}
