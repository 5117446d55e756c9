// Part of the stand-in for the shop's backend: the catalogue: banners, categories, goods search by
// word and by photo with its filter options and suggested words, goods and merchant pages,
// complaints about merchants, favourites, browsing history, follows and the contact report.
package shop.server

import java.awt.Image
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO

/** Favourite goods of every user: id, user_id, goods_id, type ("goods"), createtime, updatetime. */
val Store.goodsFavorites: MutableList<Row> get() = ext("goods_favorites") { ArrayList<Row>() }

/** Viewed goods of every user, one row a goods: id, user_id, goods_id, createtime (first view), updatetime (last view). */
val Store.goodsViews: MutableList<Row> get() = ext("goods_views") { ArrayList<Row>() }

/** Follows: id, user_id (the follower), shop_id (the merchant's id), createtime. */
val Store.shopAttentions: MutableList<Row> get() = ext("shop_attentions") { ArrayList<Row>() }

/** Contact reports from the contact card: id, user_id, xuser_id (the merchant's id), type, createtime. */
val Store.contactLogs: MutableList<Row> get() = ext("contact_logs") { ArrayList<Row>() }

/** The `catalogue` part of the seed (complaint types, the start-up ad, the suggested search words), read from the store's seed source. */
@Suppress("UNCHECKED_CAST")
private fun catalogueSeed(s: Store): Map<String, Any?> = s.ext("catalogue_seed") {
    val st = s.settings
    val text = if (st.dataFile.isNotEmpty()) File(st.dataFile).readText()
    else Store::class.java.getResourceAsStream("/seed.json")!!.use { String(it.readBytes(), Charsets.UTF_8) }
    val withUrls = text.replace("\"/files/", "\"" + st.baseUrl + "/files/")
    (Json.parseObject(withUrls)["catalogue"] as? Map<String, Any?>) ?: HashMap<String, Any?>()
}

/**
 * A small perceptual hash of a picture: 64 bits of an average hash over its 8x8 grey thumbnail
 * (which cells are lighter than the mean) and 48 bits coding its mean red, green and blue as
 * levels 0..16 (thermometer code, so the bit distance grows with the colour difference).
 */
class ImageHash(val bits: BooleanArray) {
    fun distance(o: ImageHash): Int {
        var d = 0
        for (i in bits.indices) if (bits[i] != o.bits[i]) d++
        return d
    }

    companion object {
        const val SIZE = 64 + 48

        fun of(img: BufferedImage): ImageHash {
            val bits = BooleanArray(SIZE)
            val grey = thumbnail(img, 8)
            val lum = DoubleArray(64)
            var r = 0.0
            var g = 0.0
            var b = 0.0
            for (y in 0 until 8) for (x in 0 until 8) {
                val p = grey.getRGB(x, y)
                val pr = (p shr 16) and 0xff
                val pg = (p shr 8) and 0xff
                val pb = p and 0xff
                lum[y * 8 + x] = 0.299 * pr + 0.587 * pg + 0.114 * pb
                r += pr
                g += pg
                b += pb
            }
            val mean = lum.average()
            for (i in 0 until 64) bits[i] = lum[i] > mean
            var at = 64
            for (c in doubleArrayOf(r / 64, g / 64, b / 64)) {
                val level = Math.round(c / 255.0 * 16).toInt()
                for (k in 0 until 16) bits[at + k] = k < level
                at += 16
            }
            return ImageHash(bits)
        }

        private fun thumbnail(img: BufferedImage, n: Int): BufferedImage {
            val scaled = img.getScaledInstance(n, n, Image.SCALE_AREA_AVERAGING)
            val out = BufferedImage(n, n, BufferedImage.TYPE_INT_RGB)
            val g = out.createGraphics()
            g.drawImage(scaled, 0, 0, null)
            g.dispose()
            return out
        }

        fun of(bytes: ByteArray): ImageHash? = try {
            ImageIO.read(ByteArrayInputStream(bytes))?.let { of(it) }
        } catch (e: Exception) {
            null
        }
    }
}

object CatalogueArea : Area {
    private val TIME_FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val MOBILE = Regex("^1\\d{10}$")
    private val CROWDS = mapOf("1" to "男", "2" to "女", "3" to "儿童", "4" to "通用")
    /** Orders favourites and views made within the same second: every touch takes the next number. */
    private var seq = 0L

