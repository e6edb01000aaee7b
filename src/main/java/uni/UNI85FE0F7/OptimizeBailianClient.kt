/*
 * Sets up a BailianXmlStreamClient for /classfeature/optmizewords with OPTIMIZE_APP_ID, a starting
 * object, the keys code, evaluate and example, and the caller's onMessage.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO

open class OptimizeBailianClient(onMessage: (UTSJSONObject) -> Unit) : BailianXmlStreamClient(
    "/classfeature/optmizewords",
    OPTIMIZE_APP_ID,
    _uO(
        "code" to "20001",
        "evaluate" to "",
        "example" to "",
        "isEnd" to false
    ),
    _uA("code", "evaluate", "example"),
    onMessage
)
