// Stand-in for the app's back end: AI-side accounts (login, SMS and image codes, profile), class hours, orders, points, goods, feedback and collected words.
package server

import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO

val MOBILE = Regex("^1[3-9]\\d{9}$")

fun imageOf(id: Int): JsonObjectOrNull = Store.fileIds[id]?.let { obj("id" to id, "url" to it) }
typealias JsonObjectOrNull = com.google.gson.JsonObject?

fun userInfo(u: com.google.gson.JsonObject) = obj(
    "id" to u.i("id"), "nickname" to u.s("nickname"), "test" to u.i("test"), "is_pwd" to if (u.s("password").isEmpty()) 0 else 1,
    "mobile" to u.s("mobile"), "gender" to u.i("gender"), "points" to u.i("points"), "birthday" to u.s("birthday").ifEmpty { null },
    "address" to u.o("address"), "image" to (u.o("image") ?: imageOf(u.i("image_id"))),
    "recommend_user" to Store.byId("users", u.i("recommend_user_id"))?.let { r -> obj("id" to r.i("id"), "nickname" to r.s("nickname"), "image" to imageOf(r.i("image_id"))) },
)

fun hourLog(u: com.google.gson.JsonObject, kind: String, hours: Int, vararg extra: Pair<String, Any?>) =
    Store.add("hour_logs", obj("user_id" to u.i("id"), "kind" to kind, "class_hour" to hours, "create_time" to now(), "status" to 0, *extra))
fun pointsLog(u: com.google.gson.JsonObject, type: Int, points: Int, title: String? = null, ctype: Int = 0) =
    Store.add("points_logs", obj("user_id" to u.i("id"), "points_type" to type, "points" to points, "title" to title, "type" to ctype, "create_time" to now()))

fun captchaImage(code: String): String {
    val img = BufferedImage(100, 36, BufferedImage.TYPE_INT_RGB)
    img.createGraphics().apply { color = Color(235, 240, 250); fillRect(0, 0, 100, 36); color = Color(50, 99, 246); font = Font(Font.MONOSPACED, Font.BOLD, 26); drawString(code, 14, 27); dispose() }
    val out = ByteArrayOutputStream(); ImageIO.write(img, "png", out)
    return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray())
}

