// Stand-in for the app's back end: AI tutors, textbooks and my courses, home content, documents, the AI classroom's records and reports, and the placement test.
package server

import com.google.gson.JsonObject
import java.net.URLEncoder

// ---- the textbook tree: package → stages → materials → classes → pages ----
class Lesson(val pkg: JsonObject, val stage: JsonObject, val mat: JsonObject, val cls: JsonObject)
fun lessons() = Store.all("packages").flatMap { p -> p.objs("stages").flatMap { s -> s.objs("materials").flatMap { m -> m.objs("classes").map { Lesson(p, s, m, it) } } } }
fun findPackage(id: Int) = Store.byId("packages", id)
fun findStage(id: Int) = Store.all("packages").flatMap { it.objs("stages") }.firstOrNull { it.i("id") == id }
fun findMaterial(id: Int) = lessons().firstOrNull { it.mat.i("id") == id }?.mat
fun findClass(id: Int) = lessons().firstOrNull { it.cls.i("id") == id }?.cls
fun lessonOf(classId: Int) = lessons().firstOrNull { it.cls.i("id") == classId }

fun tutor(t: JsonObject, u: JsonObject?) = obj("id" to t.i("id"), "name" to t.s("name"), "introduction" to t.s("introduction"), "evaluation" to t.s("evaluation"),
    "recommend_status" to t.i("recommend_status"), "class_fee" to t.i("class_fee"), "speed" to t.s("speed"),
    "collect" to if (u != null && u.list("tutor_collects").any { it.asInt == t.i("id") }) obj("id" to t.i("id")) else null,
    "image" to url("/media/tutor-${t.i("id")}.png"), "image_url" to "/media/tutor-${t.i("id")}.png", "video" to url("/media/tutor-${t.i("id")}.mp4"),
    "videoStillness" to url("/media/tutor-${t.i("id")}-still.mp4"), "aiTeacher" to obj("voice_id" to t.s("voice_id")), "tags" to arr(t.list("tags").map { obj("name" to it.asString) }))

fun rooms(u: JsonObject) = Store.all("rooms").filter { it.i("user_id") == u.i("id") }
fun progress(u: JsonObject?, mat: JsonObject) = "${u?.let { rooms(it).filter { r -> r.i("teaching_materials_id") == mat.i("id") && r.i("status") == 2 }.map { r -> r.i("teaching_materials_class_id") }.toSet().size } ?: 0}/${mat.list("classes").size()}"
fun roomRow(r: JsonObject): JsonObject {
    val l = lessonOf(r.i("teaching_materials_class_id")); val t = r.i("foreign_teacher_id")
    return obj("id" to r.i("id"), "teaching_materials_class_id" to r.i("teaching_materials_class_id"), "teaching_materials_id" to r.i("teaching_materials_id"),
        "course_package_id" to r.i("course_package_id"), "course_package_stage_id" to r.i("course_package_stage_id"), "status" to r.i("status"),
        "foreign_teacher_id" to t, "teaching_id" to t, "update_time" to r.l("update_time"), "teaching_materials_name" to l?.mat?.s("name"), "classes_name" to l?.cls?.s("name"),
        "classesCover" to url(l?.mat?.s("cover")), "teachingMaterialsCover" to url(l?.mat?.s("cover")),
        "coursePackage" to l?.let { obj("title" to it.pkg.s("title")) }, "coursePackageStage" to l?.let { obj("title" to it.stage.s("title")) },
        "foreignTeacher" to obj("video" to url("/media/tutor-$t.mp4"), "videoStillness" to url("/media/tutor-$t-still.mp4")))
}
fun matKey(r: Req) = Triple(r.i("course_package_id"), r.i("course_package_stage_id"), r.i("teaching_materials_id"))

