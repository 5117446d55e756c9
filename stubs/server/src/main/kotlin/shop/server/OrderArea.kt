// Part of the stand-in for the shop's backend: carts, order pricing and creation, the prepay request,
// and the users' shipping and return addresses.
package shop.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** Cart rows of every user: id, user_id, goods_id, goods_sku_price_id, goods_num, goods_size, snapshot_price, createtime, updatetime. */
val Store.carts: MutableList<Row> get() = ext("carts") { ArrayList<Row>() }

/** Addresses of every user (Address_Default_Type keys) plus `kind`: "address" (shipping) or "after" (return). */
val Store.addresses: MutableList<Row> get() = ext("addresses") { ArrayList<Row>() }

/**
 * Registers the cart, order, payment and address endpoints on the router and serves them from rows
 * in the shared Store: carts, orders, goods with their sku_prices, merchants and addresses.
 * orderCalc, orderCreate and prepay first run closeExpired, which closes unpaid orders whose
 * ext.expired_time has passed and adds their item quantities back to sku stock; orderCreate is
 * where those quantities were subtracted, so in this code stock changes only at order creation and
 * expiry. Pricing runs from lines to calc: lines checks each requested item through checkBuyable
 * and groups the items by shop, and calc multiplies each sku price by its quantity, with dispatch,
 * discount and coupon amounts fixed at zero. orderCreate rejects a checkout that spans more than
 * one shop. Shipping and return addresses share one list and are told apart by kind. makeDefault
 * clears is_default on the user's other addresses of the same kind before it sets the chosen one.
 */
object OrderArea : Area {
    /** How long an unpaid order may be paid, in seconds; after that it is closed and its stock returned. */
    private const val PAY_SECONDS = 900L
    private val MOBILE = Regex("^1\\d{10}$")
    private val STATUS = mapOf(
        "unpaid" to Triple("待付款", "等待买家付款", listOf("cancel", "pay")),
        "nosend" to Triple("待发货", "等待卖家发货", listOf<String>()),
        "noget" to Triple("待收货", "卖家已发货", listOf("confirm")),
        "completed" to Triple("已完成", "交易完成", listOf<String>()),
        "aftersale" to Triple("售后中", "售后处理中", listOf<String>()),
        "closed" to Triple("已关闭", "订单超时未支付，已关闭", listOf<String>()),
    )

    override fun register(r: Router) {
        r.api("/user/cart", ::cartList)
        r.api("/cart/update", ::cartUpdate)
        r.api("/cart/delete", ::cartDelete)
        r.api("/cart/sum") { c -> val uid = uid(c.user()); ok(c.store.carts.count { long(it["user_id"]) == uid }) }
        r.api("/order/calc", ::orderCalc)
        r.api("/order/create", ::orderCreate)
        r.api("/pay/prepay", ::prepay)
        for ((prefix, kind) in listOf("/address" to "address", "/afterAddress" to "after")) {
            r.api("$prefix/list") { c -> addressList(c, kind) }
            r.api("$prefix/detail") { c -> ok(view(findAddress(c, kind))) }
            r.api("$prefix/save") { c -> if (long(c.params["id"]) > 0) editAddress(c, kind) else addAddress(c, kind) }
            r.api("$prefix/add") { c -> addAddress(c, kind) }
            r.api("$prefix/edit") { c -> editAddress(c, kind) }
            r.api("$prefix/delete") { c -> deleteAddress(c, kind) }
            r.api("$prefix/default") { c -> ok(defaultAddress(c.store, uid(c.user()), kind)?.let(::view)) }
            r.api("$prefix/setDefault") { c -> setDefault(c, kind) }
        }
    }

    // ---- small helpers ----

    private fun long(v: Any?): Long = when (v) {
        is Number -> v.toLong()
        is String -> v.trim().toLongOrNull() ?: v.trim().toDoubleOrNull()?.toLong() ?: 0L
        else -> 0L
    }

    private fun uid(user: Row): Long = long(user["id"])

