// Part of the stand-in for the shop's backend: wants (buy requests) with their review and the detail
// gate, the user's complaints, notices, invitations, corrections (goods error reports), agreements
// and merchant applications.
package shop.server

import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

// ---- collections (shared with other areas: see API.md) ----

/**
 * Wants: id, user_id, content, images (comma-separated URLs), category_id (a level-1 category),
 * mobile, wechat, status (1 waiting for review, 2 approved, 3 refused), refuse_msg, createtime,
 * checktime, notice_plan_count, notice_real_count (merchants told of it).
 */
val Store.wants: MutableList<Row> get() = ext("wants") { miscSeedRows(this, "wants") }

/**
 * Complaints about merchants: id, user_id, shop_id (the merchant's id), complain (the complaint
 * type's title), appeal ("refund", "return" or other), content, images (comma-separated URLs),
 * phone, wechat, status ("1" waiting, "2" handled, "0" withdrawn), createtime (unix s). The
 * catalogue area adds rows (PostMerchant_ComplainAdd); this area lists and withdraws them.
 */
val Store.complaints: MutableList<Row> get() = ext("complaints") { miscSeedRows(this, "complaints") }

/**
 * Notices: id, user_id (0: every user), category (1 official, 2 system, 3 order, 4 merchant),
 * title, content, image, createtime, biz_type, role, related_id, sub_type, payload (an object).
 * Who has read which is kept apart (noticeReads). Other areas add rows with [addNotice].
 */
val Store.notices: MutableList<Row> get() = ext("notices") { miscSeedRows(this, "notices") }

/** "userId:noticeId" of every notice a user has read. */
val Store.noticeReads: MutableSet<String> get() = ext("notice_reads") { HashSet<String>() }

/** Corrections: id, user_id, goods_id, content, status (1 waiting, 2 accepted, 3 refused), createtime. */
val Store.recoveries: MutableList<Row> get() = ext("recoveries") { miscSeedRows(this, "recoveries") }

/** Merchant applications: id, user_id (0 when sent logged out), phone, wechat, status ("pending"), createtime. */
val Store.cooperateApplications: MutableList<Row> get() = ext("cooperate_applications") { ArrayList<Row>() }

/** Adds a notice for one user (0: everyone) and returns it. */
fun Store.addNotice(
    userId: Long, category: Int, title: String, content: String, image: String = "", bizType: String = "",
    relatedId: Long = 0, role: String = "", subType: String = "", payload: Map<String, Any?> = emptyMap(),
): Row {
    val row: Row = linkedMapOf(
        "id" to nextId(notices), "user_id" to userId, "category" to category, "title" to title, "content" to content,
        "image" to image, "createtime" to now(), "biz_type" to bizType, "role" to role, "related_id" to relatedId,
        "sub_type" to subType, "payload" to LinkedHashMap(payload),
    )
    notices.add(row)
    return row
}

/** The notices [userId] may see: their own and those for everyone. */
fun Store.noticesOf(userId: Long): List<Row> =
    notices.filter { val u = MiscArea.lng(it["user_id"]); u == 0L || u == userId }

/** Unread notices of [userId] by category, as the chat API's /notice/unread answers them: {c1, c2, c3, c4}. */
fun Store.noticeUnreadCounts(userId: Long): Map<String, Int> {
    val counts = linkedMapOf("c1" to 0, "c2" to 0, "c3" to 0, "c4" to 0)
    for (n in noticesOf(userId)) {
        if ("$userId:${MiscArea.lng(n["id"])}" in noticeReads) continue
        val key = "c" + MiscArea.lng(n["category"])
        if (key in counts) counts[key] = counts[key]!! + 1
    }
    return counts
}

