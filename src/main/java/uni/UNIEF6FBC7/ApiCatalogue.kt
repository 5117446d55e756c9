package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// The catalogue API calls: the home feed (banners, start-up ad, categories, merchants), goods
// search by word and by photo with its filter options and suggested words, goods and merchant
// pages, complaints about a merchant, favourites, browsing history, follows and the contact report;
// and the helpers the pages use around them.
// Paths are under config.apiUrl.httpUrl.

// ---- home ----

/** The home page's banners, in display order. */
fun GetImage_Banner(): UTSPromise<ApiResponse<UTSArray<Image_Banner_Type>>> {
    return request__1(RequestOptions__1(url = "/image/banner", method = "GET", needToken = false))
}

/** The start-up ad; data is null when there is none. */
fun GetCommon_Loading(): UTSPromise<ApiResponse<Loading_Type>> {
    return request__1(RequestOptions__1(url = "/common/loading", method = "GET", needToken = false))
}

/** The first level categories (the home page's tabs). */
fun GetCategory_Level1(): UTSPromise<ApiResponse<UTSArray<Category_Level1_Type>>> {
    return request__1(RequestOptions__1(url = "/category/level1", method = "GET", needToken = false))
}

/** The whole category tree: a root whose children are the first level, each with its second level. */
fun GetCategory_Level2(): UTSPromise<ApiResponse<Category_Level2_Type>> {
    return request__1(RequestOptions__1(url = "/category/level2", method = "GET", needToken = false))
}

// ---- search ----

/**
 * One page of goods: keyword (search), category, shop and album, price sort (order "price", sort
 * "asc"/"desc"), online-pay, service, dispatch and crowd filters. The page asked for is params.page
 * when the caller set it, else `page`; the page size is params.list_rows, else GOODS_ROW_ROWS.
 */
fun GetSearch_GoodsList(params: Search_GoodsList_ParamsType, page: Number): UTSPromise<ApiResponse<UTSArray<GoodsList_Type>>> {
    val data = JSON.parseObject(JSON.stringify(params)) ?: UTSJSONObject()
    if (data["page"] == null) {
        data["page"] = page
    }
    if (data["list_rows"] == null) {
        data["list_rows"] = GOODS_ROW_ROWS
    }
    return request__1(RequestOptions__1(url = "/search/goodsList", method = "GET", data = data))
}

/**
 * Goods ranked by how alike their pictures are to the photo at filePath (a local file, sent as the
 * multipart field "file"), one page of rows at a time.
 */
@OptIn(ExperimentalStdlibApi::class)
fun GetSearch_ImageSearch(filePath: String, page: Number, rows: Number): UTSPromise<ApiResponse<UTSArray<GoodsList_Type>>> {
    val token = getToken()
    val header = UTSJSONObject()
    if (token.length > 0) {
        header["token"] = token
    }
    val formData = UTSJSONObject()
    formData["page"] = page
    formData["list_rows"] = rows
    return UTSPromise(fun(resolve: (ApiResponse<UTSArray<GoodsList_Type>>) -> Unit, reject: (Any?) -> Unit) {
        uni_uploadFile(UploadFileOptions(
            url = config.apiUrl.httpUrl + "/search/imageSearch",
            filePath = filePath,
            name = "file",
            header = header,
            formData = formData,
            timeout = 60000,
            success = fun(res) {
                val raw = JSON.parseObject(res.data)
                if (raw == null) {
                    reject(RequestError("图片搜索失败（" + res.statusCode.toString() + "）", res.statusCode, if (res.statusCode.toInt() >= 400) "http" else "parse"))
                    return
                }
                val code: Number = raw.getNumber("code") ?: res.statusCode
                val msg = raw.getString("msg") ?: ""
                if (numberEquals(res.statusCode, 401) || numberEquals(code, 401)) {
                    handleTokenExpired(token, msg)
                    reject(RequestError(if (msg.length > 0) msg else "请先登录", 401, "auth", raw))
                    return
                }
                if (!numberEquals(code, 1)) {
                    reject(RequestError(if (msg.length > 0) msg else "图片搜索失败", code, "business", raw))
                    return
                }
                try {
                    @Suppress("UNCHECKED_CAST")
                    resolve(JSON.convert(raw, typeOf<ApiResponse<UTSArray<GoodsList_Type>>>().javaType) as ApiResponse<UTSArray<GoodsList_Type>>)
                } catch (e: Throwable) {
                    reject(RequestError("数据解析失败", 1, "parse", raw))
                }
            },
            fail = fun(err) {
                reject(RequestError("图片上传失败，请检查网络", err.errCode, "network"))
            }
        ))
    })
}