    private fun str(v: Any?, default: String = ""): String = when (v) {
        null -> default
        is String -> v
        is Double -> if (v == Math.floor(v)) v.toLong().toString() else v.toString()
        else -> v.toString()
    }

    private fun money(v: Any?): BigDecimal = str(v, "0").toBigDecimalOrNull() ?: BigDecimal.ZERO

    private fun fmt(v: BigDecimal): String = v.setScale(2, RoundingMode.HALF_UP).toPlainString()

    private fun time(unix: Any?): String {
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        f.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return f.format(Date(long(unix) * 1000))
    }

    @Suppress("UNCHECKED_CAST")
    private fun list(v: Any?): List<Any?> = when (v) {
        is List<*> -> v as List<Any?>
        is String -> if (v.isBlank()) emptyList() else if (v.trim().startsWith("[")) (Json.parse(v) as? List<Any?>) ?: emptyList() else v.split(',')
        null -> emptyList()
        else -> listOf(v)
    }

    private fun goods(s: Store, id: Long): Row? = s.goods.firstOrNull { long(it["id"]) == id }

    @Suppress("UNCHECKED_CAST")
    private fun skus(g: Row): List<Row> = (g["sku_prices"] as? List<Any?>)?.mapNotNull { it as? Row } ?: emptyList()

    private fun sku(g: Row, id: Long): Row? = skus(g).firstOrNull { long(it["id"]) == id }

    private fun merchant(s: Store, g: Row): Row? = s.merchants.firstOrNull { long(it["id"]) == long(g["shop_id"]) }

    private fun sizeTags(g: Row): List<String> = list(g["size_tag"]).map { str(it).trim() }.filter { it.isNotEmpty() }

    /** The size part of a sku's text ("白色,S" → "S" when S is one of the goods' sizes), else "". */
    private fun skuSize(g: Row, sku: Row): String {
        val tags = sizeTags(g)
        return str(sku["goods_sku_text"]).split(',').map { it.trim() }.firstOrNull { it in tags } ?: ""
    }

    private fun statusText(status: String): String = when (status) {
        "up" -> "上架"
        "down" -> "下架"
        "hidden" -> "隐藏"
        else -> status
    }

    /** Checks that the goods and its sku can be bought by [user] and returns them. */
    private fun checkBuyable(s: Store, user: Row, goodsId: Long, skuId: Long): Pair<Row, Row> {
        val g = goods(s, goodsId) ?: throw Fail("商品不存在")
        if (str(g["status"]) != "up") throw Fail("商品「" + str(g["title"]) + "」已下架")
        val sku = sku(g, skuId) ?: throw Fail("商品规格不存在")
        if (str(sku["status"], "up") != "up") throw Fail("该规格已下架")
        val m = merchant(s, g) ?: throw Fail("此商户状态，无法下单")
        if (long(m["user_id"]) == uid(user)) throw Fail("不能购买自己店铺的商品")
        if (str(m["status"]) != "normal") throw Fail("此商户状态，无法下单")
        return Pair(g, sku)
    }

    // ---- cart ----

    private fun cartRow(s: Store, uid: Long, skuId: Long): Row? =
        s.carts.firstOrNull { long(it["user_id"]) == uid && long(it["goods_sku_price_id"]) == skuId }