/** The `misc` part of the seed (read again from the same source as the store's seed). */
@Suppress("UNCHECKED_CAST")
private fun miscSeed(s: Store): Map<String, Any?> = s.ext("misc_seed") {
    val st = s.settings
    val text = if (st.dataFile.isNotEmpty()) File(st.dataFile).readText()
    else Store::class.java.getResourceAsStream("/seed.json")!!.use { String(it.readBytes(), Charsets.UTF_8) }
    val withUrls = text.replace("\"/files/", "\"" + st.baseUrl + "/files/")
    (Json.parseObject(withUrls)["misc"] as? Map<String, Any?>) ?: HashMap<String, Any?>()
}

/** Seed rows of one `misc` list; an `ago` (seconds) becomes a createtime that long before start. */
private fun miscSeedRows(s: Store, key: String): MutableList<Row> {
    val rows = Store.rows(miscSeed(s)[key]).map { LinkedHashMap(it) as Row }.toMutableList()
    for (r in rows) {
        // Only a list's first address gets the server's base from the seed loader.
        val images = r["images"] as? String
        if (images != null) {
            r["images"] = images.split(',').joinToString(",") { if (it.startsWith("/files/")) s.settings.baseUrl + it else it }
        }
        val ago = r.remove("ago")
        if (ago != null) {
            r["createtime"] = s.now() - MiscArea.lng(ago)
            if (MiscArea.lng(r["status"]) == 2L || MiscArea.lng(r["status"]) == 3L) r["checktime"] = r["createtime"]
        }
    }
    return rows
}

object MiscArea : Area {
    private val MOBILE = Regex("^1\\d{10}$")
    private val WECHAT = Regex("^[a-zA-Z][a-zA-Z0-9_-]{5,19}$")
    /** Want content that carries a link or a phone number is refused by the review. */
    private val CONTACT_IN_TEXT = Regex("(https?://|www\\.|1\\d{10})")
    /** A want stays open this long after its review. */
    private const val WANT_TTL_S = 30 * 24 * 3600L
    private val TIME_FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    /** `auto` (default): a want is reviewed as it is published; `manual`: it waits (status 1). */
    private val review: String get() = setting("shop.want.review", "SHOP_WANT_REVIEW", "auto")

    override fun register(r: Router) {
        r.api("/want/list", ::wantList)
        r.api("/want/my", ::wantMy)
        r.api("/want/detail", ::wantDetail)
        r.api("/want/category") { c -> ok(wantCategories(c.store)) }
        r.api("/want/add", ::wantAdd)
        r.api("/want/delete", ::wantDelete)
        r.api("/want/gate") { c -> ok(gateInfo(c.store, c.user())) }
        r.api("/complain/my", ::complainMy)
        r.api("/complain/cancel", ::complainCancel)
        r.api("/notice/list", ::noticeList)
        r.api("/notice/read", ::noticeRead)
        r.api("/user/inviteMy", ::inviteMy)
        r.api("/user/inviteLog") { c -> c.user(); ok(inviteLog(c.store)) }
        r.api("/user/inviteBanner") { c ->
            c.user()
            @Suppress("UNCHECKED_CAST")
            val invite = miscSeed(c.store)["invite"] as? Map<String, Any?>
            ok(linkedMapOf("banner" to text(invite?.get("banner"))))
        }
        r.api("/user/recoveryMy", ::recoveryMy)
        r.api("/user/recoveryAdd", ::recoveryAdd)
        r.api("/common/agreement", ::agreement)
        r.api("/common/cooperate", ::cooperate)
        r.api("/common/cooperateAdd", ::cooperateAdd)
    }

    // ---- small helpers ----

    fun lng(v: Any?): Long = when (v) {
        is Number -> v.toLong()
        is String -> v.trim().toLongOrNull() ?: v.trim().toDoubleOrNull()?.toLong() ?: 0L
        else -> 0L
    }

    private fun text(v: Any?): String = when (v) {
        null -> ""
        is Double -> if (v == Math.floor(v)) v.toLong().toString() else v.toString()
        else -> v.toString()
    }

    private fun id(row: Row?): Long = lng(row?.get("id"))