/** The goods search's filter options: the service and dispatch values (the ones goods carry). */
fun GetCommon_ServiceAttr(): UTSPromise<ApiResponse<Common_ServiceAttr_Type>> {
    return request__1(RequestOptions__1(url = "/common/serviceAttr", method = "GET", needToken = false))
}

/** The suggested search words (the search page's 猜你喜欢, the search bars' rotating hints). */
fun GetSearch_Keys(): UTSPromise<ApiResponse<UTSArray<String>>> {
    return request__1(RequestOptions__1(url = "/search/keys", method = "GET", needToken = false))
}

// ---- goods ----

/** One goods with its pictures, specs and prices; for a logged-in user also its favourite, and the view goes into the history. */
fun GetGoods_Detail(params: GoodsDetail_ParamsType): UTSPromise<ApiResponse<GoodsDetail_Type>> {
    return request__1(RequestOptions__1(url = "/goods/detail", method = "GET", data = params))
}

/**
 * A shop and its goods to recommend beside one of them (data.shop, data.$good). The goods are
 * converted here: a key with "$" is not filled by the JSON conversion of a type.
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
fun GetGoods_RecommendInner(params: GoodsRecommendInner_ParamsType): UTSPromise<ApiResponse<GoodsRecommendInner_Type>> {
    return wrapUTSPromise(suspend w@{
        val res = await(request__1<UTSJSONObject>(RequestOptions__1(url = "/goods/recommendInner", method = "GET", data = params)))
        val raw = res.data
        var data: GoodsRecommendInner_Type? = null
        if (raw != null) {
            val shop = raw.getJSON("shop")
            val goods = raw.getArray<Any?>("\$good")
            data = GoodsRecommendInner_Type(
                if (shop != null) JSON.convert(shop, MerchantDetail_Type::class.java) as MerchantDetail_Type else null,
                if (goods != null) JSON.convert(goods, typeOf<UTSArray<GoodsList_Type>>().javaType) as UTSArray<GoodsList_Type> else null
            )
        }
        return@w ApiResponse<GoodsRecommendInner_Type>(res.code, res.msg, data, res.time)
    })
}

// ---- merchants ----

/**
 * One page of merchants: of a category (category_id), matching a keyword (search), ordered by
 * order/sort (deposit, month_sale, join_duration_months, ...); each with a few goods (goods_list).
 */
fun GetMerchant_List(params: MerchantList_ParamsType): UTSPromise<ApiResponse<UTSArray<MerchantList_Type>>> {
    return request__1(RequestOptions__1(url = "/merchant/list", method = "GET", data = params, needToken = false))
}

/** One merchant (params.shop_id); is_attention says whether the logged-in user follows it. */
fun GetMerchant_Detail(params: MerchantDetail_ParamsType): UTSPromise<ApiResponse<MerchantDetail_Type>> {
    return request__1(RequestOptions__1(url = "/merchant/detail", method = "GET", data = params))
}

/** The albums of a merchant's goods, led by "全部" (id 0). */
fun GetCategory_MerchantDetail(params: MerchantDetail_ParamsType): UTSPromise<ApiResponse<UTSArray<Category_MerchantDetail_Type>>> {
    return request__1(RequestOptions__1(url = "/category/merchantDetail", method = "GET", data = params, needToken = false))
}

/** A merchant's best-selling goods. */
fun GetMerchant_TopGoods(params: MerchantTopGoods_ParamsType): UTSPromise<ApiResponse<UTSArray<Merchant_TopGoods_Type>>> {
    return request__1(RequestOptions__1(url = "/merchant/topGoods", method = "GET", data = params, needToken = false))
}

/** One page of a merchant's goods (of an album, with a video only, matching a keyword). */
fun GetMerchant_ShopGoods(params: Merchant_ShopGoods_ParamsType): UTSPromise<ApiResponse<UTSArray<GoodsList_Type>>> {
    return request__1(RequestOptions__1(url = "/merchant/shopGoods", method = "GET", data = params))
}

