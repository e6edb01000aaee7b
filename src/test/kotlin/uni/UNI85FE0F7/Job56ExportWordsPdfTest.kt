/*
 * Collects 21 words, one more than the export limit, opens the collection list, selects all for
 * export and expects the PDF page to refuse with a toast.
 */
package uni.UNI85FE0F7

import io.dcloud.uts._uO
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 56: select all collected words for export; the PDF export refuses more than 20. */
@RunWith(RobolectricTestRunner::class)
class Job56ExportWordsPdfTest {
    @Test
    fun exportLimit20() {
        App.login()
        for (i in 1..21) { collectWord(_uO("word" to "w$i")); App.cmd("screen") }
        App.cmd("open /pages/my/wordCollection/wordCollection")
        // Two scrolls come before 全选 so that the selection can reach all 21 words, as the
        // assertion on 已选 (21) expects.
        repeat(2) { App.cmd("scroll ${App.num("scroll-view.page")}") }
        App.tap("导出生词")
        assertTrue(App.screen, App.tap("全选").contains("\"已选 (21)\""))
        assertTrue(App.screen, App.tap("导出生词").contains("== /pages/my/wordCollection/wordToPdf"))
        assertTrue(App.screen, App.tap("导出PDF").contains("[toast] 一次最多导出20个词条"))
    }
}
