package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 67: the dashboard's prompt for a pending contract leads to the contract and its sign button. */
@RunWith(RobolectricTestRunner::class)
class Job67PendingContractTest {
    @Test
    fun run() {
        App.agreed(); App.type("请输入手机号", "13800000001"); App.type("请输入密码", "abc123")
        App.tap("我已阅读并同意"); App.tap("登录")
        assertTrue(App.screen, App.screen.contains("您有一份新的课程合同待签署"))
        val s = App.cmd("modal ok")
        assertTrue(s, s.contains("== /pages/liveClass/user/agreement/index?contract_order_id=1"))
        assertTrue(s, s.contains("/media/contract-1.html") && s.contains("我已阅读完合同内容，去签字"))
    }
}