    override fun register(r: Router) {
        r.api("/image/banner") { c -> ok(c.store.banners.sortedBy { lng(it["weigh"]) }.map { banner(it) }) }
        r.api("/common/loading") { c -> ok(catalogueSeed(c.store)["loading"]) }
        r.api("/category/level1") { c -> ok(level1(c.store).map { category1(it) }) }
        r.api("/category/level2") { c -> ok(categoryTree(c.store)) }
        r.api("/search/goodsList", ::goodsList)
        r.api("/search/imageSearch", ::imageSearch)
        r.api("/search/keys") { c -> ok(catalogueSeed(c.store)["search_keys"]) }
        r.api("/common/serviceAttr") { c ->
            ok(linkedMapOf("service" to attrValues(c.store, "service_attr"), "dispatch" to attrValues(c.store, "dispatch_attr")))
        }
        r.api("/goods/detail", ::goodsDetail)
        r.api("/goods/recommendInner", ::recommendInner)
        r.api("/merchant/list", ::merchantList)
        r.api("/merchant/detail") { c ->
            val m = merchantParam(c)
            val user = c.userOrNull()
            if (user == null || lng(m["user_id"]) != id(user)) m["views"] = lng(m["views"]) + 1
            ok(merchantDetail(c.store, m, user))
        }
        r.api("/category/merchantDetail", ::merchantAlbums)
        r.api("/merchant/topGoods", ::topGoods)
        r.api("/merchant/shopGoods", ::shopGoods)
        r.api("/merchant/complainTypes") { c -> ok(Store.rows(catalogueSeed(c.store)["complain_types"]).sortedBy { lng(it["weigh"]) }) }
        r.api("/merchant/complainAdd", ::complainAdd)
        r.api("/user/attentionAdd", ::attentionAdd)
        r.api("/user/attentionList", ::attentionList)
        r.api("/user/attentionGoods", ::attentionGoods)
        r.api("/userGoods/log", ::goodsLog)
        r.api("/userGoods/viewDel", ::viewDel)
        r.api("/userGoods/favorite", ::favorite)
        r.api("/user/userToXuser", ::userToXuser)
    }

    // ---- small helpers ----

    private fun lng(v: Any?): Long = when (v) {
        is Number -> v.toLong()
        is String -> v.trim().toLongOrNull() ?: v.trim().toDoubleOrNull()?.toLong() ?: 0L
        is Boolean -> if (v) 1L else 0L
        else -> 0L
    }

    private fun str(v: Any?): String = when (v) {
        null -> ""
        is Double -> if (v == Math.floor(v)) v.toLong().toString() else v.toString()
        else -> v.toString()
    }

    private fun num(v: Any?): Double = when (v) {
        is Number -> v.toDouble()
        is String -> v.trim().toDoubleOrNull() ?: 0.0
        else -> 0.0
    }

    private fun money(v: Double): String = String.format("%.2f", v)

    private fun id(row: Row?): Long = lng(row?.get("id"))

    private fun timeText(t: Long): String = if (t <= 0) "" else TIME_FMT.format(Instant.ofEpochSecond(t).atZone(ZoneId.systemDefault()))

    private fun list(v: Any?): List<Any?> = (v as? List<Any?>) ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    private fun rowList(v: Any?): List<Row> = list(v).mapNotNull { it as? Row }

    private fun ids(v: Any?): List<Long> = str(v).split(',').mapNotNull { it.trim().toLongOrNull() }

    /** A parameter that is set: not missing, not "" and not "0". */
    private fun given(c: Call, vararg keys: String): String? {
        for (k in keys) {
            val v = c.strOrNull(k)?.trim()
            if (!v.isNullOrEmpty() && v != "0" && v != "null") return v
        }
        return null
    }

    /** The rows of one page: page (from 1) and list_rows (or rows), [def] by default, at most 100. */
    private fun <T> page(c: Call, rows: List<T>, def: Long = 20L): List<T> {
        val p = (c.num("page") ?: 1L).coerceAtLeast(1L)
        val n = (c.num("list_rows") ?: c.num("rows") ?: def).coerceIn(1L, 100L)
        val from = (p - 1) * n
        if (from >= rows.size) return emptyList()
        return rows.subList(from.toInt(), minOf(rows.size.toLong(), from + n).toInt())
    }

    // ---- categories and banners ----

    private fun banner(b: Row): Row = linkedMapOf(
        "id" to id(b), "title" to str(b["title"]), "image" to str(b["image"]), "url" to str(b["url"]), "weigh" to lng(b["weigh"]),
    )

    private fun level1(s: Store): List<Row> =
        s.categories.filter { str(it["status"]).ifEmpty { "normal" } == "normal" }.sortedBy { lng(it["weigh"]) }

    private fun level2(c: Row): List<Row> =
        rowList(c["children"]).filter { str(it["status"]).ifEmpty { "normal" } == "normal" }.sortedBy { lng(it["weigh"]) }

    private fun category1(c: Row): Row = linkedMapOf(
        "id" to id(c), "image" to str(c["image"]), "name" to str(c["name"]), "status_text" to str(c["status_text"]).ifEmpty { "正常" },
    )

    private fun categoryTree(s: Store): Row = linkedMapOf(
        "id" to 0, "name" to "全部分类", "image" to "", "parent_id" to 0, "status" to "normal", "status_text" to "正常",
        "style" to "", "weigh" to 0, "createtime" to "", "updatetime" to "", "description" to "",
        "children" to level1(s).map { c ->
            linkedMapOf(
                "id" to id(c), "name" to str(c["name"]), "image" to str(c["image"]),
                "children" to level2(c).map { linkedMapOf("id" to id(it), "name" to str(it["name"]), "image" to str(it["image"])) },
            )
        },
    )

    /** Any category (first or second level) by id. */
    private fun categoryById(s: Store, cid: Long): Row? {
        for (c in s.categories) {
            if (id(c) == cid) return c
            for (x in rowList(c["children"])) if (id(x) == cid) return x
        }
        return null
    }