    private fun cartList(c: Call): Reply {
        val s = c.store
        val uid = uid(c.user())
        val rows = s.carts.filter { long(it["user_id"]) == uid }.sortedByDescending { long(it["updatetime"]) * 100000 + long(it["id"]) }
        val shops = LinkedHashMap<Long, Row>()
        for (row in rows) {
            val g = goods(s, long(row["goods_id"])) ?: continue
            val sku = sku(g, long(row["goods_sku_price_id"])) ?: continue
            val shopId = long(g["shop_id"])
            val shop = shops.getOrPut(shopId) {
                val m = merchant(s, g)
                linkedMapOf("id" to shopId, "shop" to str(m?.get("shop")), "shop_image" to str(m?.get("shop_image")),
                    "level" to long(m?.get("level")), "child" to ArrayList<Row>())
            }
            val buyable = str(g["status"]) == "up" && str(sku["status"], "up") == "up"
            @Suppress("UNCHECKED_CAST")
            (shop["child"] as MutableList<Row>).add(linkedMapOf(
                "id" to row["id"], "goods_id" to row["goods_id"], "user_id" to uid,
                "goods_sku_price_id" to row["goods_sku_price_id"], "goods_num" to row["goods_num"],
                "goods_size" to str(row["goods_size"]), "snapshot_price" to str(row["snapshot_price"]),
                "createtime" to time(row["createtime"]), "updatetime" to time(row["updatetime"]),
                "tags" to ArrayList<Any?>(), "status" to if (buyable) "normal" else "invalid",
                "goods" to linkedMapOf("id" to g["id"], "title" to str(g["title"]), "image" to str(g["image"]),
                    "price" to listOf(str(sku["price"])), "original_price" to str(g["original_price"]),
                    "size_tag" to sizeTags(g), "shop_id" to shopId, "status" to str(g["status"]), "stock" to long(sku["stock"])),
                "sku_price" to linkedMapOf("id" to sku["id"], "goods_id" to g["id"], "goods_sku_ids" to str(sku["goods_sku_ids"]),
                    "goods_sku_text" to str(sku["goods_sku_text"]).split(',').filter { it.isNotEmpty() },
                    "image" to str(sku["image"]), "price" to str(sku["price"]), "stock" to long(sku["stock"])),
            ))
        }
        return ok(shops.values.toList())
    }

    private fun cartUpdate(c: Call): Reply {
        val s = c.store
        val user = c.user()
        val uid = uid(user)
        val type = c.str("type").ifEmpty { "inc" }
        val num = c.num("goods_num") ?: 1
        val skuId = c.num("goods_sku_price_id") ?: 0
        if (type !in setOf("inc", "dec", "cover")) throw Fail("不支持的操作")
        if (num < 1) throw Fail("数量有误")
        val (g, sku) = checkBuyable(s, user, c.num("goods_id") ?: 0, skuId)
        val size = c.strOrNull("goods_size")?.trim()
        if (!size.isNullOrEmpty() && size !in sizeTags(g)) throw Fail("尺码不存在")
        val stock = long(sku["stock"])
        val now = s.now()
        var row = cartRow(s, uid, skuId)
        if (type == "dec") {
            if (row == null) throw Fail("购物车中没有该商品")
            val left = long(row["goods_num"]) - num
            if (left <= 0) s.carts.remove(row) else { row["goods_num"] = left; row["updatetime"] = now }
            return ok(null)
        }
        val total = if (type == "inc") num + (row?.let { long(it["goods_num"]) } ?: 0L) else num
        if (total > stock) throw Fail("「" + str(g["title"]) + "」库存不足")
        if (row == null) {
            row = linkedMapOf("id" to s.nextId(s.carts), "user_id" to uid, "goods_id" to long(g["id"]), "goods_sku_price_id" to skuId,
                "goods_num" to 0L, "goods_size" to "", "snapshot_price" to str(sku["price"]), "createtime" to now, "updatetime" to now)
            s.carts.add(row)
        }
        row["goods_num"] = total
        if (size != null) row["goods_size"] = size
        row["updatetime"] = now
        return ok(null)
    }

    private fun cartDelete(c: Call): Reply {
        val uid = uid(c.user())
        val ids = list(c.params["id"]).map { long(it) }.filter { it > 0 }.toSet()
        if (ids.isEmpty()) throw Fail("请选择要删除的商品")
        val removed = c.store.carts.removeAll { long(it["user_id"]) == uid && long(it["id"]) in ids }
        if (!removed) throw Fail("购物车商品不存在")
        return ok(null, "删除成功")
    }

    // ---- order pricing and creation ----

    /** One priced goods line of a calculation. */
    private class Line(val goods: Row, val sku: Row, val num: Long, val size: String, val remark: String, val price: BigDecimal)

