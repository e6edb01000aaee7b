package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 79: read the contract from the user centre and sign it by hand; the signature is uploaded and the order signed. */
@RunWith(RobolectricTestRunner::class)
class Job79SignContractTest {
    @Test
    fun run() {
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录")
        App.cmd("modal cancel"); App.tap("我的"); App.cmd("modal ok")
        App.tap("去签字")
        assertTrue(App.tap("确定"), App.screen.contains("请先签字"))
        assertTrue(App.cmd("draw ${App.num("l-signature")} 10,10 60,40 120,20"), App.screen.contains("1 笔")); App.tap("确定")
        assertTrue(App.screen, App.screen.contains("签字成功"))
        App.cmd("modal ok")
        assertTrue(App.screen, App.screen.contains("/pages/liveClass/user/agreement/index") && !App.screen.contains("去签字"))
        val s = App.cmd("back")
        assertTrue(s, s.contains("== /pages/liveClass/user/index") && !s.contains("合同待签署"))
    }
}
