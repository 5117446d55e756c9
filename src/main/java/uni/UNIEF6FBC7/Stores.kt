package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.toString

// ---- token and user info (kept in storage under STORAGE_KEY_TOKEN / STORAGE_KEY_USER_INFO) ----

/**
 * The stored login token, or "" when logged out. A non-string stored value also counts as "".
 */
fun getToken(): String {
    val v = getStorageSync(STORAGE_KEY_TOKEN)
    return if (v is String) v else ""
}

fun setToken(token: String) {
    setStorageSync(STORAGE_KEY_TOKEN, token)
}

fun removeToken() {
    removeStorageSync(STORAGE_KEY_TOKEN)
}

/**
 * The token as it is stored right now; every read goes to storage, so a page comparing it with an
 * earlier snapshot sees an account change.
 */
@get:JvmName("tokenValue") val token: String
    get() = getToken()

/** The same stored token, under the name the chat socket reads. */
val token__1: String
    get() = getToken()

/**
 * The stored user info, or null when none is stored. The value is kept as a JSON object; a JSON
 * string (written by an older version) is parsed, and anything unreadable counts as none.
 */
fun getUserInfo(): UTSJSONObject? {
    val v = getStorageSync(STORAGE_KEY_USER_INFO)
    if (v is UTSJSONObject) {
        return v
    }
    if (v is String && v != "") {
        try {
            return JSON.parseObject(v)
        } catch (e: Throwable) {
            return null
        }
    }
    return null
}

fun setUserInfo(info: UTSJSONObject) {
    setStorageSync(STORAGE_KEY_USER_INFO, info)
}

fun removeUserInfo() {
    removeStorageSync(STORAGE_KEY_USER_INFO)
}

/** The stored user info at the time of reading (null when none). */
@get:JvmName("userInfoValue") val userInfo: UTSJSONObject?
    get() = getUserInfo()

// ---- checkout list (goods handed from the cart or the buy-now popup to the confirm page) ----

/** Storage key of the last checkout list, so the confirm page can restore it after a restart. */
val STORAGE_KEY_CHECKOUT: String = "checkout_goods"

/** The goods being checked out, in the order they were chosen. */
var checkoutGoodsList: UTSArray<CheckoutGoods_ItemType> = UTSArray()

/** Where the checkout started: "cart" or "buyNow" ("" when nothing is pending). */
var checkoutFrom: String = ""

fun setCheckoutGoodsList(list: UTSArray<CheckoutGoods_ItemType>, from: String) {
    checkoutGoodsList = list
    checkoutFrom = from
    setStorageSync(STORAGE_KEY_CHECKOUT, _uO("from" to from, "list" to JSON.stringify(list)))
}

/**
 * Restores the stored checkout list when the memory copy is empty (the process was restarted
 * while the confirm page was open). A list already in memory is kept as it is.
 */
fun restoreCheckoutGoodsList() {
    if (checkoutGoodsList.length > 0) {
        return
    }
    val v = getStorageSync(STORAGE_KEY_CHECKOUT)
    if (v !is UTSJSONObject) {
        return
    }
    val raw = v.getString("list") ?: return
    try {
        val list = JSON.parse<UTSArray<CheckoutGoods_ItemType>>(raw)
        if (list != null) {
            checkoutGoodsList = list
            checkoutFrom = v.getString("from") ?: ""
        }
    } catch (e: Throwable) {
        console.warn("[checkout] 结算缓存无法读取", e)
    }
}

/** Clears the list after the order is created, in memory and in storage. */
fun clearCheckoutGoodsList() {
    checkoutGoodsList = UTSArray()
    checkoutFrom = ""
    removeStorageSync(STORAGE_KEY_CHECKOUT)
}

/**
 * Announces that the cart's contents changed (added, removed, quantities, ordered), so pages and
 * badges showing the cart refresh.
 */
fun notifyCartChanged() {
    `$emit`("cartChanged", null)
    cartStore.fetchCartSum()
}

// ---- order paid version (pages reload their order views when it changes) ----

/** Bumped by every successful payment. */
@JvmField var orderPaidVersion: Number = 0

fun markOrderPaid() {
    orderPaidVersion = orderPaidVersion + 1
}

fun getOrderPaidVersion(): Number = orderPaidVersion

// ---- search history and the search caches ----

/** Keywords shown as search hints, cached at launch (GenApp.fetchSearchConfig). */
val STORAGE_KEY_SEARCH_KEYS: String = "search_keys"

/** The goods service and dispatch filter options, cached at launch (GenApp.fetchSearchConfig). */
val STORAGE_KEY_SERVICE_ATTR: String = "service_attr"

/** Entries kept per history list. */
private val SEARCH_HISTORY_MAX: Number = 10

