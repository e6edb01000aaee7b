package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO

/**
 * isEnd is in the template but not in keys, which lists only code, cn and en.
 */
open class ClassCommentBailianClient(onMessage: (UTSJSONObject) -> Unit) : BailianXmlStreamClient(
    endpoint = "/classfeature/review",
    appId = CLASS_COMMENT_APP_ID,
    data = _uO(
        "code" to "20001",
        "cn" to "",
        "en" to "",
        "isEnd" to false,
    ),
    keys = _uA("code", "cn", "en"),
    onMessage = onMessage
)