    private fun timeText(t: Long): String = if (t <= 0) "" else TIME_FMT.format(Instant.ofEpochSecond(t).atZone(ZoneId.systemDefault()))

    /** The rows of one page: page (from 1) and list_rows (or size), 10 by default, at most 100. */
    private fun <T> page(c: Call, rows: List<T>): List<T> {
        val p = (c.num("page") ?: 1L).coerceAtLeast(1L)
        val size = (c.num("list_rows") ?: c.num("size") ?: 10L).coerceIn(1L, 100L)
        val from = (p - 1) * size
        if (from >= rows.size) return emptyList()
        return rows.subList(from.toInt(), minOf(rows.size.toLong(), from + size).toInt())
    }

    private fun mask(name: String): String = when {
        name.isEmpty() -> "用户"
        name.length == 1 -> "*"
        name.length == 2 -> name.take(1) + "*"
        else -> name.take(1) + "**" + name.takeLast(1)
    }

    // ---- categories and shops ----

    /** A category (level 1 or 2) by id. */
    @Suppress("UNCHECKED_CAST")
    private fun category(s: Store, cid: Long): Row? {
        for (top in s.categories) {
            if (id(top) == cid) return top
            for (child in Store.rows(top["children"])) if (id(child) == cid) return child
        }
        return null
    }

    private fun wantCategories(s: Store): List<Row> =
        s.categories.filter { (it["status"] ?: "normal") == "normal" }
            .sortedByDescending { lng(it["weigh"]) }
            .map { linkedMapOf("id" to id(it), "name" to text(it["name"]), "image" to text(it["image"])) }

    private fun merchantOf(s: Store, userId: Long): Row? = s.merchants.firstOrNull { lng(it["user_id"]) == userId }

    private fun shopRunning(m: Row, s: Store): Boolean =
        text(m["status"]).ifEmpty { "normal" } == "normal" && (m["endtime"] == null || lng(m["endtime"]) > s.now())

    /** A shop's category ids with the parents of its level-2 categories. */
    private fun shopCategoryIds(s: Store, m: Row): Set<Long> {
        val out = LinkedHashSet<Long>()
        for (part in text(m["category_ids"]).split(',')) {
            val cid = part.trim().toLongOrNull() ?: continue
            out.add(cid)
            val parent = lng(category(s, cid)?.get("parent_id"))
            if (parent > 0) out.add(parent)
        }
        return out
    }

    private fun gateInfo(s: Store, user: Row): Row {
        val uid = id(user)
        val m = if (lng(user["is_shop"]) == 1L) merchantOf(s, uid) else null
        return linkedMapOf(
            "user_id" to uid,
            "is_shop" to if (m != null) 1 else 0,
            "shop_id" to id(m),
            "shop_status" to when { m == null -> ""; shopRunning(m, s) -> "normal"; else -> "expired" },
            "category_ids" to (m?.let { shopCategoryIds(s, it).joinToString(",") } ?: ""),
        )
    }

    // ---- wants ----

    private fun wantExpired(s: Store, w: Row): Boolean {
        val since = lng(w["checktime"]).takeIf { it > 0 } ?: lng(w["createtime"])
        return s.now() - since > WANT_TTL_S
    }

    private fun statusText(status: Long): String = when (status) {
        2L -> "已通过"
        3L -> "未通过"
        else -> "待审核"
    }