    // ---- merchants ----

    private fun merchant(s: Store, shopId: Long): Row? = s.merchants.firstOrNull { id(it) == shopId }

    /** The merchant a call names (shop_id, else id), or the failure. */
    private fun merchantParam(c: Call): Row {
        val sid = c.num("shop_id") ?: c.num("id") ?: throw Fail("缺少商家ID")
        return merchant(c.store, sid) ?: throw Fail("记录未找到")
    }

    private fun expired(s: Store, m: Row): Boolean = m["endtime"] != null && lng(m["endtime"]) in 1 until s.now()

    private fun open(s: Store, m: Row): Boolean = str(m["status"]).ifEmpty { "normal" } == "normal" && !expired(s, m)

    private fun levelInfo(s: Store, m: Row): Row? = s.shopLevels.firstOrNull { lng(it["level"]) == lng(m["level"]) }

    private fun attentionCount(s: Store, m: Row): Long = lng(m["attentions"]) + s.shopAttentions.count { lng(it["shop_id"]) == id(m) }

    private fun following(s: Store, user: Row?, shopId: Long): Row? =
        if (user == null) null else s.shopAttentions.firstOrNull { lng(it["user_id"]) == id(user) && lng(it["shop_id"]) == shopId }

    private fun joinSeconds(s: Store, m: Row): Long = (s.now() - lng(m["jointime"])).coerceAtLeast(0L)

    private fun joinMonths(s: Store, m: Row): Long = joinSeconds(s, m) / (30L * 86400L)

    /** This month's sales: the seed's figure plus the paid orders of the shop made this month. */
    private fun monthSales(s: Store, m: Row): Long {
        val now = Instant.ofEpochSecond(s.now()).atZone(ZoneId.systemDefault())
        val monthStart = now.withDayOfMonth(1).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        val paid = s.orders.count {
            lng(it["shop_id"]) == id(m) && str(it["status"]) in setOf("nosend", "noget", "completed", "aftersale") &&
                lng(it["createtime"]) >= monthStart
        }
        return lng(m["month_sale"]) + paid
    }

    /** The merchant's visible goods, newest first. */
    private fun shopGoodsOf(s: Store, m: Row): List<Row> =
        visibleGoods(s).filter { lng(it["shop_id"]) == id(m) }.sortedWith(compareByDescending<Row> { lng(it["createtime"]) }.thenByDescending { id(it) })

    private fun merchantListRow(s: Store, m: Row, withGoods: Boolean): Row {
        val secs = joinSeconds(s, m)
        val row: Row = linkedMapOf(
            "id" to id(m), "shop" to str(m["shop"]), "shop_image" to str(m["shop_image"]), "description" to str(m["description"]),
            "level_image" to str(levelInfo(s, m)?.get("image")),
            "join_month" to joinMonths(s, m), "join_day" to secs / 86400L, "join_hour" to secs / 3600L,
            "join_duration_months" to joinMonths(s, m),
            "deposit" to money(num(m["deposit"])), "month_amount" to monthSales(s, m).toString(),
            "level" to lng(m["level"]), "attentions" to attentionCount(s, m),
        )
        if (withGoods) {
            row["goods_list"] = shopGoodsOf(s, m).take(4).map { g -> linkedMapOf("id" to id(g), "image" to str(g["image"]), "price" to money(minPrice(g))) }
        }
        return row
    }

    private fun merchantList(c: Call): Reply {
        val s = c.store
        var rows = s.merchants.filter { open(s, it) }
        val cid = given(c, "category_id")?.toLongOrNull()
        if (cid != null) rows = rows.filter { cid in ids(it["category_ids"]) }
        val kw = (c.strOrNull("search") ?: c.strOrNull("keyword") ?: "").trim()
        if (kw.isNotEmpty()) {
            rows = rows.filter { m ->
                str(m["shop"]).contains(kw, true) || str(m["description"]).contains(kw, true) ||
                    shopGoodsOf(s, m).any { str(it["title"]).contains(kw, true) }
            }
        }
        val key: (Row) -> Double = when (c.str("order")) {
            "deposit" -> { m -> num(m["deposit"]) }
            "month_sale", "month_amount" -> { m -> monthSales(s, m).toDouble() }
            "join_duration_months", "jointime" -> { m -> joinSeconds(s, m).toDouble() }
            "attentions" -> { m -> attentionCount(s, m).toDouble() }
            "views" -> { m -> num(m["views"]) }
            "sale" -> { m -> num(m["sale"]) }
            else -> { m -> id(m).toDouble() }
        }
        val asc = c.str("sort").lowercase() == "asc" || c.strOrNull("order").isNullOrEmpty()
        rows = if (asc) rows.sortedWith(compareBy<Row> { key(it) }.thenBy { id(it) })
        else rows.sortedWith(compareByDescending<Row> { key(it) }.thenBy { id(it) })
        val withGoods = c.strOrNull("with_goods")?.trim() != "0"
        return ok(page(c, rows, 10L).map { merchantListRow(s, it, withGoods) })
    }

