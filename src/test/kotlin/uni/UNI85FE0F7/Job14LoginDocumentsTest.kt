package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 14: the service agreement (password login page) and privacy policy (SMS login page) open with their text. */
@RunWith(RobolectricTestRunner::class)
class Job14LoginDocumentsTest {
    @Test
    fun readsAgreementAndPrivacyFromLoginPages() {
        App.agreed()
        val a = App.tap("《平台服务协议》")
        assertTrue(a, a.contains("\"平台服务协议\"") && a.contains("欢迎使用本平台。使用即表示同意本协议。"))
        App.cmd("back"); App.tap("短信登录")
        val p = App.tap("《隐私政策》")
        assertTrue(p, p.contains("\"隐私协议\"") && p.contains("我们仅在提供服务所必需的范围内收集信息。"))
    }
}