    /** A want as Want_Item_Type's keys; the contacts are left out unless [withContacts]. */
    private fun wantJson(s: Store, w: Row, withContacts: Boolean): Row {
        val images = text(w["images"])
        val mobile = text(w["mobile"])
        val wechat = text(w["wechat"])
        val author = s.userById(lng(w["user_id"]))
        val status = lng(w["status"]).let { if (it == 0L) 1L else it }
        val cid = lng(w["category_id"])
        return linkedMapOf(
            "id" to id(w), "user_id" to lng(w["user_id"]), "images" to images,
            "imageList" to images.split(',').map { it.trim() }.filter { it.isNotEmpty() },
            "content" to text(w["content"]), "category_id" to cid,
            "category_name" to (if (cid > 0) text(category(s, cid)?.get("name")) else ""),
            "mobile" to if (withContacts) mobile else "", "wechat" to if (withContacts) wechat else "",
            "has_mobile" to mobile.isNotEmpty(), "has_wechat" to wechat.isNotEmpty(),
            "status" to status, "status_text" to statusText(status), "refuse_msg" to text(w["refuse_msg"]),
            "createtime" to lng(w["createtime"]), "createtime_text" to timeText(lng(w["createtime"])),
            "checktime" to lng(w["checktime"]), "checktime_text" to timeText(lng(w["checktime"])),
            "notice_plan_count" to lng(w["notice_plan_count"]), "notice_real_count" to lng(w["notice_real_count"]),
            "notice_test_mode" to 0,
            "user" to author?.let {
                linkedMapOf("id" to id(it), "nickname" to text(it["nickname"]), "avatar" to text(it["avatar"]),
                    "username" to text(it["username"]).ifEmpty { "u" + id(it) })
            },
        )
    }

    private fun wantList(c: Call): Reply {
        val s = c.store
        val open = s.wants.filter { lng(it["status"]) == 2L && !wantExpired(s, it) }
            .sortedWith(compareByDescending<Row> { lng(it["checktime"]).takeIf { t -> t > 0 } ?: lng(it["createtime"]) }.thenByDescending { id(it) })
        return ok(page(c, open).map { wantJson(s, it, false) })
    }

    private fun wantMy(c: Call): Reply {
        val s = c.store
        val uid = id(c.user())
        val mine = s.wants.filter { lng(it["user_id"]) == uid }.sortedWith(compareByDescending<Row> { lng(it["createtime"]) }.thenByDescending { id(it) })
        return ok(page(c, mine).map { wantJson(s, it, true) })
    }

    private fun deny(msg: String, reason: String): Nothing = throw Fail(msg, data = linkedMapOf("want_reason" to reason))

    private fun wantDetail(c: Call): Reply {
        val s = c.store
        val user = c.user()
        val uid = id(user)
        val w = s.wants.firstOrNull { id(it) == (c.num("id") ?: -1L) } ?: deny("该求购已被删除", "deleted")
        if (lng(w["user_id"]) == uid) return ok(wantJson(s, w, true))
        if (lng(w["status"]) != 2L) deny("该求购已被删除", "deleted")
        if (wantExpired(s, w)) deny("该求购已过期，无法查看", "expired")
        val gate = gateInfo(s, user)
        if (gate["is_shop"] != 1) deny("入驻成为商家后才能查看求购详情和联系方式", "not_shop")
        if (gate["shop_status"] != "normal") deny("店铺已到期，续费后才能查看求购详情", "shop_expired")
        val cid = lng(w["category_id"])
        if (cid > 0 && cid.toString() !in text(gate["category_ids"]).split(',')) {
            deny("该求购不在您店铺的经营类目内，暂无查看权限", "category")
        }
        return ok(wantJson(s, w, true))
    }

    private fun wantAdd(c: Call): Reply {
        val s = c.store
        val user = c.user()
        val content = c.str("content").trim()
        if (content.isEmpty()) throw Fail("请填写求购内容")
        if (content.length > 500) throw Fail("求购内容不能超过500字")
        val cid = c.num("category_id") ?: 0L
        val cat = if (cid > 0) s.categories.firstOrNull { id(it) == cid } else null
        if (cat == null) throw Fail("请选择求购类型")
        val mobile = c.str("mobile").trim()
        val wechat = c.str("wechat").trim()
        if (mobile.isEmpty() && wechat.isEmpty()) throw Fail("请至少填写手机号或微信号")
        if (mobile.isNotEmpty() && !MOBILE.matches(mobile)) throw Fail("手机号格式不正确")
        if (wechat.isNotEmpty() && !WECHAT.matches(wechat)) throw Fail("微信号格式不正确")
        val images = c.str("images").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (images.size > 9) throw Fail("最多上传9张图片")
        val w: Row = linkedMapOf(
            "id" to s.nextId(s.wants), "user_id" to id(user), "content" to content, "images" to images.joinToString(","),
            "category_id" to cid, "mobile" to mobile, "wechat" to wechat, "status" to 1L, "refuse_msg" to "",
            "createtime" to s.now(), "checktime" to 0L, "notice_plan_count" to 0L, "notice_real_count" to 0L,
        )
        s.wants.add(w)
        log("[want] user ${id(user)} published want ${id(w)} (review=$review)")
        if (review == "auto") reviewWant(s, w)
        return ok(null, "提交成功")
    }

