/*
 * Stateless singleton function that maps an array of JSON objects to an array of LevelTypes by
 * delegating to parseLevelType on GenPagesLiveClassTeacherIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal object GenPagesLiveClassTeacherIndexSetupParseLevelType : Function1<UTSArray<UTSJSONObject>, UTSArray<LevelTypes>> {
    override fun invoke(levels: UTSArray<UTSJSONObject>): UTSArray<LevelTypes> {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_parseLevelType_fn`(levels)
    }
}
