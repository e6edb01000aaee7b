// Stand-in for the app's back end: the live-class side (student accounts, teachers and wish list, slots and bookings, timetable, orders and contract, materials, notices, posters).
package server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

val SEX = mapOf(1 to "男", 2 to "女")
val STATUS = mapOf(1 to "待上课", 2 to "上课中", 3 to "已完成", 4 to "已取消")

fun classTimes(st: JsonObject) = Store.all("class_times").filter { it.i("student_id") == st.i("id") }
fun startOf(c: JsonObject): LocalDateTime = LocalDateTime.of(LocalDate.parse(c.s("date")), LocalTime.parse(c.s("time")))
/** A booking's status follows the clock: booked → in class for its 25 minutes → done. */
fun statusOf(c: JsonObject): Int {
    val s = c.i("status"); if (s != 1 && s != 2) return s
    val now = LocalDateTime.now(); val st = startOf(c)
    return if (now.isBefore(st.minusMinutes(10))) 1 else if (now.isBefore(st.plusMinutes(25))) 2 else 3
}
fun orders(st: JsonObject) = Store.all("live_orders").filter { it.i("student_id") == st.i("id") }
fun usable(st: JsonObject) = st.i("buy_number") - classTimes(st).count { statusOf(it) != 4 }

fun liveInfo(st: JsonObject): JsonObject {
    val ts = classTimes(st).map { statusOf(it) }
    val unsigned = orders(st).firstOrNull { it.i("signed") == 0 }; val signed = orders(st).firstOrNull { it.i("signed") == 1 }
    val c = unsigned ?: signed
    return obj("id" to st.i("id"), "name" to st.s("name"), "avatar" to st.s("avatar"), "phone" to st.s("mobile"), "buy_number" to st.i("buy_number"),
        "call_number" to ts.count { it == 3 }, "appoint_number" to ts.count { it == 1 || it == 2 }, "usable_number" to usable(st), "end_time" to st.s("end_time"),
        "usable_gj" to st.i("usable_gj"), "usable_om" to st.i("usable_om"), "contract_sign" to if (unsigned != null) 1 else if (signed != null) 2 else 0,
        "contract_msg" to if (unsigned != null) "您有一份新的课程合同待签署，请先阅读并签字" else if (signed != null) "合同已签署" else "暂无合同",
        "contract_order_id" to (c?.i("id") ?: 0), "contract_url" to (c?.s("agree_url") ?: ""))
}

fun teacherRow(t: JsonObject, st: JsonObject?) = obj("id" to t.i("id"), "name" to t.s("name"), "headpic" to "/media/teacher-${t.i("id")}.png", "avatar" to "/media/teacher-${t.i("id")}.png",
    "sex" to SEX[t.i("sex")], "sex_name" to SEX[t.i("sex")], "years_exp" to t.s("years_exp"), "exp_years" to t.s("years_exp"), "rate" to t.i("rate"), "rate_star" to t.i("rate"),
    "is_join" to if (st != null && isWish(st, t.i("id"))) 1 else 2, "introduction_en" to t.s("introduction_en"), "introduction" to t.s("introduction_en"),
    "labels" to t.list("labels"), "level_name" to t.s("level_name"), "level_type" to t.i("level_type"), "video" to "/media/teacher-${t.i("id")}.mp4")
fun isWish(st: JsonObject, tid: Int) = Store.all("wish").any { it.i("student_id") == st.i("id") && it.i("teacher_id") == tid }
fun review(v: JsonObject) = v.copy().put("wx_headpic", "/media/avatar-${v.i("student_id")}.png").put("student_name", v.s("name")).put("student_avatar", "/media/avatar-${v.i("student_id")}.png").put("times", v.s("create_time"))