fun registerAiUser() {
    // ---- login ----
    route("/api/user/mobile/status") { r ->
        val m = r.s("mobile"); val known = Store.userByMobile(m) != null
        obj("is_register" to if (known) 1 else 0, "image_v" to if (known) 0 else 1)  // a new number passes the image code first
    }
    route("/api/user/captcha") { _ ->
        val code = (1..4).map { "ABCDEFGHJKMNPQRSTUVWXY3456789".random() }.joinToString("")
        val key = UUID.randomUUID().toString(); Store.captcha[key] = code
        obj("key" to key, "code" to code, "base64" to captchaImage(code))
    }
    route("/api/user/sms/send") { r ->
        val m = r.s("mobile"); if (!MOBILE.matches(m)) throw Fail(1, "仅支持中国大陆手机号")
        if (Store.userByMobile(m) == null || r.s("image_key").isNotEmpty()) {
            val want = Store.captcha.remove(r.s("image_key"))
            if (want == null || !want.equals(r.s("image_code").trim(), true)) throw Fail(1, "图形验证码错误")
        }
        Store.sendSms(m); null
    }
    route("/api/user/login") { r ->
        val m = r.s("mobile"); if (!MOBILE.matches(m)) throw Fail(1, "请输入正确的手机号")
        if (r.i("agreement") != 1) throw Fail(1, "请先同意平台服务协议与隐私政策")
        var u = Store.userByMobile(m)
        if (r.i("type") == 1) {
            if (u == null || u.s("password").isEmpty() || u.s("password") != r.s("password")) throw Fail(1, "账号或密码错误")
        } else {
            Store.checkSms(m, r.s("code"))
            if (u == null) u = Store.add("users", obj("mobile" to m, "password" to "", "nickname" to "用户" + m.takeLast(4), "gender" to 0, "points" to 0, "class_hour" to 0, "test" to 0,
                "recommend_user_id" to r.i("recommend_user_id").takeIf { Store.byId("users", it) != null }, "create_time" to now()))
                .also { log("registered ${it.s("mobile")} as user ${it.i("id")}") }
        }
        obj("token" to Store.issue(u.i("id")), "is_pwd" to if (u.s("password").isEmpty()) 0 else 1)
    }

    // ---- profile ----
    route("/api/user/info") { r -> userInfo(r.me()) }
    route("/api/user/update") { r ->
        val u = r.me()
        if (r.p.has("nickname")) { val n = r.s("nickname").trim(); if (n.isEmpty() || n.length > 20) throw Fail(1, "昵称长度为1-20个字符"); u.put("nickname", n) }
        if (r.p.has("image_id")) { if (Store.fileIds[r.i("image_id")] == null) throw Fail(1, "图片不存在"); u.put("image_id", r.i("image_id")) }
        if (r.p.has("birthday")) { runCatching { LocalDate.parse(r.s("birthday")) }.getOrElse { throw Fail(1, "生日格式错误") }; u.put("birthday", r.s("birthday")) }
        if (r.p.has("gender")) { if (r.i("gender") !in 1..2) throw Fail(1, "性别错误"); u.put("gender", r.i("gender")) }
        userInfo(u)
    }
    route("/api/user/password") { r ->
        val u = r.me(); val pw = r.s("new_password")
        if (!Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}$").matches(pw)) throw Fail(1, "密码需为6-20位字母和数字组合")
        u.put("password", pw); null
    }
    route("/api/user/mobile/update") { r ->
        val u = r.me(); val m = r.s("mobile"); if (!MOBILE.matches(m)) throw Fail(1, "请输入正确的手机号")
        if (Store.userByMobile(m)?.let { it !== u } == true) throw Fail(1, "该手机号已被绑定")
        Store.checkSms(m, r.s("code"))
        Store.byId("students", u.i("student_id"))?.put("mobile", m)
        u.put("mobile", m); Store.tokens.entries.removeIf { it.value == u.i("id") }; null
    }
    route("/api/user/address/save") { r ->
        val u = r.me()
        listOf("nickname" to "请输入收货人", "mobile" to "请输入手机号", "address" to "请选择所在地区", "house_number" to "请输入详细地址").forEach { (k, m) -> r.need(k, m) }
        if (!MOBILE.matches(r.s("mobile"))) throw Fail(1, "请输入正确的手机号")
        val id = r.i("address_id").takeIf { it > 0 && u.o("address")?.i("id") == it } ?: (Store.nextId("addresses")).also { Store.add("addresses", obj("id" to it)) }
        u.put("address", obj("id" to id, "nickname" to r.s("nickname"), "mobile" to r.s("mobile"), "address" to r.s("address"), "house_number" to r.s("house_number"),
            "province_id" to r.i("province_id"), "city_id" to r.i("city_id"), "area_id" to r.i("area_id")))
        obj("user_address_id" to id)
    }
    route("/api/user/recommender/bind") { r ->
        val u = r.me(); val other = Store.userByMobile(r.s("mobile")) ?: throw Fail(1, "推荐人不存在")
        if (other === u) throw Fail(1, "不能绑定自己为推荐人")
        u.put("recommend_user_id", other.i("id"))
        obj("id" to other.i("id"), "nickname" to other.s("nickname"), "image" to imageOf(other.i("image_id")))
    }
    route("/api/user/delete") { r -> val u = r.me(); val id = u.i("id"); Store.remove("users") { it.i("id") == id }; Store.tokens.entries.removeIf { it.value == id }; null }
    route("/api/user/balance") { r ->
        val u = r.me()
        fun hours(kind: String) = Store.all("hour_logs").filter { it.i("user_id") == u.i("id") && it.s("kind") == kind }.sumOf { it.i("class_hour") }
        obj("balanceTotal" to hours("obtain"), "balance" to u.i("class_hour"), "classHour" to hours("consume"), "points" to u.i("points"))
    }
    route("/api/user/device") { r -> r.me().put("device", r.p.get("deviceInfo")); null }
    route("/api/user/invitation") { r ->
        val u = r.me(); val rooms = Store.all("rooms").filter { it.i("user_id") == u.i("id") }
        val days = rooms.map { day(it.l("update_time")) }.toSet().size
        obj("class_num" to rooms.count { it.i("status") == 2 }.toString(), "study_day" to days.toString(),
            "foreign_teacher_duration" to (rooms.count { it.i("status") == 2 } * 25).toString(),
            "student_number" to Store.all("users").count { it.i("recommend_user_id") == u.i("id") }.toString(), "invitation_qrcode_url" to "/media/invite-${u.i("id")}.png")
    }

    // ---- class hours, cards, orders ----
    fun logs(r: Req, kind: String) = Store.all("hour_logs").filter { it.i("user_id") == r.me().i("id") && it.s("kind") == kind }
        .filter { r.s("start_date").isEmpty() || day(it.l("create_time")) >= isoDate(r.s("start_date")) }.sortedByDescending { it.l("create_time") }
    route("/api/hour/consume/list") { r ->
        page(r, logs(r, "consume").map { l ->
            val room = Store.byId("rooms", l.i("room_id")); val m = room?.let { findMaterial(it.i("teaching_materials_id")) }
            obj("id" to l.i("id"), "class_hour" to l.i("class_hour"), "use_way" to l.i("use_way", 1), "create_time" to l.l("create_time"),
                "course_package_name" to room?.let { findPackage(it.i("course_package_id"))?.s("title") }, "course_package_stage_name" to room?.let { findStage(it.i("course_package_stage_id"))?.s("title") },
                "teaching_materials_name" to m?.s("name"), "teaching_materials_class_name" to room?.let { findClass(it.i("teaching_materials_class_id"))?.s("name") },
                "foreign_teacher_name" to room?.let { Store.byId("tutors", it.i("foreign_teacher_id"))?.s("name") })
        }, 20)
    }
    route("/api/hour/obtain/list") { r ->
        page(r, logs(r, "obtain").map { l ->
            val expired = l.l("create_time") + l.l("end_day") * 86400 < now()
            obj("id" to l.i("id"), "class_hour" to l.i("class_hour"), "end_day" to l.i("end_day"), "source" to l.i("source"), "status" to if (expired) 1 else 0, "create_time" to l.l("create_time"))
        }, 20)
    }
    route("/api/hour/redeem") { r ->
        val u = r.me(); val c = Store.all("redeem_codes").firstOrNull { it.s("card_number").equals(r.s("card_number").trim(), true) && it.i("used") == 0 }
            ?: throw Fail(800200101, "兑换码无效或已使用")
        c.put("used", 1).put("user_id", u.i("id")); u.put("class_hour", u.i("class_hour") + c.i("class_hour"))
        hourLog(u, "obtain", c.i("class_hour"), "end_day" to c.i("end_day"), "source" to 1)
        obj("class_hour" to c.i("class_hour"))
    }
    route("/api/card/list") { r -> page(r, Store.all("cards")) }
    route("/api/order/create") { r ->
        val u = r.me(); val card = Store.byId("cards", r.i("timeliness_card_id")) ?: throw Fail(1, "课时卡不存在")
        Store.add("hour_orders", obj("user_id" to u.i("id"), "order_sn" to sn("H"), "amount" to "%.2f".format(card.l("price").toDouble()), "timeliness_card_id" to card.i("id"),
            "class_hour" to card.i("class_hour"), "valid_date" to LocalDate.now().plusDays(card.l("end_day")).toString(), "status" to 1, "create_time" to now(), "payment_time" to 0,
            "timelinessCardInfo" to obj("title" to card.s("title"))))
    }
    // The order string holds only app_id, method, out_trade_no and total_amount as top-level
    // fields. Alipay's app payment instead takes a server-signed string, with the order fields
    // inside biz_content and with sign_type and sign added. Because of this, the payment sheet
    // cannot complete a payment from what this stub returns.
    route("/api/order/pay") { r ->
        val u = r.me(); val o = Store.all("hour_orders").firstOrNull { it.s("order_sn") == r.s("order_sn") && it.i("user_id") == u.i("id") } ?: throw Fail(1, "订单不存在")
        if (o.i("status") != 1 || now() - o.l("create_time") > 900) throw Fail(1, "订单已关闭")
        // An order string for the payment sheet; the payment itself never completes here, so the order stays unpaid.
        obj("orderInfo" to "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=${o.s("order_sn")}&total_amount=${o.s("amount")}")
    }
    route("/api/order/hour/list") { r ->
        val u = r.me()
        page(r, Store.all("hour_orders").filter { it.i("user_id") == u.i("id") }.sortedByDescending { it.i("id") }
            .map { it.copy().apply { if (i("status") == 1 && now() - l("create_time") > 900) put("status", 3) } })
    }
    route("/api/order/redeem/list") { r -> val u = r.me(); page(r, Store.all("redeem_orders").filter { it.i("user_id") == u.i("id") }.sortedByDescending { it.i("id") }) }

    // ---- points, tasks, goods ----
    route("/api/points/list") { r ->
        val u = r.me()
        page(r, Store.all("points_logs").filter { it.i("user_id") == u.i("id") }.filter { r.s("day").isEmpty() || day(it.l("create_time")).startsWith(isoDate(r.s("day"))) }
            .sortedByDescending { it.l("create_time") }.map { l ->
                obj("id" to l.i("id"), "points_type" to l.i("points_type"), "points" to l.i("points"), "create_time" to l.l("create_time"),
                    "content" to if (l.s("title").isEmpty()) null else obj("type" to l.i("type"), "title" to l.s("title")))
            })
    }
    route("/api/task/list") { r ->
        val u = r.me(); val mine = u.o("tasks") ?: obj()
        arr(Store.all("tasks").map { t ->
            t.copy().put("start_date", LocalDate.now().withDayOfMonth(1).toString()).put("end_date", LocalDate.now().plusMonths(1).withDayOfMonth(1).minusDays(1).toString())
                .put("user_task", mine.o(t.s("id")))
        })
    }
    route("/api/task/accept") { r ->
        val u = r.me(); val id = r.i("task_id", r.i("id")); Store.byId("tasks", id) ?: throw Fail(1, "任务不存在")
        val mine = u.o("tasks") ?: obj().also { u.put("tasks", it) }
        if (mine.has(id.toString())) throw Fail(1, "任务已领取")
        mine.put(id.toString(), obj("status" to 0, "stage_at" to 0)); null
    }
    fun goods(g: com.google.gson.JsonObject) = g.copy().put("image", arr(g.list("image").map { url(it.asString) }))
    route("/api/goods/list") { r -> page(r, Store.all("goods").filter { r.s("type").isEmpty() || it.i("type") == r.i("type") }.map { goods(it) }, 20) }
    route("/api/goods/detail") { r -> goods(Store.byId("goods", r.i("id")) ?: throw Fail(1, "商品不存在")) }
    route("/api/goods/exchange") { r ->
        val u = r.me(); val g = Store.byId("goods", r.i("good_id")) ?: throw Fail(1, "商品不存在"); val n = r.i("num", 1).coerceAtLeast(1)
        if (g.i("stock") < n) throw Fail(900300101, "库存不足")
        if (u.i("points") < g.i("points") * n) throw Fail(900300102, "积分不足")
        val physical = g.i("type") == 1
        val addr = u.o("address")
        if (physical && (addr == null || addr.i("id") != r.i("user_address_id"))) throw Fail(1, "请先填写收货地址")
        g.put("stock", g.i("stock") - n); u.put("points", u.i("points") - g.i("points") * n)
        pointsLog(u, 1, g.i("points") * n, g.s("name"))
        if (g.i("class_hour") > 0) { u.put("class_hour", u.i("class_hour") + g.i("class_hour") * n); hourLog(u, "obtain", g.i("class_hour") * n, "end_day" to 365, "source" to 3) }
        Store.add("redeem_orders", obj("user_id" to u.i("id"), "order_sn" to sn("R"), "points" to g.i("points") * n, "good_id" to g.i("id"), "product_type" to g.i("type"),
            "good_num" to n.toString(), "payment_time" to now(), "status" to if (physical) 1 else 2, "code" to if (physical) null else UUID.randomUUID().toString().take(8).uppercase(),
            "good" to obj("id" to g.i("id"), "name" to g.s("name"), "image" to goods(g).get("image")), "address" to if (physical) addr else null))
    }

    // ---- feedback ----
    fun fb(f: com.google.gson.JsonObject) = f.copy().put("images", arr(f.list("images").mapNotNull { Store.fileIds[it.asInt]?.let { p -> url(p) } }))
    route("/api/feedback/list") { r -> val u = r.me(); page(r, Store.all("feedback").filter { it.i("user_id") == u.i("id") }.sortedByDescending { it.i("id") }.map { fb(it) }, 20) }
    route("/api/feedback/detail") { r -> val u = r.me(); fb(Store.all("feedback").firstOrNull { it.i("id") == r.i("id") && it.i("user_id") == u.i("id") } ?: throw Fail(1, "反馈不存在")) }
    route("/api/feedback/submit") { r ->
        val u = r.me()
        val imgs = r.p.get("images")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt } ?: emptyList()
        val text = if (imgs.isEmpty()) r.need("content", "请输入反馈内容") else r.s("content").trim()
        if (imgs.size > 5) throw Fail(1, "最多上传5张图片")
        Store.add("feedback", obj("user_id" to u.i("id"), "content" to text, "images" to imgs, "status" to 0, "create_time" to now(), "deal_content" to "", "deal_time" to 0))
        null
    }

    // ---- collected words ----
    route("/api/word/collect/list") { r ->
        val u = r.me(); val l = Store.all("words").filter { it.i("user_id") == u.i("id") }.sortedBy { it.i("id") }
        page(r, if (r.i("order") == 1) l.reversed() else l)
    }
    route("/api/word/collect") { r ->
        val u = r.me(); val w = r.need("word", "单词不能为空")
        Store.all("words").firstOrNull { it.i("user_id") == u.i("id") && it.s("word") == w }?.let { return@route obj("id" to it.i("id")) }
        val o = Store.add("words", obj("user_id" to u.i("id"), "word" to w, "create_time" to now(),
            *listOf("en_name", "us_name", "en_video_url", "us_video_url", "mean", "example_1", "example_2").map { it to r.s(it) }.toTypedArray()))
        obj("id" to o.i("id"))
    }
    route("/api/word/collect/cancel") { r -> val u = r.me(); Store.remove("words") { it.i("id") == r.i("id") && it.i("user_id") == u.i("id") }; null }
    route("/api/word/collect/check") { r -> val u = r.me(); obj("id" to (Store.all("words").firstOrNull { it.i("user_id") == u.i("id") && it.s("word") == r.s("word") }?.i("id") ?: 0)) }
}