/** The lesson as the classroom page builds its course from it: pages of frames, keywords, where to resume. */
fun classDetail(room: JsonObject): JsonObject {
    val l = lessonOf(room.i("teaching_materials_class_id")) ?: throw Fail(200100100, "内容已下线")
    val t = Store.byId("tutors", room.i("foreign_teacher_id")) ?: Store.all("tutors").first()
    val pages = l.cls.list("pages").mapIndexed { i, frames -> obj("page" to i + 1, "remark" to frames) }
    val last = Store.all("chat").filter { it.i("classroom_id") == room.i("id") }.maxByOrNull { it.i("index") }
    return obj("id" to room.i("id"), "score" to room.i("score"), "status" to room.i("status"), "name" to l.cls.s("name"), "summary" to l.cls.s("summary"),
        "coursewareUrl" to "/media/courseware-${l.cls.i("id")}.html", "thumb_path" to l.mat.s("cover"), "hotKeywords" to l.mat.list("hot_keywords"),
        "hot_keywords_id" to "vocab-${l.mat.i("id")}", "startPage" to (last?.i("curr_page", 1) ?: 1).coerceIn(1, pages.size), "startStep" to (last?.i("curr_frame") ?: 0),
        "pages" to pages, "teaching_materials_name" to l.mat.s("name"), "teaching_materials_class_id" to l.cls.i("id"),
        "foreignTeacher" to obj("id" to t.i("id"), "name" to t.s("name"), "speed" to t.s("speed").ifEmpty { "1.0" }, "image" to url("/media/tutor-${t.i("id")}.png"),
            "aiTeacher" to obj("voice_id" to t.s("voice_id"))))
}

