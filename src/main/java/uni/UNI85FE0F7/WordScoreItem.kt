package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 单词评分
 */
open class WordScoreItem (
    /** 单词 */
    @get:JsonNotNull open var text: String,
    /** 分数 */
    @get:JsonNotNull open var score: Number,
    /** 音标 */
    @get:JsonNotNull open var phonetic: String,
    /** 音素评分 */
    @get:JsonNotNull open var analysis: UTSArray<WordAnalysisItem>,
) : UTSObject()
