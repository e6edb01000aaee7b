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
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录"); App.cmd("modal cancel")
        for (i in 1..21) { collectWord(_uO("word" to "w$i")); App.cmd("screen") }
        App.cmd("open /pages/my/wordCollection/wordCollection")
        repeat(2) { App.cmd("scroll ${App.num("scroll-view.page")}") }
        App.tap("导出生词")
        assertTrue(App.screen, App.tap("全选").contains("\"已选 (21)\""))
        assertTrue(App.screen, App.tap("导出生词").contains("== /pages/my/wordCollection/wordToPdf"))
        assertTrue(App.screen, App.tap("导出PDF").contains("[toast] 一次最多导出20个词条"))
    }
}