    /** The merchant page's data; is_attention for the given user. */
    fun merchantDetail(s: Store, m: Row, user: Row?): Row {
        val level = levelInfo(s, m)
        val owner = s.userById(lng(m["user_id"]))
        val weekAgo = s.now() - 7 * 86400L
        val ownRows = s.shopAttentions.filter { lng(it["shop_id"]) == id(m) }
        return linkedMapOf(
            "id" to id(m), "user_id" to lng(m["user_id"]), "mobile" to str(m["mobile"]).ifEmpty { str(owner?.get("mobile")) },
            "wechat" to str(m["wechat"]), "qq" to str(m["qq"]), "wechat_qrcode" to str(m["wechat_qrcode"]),
            "createtime" to timeText(lng(m["jointime"])), "checktime" to lng(m["jointime"]),
            "shop" to str(m["shop"]), "shop_image" to str(m["shop_image"]), "shop_background" to str(m["shop_background"]),
            "level" to lng(m["level"]), "description" to str(m["description"]), "status" to str(m["status"]).ifEmpty { "normal" },
            "jointime" to lng(m["jointime"]), "sale" to lng(m["sale"]), "attentions" to attentionCount(s, m),
            "category_ids" to str(m["category_ids"]), "crowd" to str(m["crowd"]), "deposit" to money(num(m["deposit"])),
            "month_sale" to monthSales(s, m), "views" to lng(m["views"]),
            "week_attentions" to ownRows.count { lng(it["createtime"]) >= weekAgo }, "all_attentions" to attentionCount(s, m),
            "endtime" to lng(m["endtime"]), "note" to str(m["note"]), "online_pay" to lng(m["online_pay"]),
            "month_amount" to monthSales(s, m).toString(), "is_expired" to if (expired(s, m)) 1 else 0,
            "level_info" to level?.let { LinkedHashMap(it) },
            "join_month" to joinMonths(s, m), "is_attention" to if (following(s, user, id(m)) != null) 1 else 0,
            "checktime_text" to timeText(lng(m["jointime"])),
            "status_text" to if (open(s, m)) "正常" else if (expired(s, m)) "已到期" else "已关闭",
            "jointime_text" to timeText(lng(m["jointime"])),
        )
    }

    /** The merchant's albums: "全部" (id 0), then the second level categories its goods are in. */
    private fun merchantAlbums(c: Call): Reply {
        val s = c.store
        val m = merchantParam(c)
        val out = ArrayList<Row>()
        out.add(linkedMapOf("id" to 0, "user_id" to lng(m["user_id"]), "title" to "全部", "image" to str(m["shop_image"]), "createtime" to lng(m["jointime"]), "weigh" to 0))
        val seen = LinkedHashSet<Long>()
        for (g in shopGoodsOf(s, m)) for (cid in ids(g["category_ids"])) {
            val cat = categoryById(s, cid) ?: continue
            if (lng(cat["parent_id"]) != 0L) seen.add(cid)
        }
        for (cid in seen.sortedBy { lng(categoryById(s, it)?.get("weigh")) * 1000 + it }) {
            val cat = categoryById(s, cid)!!
            out.add(linkedMapOf("id" to cid, "user_id" to lng(m["user_id"]), "title" to str(cat["name"]), "image" to str(cat["image"]), "createtime" to lng(m["jointime"]), "weigh" to lng(cat["weigh"])))
        }
        return ok(out)
    }

    private fun topGoods(c: Call): Reply {
        val s = c.store
        val m = merchantParam(c)
        val rows = shopGoodsOf(s, m).sortedWith(compareByDescending<Row> { lng(it["sales"]) }.thenByDescending { id(it) }).take(3)
        return ok(rows.map { g ->
            linkedMapOf("id" to id(g), "image" to str(g["image"]), "content" to str(g["title"]), "price" to money(minPrice(g)),
                "subtitle" to str(g["subtitle"]), "on_show" to lng(g["on_show"]))
        })
    }

    private fun shopGoods(c: Call): Reply {
        val s = c.store
        val m = merchantParam(c)
        var rows = shopGoodsOf(s, m)
        val album = given(c, "album_id")?.toLongOrNull()
        if (album != null) rows = rows.filter { album in ids(it["category_ids"]) }
        if (given(c, "video") != null) rows = rows.filter { str(it["video"]).isNotEmpty() }
        rows = rows.filter { matches(it, (c.strOrNull("keyword") ?: c.strOrNull("search") ?: "").trim()) }
        val user = c.userOrNull()
        return ok(page(c, rows).map { goodsRow(s, it, user) })
    }

    // ---- goods ----

    private fun visibleGoods(s: Store): List<Row> = s.goods.filter { g ->
        str(g["status"]).ifEmpty { "up" } == "up" && (merchant(s, lng(g["shop_id"]))?.let { open(s, it) } ?: false)
    }

    /** The filter options of one attribute: every value the goods on sale carry in it (comma separated), once, in seed order. */
    private fun attrValues(s: Store, key: String): List<String> =
        visibleGoods(s).flatMap { str(it[key]).split(',') }.map { it.trim() }.filter { it.isNotEmpty() }.distinct()

