/*
 * Holds a DocumentItem list ref, stored under the name noticeList, plus a parser reference.
 * Invoking the instance forwards both to GenPagesTabBarHomeTabHomeTab's setup helper.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GetDocumentList(
    /** 访问 noticeList 的 state */
    private val noticeList: Ref<UTSArray<DocumentItem>>,
    /** 访问 parseDocumentItems 的 state */
    private val parseDocumentItems: KFunction<UTSArray<DocumentItem>>
): () -> UTSPromise<Unit> {
    /**
     * Both fields are vals, so repeated calls always pass the same ref and parser.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesTabBarHomeTabHomeTab.setupLambda13_genGetDocumentListFn(
            noticeList,
            parseDocumentItems
        )
    }

}