    /** Reviews a waiting want: content with a link or a phone number is refused, the rest approved. */
    private fun reviewWant(s: Store, w: Row) {
        w["checktime"] = s.now()
        val uid = lng(w["user_id"])
        if (CONTACT_IN_TEXT.containsMatchIn(text(w["content"]))) {
            w["status"] = 3L
            w["refuse_msg"] = "求购内容中请勿填写链接或联系方式，联系方式请填写在对应栏目"
            s.addNotice(uid, 2, "求购未通过审核", "您发布的求购未通过审核：" + text(w["refuse_msg"]), bizType = "want",
                relatedId = id(w), role = "buyer", subType = "want_refused")
            return
        }
        w["status"] = 2L
        notifyMerchants(s, w)
        s.addNotice(uid, 2, "求购已通过审核", "您发布的求购已通过审核，已推送给 ${lng(w["notice_real_count"])} 位相关商家。",
            bizType = "want", relatedId = id(w), role = "buyer", subType = "want_approved")
    }

    /** Tells every running shop selling the want's category about it (merchant messages). */
    private fun notifyMerchants(s: Store, w: Row) {
        val cid = lng(w["category_id"])
        val author = lng(w["user_id"])
        val catName = text(category(s, cid)?.get("name"))
        val image = text(w["images"]).split(',').firstOrNull { it.isNotBlank() } ?: text(category(s, cid)?.get("image"))
        val targets = s.merchants.filter { shopRunning(it, s) && lng(it["user_id"]) != author && (cid <= 0 || cid in shopCategoryIds(s, it)) }
        var sent = 0
        for (m in targets) {
            if (s.userById(lng(m["user_id"])) == null) continue
            s.addNotice(lng(m["user_id"]), 4, "新的求购" + (if (catName.isNotEmpty()) " · $catName" else ""), text(w["content"]), image,
                bizType = "want", relatedId = id(w), role = "seller", subType = "want_new", payload = mapOf("want_id" to id(w)))
            sent++
        }
        w["notice_plan_count"] = targets.size.toLong()
        w["notice_real_count"] = sent.toLong()
    }

    private fun wantDelete(c: Call): Reply {
        val s = c.store
        val uid = id(c.user())
        val w = s.wants.firstOrNull { id(it) == (c.num("id") ?: -1L) } ?: throw Fail("求购不存在或已删除")
        if (lng(w["user_id"]) != uid) throw Fail("只能删除自己发布的求购")
        s.wants.remove(w)
        return ok(null, "删除成功")
    }

    // ---- complaints ----

    private fun complainJson(s: Store, row: Row): Row {
        val m = s.merchants.firstOrNull { id(it) == lng(row["shop_id"]) }
        return linkedMapOf(
            "id" to id(row), "shop_id" to lng(row["shop_id"]),
            "shop" to linkedMapOf("shop" to text(m?.get("shop")).ifEmpty { "店铺已关闭" }, "shop_image" to text(m?.get("shop_image"))),
            "complain" to text(row["complain"]), "appeal" to text(row["appeal"]), "content" to text(row["content"]),
            "images" to text(row["images"]), "status" to text(row["status"]).ifEmpty { "1" },
            "createtime_text" to timeText(lng(row["createtime"])),
        )
    }