    private fun skuPrices(g: Row): List<Row> = rowList(g["sku_prices"]).filter { str(it["status"]).ifEmpty { "up" } == "up" }

    /** The lowest price of the goods' specs (its own price when it has none). */
    private fun minPrice(g: Row): Double = skuPrices(g).map { num(it["price"]) }.minOrNull() ?: num(g["price"])

    private fun maxPrice(g: Row): Double = skuPrices(g).map { num(it["price"]) }.maxOrNull() ?: num(g["price"])

    private fun images(g: Row): List<String> {
        val out = list(g["images"]).map { str(it) }.filter { it.isNotEmpty() }.toMutableList()
        if (out.isEmpty() && str(g["image"]).isNotEmpty()) out.add(str(g["image"]))
        return out
    }

    private fun favoriteOf(s: Store, user: Row?, goodsId: Long): Row? =
        if (user == null) null else s.goodsFavorites.firstOrNull { lng(it["user_id"]) == id(user) && lng(it["goods_id"]) == goodsId }

    /** All of the keyword's words appear in the goods' title, subtitle, attributes or shop name. */
    private fun matches(g: Row, kw: String): Boolean {
        if (kw.isEmpty()) return true
        val text = listOf("title", "subtitle", "crowd_attr", "service_attr").joinToString(" ") { str(g[it]) }
        return kw.split(Regex("\\s+")).filter { it.isNotEmpty() }.all { text.contains(it, true) }
    }

    /** A goods as the lists show it (GoodsList_Type); images is the text of a JSON array, as the goods list parses it. */
    private fun goodsRow(s: Store, g: Row, user: Row?): Row {
        val m = merchant(s, lng(g["shop_id"]))
        return linkedMapOf(
            "id" to id(g), "image" to str(g["image"]), "title" to str(g["title"]), "subtitle" to str(g["subtitle"]),
            "images" to Json.write(images(g)), "content" to str(g["content"]).ifEmpty { str(g["title"]) },
            "price" to money(minPrice(g)), "service_ids" to ArrayList<Any?>(), "shop_id" to lng(g["shop_id"]),
            "service_attr" to str(g["service_attr"]), "dispatch_attr" to str(g["dispatch_attr"]), "crowd_attr" to str(g["crowd_attr"]),
            "video" to str(g["video"]), "createtime" to lng(g["createtime"]), "online_pay" to lng(g["online_pay"]),
            "on_show" to lng(g["on_show"]), "weigh" to lng(g["weigh"]),
            "shop" to linkedMapOf("id" to id(m), "shop" to str(m?.get("shop")), "shop_image" to str(m?.get("shop_image"))),
            "favorite" to if (favoriteOf(s, user, id(g)) != null) 1 else 0,
            "sku_prices" to skuPrices(g).map { p ->
                linkedMapOf("goods_id" to id(g), "id" to id(p), "image" to str(p["image"]).ifEmpty { str(g["image"]) },
                    "price" to money(num(p["price"])), "goods_sku_text" to str(p["goods_sku_text"]))
            },
            "size_tag" to list(g["size_tag"]).map { str(it) }.filter { it.isNotEmpty() },
            "original_price" to money(num(g["original_price"])),
        )
    }

    private fun goodsList(c: Call): Reply {
        val s = c.store
        var rows = visibleGoods(s)
        val kw = (c.strOrNull("search") ?: c.strOrNull("keyword") ?: c.strOrNull("keywords") ?: "").trim()
        rows = rows.filter { g -> matches(g, kw) || (kw.isNotEmpty() && str(merchant(s, lng(g["shop_id"]))?.get("shop")).contains(kw, true)) }
        given(c, "shop_id")?.toLongOrNull()?.let { sid -> rows = rows.filter { lng(it["shop_id"]) == sid } }
        given(c, "album_id")?.toLongOrNull()?.let { aid -> rows = rows.filter { aid in ids(it["category_ids"]) } }
        given(c, "category_id")?.toLongOrNull()?.let { cid -> rows = rows.filter { cid in ids(it["category_ids"]) } }
        given(c, "category_pid")?.toLongOrNull()?.let { cid -> rows = rows.filter { cid in ids(it["category_ids"]) } }
        val pay = c.strOrNull("online_pay")?.trim()?.lowercase()
        if (pay == "true" || pay == "1") rows = rows.filter { lng(it["online_pay"]) == 1L }
        given(c, "service_attr")?.let { v -> rows = rows.filter { g -> str(g["service_attr"]).split(',').any { it.trim() == v } } }
        given(c, "dispatch_attr")?.let { v -> rows = rows.filter { g -> str(g["dispatch_attr"]).split(',').any { it.trim() == v } } }
        given(c, "gender")?.let { v ->
            val crowd = CROWDS[v] ?: v
            rows = rows.filter { str(it["crowd_attr"]) == crowd }
        }
        if (given(c, "video") != null) rows = rows.filter { str(it["video"]).isNotEmpty() }
        val newest = compareByDescending<Row> { lng(it["createtime"]) }.thenByDescending { id(it) }
        val desc = c.str("sort").lowercase() != "asc"
        rows = when (c.str("order")) {
            "price" -> if (desc) rows.sortedWith(compareByDescending<Row> { minPrice(it) }.thenBy { id(it) })
            else rows.sortedWith(compareBy<Row> { minPrice(it) }.thenBy { id(it) })
            "sales" -> if (desc) rows.sortedWith(compareByDescending<Row> { lng(it["sales"]) }.thenBy { id(it) })
            else rows.sortedWith(compareBy<Row> { lng(it["sales"]) }.thenBy { id(it) })
            "show_time", "createtime" -> if (desc) rows.sortedWith(newest) else rows.sortedWith(newest.reversed())
            else -> rows.sortedWith(compareBy<Row> { lng(it["weigh"]) }.then(newest))
        }
        val user = c.userOrNull()
        return ok(page(c, rows).map { goodsRow(s, it, user) })
    }