/** Slot ids carry teacher, day and time: teacher·10⁷ + epochDay·100 + index of the time in the teacher's day. */
fun slotId(t: Int, d: LocalDate, idx: Int) = t * 10_000_000 + d.toEpochDay().toInt() * 100 + idx
fun slot(id: Int): Triple<JsonObject, LocalDate, String>? {
    val t = Store.byId("teachers", id / 10_000_000) ?: return null
    return Triple(t, LocalDate.ofEpochDay(((id % 10_000_000) / 100).toLong()), t.list("slots")[id % 100].asString)
}
fun booked(tid: Int, d: LocalDate, time: String) = Store.all("class_times").any { it.i("teacher_id") == tid && it.s("date") == d.toString() && it.s("time") == time && statusOf(it) != 4 }
fun freeSlots(t: JsonObject, d: LocalDate) = t.list("slots").mapIndexedNotNull { i, e ->
    val time = e.asString
    if (booked(t.i("id"), d, time) || LocalDateTime.of(d, LocalTime.parse(time)).isBefore(LocalDateTime.now())) null else obj("id" to slotId(t.i("id"), d, i), "start" to time)
}

fun classTimeJson(c: JsonObject): JsonObject {
    val t = Store.byId("teachers", c.i("teacher_id"))!!; val st = Store.byId("students", c.i("student_id"))!!; val s = statusOf(c)
    val file = Store.all("file_types").flatMap { ft -> ft.objs("units").flatMap { it.objs("files") }.map { ft to it } }.firstOrNull { it.second.i("id") == c.i("file_id") }
    val end = LocalTime.parse(c.s("time")).plusMinutes(25)
    return obj("id" to c.i("id"), "student_id" to st.i("id"), "teacher_id" to t.i("id"), "teacher_name" to t.s("name"), "teacher_avatar" to "/media/teacher-${t.i("id")}.png",
        "times" to "${c.s("date")} ${c.s("time")}-$end", "start_time" to "${c.s("date")} ${c.s("time")}", "class_times" to "${c.s("time")}-$end", "date" to c.s("date"),
        "serial" to "room-${c.i("id")}", "name" to st.s("name"), "nickname" to st.s("name"), "userrole" to 2, "password" to "pw${c.i("id")}", "confuserpwd" to "pw${c.i("id")}",
        "status" to s, "status_name" to STATUS[s], "type_name" to (file?.first?.s("type_name") ?: ""), "class_name" to (file?.second?.s("file_name") ?: ""),
        "files_name" to (file?.second?.s("file_name") ?: ""), "file_id" to c.i("file_id"), "is_comment" to if (c.hasValue("rate")) 1 else 0, "rate" to c.i("rate"))
}

fun notice(st: JsonObject, type: Int, title: String, text: String) =
    Store.add("notices", obj("student_id" to st.i("id"), "type" to type, "title" to title, "contents" to text, "date" to LocalDate.now().toString(), "create_time" to stamp(now())))

fun fileType(ft: JsonObject, st: JsonObject): JsonObject {
    val sf = Store.all("student_files").firstOrNull { it.i("student_id") == st.i("id") && it.i("type_id") == ft.i("id") }
    val files = ft.objs("units").flatMap { it.objs("files") }; val done = sf?.list("done")?.map { it.asInt } ?: emptyList()
    return obj("id" to ft.i("id"), "type_name" to ft.s("type_name"), "name" to ft.s("type_name"), "image_path" to ft.s("image_path"), "age" to ft.s("age"), "ages" to ft.s("age"),
        "item_total" to files.size, "learn_status" to if (sf == null) 0 else 1, "finish_total" to done.size, "unlearned_total" to files.size - done.size,
        "contents" to ft.s("contents"), "lables" to ft.list("lables"), "labels" to ft.list("lables"))
}
fun myFile(r: Req, st: JsonObject) = Store.all("student_files").firstOrNull { it.i("student_id") == st.i("id") && it.i("type_id") == r.i("type_id") }

