package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 38: set the delivery address with the region picker; a bad phone is refused; saved, the profile shows it set and the form opens with it. */
@RunWith(RobolectricTestRunner::class)
class Job38DeliveryAddressTest {
    @Test
    fun run() {
        App.login(); App.cmd("open /pages/my/editProfile")
        assertTrue(App.screen, App.screen.contains("\"未设置\""))
        App.tap("收货地址"); App.type("请输入收货人姓名", "张三"); App.type("请输入收货人手机号", "1234")
        App.type("请输入收货人门牌号", "1号楼101"); App.tap("请选择地址")
        val pv = App.num("picker-view.picker-view")
        App.cmd("change $pv 2,0,0"); App.cmd("change $pv 2,0,1"); App.tap("完成")
        assertTrue(App.screen, App.screen.contains("\"浙江省/杭州市/西湖区\""))
        assertTrue(App.tap("保存"), App.screen.contains("手机号格式不正确") && App.screen.contains("== /pages/my/editAddress"))
        App.type("1234", "13900001111")
        assertTrue(App.tap("保存"), App.screen.contains("== /pages/my/editProfile") && App.screen.contains("\"已设置\""))
        val s = App.tap("收货地址")
        assertTrue(s, s.contains("\"浙江省/杭州市/西湖区\"") && s.contains("value=\"13900001111\"") && s.contains("value=\"1号楼101\""))
    }
}