    private fun complainMy(c: Call): Reply {
        val s = c.store
        val uid = id(c.user())
        val mine = s.complaints.filter { lng(it["user_id"]) == uid }.sortedWith(compareByDescending<Row> { lng(it["createtime"]) }.thenByDescending { id(it) })
        return ok(page(c, mine).map { complainJson(s, it) })
    }

    private fun complainCancel(c: Call): Reply {
        val s = c.store
        val uid = id(c.user())
        val row = s.complaints.firstOrNull { id(it) == (c.num("id") ?: -1L) && lng(it["user_id"]) == uid } ?: throw Fail("投诉不存在")
        when (text(row["status"]).ifEmpty { "1" }) {
            "0" -> throw Fail("该投诉已撤销")
            "2" -> throw Fail("该投诉已处理，无法撤销")
        }
        row["status"] = "0"
        row["canceltime"] = s.now()
        return ok(null, "撤销成功")
    }

    // ---- notices ----

    private fun noticeJson(s: Store, uid: Long, n: Row): Row = linkedMapOf(
        "id" to id(n), "category" to lng(n["category"]), "title" to text(n["title"]), "content" to text(n["content"]),
        "image" to text(n["image"]), "is_read" to if ("$uid:${id(n)}" in s.noticeReads) 1 else 0,
        "createtime" to lng(n["createtime"]), "biz_type" to text(n["biz_type"]), "role" to text(n["role"]),
        "related_id" to lng(n["related_id"]), "sub_type" to text(n["sub_type"]),
        "payload" to ((n["payload"] as? Map<*, *>) ?: LinkedHashMap<String, Any?>()),
    )

    private fun noticeList(c: Call): Reply {
        val s = c.store
        val uid = id(c.user())
        val category = c.num("category")
        val rows = s.noticesOf(uid).filter { category == null || lng(it["category"]) == category }
            .sortedWith(compareByDescending<Row> { lng(it["createtime"]) }.thenByDescending { id(it) })
        return ok(page(c, rows).map { noticeJson(s, uid, it) })
    }

    private fun noticeRead(c: Call): Reply {
        val s = c.store
        val uid = id(c.user())
        val nid = c.num("id") ?: -1L
        if (s.noticesOf(uid).none { id(it) == nid }) throw Fail("通知不存在")
        s.noticeReads.add("$uid:$nid")
        return ok(null, "已读")
    }

    // ---- invitations ----

    private fun inviteMy(c: Call): Reply {
        val s = c.store
        val uid = id(c.user())
        val invited = s.users.filter { lng(it["parent_user_id"]) == uid }.sortedWith(compareByDescending<Row> { lng(it["jointime"]) }.thenByDescending { id(it) })
        return ok(invited.map { u ->
            // An invitation counts (invitestatus 1) once the friend has a completed order.
            val done = s.orders.any { lng(it["user_id"]) == id(u) && it["status"] == "completed" }
            linkedMapOf(
                "avatar" to text(u["avatar"]), "nickname" to text(u["nickname"]).ifEmpty { "用户" + text(u["mobile"]).takeLast(4) },
                "invitestatus" to if (done || lng(u["invitestatus"]) == 1L) 1 else 0,
                "successions" to lng(u["successions"]).coerceAtLeast(1L), "jointime" to lng(u["jointime"]),
            )
        })
    }

    /** The newest invitations as masked lines of text. */
    private fun inviteLog(s: Store): List<String> =
        s.users.filter { lng(it["parent_user_id"]) > 0 }
            .sortedByDescending { lng(it["jointime"]) }
            .take(20)
            .mapNotNull { u ->
                val parent = s.userById(lng(u["parent_user_id"])) ?: return@mapNotNull null
                mask(text(parent["nickname"])) + " 成功邀请好友 " + mask(text(u["nickname"])) + " 注册"
            }

    // ---- corrections ----