    /** A goods with its pictures, specs and prices (GoodsDetail_Type). */
    private fun goodsDetailView(s: Store, g: Row, user: Row?): Row {
        val m = merchant(s, lng(g["shop_id"]))
        val fav = favoriteOf(s, user, id(g))
        val min = minPrice(g)
        val max = maxPrice(g)
        return linkedMapOf(
            "id" to id(g), "type" to str(g["type"]).ifEmpty { "normal" }, "title" to str(g["title"]), "subtitle" to str(g["subtitle"]),
            "category_ids" to str(g["category_ids"]), "image" to str(g["image"]), "image_wh" to str(g["image_wh"]),
            "images" to images(g),
            "params" to rowList(g["params"]).map { linkedMapOf("title" to str(it["title"]), "content" to str(it["content"])) },
            "original_price" to money(num(g["original_price"])),
            "price" to if (min == max) listOf(money(min)) else listOf(money(min), money(max)),
            "is_sku" to lng(g["is_sku"]), "likes" to lng(g["likes"]) + s.goodsFavorites.count { lng(it["goods_id"]) == id(g) },
            "views" to lng(g["views"]), "sales" to lng(g["sales"]), "show_sales" to 1,
            "status" to str(g["status"]).ifEmpty { "up" }, "status_text" to "上架", "type_text" to "普通商品",
            "weigh" to lng(g["weigh"]), "createtime" to timeText(lng(g["createtime"])), "updatetime" to timeText(lng(g["updatetime"])),
            "shop_id" to lng(g["shop_id"]), "service_attr" to str(g["service_attr"]), "dispatch_attr" to str(g["dispatch_attr"]),
            "crowd_attr" to str(g["crowd_attr"]), "video" to str(g["video"]), "on_show" to lng(g["on_show"]),
            "online_pay" to lng(g["online_pay"]), "stock" to (skuPrices(g).sumOf { lng(it["stock"]) }.takeIf { skuPrices(g).isNotEmpty() } ?: lng(g["stock"])),
            "service" to str(g["service_attr"]).split(',').map { it.trim() }.filter { it.isNotEmpty() },
            "skus" to rowList(g["skus"]).map { skuNode(g, it) },
            "favorite" to fav?.let { favoriteView(it) },
            "sku_prices" to skuPrices(g).map { p ->
                linkedMapOf("id" to id(p), "goods_id" to id(g), "goods_sku_ids" to str(p["goods_sku_ids"]),
                    "goods_sku_text" to str(p["goods_sku_text"]).split(',').map { it.trim() }.filter { it.isNotEmpty() },
                    "image" to str(p["image"]).ifEmpty { str(g["image"]) }, "price" to money(num(p["price"])),
                    "stock" to lng(p["stock"]), "sales" to lng(p["sales"]), "status" to str(p["status"]).ifEmpty { "up" })
            },
            "size_tag" to list(g["size_tag"]).map { str(it) }.filter { it.isNotEmpty() },
            "content" to str(g["content"]),
            "shop_endtime" to lng(m?.get("endtime")), "shop_is_expired" to if (m != null && expired(s, m)) 1 else 0,
        )
    }

    private fun skuNode(g: Row, n: Row): Row = linkedMapOf(
        "id" to id(n), "name" to str(n["name"]), "parent_id" to lng(n["parent_id"]), "goods_id" to id(g), "weigh" to lng(n["weigh"]),
        "children" to rowList(n["children"]).map { skuNode(g, it) },
    )

    private fun favoriteView(f: Row): Row = linkedMapOf(
        "id" to id(f), "goods_id" to lng(f["goods_id"]), "user_id" to lng(f["user_id"]), "type" to str(f["type"]),
        "createtime" to timeText(lng(f["createtime"])), "updatetime" to timeText(lng(f["updatetime"])),
    )

    private fun goodsParam(c: Call): Row {
        val gid = c.num("id") ?: c.num("goods_id") ?: throw Fail("缺少商品ID")
        val g = c.store.goods.firstOrNull { id(it) == gid } ?: throw Fail("商品不存在")
        if (visibleGoods(c.store).none { id(it) == gid }) throw Fail("商品已下架")
        return g
    }