    /** The goods lines of a request, checked and grouped by shop (in the order they were sent). */
    private fun lines(c: Call, user: Row): LinkedHashMap<Long, MutableList<Line>> {
        val items = list(c.params["goods_list"]).mapNotNull { it as? Map<*, *> }
        if (items.isEmpty()) throw Fail("请选择要结算的商品")
        val out = LinkedHashMap<Long, MutableList<Line>>()
        for (it in items) {
            val num = long(it["goods_num"])
            if (num < 1) throw Fail("购买数量有误")
            val (g, sku) = checkBuyable(c.store, user, long(it["goods_id"]), long(it["goods_sku_price_id"]))
            if (num > long(sku["stock"])) throw Fail("「" + str(g["title"]) + "」库存不足")
            // the size sent, else the one the buyer chose in the cart, else the sku's own
            val size = str(it["goods_size"]).trim().ifEmpty { str(cartRow(c.store, uid(user), long(sku["id"]))?.get("goods_size")) }.ifEmpty { skuSize(g, sku) }
            out.getOrPut(long(g["shop_id"])) { ArrayList() }.add(Line(g, sku, num, size, str(it["remark"]), money(sku["price"])))
        }
        return out
    }

    /** The user's shipping address with this id; 0 means none chosen (null). */
    private fun orderAddress(s: Store, uid: Long, id: Long): Row? {
        if (id <= 0) return null
        return s.addresses.firstOrNull { it["kind"] == "address" && long(it["user_id"]) == uid && long(it["id"]) == id }
            ?: throw Fail("收货地址不存在，请重新选择")
    }

    private fun skuView(g: Row, sku: Row, size: String = skuSize(g, sku)): Row = linkedMapOf(
        "id" to sku["id"], "goods_sku_ids" to str(sku["goods_sku_ids"]),
        "goods_sku_text" to str(sku["goods_sku_text"]).split(',').filter { it.isNotEmpty() },
        "goods_size" to size, "goods_id" to g["id"], "image" to str(sku["image"], str(g["image"])),
        "stock" to long(sku["stock"]), "stock_warning" to null, "sales" to long(sku["sales"]), "sn" to null, "weight" to "0.00",
        "cost_price" to null, "original_price" to str(g["original_price"]), "price" to str(sku["price"]),
        "status" to str(sku["status"], "up"), "weigh" to long(sku["weigh"]), "createtime" to time(g["createtime"]),
        "updatetime" to time(g["updatetime"]), "status_text" to statusText(str(sku["status"], "up")),
    )

    private fun goodsView(g: Row, sku: Row): Row = linkedMapOf(
        "id" to g["id"], "type" to str(g["type"], "normal"), "title" to str(g["title"]), "subtitle" to str(g["subtitle"]),
        "category_ids" to str(g["category_ids"]), "image" to str(g["image"]), "image_wh" to str(g["image_wh"]),
        "images" to list(g["images"]).map { str(it) }, "params" to g["params"], "original_price" to str(g["original_price"]),
        "price" to listOf(str(sku["price"])), "is_sku" to long(g["is_sku"]), "limit_type" to "none", "limit_num" to 0,
        "likes" to long(g["likes"]), "views" to long(g["views"]), "sales" to long(g["sales"]), "sales_show_type" to "exact",
        "stock_show_type" to "exact", "show_sales" to 1, "service_ids" to ArrayList<Any?>(), "dispatch_type" to "express",
        "dispatch_id" to 0, "is_offline" to 0, "status" to str(g["status"]), "weigh" to long(g["weigh"]),
        "createtime" to time(g["createtime"]), "updatetime" to time(g["updatetime"]), "deletetime" to null,
        "shop_id" to long(g["shop_id"]), "album_id" to long(g["album_id"]), "service_attr" to str(g["service_attr"]),
        "dispatch_attr" to str(g["dispatch_attr"]), "is_view" to 1, "copy_from" to "", "crowd_attr" to str(g["crowd_attr"]),
        "copy_from_id" to "", "video" to str(g["video"]), "on_show" to long(g["on_show"]), "on_day" to 0, "on_push" to 0,
        "is_edit" to 0, "online_pay" to long(g["online_pay"]), "es_extra" to "",
        "new_sku_prices" to skus(g).map { skuView(g, it) }, "stock" to skus(g).sumOf { long(it["stock"]) },
        "activity_type" to null, "status_text" to statusText(str(g["status"])),
        "type_text" to "实体商品", "dispatch_type_text" to "快递物流",
    )