fun registerLive() {
    // ---- student accounts ----
    route("/api/live/user/token") { r ->
        val m = r.s("mobile"); val u = Store.userByMobile(m)
        // A registered user without a live account gets one (no package yet) the first time the live side asks.
        val st = Store.all("students").firstOrNull { it.s("mobile") == m && m.isNotEmpty() } ?: u?.let {
            Store.add("students", obj("mobile" to m, "username" to m, "password" to "", "name" to it.s("nickname"), "avatar" to "/media/avatar-new.png", "buy_number" to 0, "end_time" to "", "usable_gj" to 0, "usable_om" to 0))
                .also { st -> it.put("student_id", st.i("id")); it.list("bound").add(st.i("id")) }
        }
        if (st == null) obj("token" to "", "id" to 0) else obj("token" to Store.issueLive(st.i("id")), "id" to st.i("id"))
    }
    route("/api/live/user/info") { r -> liveInfo(r.stu()) }
    route("/api/live/user/update") { r ->
        val st = r.stu()
        r.s("name").takeIf { it.isNotBlank() }?.let { st.put("name", it) }; r.s("avatar").takeIf { it.isNotBlank() }?.let { st.put("avatar", it) }
        if (r.p.has("birthday")) st.put("birthday", r.s("birthday")); if (r.p.has("sex")) st.put("sex", r.i("sex")); liveInfo(st)
    }
    route("/api/live/user/password") { r ->
        val st = Store.all("students").firstOrNull { it.s("mobile") == r.s("mobile") } ?: r.stu()
        if (r.s("pwd").length < 6) throw Fail(1, "密码至少6位"); st.put("password", r.s("pwd")); null
    }
    route("/api/live/user/push/client") { r -> r.stu().put("push_clientid", r.s("push_clientid")); null }
    fun owner(st: JsonObject) = Store.all("users").firstOrNull { it.i("student_id") == st.i("id") || it.list("bound").any { b -> b.asInt == st.i("id") } }
    fun bound(st: JsonObject) = owner(st)?.list("bound")?.map { it.asInt } ?: listOf(st.i("id"))
    route("/api/live/user/students") { r ->
        val st = r.stu(); val self = owner(st)?.i("student_id")
        arr(bound(st).mapNotNull { Store.byId("students", it) }.map { s -> obj("id" to s.i("id"), "uid" to "${s.s("name")}（UID${s.i("id")}）", "token" to Store.issueLive(s.i("id")), "is_self" to if (s.i("id") == self) 1 else 0) })
    }
    route("/api/live/user/students/default") { r ->
        val st = r.stu(); if (r.i("id") !in bound(st)) throw Fail(1, "学员不存在"); Env(obj("msg" to "切换成功", "data" to null))
    }
    route("/api/live/user/students/bind") { r ->
        val st = r.stu(); val other = Store.all("students").firstOrNull { it.s("username") == r.s("username").trim() && it.s("password") == r.s("password") } ?: throw Fail(1, "账号或密码错误")
        val u = owner(st) ?: throw Fail(1, "当前账号不能绑定学员")
        if (u.list("bound").any { it.asInt == other.i("id") }) throw Fail(1, "该学员已绑定")
        u.list("bound").add(other.i("id")); Env(obj("msg" to "绑定成功", "data" to null))
    }

    // ---- teachers ----
    route("/api/live/teacher/list") { r ->
        val st = r.stu(); val kw = r.s("keyword").trim()
        var l = Store.all("teachers").filter { t ->
            (kw.isEmpty() || t.s("name").contains(kw, true) || t.list("labels").any { it.asString.contains(kw, true) }) &&
                (r.i("sex") == 0 || t.i("sex") == r.i("sex")) && (r.i("level") == 0 || t.i("level") == r.i("level"))
        }
        if (r.s("day").isNotEmpty()) {
            val d = LocalDate.parse(isoDate(r.s("day"))); val from = r.s("start").takeIf { it.isNotEmpty() }?.let { LocalTime.parse(it.padStart(5, '0')) }
            val to = r.s("end").takeIf { it.isNotEmpty() }?.let { LocalTime.parse(it.padStart(5, '0')) }
            l = l.filter { t -> freeSlots(t, d).any { s -> val tm = LocalTime.parse(s.s("start")); (from == null || !tm.isBefore(from)) && (to == null || !tm.isAfter(to)) } }
        }
        l = when (r.i("sort")) { 1 -> l.sortedByDescending { it.i("rate") }; 2 -> l.sortedByDescending { it.s("years_exp").filter(Char::isDigit).toIntOrNull() ?: 0 }; else -> l }
        livePage(r, l.map { teacherRow(it, st) }).put("levels", Store.db.list("levels"))
    }
    route("/api/live/teacher/detail") { r ->
        val st = r.stu(); val t = Store.byId("teachers", r.i("id")) ?: throw Fail(1, "老师不存在")
        val rv = Store.all("reviews").filter { it.i("teacher_id") == t.i("id") }.sortedByDescending { it.s("create_time") }
        teacherRow(t, st).put("collect", if (isWish(st, t.i("id"))) 1 else 0).put("video_path", "/media/teacher-${t.i("id")}.mp4").put("comment_size", rv.size)
            .put("comment_list", arr(rv.take(3).map { review(it) }))
            .put("certification", arr(t.objs("certification").map { obj("title" to it.s("name"), "image_url" to it.s("image")) }))
    }
    route("/api/live/teacher/schedule") { r ->
        r.stu(); val t = Store.byId("teachers", r.i("id")) ?: throw Fail(1, "老师不存在")
        val days = (0L until 7L).map { LocalDate.now().plusDays(it) }.map { d -> freeSlots(t, d).let { s -> obj("day_name" to d.toString(), "number" to s.size, "levels" to arr(s)) } }
        Env(obj("data" to arr(days), "today" to LocalDate.now().toString()))
    }
    route("/api/live/teacher/comments") { r ->
        val rv = Store.all("reviews").filter { it.i("teacher_id") == r.i("teacher_id") }.sortedByDescending { it.s("create_time") }
        livePage(r, rv.map { review(it) }).put("avg_rate", if (rv.isEmpty()) 0 else rv.sumOf { it.i("rate") } * 10 / rv.size / 10.0)
    }
    route("/api/live/teacher/wish/list") { r ->
        val st = r.stu(); livePage(r, Store.all("wish").filter { it.i("student_id") == st.i("id") }.mapNotNull { Store.byId("teachers", it.i("teacher_id")) }.map { teacherRow(it, st) })
    }
    route("/api/live/teacher/wish/join") { r ->
        val st = r.stu(); val t = Store.byId("teachers", r.i("id")) ?: throw Fail(1, "老师不存在")
        if (isWish(st, t.i("id"))) throw Fail(1, "已在心愿单中")
        Store.add("wish", obj("student_id" to st.i("id"), "teacher_id" to t.i("id"))); Env(obj("msg" to "已加入心愿单"))
    }
    route("/api/live/teacher/wish/cancel") { r -> val st = r.stu(); Store.remove("wish") { it.i("student_id") == st.i("id") && it.i("teacher_id") == r.i("id") }; Env(obj("msg" to "已移出心愿单")) }
    route("/api/live/teacher/auto-match") { r ->
        val st = r.stu()
        val t = Store.all("teachers").filter { !isWish(st, it.i("id")) }.maxByOrNull { it.i("rate") * 100 + (0 until 7).sumOf { d -> freeSlots(it, LocalDate.now().plusDays(d.toLong())).size } }
            ?: throw Fail(1, "暂无可匹配的老师")
        Store.add("wish", obj("student_id" to st.i("id"), "teacher_id" to t.i("id"))); notice(st, 3, "心愿老师", "已为您匹配老师 ${t.s("name")}")
        Env(obj("msg" to "已为您匹配老师 ${t.s("name")}"))
    }

    // ---- bookings ----
    fun picked(r: Req) = (r.p.get("times")?.takeIf { it.isJsonArray }?.asJsonArray ?: throw Fail(1, "请选择上课时间")).map { it.asJsonObject }
        .map { slot(it.i("id")) ?: throw Fail(1, "时间段不存在") }.also { if (it.isEmpty()) throw Fail(1, "请选择上课时间") }
    route("/api/live/appointment/check") { r ->
        val st = r.stu(); val times = picked(r)
        val taken = times.firstOrNull { (t, d, tm) -> booked(t.i("id"), d, tm) }
        val msg = when {
            orders(st).any { it.i("signed") == 0 } -> "请先签署课程合同"
            orders(st).isEmpty() && st.i("buy_number") == 0 -> "您还没有购买课程套餐，请联系客服"
            taken != null -> "${taken.second} ${taken.third} 已被预约，请重新选择"
            usable(st) < times.size -> "剩余课时不足（剩余${usable(st)}节），请联系客服升级套餐"
            else -> null
        }
        Env(obj("you_free" to (msg == null), "msg" to (msg ?: "可以预约"), "data" to obj("usable_number" to usable(st))))
    }
    route("/api/live/appointment/save") { r ->
        val st = r.stu(); val times = picked(r)
        if (usable(st) < times.size || orders(st).any { it.i("signed") == 0 }) throw Fail(1, "当前不能预约")
        val file = Store.all("student_files").firstOrNull { it.i("student_id") == st.i("id") }?.i("learning_file") ?: 0
        val made = times.filter { (t, d, tm) -> !booked(t.i("id"), d, tm) }.map { (t, d, tm) ->
            Store.add("class_times", obj("student_id" to st.i("id"), "teacher_id" to t.i("id"), "date" to d.toString(), "time" to tm, "status" to 1, "file_id" to file))
                .also { notice(st, 1, "预约成功", "您已预约 ${t.s("name")} 老师 $d $tm 的课程") }
        }
        Env(obj("msg" to "预约成功", "data" to arr(made.map { classTimeJson(it) })))
    }

    // ---- timetable ----
    route("/api/live/classtime/today") { r ->
        val st = r.stu(); val d = isoDate(r.s("now_date").ifEmpty { LocalDate.now().toString() })
        obj("list" to arr(classTimes(st).filter { it.s("date") == d && statusOf(it) != 4 }.sortedBy { it.s("time") }.map { classTimeJson(it) }))
    }
    route("/api/live/classtime/list") { r ->
        val st = r.stu(); val d = isoDate(r.s("date").ifEmpty { LocalDate.now().toString() })
        obj("list" to arr(classTimes(st).filter { it.s("date") == d }.sortedBy { it.s("time") }.map { classTimeJson(it) }))
    }
    route("/api/live/classtime/month") { r ->
        val st = r.stu(); val m = isoDate(r.s("month").ifEmpty { LocalDate.now().toString().take(7) }).take(7)
        obj("list" to arr(classTimes(st).filter { it.s("date").startsWith(m) && statusOf(it) != 4 }.groupBy { it.s("date") }.toSortedMap()
            .map { (d, l) -> obj("date" to d, "bottomText" to "${l.size}节", "color" to if (l.any { statusOf(it) < 3 }) "#3263F6" else "#999999") }))
    }
    fun mine(r: Req, st: JsonObject, k: String = "id") = classTimes(st).firstOrNull { it.i("id") == r.i(k) } ?: throw Fail(1, "课程不存在")
    route("/api/live/classtime/cancel") { r ->
        val st = r.stu(); val c = mine(r, st)
        if (statusOf(c) != 1) throw Fail(1, "当前课程不能取消")
        if (startOf(c).isBefore(LocalDateTime.now().plusHours(2))) throw Fail(1, "开课前2小时内不能取消")
        c.put("status", 4); notice(st, 2, "课程取消", "您已取消 ${c.s("date")} ${c.s("time")} 的课程"); Env(obj("msg" to "取消成功"))
    }
    route("/api/live/classtime/comment") { r ->
        val st = r.stu(); val c = mine(r, st, "class_time_id")
        if (statusOf(c) != 3) throw Fail(1, "课程结束后才能评价"); if (c.hasValue("rate")) throw Fail(1, "已评价过")
        if (r.i("rate") !in 1..5) throw Fail(1, "请选择评分")
        c.put("rate", r.i("rate"))
        Store.add("reviews", obj("teacher_id" to c.i("teacher_id"), "student_id" to st.i("id"), "name" to st.s("name"), "rate" to r.i("rate"), "contents" to r.s("contents"), "pictures" to arr(emptyList()), "create_time" to stamp(now())))
        Env(obj("msg" to "评价成功"))
    }
    route("/api/live/classtime/record") { r ->
        val c = mine(r, r.stu(), "ctid"); if (statusOf(c) != 3) throw Fail(1, "暂无回放")
        Env(obj("record" to obj("serial" to "room-${c.i("id")}", "recordtitle" to "record-${c.i("id")}")))
    }
    route("/api/live/classtime/feedback") { r ->
        val st = r.stu(); val c = mine(r, st, "class_time_id")
        Store.all("feedbacks_live").firstOrNull { it.i("class_time_id") == c.i("id") }?.copy()?.put("id", c.i("id"))?.put("sex", st.i("sex", 2))?.put("name", st.s("name"))?.put("class_time", "${c.s("date")} ${c.s("time")}")
    }

    // ---- orders, contract, posters ----
    route("/api/live/order/level") { r ->
        val st = r.stu(); val o = orders(st).maxByOrNull { it.i("id") }; val sf = Store.all("student_files").firstOrNull { it.i("student_id") == st.i("id") }
        val cts = classTimes(st).map { statusOf(it) }
        val file = sf?.let { f -> Store.byId("file_types", f.i("type_id"))?.let { ft -> ft.objs("units").flatMap { it.objs("files") }.firstOrNull { it.i("id") == f.i("learning_file") }?.let { ft to it } } }
        obj("order" to obj("order_id" to (o?.i("id") ?: 0), "title" to (o?.s("title") ?: ""), "real_total" to (o?.i("real_total") ?: 0), "song_number" to (o?.i("song_number") ?: 0),
            "refund_number" to (o?.i("refund_number") ?: 0), "end_time" to st.s("end_time"), "buy_number" to st.i("buy_number"), "call_number" to cts.count { it == 3 },
            "real_used" to cts.count { it == 3 }, "real_usable" to usable(st)),
            "file" to obj("file_type_id" to (file?.first?.i("id") ?: 0), "file_name" to (file?.let { "${it.first.s("type_name")} · ${it.second.s("file_name")}" } ?: ""),
                "file_id" to (file?.second?.i("id") ?: 0), "learn_status" to if (file != null) 1 else 0))
    }
    route("/api/live/order/list") { r ->
        obj("list" to arr(orders(r.stu()).sortedByDescending { it.i("id") }.map { o -> o.copy().put("level_title", o.s("title")) }))
    }
    route("/api/live/contract/sign") { r ->
        val st = r.stu(); val o = orders(st).firstOrNull { it.i("id") == r.i("order_id") } ?: throw Fail(1, "合同不存在")
        if (r.s("sign_images").isEmpty()) throw Fail(1, "请先签字")
        o.put("signed", 1).put("sign_images", r.s("sign_images")).put("sign_time", stamp(now())); Env(obj("msg" to "签字成功"))
    }
    route("/api/live/poster/list") { r -> r.stu(); Store.db.list("posters") }

    // ---- material library ----
    route("/api/live/files/my") { r ->
        val st = r.stu(); val mineFiles = Store.all("student_files").filter { it.i("student_id") == st.i("id") }
        val learning = mineFiles.firstOrNull { it.i("learning_file") > 0 }?.let { Store.byId("file_types", it.i("type_id")) }
        obj("learn" to learning?.let { fileType(it, st) }, "list" to arr(mineFiles.mapNotNull { Store.byId("file_types", it.i("type_id")) }.map { fileType(it, st) }))
    }
    route("/api/live/files/category") { r ->
        val st = r.stu(); val cid = r.i("category_id").takeIf { it > 0 } ?: Store.all("file_categories").first().i("id"); val kw = r.s("keyword").trim()
        obj("category" to Store.db.list("file_categories"), "category_id" to cid,
            "list" to arr(Store.all("file_types").filter { if (kw.isNotEmpty()) it.s("type_name").contains(kw, true) else it.i("category_id") == cid }.map { fileType(it, st) }))
    }
    route("/api/live/files/join") { r ->
        val st = r.stu(); Store.byId("file_types", r.i("type_id")) ?: throw Fail(1, "教材不存在")
        if (myFile(r, st) != null) throw Fail(1, "已在我的教材中")
        Store.add("student_files", obj("student_id" to st.i("id"), "type_id" to r.i("type_id"), "learning_file" to 0, "done" to arr(emptyList()))); Env(obj("msg" to "操作成功"))
    }
    route("/api/live/files/remove") { r -> val st = r.stu(); Store.remove("student_files") { it.i("student_id") == st.i("id") && it.i("type_id") == r.i("type_id") }; Env(obj("msg" to "操作成功")) }
    route("/api/live/files/units") { r ->
        val st = r.stu(); val ft = Store.byId("file_types", r.i("type_id")) ?: throw Fail(1, "教材不存在"); val sf = myFile(r, st)
        val done = sf?.list("done")?.map { it.asInt } ?: emptyList()
        fun f(x: JsonObject) = obj("id" to x.i("id"), "file_name" to x.s("file_name"), "online_file_id" to "cw-${x.i("id")}", "file_learning" to if (sf?.i("learning_file") == x.i("id")) 1 else 0,
            "type_learning" to if (sf != null) 1 else 0, "is_completed" to if (x.i("id") in done) 1 else 0)
        obj("type" to fileType(ft, st), "units" to arr(ft.objs("units").map { u -> obj("id" to u.i("id"), "unit_name" to u.s("unit_name"), "file_list" to arr(u.objs("files").map { f(it) })) }),
            "learn_file" to ft.objs("units").flatMap { it.objs("files") }.firstOrNull { it.i("id") == sf?.i("learning_file") }?.let { f(it) })
    }
    route("/api/live/files/learning") { r ->
        val st = r.stu(); val ft = Store.byId("file_types", r.i("type_id")) ?: throw Fail(1, "教材不存在")
        if (ft.objs("units").flatMap { it.objs("files") }.none { it.i("id") == r.i("file_id") }) throw Fail(1, "课件不存在")
        Store.all("student_files").filter { it.i("student_id") == st.i("id") }.forEach { it.put("learning_file", 0) }
        (myFile(r, st) ?: Store.add("student_files", obj("student_id" to st.i("id"), "type_id" to ft.i("id"), "done" to arr(emptyList())))).put("learning_file", r.i("file_id"))
        Env(obj("msg" to "设置成功"))
    }
    route("/api/live/files/preview") { r ->
        r.stu(); val id = r.i("file_id")
        val file = Store.all("file_types").flatMap { ft -> ft.objs("units").flatMap { it.objs("files") } }.firstOrNull { it.i("id") == id } ?: throw Fail(1, "课件不存在")
        obj("preview_url" to "/media/courseware-file-$id.html", "file_name" to file.s("file_name"))
    }

    // ---- notices ----
    route("/api/live/notice/total") { r ->
        val st = r.stu(); val n = Store.all("notices").filter { it.i("student_id") == st.i("id") }; val read = st.list("notices_read").map { it.asInt }
        val o = obj(); listOf(1 to "tx", 2 to "bg", 3 to "ls").forEach { (t, k) ->
            val l = n.filter { it.i("type") == t }
            o.put("${k}_num", l.count { it.i("id") !in read }).put("${k}_time", l.maxByOrNull { it.i("id") }?.let { it.s("create_time").ifEmpty { it.s("date") } } ?: "")
        }; o
    }
    route("/api/live/notice/list") { r ->
        val st = r.stu(); val l = Store.all("notices").filter { it.i("student_id") == st.i("id") && it.i("type") == r.i("type") }.sortedByDescending { it.i("id") }
        l.forEach { n -> if (st.list("notices_read").none { it.asInt == n.i("id") }) st.list("notices_read").add(n.i("id")) }
        livePage(r, l.map { it.copy().put("times", it.s("create_time").ifEmpty { it.s("date") }).put("create_time", it.s("create_time").ifEmpty { it.s("date") }) })
    }
}