    /** The goods page; a logged-in viewer's view goes into the history. */
    private fun goodsDetail(c: Call): Reply {
        val s = c.store
        val g = goodsParam(c)
        val user = c.userOrNull()
        g["views"] = lng(g["views"]) + 1
        if (user != null) {
            val row = s.goodsViews.firstOrNull { lng(it["user_id"]) == id(user) && lng(it["goods_id"]) == id(g) }
            if (row != null) {
                row["updatetime"] = s.now()
                row["seq"] = ++seq
            } else {
                s.goodsViews.add(linkedMapOf("id" to s.nextId(s.goodsViews), "user_id" to id(user), "goods_id" to id(g), "createtime" to s.now(), "updatetime" to s.now(), "seq" to ++seq))
            }
        }
        return ok(goodsDetailView(s, g, user))
    }

    private fun recommendInner(c: Call): Reply {
        val s = c.store
        val m = merchantParam(c)
        val user = c.userOrNull()
        val goods = shopGoodsOf(s, m).sortedWith(compareByDescending<Row> { lng(it["sales"]) }.thenByDescending { id(it) }).take(10)
        return ok(linkedMapOf("shop" to merchantDetail(s, m, user), "\$good" to goods.map { goodsRow(s, it, user) }))
    }

    // ---- search by photo ----

    private val hashCache = HashMap<String, ImageHash?>()

    /** The bytes of a picture this server serves (a seed picture or an upload), by its URL. */
    private fun localImage(s: Store, url: String): ByteArray? {
        val path = url.substringBefore('?')
        val name = path.substringAfterLast('/')
        if (name.isEmpty() || name.startsWith(".")) return null
        return when {
            path.contains("/files/seed/") -> CatalogueArea::class.java.getResourceAsStream("/seed/$name")?.use { it.readBytes() }
            path.contains("/files/u/") -> File(s.settings.uploadsDir, name).takeIf { it.isFile }?.readBytes()
            else -> null
        }
    }

    private fun hashOf(s: Store, url: String): ImageHash? = hashCache.getOrPut(url) { localImage(s, url)?.let { ImageHash.of(it) } }