    /** The calculation for the lines: amounts, and the goods grouped by shop as the confirm page shows them. */
    private fun calc(s: Store, user: Row, shops: Map<Long, List<Line>>, address: Row?): Row {
        var goodsAmount = BigDecimal.ZERO
        var originalAmount = BigDecimal.ZERO
        val goodsList = ArrayList<Row>()
        for ((shopId, lines) in shops) {
            val m = s.merchants.firstOrNull { long(it["id"]) == shopId }
            val child = ArrayList<Row>()
            for (l in lines) {
                val amount = l.price.multiply(BigDecimal(l.num))
                val original = (money(l.goods["original_price"]).takeIf { it > l.price } ?: l.price).multiply(BigDecimal(l.num))
                goodsAmount = goodsAmount.add(amount)
                originalAmount = originalAmount.add(original)
                child.add(linkedMapOf(
                    "goods_num" to l.num, "goods_id" to str(l.goods["id"]), "goods_sku_price_id" to str(l.sku["id"]),
                    "current_sku_price" to skuView(l.goods, l.sku, l.size), "dispatch_type" to "express", "dispatch_type_text" to "快递物流",
                    "goods" to goodsView(l.goods, l.sku), "activity_type" to null, "goods_original_amount" to fmt(original),
                    "goods_amount" to fmt(amount), "score_amount" to 0, "weight" to "0.00", "original_dispatch_amount" to "0.00",
                    "dispatch_amount" to 0, "dispatch_id" to 0, "promo_types" to ArrayList<Any?>(), "dispatch_discount_fee" to 0,
                    "promo_discount_fee" to 0, "coupon_discount_fee" to 0, "goods_size" to l.size,
                ))
            }
            goodsList.add(linkedMapOf("id" to shopId, "shop" to str(m?.get("shop")), "shop_image" to str(m?.get("shop_image")),
                "level" to long(m?.get("level")), "child" to child))
        }
        val amount = fmt(goodsAmount)
        return linkedMapOf(
            "goods_original_amount" to fmt(originalAmount), "goods_old_amount" to amount, "goods_amount" to amount,
            "dispatch_amount" to "0.00", "real_dispatch_amount" to "0.00", "order_amount" to amount, "pay_fee" to amount,
            "temp_remain_pay_fee" to amount, "total_discount_fee" to "0.00", "coupon_discount_fee" to "0.00",
            "promo_discount_fee" to "0.00", "money" to str(user["money"], "0.00"), "invoice_amount" to amount,
            "activity_id" to 0, "activity_type" to null, "activity_title" to null, "promo_types" to ArrayList<Any?>(),
            "score_amount" to 0, "goods_list" to goodsList, "promo_infos" to ArrayList<Any?>(), "invoice_status" to 0,
            "invoice_amount_type" to "pay_fee", "need_address" to 1, "offline_status" to "none",
            "msg" to if (address == null) "请选择收货地址" else null,
        )
    }

    private fun orderCalc(c: Call): Reply {
        val user = c.user()
        closeExpired(c.store)
        val address = orderAddress(c.store, uid(user), c.num("address_id") ?: 0)
        return ok(calc(c.store, user, lines(c, user), address))
    }

    /** Sets an order's status and the texts and buttons that go with it. */
    private fun setStatus(o: Row, status: String) {
        val t = STATUS[status] ?: Triple(status, "", listOf())
        o["status"] = status
        o["status_code"] = status
        o["status_text"] = t.first
        o["status_desc"] = t.second
        o["btns"] = t.third
        @Suppress("UNCHECKED_CAST")
        for (item in (o["items"] as? List<Row>) ?: emptyList()) {
            item["status_code"] = status
            item["status_text"] = t.first
            item["status_desc"] = t.second
        }
    }

