/*
 * Fetches the user profile, converts the returned JSON into an IUserInfo and publishes it to
 * state.userInfo. Required fields are cast directly, while birthday, address, avatar image and
 * recommending user are filled in only when present. The assignment to state comes last, so a
 * rejected response or a failed cast leaves the previous userInfo in place.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

suspend fun handleUserInfo() {
    val fn = ::getUserInfo;
    val res = await(fn.invoke()) as UTSJSONObject
    // Only a result of 0 with a non-null data object updates state; any other response returns
    // without changes.
    if (numberEquals(res["result"], 0) && res["data"] != null) {
        val data = res["data"] as UTSJSONObject
        var _userInfo = IUserInfo(
            id = data["id"] as Number,
            nickname = data["nickname"] as String,
            test = data["test"] as Number,
            avatar_id = null,
            avatar_url = null,
            is_pwd = data["is_pwd"] as Number,
            mobile = data["mobile"] as String,
            gender = data["gender"] as Number,
            points = data["points"] as Number,
        )

        if (data["birthday"] != null) {
            _userInfo.birthday = data["birthday"] as String
        }
        if (data["address"] != null) {
            val add = data["address"] as UTSJSONObject
            _userInfo.address = AddressInfo(
                id = add["id"] as Number,
                nickname = add["nickname"] as String,
                mobile = add["mobile"] as String,
                address = add["address"] as String,
                house_number = add["house_number"] as String,
                province_id = add["province_id"] as Number,
                city_id = add["city_id"] as Number,
                area_id = add["area_id"] as Number,
            )
        }
        // The avatar fields start as null in the constructor and are set only from this nested
        // image object.
        if (data["image"] != null){
            val avatar = data["image"] as UTSJSONObject
            _userInfo.avatar_id = avatar["id"] as Number
            _userInfo.avatar_url = avatar["url"] as String
        }
        if (data["recommend_user"] != null){
            val reco_user = data["recommend_user"] as UTSJSONObject
            _userInfo.recommend_user = RecommendUser(
                id = reco_user["id"] as Number,
                nickname = reco_user["nickname"] as String,
            )
            // The recommender's avatar stays unset when its image is absent.
            if (reco_user["image"] != null){
                _userInfo.recommend_user!!.avatar_url = (reco_user["image"]as UTSJSONObject)["url"] as String
            }
        }
        state.userInfo = _userInfo
    }
}