/** A stored JSON string array, or an empty list when nothing (or something unreadable) is stored. */
private fun readStoredStringList(key: String): UTSArray<String> {
    val v = getStorageSync(key)
    val out = UTSArray<String>()
    var arr: UTSArray<*>? = null
    if (v is String && v != "") {
        try {
            arr = JSON.parse(v) as? UTSArray<*>
        } catch (e: Throwable) {
            arr = null
        }
    } else if (v is UTSArray<*>) {
        arr = v
    }
    if (arr != null) {
        for (x in arr) {
            if (x is String && x != "") {
                out.push(x)
            }
        }
    }
    return out
}

/** The history stored under key, newest first. */
fun loadSearchHistory(key: String): UTSArray<String> = readStoredStringList(key)

/** Moves keyword to the front (once), keeps at most 10 entries. Empty keywords are not stored. */
fun saveSearchHistory(key: String, keyword: String) {
    if (keyword == "") {
        return
    }
    val history = readStoredStringList(key)
    val idx = history.indexOf(keyword)
    if (idx != -1) {
        history.splice(idx, 1)
    }
    history.unshift(keyword)
    if (history.length > SEARCH_HISTORY_MAX) {
        history.splice(SEARCH_HISTORY_MAX, history.length - SEARCH_HISTORY_MAX)
    }
    setStorageSync(key, JSON.stringify(history))
}

fun clearSearchHistory(key: String) {
    removeStorageSync(key)
}

/** The cached hint keywords. */
fun loadSearchKeysFromStorage(): UTSArray<String> = readStoredStringList(STORAGE_KEY_SEARCH_KEYS)

/** The hint keywords the search bars rotate through; filled from the cache and by saveSearchKeysToStorage. */
val searchKeysList: Ref<UTSArray<String>> = ref(loadSearchKeysFromStorage())

/** Caches the hint keywords (for the search page) and shows them in the search bars at once. */
fun saveSearchKeysToStorage(keys: UTSArray<String>) {
    setStorageSync(STORAGE_KEY_SEARCH_KEYS, JSON.stringify(keys))
    searchKeysList.value = readStoredStringList(STORAGE_KEY_SEARCH_KEYS)
}

/** The cached service and dispatch options, or null when none are cached. */
fun loadServiceAttrFromStorage(): Common_ServiceAttr_Type? {
    val v = getStorageSync(STORAGE_KEY_SERVICE_ATTR)
    val text = if (v is String) v else if (v is UTSJSONObject) JSON.stringify(v) else ""
    if (text == "") {
        return null
    }
    try {
        return JSON.parse<Common_ServiceAttr_Type>(text)
    } catch (e: Throwable) {
        return null
    }
}

fun saveServiceAttrToStorage(attr: Common_ServiceAttr_Type) {
    setStorageSync(STORAGE_KEY_SERVICE_ATTR, JSON.stringify(attr))
}

/**
 * The value stored under key as a string: strings as they are, numbers and booleans in their text
 * form, objects and arrays as JSON, and "" when nothing is stored.
 */
fun readStorageString(key: String): String {
    val v = getStorageSync(key)
    if (v == null) {
        return ""
    }
    if (v is String) {
        return v
    }
    if (v is Number) {
        val d = v.toDouble()
        return if (d % 1.0 == 0.0 && Math.abs(d) < 1e15) d.toLong().toString() else d.toString()
    }
    if (v is Boolean) {
        return if (v) "true" else "false"
    }
    return JSON.stringify(v)
}

// ---- page hand-over caches (set before navigating, taken once by the opened page) ----

private var goodsPreviewCache: GoodsPreview_Params_Type? = null
private var goodsShareMaterialCache: Goods_ShareMaterial_Ctx_Type? = null
private var goodsErrorReportCache: Goods_ErrorReport_Ctx_Type? = null
private var videoCache: Video_Params_Type? = null

fun setGoodsPreviewCache(params: GoodsPreview_Params_Type?) {
    goodsPreviewCache = params
}

/** Returns the preview parameters and clears them, so a later open does not see stale ones. */
fun takeGoodsPreviewCache(): GoodsPreview_Params_Type? {
    val v = goodsPreviewCache
    goodsPreviewCache = null
    return v
}

fun setGoodsShareMaterialCache(ctx: Goods_ShareMaterial_Ctx_Type?) {
    goodsShareMaterialCache = ctx
}

fun takeGoodsShareMaterialCache(): Goods_ShareMaterial_Ctx_Type? {
    val v = goodsShareMaterialCache
    goodsShareMaterialCache = null
    return v
}

fun setGoodsErrorReportCache(ctx: Goods_ErrorReport_Ctx_Type?) {
    goodsErrorReportCache = ctx
}

fun takeGoodsErrorReportCache(): Goods_ErrorReport_Ctx_Type? {
    val v = goodsErrorReportCache
    goodsErrorReportCache = null
    return v
}

fun setVideoCache(params: Video_Params_Type?) {
    videoCache = params
}

fun takeVideoCache(): Video_Params_Type? {
    val v = videoCache
    videoCache = null
    return v
}