    private fun recoveryJson(s: Store, r: Row): Row {
        val g = s.goods.firstOrNull { id(it) == lng(r["goods_id"]) }
        return linkedMapOf(
            "id" to id(r), "goods_id" to lng(r["goods_id"]), "content" to text(r["content"]),
            "status" to lng(r["status"]).let { if (it == 0L) 1L else it }, "createtime_text" to timeText(lng(r["createtime"])),
            "goods" to g?.let { linkedMapOf("image" to text(it["image"]), "content" to text(it["title"]), "price" to text(it["price"])) },
        )
    }

    private fun recoveryMy(c: Call): Reply {
        val s = c.store
        val uid = id(c.user())
        val status = c.num("status")
        val rows = s.recoveries.filter { lng(it["user_id"]) == uid && (status == null || lng(it["status"]).let { x -> if (x == 0L) 1L else x } == status) }
            .sortedWith(compareByDescending<Row> { lng(it["createtime"]) }.thenByDescending { id(it) })
        return ok(page(c, rows).map { recoveryJson(s, it) })
    }

    private fun recoveryAdd(c: Call): Reply {
        val s = c.store
        val uid = id(c.user())
        val content = c.str("content").trim()
        if (content.isEmpty()) throw Fail("请填写纠错内容")
        if (content.length > 500) throw Fail("纠错内容不能超过500字")
        val gid = c.num("good_id") ?: c.num("goods_id") ?: 0L
        if (s.goods.none { id(it) == gid }) throw Fail("商品不存在")
        if (s.recoveries.any { lng(it["user_id"]) == uid && lng(it["goods_id"]) == gid && lng(it["status"]) <= 1L }) {
            throw Fail("您已提交过该商品的纠错，请等待审核")
        }
        s.recoveries.add(linkedMapOf("id" to s.nextId(s.recoveries), "user_id" to uid, "goods_id" to gid, "content" to content,
            "status" to 1L, "createtime" to s.now()))
        return ok(null, "提交成功")
    }

    // ---- agreements and the merchant application ----

    private fun agreement(c: Call): Reply {
        val s = c.store
        val key = c.str("id").trim()
        val a = s.agreements.firstOrNull { text(it["id"]) == key || text(it["key"]) == key } ?: throw Fail("协议不存在")
        return ok(linkedMapOf("id" to id(a), "title" to text(a["title"]), "image" to text(a["image"]),
            "type" to text(a["key"]), "content" to text(a["content"])))
    }

    @Suppress("UNCHECKED_CAST")
    private fun cooperate(c: Call): Reply {
        val coop = miscSeed(c.store)["cooperate"] as? Map<String, Any?> ?: emptyMap()
        return ok(linkedMapOf("banner" to Store.rows(coop["banner"]), "tel" to text(coop["tel"]), "wechat" to text(coop["wechat"])))
    }

    private fun cooperateAdd(c: Call): Reply {
        val s = c.store
        val user = c.userOrNull()
        val phone = c.str("phone").trim()
        val wechat = c.str("wechat").trim()
        if (!MOBILE.matches(phone)) throw Fail("手机号格式不正确")
        if (wechat.isEmpty()) throw Fail("请输入微信号")
        if (wechat.length > 20) throw Fail("微信号长度不能超过20位")
        if (user != null && lng(user["is_shop"]) == 1L) throw Fail("您已入驻，无需申请")
        if (s.cooperateApplications.any { it["phone"] == phone && it["status"] == "pending" }) throw Fail("该手机号已提交申请，请耐心等待联系")
        s.cooperateApplications.add(linkedMapOf("id" to s.nextId(s.cooperateApplications), "user_id" to id(user), "phone" to phone,
            "wechat" to wechat, "status" to "pending", "createtime" to s.now()))
        log("[cooperate] application phone=$phone wechat=$wechat user=${id(user)}")
        return ok(null, "提交成功，招商经理将在1个工作日内联系您")
    }
}
