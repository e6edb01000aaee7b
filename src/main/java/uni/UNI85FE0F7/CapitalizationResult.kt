/*
 * Bundles the outcome of a capitalization check: a fix flag, the list of CapitalizationIssue
 * entries, the corrected text and a count.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * needsFix defaults to false, while issueCount is stored apart from issues, so whoever builds a
 * result must keep them consistent.
 */
open class CapitalizationResult (
    /**
     * 需要修正
     */
        @JsonNotNull
        var needsFix: Boolean = false,
    /**
     * 格式问题列表
     */
        @JsonNotNull
        var issues: UTSArray<CapitalizationIssue>,
    /**
     * 修正后的文本
     */
        @JsonNotNull
        var corrected: String,
    /**
     * 问题总数
     */
        @JsonNotNull
        var issueCount: Number): UTSObject() {
}