    /** Unpaid orders past their pay time are closed and their stock goes back to the skus. */
    private fun closeExpired(s: Store) {
        val now = s.now()
        for (o in s.orders) {
            @Suppress("UNCHECKED_CAST")
            val ext = o["ext"] as? Row ?: continue
            if (o["status"] != "unpaid" || long(ext["expired_time"]) > now) continue
            setStatus(o, "closed")
            o["updatetime"] = time(now)
            @Suppress("UNCHECKED_CAST")
            for (item in (o["items"] as? List<Row>) ?: emptyList()) {
                val g = goods(s, long(item["goods_id"])) ?: continue
                val sku = sku(g, long(item["goods_sku_price_id"])) ?: continue
                sku["stock"] = long(sku["stock"]) + long(item["goods_num"])
            }
            log("[order] ${o["order_sn"]} closed: not paid in time")
        }
    }

    private fun orderCreate(c: Call): Reply {
        val s = c.store
        val user = c.user()
        val uid = uid(user)
        closeExpired(s)
        val address = orderAddress(s, uid, c.num("address_id") ?: 0) ?: throw Fail("请选择收货地址")
        val shops = lines(c, user)
        if (shops.size > 1) throw Fail("暂不支持跨店结算")
        val lines = shops.values.first()
        val shopId = shops.keys.first()
        val calc = calc(s, user, shops, address)
        val now = s.now()
        val created = time(now)
        val orderId = s.nextId(s.orders)
        val f = SimpleDateFormat("yyyyMMddHHmmss")
        f.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        val orderSn = f.format(Date(now * 1000)) + s.digits(6)
        val items = ArrayList<Row>()
        for ((i, l) in lines.withIndex()) {
            val fee = fmt(l.price.multiply(BigDecimal(l.num)))
            items.add(linkedMapOf(
                "id" to orderId * 100 + i + 1, "order_id" to orderId, "user_id" to uid, "goods_id" to long(l.goods["id"]),
                "goods_type" to str(l.goods["type"], "normal"), "goods_sku_price_id" to long(l.sku["id"]), "activity_id" to 0,
                "activity_type" to null, "promo_types" to "", "item_goods_sku_price_id" to long(l.sku["id"]),
                "goods_sku_text" to str(l.sku["goods_sku_text"]), "goods_size" to l.size, "goods_title" to str(l.goods["title"]),
                "goods_image" to str(l.sku["image"], str(l.goods["image"])), "goods_original_price" to str(l.goods["original_price"], str(l.sku["price"])),
                "goods_price" to str(l.sku["price"]), "goods_num" to l.num, "goods_weight" to "0.00", "discount_fee" to "0.00",
                "pay_fee" to fee, "dispatch_status" to 0, "dispatch_fee" to "0.00", "dispatch_type" to "express", "dispatch_id" to 0,
                "aftersale_status" to 0, "comment_status" to 0, "refund_status" to 0, "refund_fee" to "0.00", "refund_msg" to null,
                "order_express_id" to 0,
                "ext" to linkedMapOf("original_dispatch_amount" to "0.00", "promo_discount_fee" to "0.00", "dispatch_discount_fee" to 0,
                    "coupon_discount_fee" to 0, "activity_sku_price_ext" to ArrayList<Any?>(), "ladder" to ArrayList<Any?>()),
                "createtime" to created, "updatetime" to created, "dispatch_status_text" to "未发货", "dispatch_type_text" to "快递物流",
                "aftersale_status_text" to "未申请", "refund_status_text" to "未退款", "comment_status_text" to "待评价",
                "status_code" to "", "status_text" to "", "status_desc" to "", "btns" to ArrayList<Any?>(),
                "activity_type_text" to "", "promo_types_text" to ArrayList<Any?>(), "remark" to l.remark,
            ))
        }
        val remark = c.str("remark").ifEmpty { lines.map { it.remark }.filter { it.isNotEmpty() }.distinct().joinToString("\n") }
        val amount = str(calc["order_amount"])
        val order: Row = linkedMapOf(
            "id" to orderId, "type" to "goods", "order_sn" to orderSn, "shop_id" to shopId, "user_id" to uid, "activity_id" to 0,
            "activity_type" to null, "promo_types" to "", "goods_original_amount" to calc["goods_original_amount"],
            "goods_amount" to calc["goods_amount"], "dispatch_amount" to "0.00", "remark" to remark, "memo" to null,
            "status" to "unpaid", "order_amount" to amount, "score_amount" to 0, "pay_fee" to amount, "original_pay_fee" to amount,
            "remain_pay_fee" to amount, "paid_time" to null, "pay_mode" to "online", "apply_refund_status" to 0,
            "total_discount_fee" to "0.00", "coupon_discount_fee" to "0.00", "promo_discount_fee" to "0.00",
            "coupon_id" to long(c.params["coupon_id"]), "invoice_status" to 0,
            "ext" to linkedMapOf("real_dispatch_amount" to "0.00", "activity_discount_amount" to 0, "offline_status" to "none",
                "need_address" to 1, "promo_discounts" to LinkedHashMap<String, Any?>(), "expired_time" to now + PAY_SECONDS),
            "platform" to "App", "createtime" to created, "updatetime" to created, "deletetime" to null, "items" to items,
            "type_text" to "商城订单", "status_code" to "", "status_text" to "", "status_desc" to "",
            "apply_refund_status_text" to "未申请", "btns" to ArrayList<Any?>(), "platform_text" to "App",
            "activity_type_text" to "", "promo_types_text" to ArrayList<Any?>(), "wechat_extra_data" to ArrayList<Any?>(),
            "xe_order_status" to 0, "xe_refund_status" to 0, "xe_refund_total_fee" to "0.00",
            "address" to view(address), "from" to c.str("from"),
        )
        setStatus(order, "unpaid")
        for (l in lines) l.sku["stock"] = long(l.sku["stock"]) - l.num
        s.orders.add(order)
        if (c.str("from") == "cart") {
            val skuIds = lines.map { long(it.sku["id"]) }.toSet()
            s.carts.removeAll { long(it["user_id"]) == uid && long(it["goods_sku_price_id"]) in skuIds }
        }
        log("[order] user $uid created $orderSn, shop $shopId, amount $amount, pay within ${PAY_SECONDS}s")
        return ok(LinkedHashMap(order), "下单成功")
    }