    /**
     * Goods ranked by how alike their pictures are to the uploaded photo (multipart `file`, or
     * `image`: the URL of an uploaded picture): the smallest hash distance over each goods' pictures.
     * Goods further than 40% of the hash's bits are left out.
     */
    private fun imageSearch(c: Call): Reply {
        val s = c.store
        val bytes = (c.files.firstOrNull { it.field == "file" } ?: c.files.firstOrNull())?.bytes
            ?: c.strOrNull("image")?.let { localImage(s, it) }
            ?: throw Fail("请上传图片")
        val probe = ImageHash.of(bytes) ?: throw Fail("无法识别该图片")
        val ranked = visibleGoods(s).mapNotNull { g ->
            val d = images(g).plus(str(g["image"])).distinct().mapNotNull { hashOf(s, it)?.distance(probe) }.minOrNull()
            if (d == null || d * 10 > ImageHash.SIZE * 4) null else Pair(g, d)
        }.sortedWith(compareBy<Pair<Row, Int>> { it.second }.thenBy { id(it.first) })
        val user = c.userOrNull()
        log("[image-search] ${bytes.size} bytes -> ${ranked.joinToString { "#" + id(it.first) + ":" + it.second }}")
        return ok(page(c, ranked).map { (g, d) ->
            goodsRow(s, g, user).also { it["similarity"] = Math.round((1.0 - d.toDouble() / ImageHash.SIZE) * 100) }
        })
    }

    // ---- complaints ----

    private fun complainAdd(c: Call): Reply {
        val s = c.store
        val user = c.user()
        val m = merchantParam(c)
        if (lng(m["user_id"]) == id(user)) throw Fail("不能投诉自己的店铺")
        val complain = c.str("complain").trim()
        val content = c.str("content").trim()
        val phone = c.str("phone").trim()
        if (complain.isEmpty()) throw Fail("请选择投诉类型")
        if (content.isEmpty()) throw Fail("请填写投诉内容")
        if (phone.isNotEmpty() && !MOBILE.matches(phone)) throw Fail("请输入正确的手机号")
        val row: Row = linkedMapOf(
            "id" to s.nextId(s.complaints), "user_id" to id(user), "shop_id" to id(m), "complain" to complain,
            "appeal" to c.str("appeal").trim(), "content" to content, "images" to c.str("images").trim(),
            "phone" to phone, "wechat" to c.str("wechat").trim(), "status" to "1", "createtime" to s.now(),
        )
        s.complaints.add(row)
        log("[complain] user ${id(user)} -> shop ${id(m)}: $complain")
        return ok(linkedMapOf("id" to row["id"]), "投诉已提交")
    }

    // ---- follows ----

    private fun attentionAdd(c: Call): Reply {
        val s = c.store
        val user = c.user()
        val m = merchantParam(c)
        val want = lng(c.params["is_attention"] ?: 1L) == 1L
        val row = following(s, user, id(m))
        if (want && row == null) {
            if (lng(m["user_id"]) == id(user)) throw Fail("不能关注自己的店铺")
            s.shopAttentions.add(linkedMapOf("id" to s.nextId(s.shopAttentions), "user_id" to id(user), "shop_id" to id(m), "createtime" to s.now()))
        } else if (!want && row != null) {
            s.shopAttentions.remove(row)
        }
        return ok(linkedMapOf("is_attention" to if (want) 1 else 0, "attentions" to attentionCount(s, m)), if (want) "已关注" else "已取消关注")
    }

    private fun attentionList(c: Call): Reply {
        val s = c.store
        val user = c.user()
        val kw = (c.strOrNull("search") ?: c.strOrNull("keyword") ?: "").trim()
        val rows = s.shopAttentions.filter { lng(it["user_id"]) == id(user) }
            .mapNotNull { a -> merchant(s, lng(a["shop_id"]))?.let { Pair(a, it) } }
            .filter { (_, m) -> kw.isEmpty() || str(m["shop"]).contains(kw, true) || str(m["description"]).contains(kw, true) }
            .sortedWith(compareByDescending<Pair<Row, Row>> { lng(it.first["createtime"]) }.thenByDescending { id(it.first) })
        val list = page(c, rows, 10L).map { (a, m) ->
            val owner = s.userById(lng(m["user_id"]))
            linkedMapOf(
                "id" to id(a), "user_id" to id(user), "attention_user_id" to lng(m["user_id"]), "createtime" to lng(a["createtime"]),
                "user" to linkedMapOf("id" to lng(m["user_id"]), "nickname" to str(owner?.get("nickname")), "avatar" to str(owner?.get("avatar"))),
                "level_info" to levelInfo(s, m)?.let { LinkedHashMap(it) },
                "apply" to linkedMapOf(
                    "id" to id(m), "shop" to str(m["shop"]), "shop_image" to str(m["shop_image"]), "level" to lng(m["level"]),
                    "description" to str(m["description"]), "status_text" to if (open(s, m)) "正常" else "已关闭",
                    "jointime_text" to timeText(lng(m["jointime"])),
                ),
            )
        }
        return ok(linkedMapOf("total" to rows.size, "list" to list))
    }

    private fun attentionGoods(c: Call): Reply {
        val s = c.store
        val user = c.user()
        val shops = s.shopAttentions.filter { lng(it["user_id"]) == id(user) }.map { lng(it["shop_id"]) }.toSet()
        val rows = visibleGoods(s).filter { lng(it["shop_id"]) in shops }
            .sortedWith(compareByDescending<Row> { lng(it["updatetime"]).coerceAtLeast(lng(it["createtime"])) }.thenByDescending { id(it) })
        return ok(page(c, rows).map { goodsRow(s, it, user) })
    }

    // ---- favourites and history ----

    private fun goodsLog(c: Call): Reply {
        val s = c.store
        val user = c.user()
        val source = when (c.str("type")) {
            "favorite" -> s.goodsFavorites
            "views" -> s.goodsViews
            else -> throw Fail("不支持的记录类型")
        }
        val kw = c.str("search").trim()
        val byId = visibleGoods(s).associateBy { id(it) }
        val rows = source.filter { lng(it["user_id"]) == id(user) }
            .sortedWith(compareByDescending<Row> { lng(it["updatetime"]) }.thenByDescending { lng(it["seq"]) })
            .mapNotNull { byId[lng(it["goods_id"])] }
            .filter { matches(it, kw) }
        return ok(page(c, rows).map { goodsRow(s, it, user) })
    }

    private fun viewDel(c: Call): Reply {
        val s = c.store
        val user = c.user()
        val n = s.goodsViews.count { lng(it["user_id"]) == id(user) }
        s.goodsViews.removeAll { lng(it["user_id"]) == id(user) }
        return ok(linkedMapOf("count" to n), "已清空")
    }

    /** Sets the goods' favourite (favorite 1/0), or flips it when favorite is not given. */
    private fun favorite(c: Call): Reply {
        val s = c.store
        val user = c.user()
        val g = goodsParam(c)
        val row = favoriteOf(s, user, id(g))
        val want = c.strOrNull("favorite")?.trim()?.let { it == "1" || it == "true" } ?: (row == null)
        var record = row
        if (want && row == null) {
            record = linkedMapOf("id" to s.nextId(s.goodsFavorites), "user_id" to id(user), "goods_id" to id(g), "type" to "goods", "createtime" to s.now(), "updatetime" to s.now(), "seq" to ++seq)
            s.goodsFavorites.add(record)
        } else if (!want && row != null) {
            s.goodsFavorites.remove(row)
            record = null
        }
        return ok(linkedMapOf("favorite" to if (want) 1 else 0, "record" to record?.let { favoriteView(it) }), if (want) "已收藏" else "已取消收藏")
    }

    private fun userToXuser(c: Call): Reply {
        val s = c.store
        val user = c.userOrNull()
        val xuser = c.num("xuser_id") ?: throw Fail("缺少商家ID")
        val type = c.str("type").trim()
        if (type.isEmpty()) throw Fail("缺少联系方式类型")
        s.contactLogs.add(linkedMapOf("id" to s.nextId(s.contactLogs), "user_id" to (user?.let { id(it) } ?: 0L), "xuser_id" to xuser, "type" to type, "createtime" to s.now()))
        log("[contact] user ${user?.let { id(it) } ?: 0} -> $xuser by $type")
        return ok()
    }
}