fun registerAiContent() {
    // ---- AI tutors ----
    route("/api/teacher/list") { r -> val u = r.meOrNull(); page(r, Store.all("tutors").map { tutor(it, u) }) }
    route("/api/teacher/recommend") { r -> val u = r.meOrNull(); arr(Store.all("tutors").filter { it.i("recommend_status") == 1 }.map { tutor(it, u) }) }
    route("/api/teacher/detail") { r -> tutor(Store.byId("tutors", r.i("id")) ?: throw Fail(1, "外教不存在"), r.meOrNull()) }
    route("/api/teacher/collect/list") { r -> val u = r.me(); page(r, u.list("tutor_collects").mapNotNull { Store.byId("tutors", it.asInt) }.map { tutor(it, u) }) }
    route("/api/teacher/collect") { r -> val u = r.me(); Store.byId("tutors", r.i("id")) ?: throw Fail(1, "外教不存在"); if (u.list("tutor_collects").none { it.asInt == r.i("id") }) u.list("tutor_collects").add(r.i("id")); null }
    route("/api/teacher/collect/cancel") { r -> val u = r.me(); u.list("tutor_collects").removeAll { it.asInt == r.i("id") }; null }

    // ---- textbooks ----
    fun pkgRow(p: JsonObject) = obj("id" to p.i("id"), "title" to p.s("title"), "recommend_title" to p.s("recommend_title"), "cover" to url(p.s("cover")),
        "study_num" to p.i("study_num"), "collect_num" to p.i("collect_num"))
    route("/api/textbook/recommend") { _ -> arr(Store.all("packages").filter { it.i("recommend") == 1 }.map { pkgRow(it) }) }
    route("/api/textbook/list") { r -> page(r, Store.all("packages").map { pkgRow(it) }, 15) }
    route("/api/textbook/stages") { r -> obj("stages" to arr((findPackage(r.i("course_package_id")) ?: throw Fail(200100100, "内容已下线")).objs("stages").map { obj("id" to it.i("id"), "title" to it.s("title")) })) }
    route("/api/textbook/materials") { r ->
        val u = r.meOrNull(); val stage = findStage(r.i("course_package_stage_id")) ?: throw Fail(200100100, "内容已下线")
        page(r, stage.objs("materials").map { m ->
            obj("course_package_id" to r.i("course_package_id"), "course_package_stage_id" to stage.i("id"), "teaching_materials_id" to m.i("id"),
                "teaching_materials_name" to m.s("name"), "teaching_materials_introduction" to m.s("introduction"), "progress" to progress(u, m), "cover" to url(m.s("cover")),
                "collect" to if (u?.objs("material_collects")?.any { it.i("teaching_materials_id") == m.i("id") } == true) obj("id" to m.i("id")) else null)
        })
    }
    route("/api/textbook/material/detail") { r ->
        val u = r.meOrNull(); val m = findMaterial(r.i("teaching_materials_id")) ?: throw Fail(200100100, "内容已下线")
        obj("id" to m.i("id"), "name" to m.s("name"), "level" to m.s("level"), "introduction" to m.s("introduction"), "cover" to url(m.s("cover")),
            "classes" to arr(m.objs("classes").map { c ->
                obj("id" to c.i("id"), "name" to c.s("name"), "cover" to url(m.s("cover")),
                    "rooms" to arr((u?.let { rooms(it) } ?: emptyList()).filter { it.i("teaching_materials_class_id") == c.i("id") }.map { roomRow(it) }))
            }))
    }
    route("/api/textbook/material/collect") { r ->
        val u = r.me(); val (p, s, m) = matKey(r); findMaterial(m) ?: throw Fail(200100100, "内容已下线")
        if (u.objs("material_collects").none { it.i("teaching_materials_id") == m }) u.list("material_collects").add(obj("course_package_id" to p, "course_package_stage_id" to s, "teaching_materials_id" to m))
        findPackage(p)?.let { it.put("collect_num", it.i("collect_num") + 1) }; null
    }
    route("/api/textbook/material/collect/cancel") { r -> val u = r.me(); u.list("material_collects").removeAll { it.asJsonObject.i("teaching_materials_id") == r.i("teaching_materials_id") }; null }
    route("/api/textbook/material/collect/list") { r ->
        arr(r.me().objs("material_collects").mapNotNull { c ->
            findMaterial(c.i("teaching_materials_id"))?.let { m -> c.copy().put("teachingMaterials", obj("id" to m.i("id"), "name" to m.s("name"), "level" to m.s("level"), "cover" to url(m.s("cover")))) }
        })
    }

    // ---- my courses ----
    route("/api/course/my/list") { r ->
        val u = r.me()
        page(r, rooms(u).sortedByDescending { it.l("update_time") }.distinctBy { it.i("teaching_materials_id") }.mapNotNull { room ->
            findMaterial(room.i("teaching_materials_id"))?.let { m ->
                obj("course_package_id" to room.i("course_package_id"), "course_package_stage_id" to room.i("course_package_stage_id"), "id" to m.i("id"), "name" to m.s("name"),
                    "introduction" to m.s("introduction"), "progress" to progress(u, m), "teachingMaterialsCover" to url(m.s("cover")))
            }
        }, 20)
    }
    route("/api/course/my/units") { r ->
        val st = r.i("status"); page(r, rooms(r.me()).filter { st == 0 || it.i("status") == st }.sortedByDescending { it.l("update_time") }.map { roomRow(it) }, 20)
    }
    route("/api/course/recent") { r -> rooms(r.me()).maxByOrNull { it.l("update_time") }?.let { roomRow(it) } }

    // ---- home content and documents ----
    route("/api/home/banner") { _ -> arr(Store.all("banners").map { it.copy().put("image", url(it.s("image"))) }) }
    route("/api/home/growth") { _ -> arr(Store.all("growth").map { it.copy().put("image", url(it.s("image"))).put("video", url(it.s("video"))) }) }
    route("/api/home/ad") { r -> val u = r.me(); arr(Store.all("ads").filter { a -> u.list("ads_done").none { it.asString == a.s("identifier") } }.map { it.copy().put("image", url(it.s("image"))) }) }
    route("/api/home/ad/participate") { r -> r.me().list("ads_done").add(r.s("identifier")); null }
    route("/api/document/list") { r ->
        page(r, Store.all("documents").filter { it.i("type") == r.i("type", 1) && it.s("title").contains(r.s("title").trim(), true) }.map { obj("id" to it.i("id"), "title" to it.s("title"), "type" to it.i("type")) }, 20)
    }
    route("/api/document/detail") { r -> Store.byId("documents", r.i("id")) }
    route("/api/document/detail-by-type") { r -> Store.all("documents").firstOrNull { it.i("type") == r.i("type") } }
    route("/api/config/qrcode") { r ->
        val p = Store.db.o("qrcodes")!!.s(r.s("type")).ifEmpty { throw Fail(1, "暂无二维码") }
        if (r.i("type") == 5) obj("web_url" to p) else obj("qrcode_path" to p)
    }

    // ---- AI classroom ----
    route("/api/classroom/ai-config") { _ -> Store.db.o("ai_config") }
    route("/api/classroom/config") { _ -> Store.db.o("class_config") }
    route("/api/classroom/task") { _ -> Store.db.list("class_task") }
    route("/api/classroom/create") { r ->
        val u = r.me(); val l = lessonOf(r.i("teaching_materials_class_id")) ?: throw Fail(200100100, "内容已下线")
        val t = Store.byId("tutors", r.i("foreign_teacher_id")) ?: throw Fail(200100100, "内容已下线")
        rooms(u).firstOrNull { it.i("teaching_materials_class_id") == l.cls.i("id") && it.i("foreign_teacher_id") == t.i("id") && it.i("status") < 2 }?.let {
            it.put("update_time", now()); return@route obj("id" to it.i("id"))
        }
        // A free lesson (reward ad) costs nothing when the ad was claimed; otherwise the tutor's fee in class hours.
        val free = u.list("ads_done").any { a -> Store.all("ads").any { it.s("identifier") == a.asString && it.o("reward_val")?.i("teaching_materials_class_id") == l.cls.i("id") } } &&
            rooms(u).none { it.i("teaching_materials_class_id") == l.cls.i("id") }
        val fee = if (free) 0 else t.i("class_fee")
        if (u.i("class_hour") < fee) throw Fail(800100100, "课时不足，请购买课时")
        val room = Store.add("rooms", obj("user_id" to u.i("id"), "course_package_id" to l.pkg.i("id"), "course_package_stage_id" to l.stage.i("id"), "teaching_materials_id" to l.mat.i("id"),
            "teaching_materials_class_id" to l.cls.i("id"), "foreign_teacher_id" to t.i("id"), "status" to 1, "score" to 0, "create_time" to now(), "update_time" to now()))
        u.put("class_hour", u.i("class_hour") - fee)
        if (fee > 0) hourLog(u, "consume", fee, "use_way" to 1, "room_id" to room.i("id"))
        l.pkg.put("study_num", l.pkg.i("study_num") + 1)
        obj("id" to room.i("id"))
    }
    fun myRoom(r: Req) = r.me().let { u -> Store.all("rooms").firstOrNull { it.i("id") == r.i("room_id", r.i("roomId", r.i("classroom_id", r.i("id")))) && it.i("user_id") == u.i("id") } } ?: throw Fail(1, "教室不存在")
    route("/api/classroom/detail") { r -> classDetail(myRoom(r)) }
    route("/api/classroom/chat/list") { r ->
        val room = myRoom(r); val idx = r.i("index"); val asc = r.i("order") == 1
        var l = Store.all("chat").filter { it.i("classroom_id") == room.i("id") && (r.s("msg_type").isEmpty() || it.s("msg_type") == r.s("msg_type")) }.sortedBy { it.i("index") }
        if (idx > 0) l = if (asc) l.filter { it.i("index") > idx } else l.filter { it.i("index") < idx }
        if (!asc) l = l.reversed()
        // A message without a recording carries url "" (the app tells text-only lines by it).
        obj("data" to arr(l.take(r.i("row", 20).coerceAtLeast(1)).map { c -> c.deepCopy().also { if (!it.has("url") || it.get("url").isJsonNull) it.addProperty("url", "") } }))
    }
    route("/api/classroom/chat/add") { r ->
        val room = myRoom(r.apply { p.put("room_id", s("classroom_id")) })
        val item = r.p.deepCopy().apply { remove("room_id"); remove("isCurrClass") }
        val old = Store.all("chat").firstOrNull { it.i("classroom_id") == room.i("id") && it.i("index") == item.i("index") }
        if (old != null) item.entrySet().filter { !it.value.isJsonNull }.forEach { (k, v) -> old.add(k, v) } else Store.add("chat", item.put("user_id", room.i("user_id")).put("create_time", now()))
        if (item.hasValue("score")) room.put("score", item.i("score"))
        room.put("update_time", now()); obj("id" to (old ?: item).i("id"))
    }
    route("/api/classroom/finish") { r ->
        val room = myRoom(r); val u = r.me()
        if (room.i("status") != 2) {
            room.put("status", 2).put("comment", r.s("comment")).put("comment_en", r.s("comment_en")).put("update_time", now())
            u.put("points", u.i("points") + 20); pointsLog(u, 2, 20, "完课奖励")
            val mine = u.o("tasks")
            Store.all("tasks").filter { it.i("task_type") == 1 && mine?.o(it.s("id"))?.i("status") == 0 }.forEach { t ->
                mine!!.o(t.s("id"))!!.put("status", 1); u.put("points", u.i("points") + t.i("points_num")); pointsLog(u, 0, t.i("points_num"), t.s("title"), t.i("type"))
            }
        }
        null
    }
    route("/api/classroom/report/share") { r -> myRoom(r.apply { p.put("room_id", s("class_room_id")) }).put("shared", 1); null }
    route("/api/classroom/report") { r ->
        val room = myRoom(r); val l = lessonOf(room.i("teaching_materials_class_id")) ?: throw Fail(200100100, "内容已下线")
        val said = Store.all("chat").filter { it.i("classroom_id") == room.i("id") && it.i("role") == 2 }.sortedBy { it.i("index") }
        fun avg(k: String) = said.filter { it.hasValue(k) }.map { it.i(k) }.takeIf { it.isNotEmpty() }?.average()?.toInt() ?: 0
        val t = Store.byId("tutors", room.i("foreign_teacher_id"))
        val done = rooms(r.me()).filter { it.i("teaching_materials_id") == l.mat.i("id") && it.i("status") == 2 }.map { it.i("teaching_materials_class_id") }.toSet().size
        obj("performance" to arr(said.map { c ->
            val p = c.i("pronunciation_score", c.o("evaluating")?.i("PronAccuracy") ?: 0)
            obj("audio_url" to c.s("url"), "audio_text" to c.s("content"), "evaluate" to when { p >= 85 -> "发音非常标准"; p >= 60 -> "发音较好，继续加油"; else -> "多跟读练习会更好" })
        }), "opening_num" to said.size, "semantic_accuracy" to avg("semantic_score").toString(), "pronunciation_accuracy" to avg("pronunciation_score").toString(),
            "score" to room.i("score"), "user_classroom_id" to room.i("id"), "comment" to room.s("comment"), "comment_en" to room.s("comment_en"),
            "teaching_materials_class_name" to l.cls.s("name"), "word_num" to said.flatMap { words(it.s("content")) }.toSet().size, "sentence_num" to said.size,
            "level" to l.mat.s("level"), "class_count" to l.mat.list("classes").size(), "class_completed_count" to done,
            "teacher" to t?.let { obj("id" to it.i("id"), "name" to it.s("name"), "image" to url("/media/tutor-${it.i("id")}.png"), "ai_teacher" to obj("voice_id" to it.s("voice_id"))) })
    }
    route("/api/speech/soe/token") { r ->
        val ref = r.s("ref_text").replace(Regex("\\{::cmd\\{[^}]*}}"), "")
        obj("socketUrl" to "ws://${r.host}/speech/soe/ws?voice_id=${URLEncoder.encode(r.s("voice_id"), "UTF-8")}&ref_text=${URLEncoder.encode(ref, "UTF-8")}")
    }

    // ---- placement test ----
    route("/api/test/current") { _ -> Store.db.o("test")!!.copy().apply { remove("levels") } }
    route("/api/test/config") { _ -> arr(Store.all("test_config").map { it.copy().put("image", url(it.s("image"))) }) }
    route("/api/test/submit") { r ->
        val u = r.me(); val t = Store.db.o("test")!!; val qs = t.objs("questions")
        val ans = r.p.get("user_answer")?.takeIf { it.isJsonArray }?.asJsonArray ?: throw Fail(1, "请完成所有题目")
        if (ans.size() < qs.size) throw Fail(1, "请完成所有题目")
        val right = qs.indices.count { i ->
            val a = ans[i]  // per question: 0/1 flags, one per option (or a plain option index)
            val chosen = if (a.isJsonArray) a.asJsonArray.indexOfFirst { it.asString.toDoubleOrNull()?.toInt() == 1 } else a.asString.toDoubleOrNull()?.toInt()
            chosen in qs[i].list("answer").map { it.asInt }
        }
        val score = right * 100 / qs.size
        val lv = t.objs("levels").first { score in it.i("min")..it.i("max") }
        u.put("test_score", score)
        obj("score" to score, "result_level_title" to lv.s("title"), "result_level_explanation" to lv.s("explanation"))
    }
}