    /** The payment parameters of an unpaid order. Payment is a stand-in: the order stays unpaid. */
    private fun prepay(c: Call): Reply {
        val s = c.store
        val uid = uid(c.user())
        closeExpired(s)
        val sn = c.str("order_sn").trim()
        val payment = c.str("payment").ifEmpty { "wechat" }
        if (payment !in setOf("wechat", "alipay")) throw Fail("不支持的支付方式")
        val o = s.orders.firstOrNull { it["order_sn"] == sn && long(it["user_id"]) == uid } ?: throw Fail("订单不存在")
        when (o["status"]) {
            "unpaid" -> {}
            "closed" -> throw Fail("订单已过期")
            else -> throw Fail("订单已支付")
        }
        val amount = str(o["pay_fee"])
        val money = c.params["money"]
        if (money != null && money(money).compareTo(money(amount)) != 0) throw Fail("支付金额有误")
        o["pay_type"] = payment
        val payData = Json.write(linkedMapOf("provider" to (if (payment == "wechat") "wxpay" else "alipay"), "order_sn" to sn,
            "amount" to amount, "prepay_id" to "prepay_" + s.hex(16), "timestamp" to s.now()))
        log("[pay] prepay $sn $payment amount $amount (the payment stand-in answers unpaid)")
        return ok(linkedMapOf("pay_data" to payData, "order" to linkedMapOf("id" to o["id"], "order_sn" to sn,
            "status" to o["status"], "pay_fee" to amount, "expired_time" to (o["ext"] as? Map<*, *>)?.get("expired_time"))))
    }

    // ---- addresses ----

    private fun mine(s: Store, uid: Long, kind: String): List<Row> =
        s.addresses.filter { it["kind"] == kind && long(it["user_id"]) == uid }

