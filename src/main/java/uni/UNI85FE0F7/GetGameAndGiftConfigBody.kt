/*
 * Loads the interaction config into the shared gameAndGiftConfig once. Later calls return at once
 * while the list is non-empty.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

suspend fun getGameAndGiftConfigBody () {
    if (gameAndGiftConfig.length > 0) {
        return
    }

    var res_0 = getClassConfig().await();

    // On a non-zero result the config stays empty, so the next call tries again.
    if (numberEquals(res_0["result"], 0)) {
        var data_9 = res_0["data"] as UTSJSONObject;
        var interaction = data_9["interaction"] as UTSArray<UTSJSONObject>;

        gameAndGiftConfig = interaction.map(fun(item: UTSJSONObject): IGameAndGiftItem {
            return IGameAndGiftItem(item["min"] as Number, item["max"] as Number, false, item["type"] as Number, null, null, item["text"] as String);
        });
    }
}