/** The kinds of complaint a user may file about a merchant. */
fun GetMerchant_Complain(): UTSPromise<ApiResponse<UTSArray<MerchantComplain_Type>>> {
    return request__1(RequestOptions__1(url = "/merchant/complainTypes", method = "GET", needToken = false))
}

/** Files a complaint about a merchant (shop_id): its kind, content, pictures, wished outcome and contact. */
@Suppress("UNCHECKED_CAST")
fun PostMerchant_ComplainAdd(params: MerchantComplainAdd_ParamsType): UTSPromise<ApiResponse<*>> {
    return request__1<Any>(RequestOptions__1(url = "/merchant/complainAdd", method = "POST", data = params)) as UTSPromise<ApiResponse<*>>
}

// ---- follows, favourites, history ----

/** Follows (is_attention 1) or unfollows (0) a merchant (shop_id). */
fun PostUser_AttentionAdd(params: User_AttentionAdd_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/user/attentionAdd", method = "POST", data = params))
}

/** One page of the merchants the user follows, newest first, matching a keyword (search). */
fun GetMyAttention_List(params: MerchantList_ParamsType): UTSPromise<ApiResponse<MyAttention_List_Type>> {
    return request__1(RequestOptions__1(url = "/user/attentionList", method = "GET", data = params))
}

/** One page of the goods of the merchants the user follows, newest first. */
fun GetUser_AttentionGoods(params: MerchantList_ParamsType): UTSPromise<ApiResponse<UTSArray<GoodsList_Type>>> {
    return request__1(RequestOptions__1(url = "/user/attentionGoods", method = "GET", data = params))
}

/** One page of the user's favourite goods (type "favorite") or viewed goods (type "views"), latest first. */
fun GetUserGoods_Log(params: UserGoods_Log_ParamsType): UTSPromise<ApiResponse<UTSArray<GoodsList_Type>>> {
    return request__1(RequestOptions__1(url = "/userGoods/log", method = "GET", data = params))
}

/** Clears the user's browsing history. */
fun GetUserGoods_ViewDel(): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/userGoods/viewDel", method = "POST"))
}

/** Reports that the user contacted a merchant (type: how, e.g. copying the WeChat ID or dialling). */
fun PostUser_UserToXuser(params: UserToXuser_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/user/userToXuser", method = "POST", data = params))
}

// ---- helpers ----

/** Favourite states seen in this run (goods id -> 1 or 0), for pages opened from a cached goods. */
private val goodsFavoriteStates = Map<String, Number>()

private fun rememberGoodsFavorite(goodsId: Number, favorite: Boolean) {
    goodsFavoriteStates.set(goodsId.toString(), if (favorite) 1 else 0)
}

/** The favourite state last seen for a goods in this run: 1, 0, or null when not known. */
fun getGoodsFavoriteState(goodsId: Number): Number? {
    return goodsFavoriteStates.get(goodsId.toString())
}

/**
 * Flips the goods' favourite on the server and resolves with the new favourite record, or null
 * when it is no longer a favourite. Rejects (after a toast) when the server cannot do it.
 */
fun toggleGoodsFavorite(goodsId: Number): UTSPromise<GoodsFavorite_Type?> {
    return wrapUTSPromise(suspend w@{
        val data = UTSJSONObject()
        data["goods_id"] = goodsId
        val res = await(request__1<UTSJSONObject>(RequestOptions__1(url = "/userGoods/favorite", method = "POST", data = data, showErrorToast = true)))
        val record = res.data?.getJSON("record")
        rememberGoodsFavorite(goodsId, record != null)
        if (record == null) {
            return@w null
        }
        return@w JSON.parseObject<GoodsFavorite_Type>(JSON.stringify(record))
    })
}

/**
 * Sets the goods' favourite to the opposite of `favorite` (1 = it is one now). Never rejects:
 * success is false (after a toast) when the server cannot do it; favorite is 1 or null after.
 */