    /** An address as the app reads it (Address_Default_Type keys). */
    private fun view(a: Row): Row = LinkedHashMap(a).also { it.remove("kind") }

    private fun defaultAddress(s: Store, uid: Long, kind: String): Row? {
        val list = mine(s, uid, kind)
        return list.firstOrNull { long(it["is_default"]) == 1L } ?: list.maxByOrNull { long(it["id"]) }
    }

    private fun addressList(c: Call, kind: String): Reply {
        val list = mine(c.store, uid(c.user()), kind)
            .sortedWith(compareByDescending<Row> { long(it["is_default"]) }.thenByDescending { long(it["id"]) })
        return ok(list.map(::view))
    }

    private fun findAddress(c: Call, kind: String): Row {
        val id = long(c.params["id"])
        return mine(c.store, uid(c.user()), kind).firstOrNull { long(it["id"]) == id } ?: throw Fail("地址不存在")
    }

    /** Copies the form's fields into [a], checked. */
    private fun fill(c: Call, a: Row) {
        val consignee = c.str("consignee").trim()
        val mobile = c.str("mobile").trim()
        val address = c.str("address").trim()
        if (consignee.isEmpty()) throw Fail("请输入联系人")
        if (!MOBILE.matches(mobile)) throw Fail("手机号格式不正确")
        if ((c.num("province_code") ?: 0) == 0L) throw Fail("请选择所在地区")
        if (address.isEmpty()) throw Fail("请输入详细地址")
        val province = c.str("province_name").trim()
        val city = c.str("city_name").trim()
        val district = c.str("district_name").trim()
        a["consignee"] = consignee
        a["mobile"] = mobile
        a["province_id"] = c.num("province_code") ?: 0L
        a["province_name"] = province
        a["city_id"] = c.num("city_code") ?: 0L
        a["city_name"] = city
        a["district_id"] = c.num("district_code") ?: 0L
        a["district_name"] = district
        a["address"] = address
        // a city named like its province (北京市 北京市) is written once
        a["full_address"] = listOf(province, city, district).filter { it.isNotEmpty() }.distinct().joinToString("") + address
        a["updatetime"] = c.store.now()
    }

    private fun makeDefault(s: Store, a: Row) {
        for (o in mine(s, long(a["user_id"]), str(a["kind"]))) o["is_default"] = 0L
        a["is_default"] = 1L
    }

    private fun addAddress(c: Call, kind: String): Reply {
        val s = c.store
        val uid = uid(c.user())
        val now = s.now()
        val a: Row = linkedMapOf("id" to s.nextId(s.addresses), "user_id" to uid, "is_default" to 0L, "tag" to "", "status" to 1L,
            "weigh" to 0L, "createtime" to now, "updatetime" to now, "deletetime" to null, "kind" to kind)
        fill(c, a)
        val first = mine(s, uid, kind).isEmpty()
        s.addresses.add(a)
        if (first || long(c.params["is_default"]) == 1L) makeDefault(s, a)
        return ok(view(a), "保存成功")
    }

    private fun editAddress(c: Call, kind: String): Reply {
        val a = findAddress(c, kind)
        fill(c, a)
        if (long(c.params["is_default"]) == 1L) makeDefault(c.store, a) else a["is_default"] = 0L
        return ok(view(a), "保存成功")
    }

    private fun deleteAddress(c: Call, kind: String): Reply {
        val s = c.store
        val a = findAddress(c, kind)
        s.addresses.remove(a)
        if (long(a["is_default"]) == 1L) {
            mine(s, long(a["user_id"]), kind).maxByOrNull { long(it["id"]) }?.let { makeDefault(s, it) }
        }
        return ok(null, "删除成功")
    }

    /** Makes the address the default one; on the default address it clears the default. */
    private fun setDefault(c: Call, kind: String): Reply {
        val a = findAddress(c, kind)
        if (long(a["is_default"]) == 1L) {
            a["is_default"] = 0L
            return ok(view(a), "已取消默认地址")
        }
        makeDefault(c.store, a)
        return ok(view(a), "设置成功")
    }
}