fun toggleGoodsFavorite(goodsId: Number, favorite: Number?): UTSPromise<FavoriteResult_Type> {
    return wrapUTSPromise(suspend w@{
        val next = !numberEquals(favorite ?: 0, 1)
        val data = UTSJSONObject()
        data["goods_id"] = goodsId
        data["favorite"] = if (next) 1 else 0
        try {
            await(request__1<UTSJSONObject>(RequestOptions__1(url = "/userGoods/favorite", method = "POST", data = data, showErrorToast = true)))
            rememberGoodsFavorite(goodsId, next)
            showToast(ShowToastOptions(title = if (next) "已收藏" else "已取消收藏", icon = "none"))
            return@w FavoriteResult_Type(true, if (next) 1 else null)
        } catch (e: Throwable) {
            console.log("[收藏] 操作失败", e.message)
            return@w FavoriteResult_Type(false, favorite)
        }
    })
}

/**
 * Follows or unfollows a merchant: isFollowed is the current state, so true unfollows. Never
 * rejects: success is false (after a toast) when the server cannot do it.
 */
fun toggleMerchantAttention(merchantId: String, isFollowed: Boolean): UTSPromise<MerchantAttentionResult_Type> {
    return wrapUTSPromise(suspend w@{
        val next = !isFollowed
        try {
            await(PostUser_AttentionAdd(User_AttentionAdd_ParamsType(shop_id = merchantId, is_attention = if (next) 1 else 0)))
            showToast(ShowToastOptions(title = if (next) "已关注" else "已取消关注", icon = "none"))
            return@w MerchantAttentionResult_Type(true, next)
        } catch (e: Throwable) {
            showToast(ShowToastOptions(title = e.message ?: "操作失败", icon = "none"))
            return@w MerchantAttentionResult_Type(false, isFollowed)
        }
    })
}

/** The goods detail of id; rejects when it cannot be loaded. */
fun getGoodsById(id: String): UTSPromise<GoodsDetail_Type?> {
    return wrapUTSPromise(suspend w@{
        val res = await(GetGoods_Detail(GoodsDetail_ParamsType(id)))
        val detail = res.data
        if (detail != null && getToken().length > 0) {
            rememberGoodsFavorite(detail.id, detail.favorite != null)
        }
        return@w detail
    })
}

/** The merchant of shopId; rejects when it cannot be loaded. */
fun getMerchantById(shopId: Number): UTSPromise<MerchantDetail_Type?> {
    return wrapUTSPromise(suspend w@{
        val res = await(GetMerchant_Detail(MerchantDetail_ParamsType(shopId)))
        return@w res.data
    })
}

/** The goods the merchant recommends; empty when they cannot be loaded. */
fun getGoodsRecommend(shopId: Number): UTSPromise<UTSArray<GoodsList_Type>> {
    return wrapUTSPromise(suspend w@{
        try {
            val res = await(GetGoods_RecommendInner(GoodsRecommendInner_ParamsType(shopId)))
            return@w res.data?.`$good` ?: UTSArray<GoodsList_Type>()
        } catch (e: Throwable) {
            console.log("[商品推荐] 加载失败", e.message)
            return@w UTSArray<GoodsList_Type>()
        }
    })
}

/** The shop of a goods row: its shop_id, else the id of its shop; null without a goods. */
fun goodsShopId(goods: GoodsList_Type?): Number? {
    return goods?.shop_id ?: goods?.shop?.id
}

/**
 * True (after a toast with message) when shopId is the logged-in user's own shop: a shop's id is
 * its owner's user id.
 */
fun blockSelfId(shopId: Number?, message: String): Boolean {
    if (shopId == null) {
        return false
    }
    val myId = userStore.userInfo?.getNumber("id") ?: 0
    if (myId > 0 && numberEquals(myId, shopId)) {
        showToast(ShowToastOptions(title = message, icon = "none"))
        return true
    }
    return false
}

/** A merchant as the merchant row shows it. */
fun toAvatarData(merchant: MerchantDetail_Type): Components_Merchant_Type {
    return Components_Merchant_Type(merchant.id ?: 0, merchant.shop ?: "", merchant.shop_image ?: "", merchant.level_info?.image ?: "", merchant.description ?: "")
}

/** A merchant of a list as the merchant row shows it. */
fun toAvatarData(merchant: MerchantList_Type): Components_Merchant_Type {
    return Components_Merchant_Type(merchant.id, merchant.shop, merchant.shop_image, merchant.level_image, merchant.description)
}

fun toAvatarDataFromList(merchant: MerchantList_Type): Components_Merchant_Type {
    return toAvatarData(merchant)
}
