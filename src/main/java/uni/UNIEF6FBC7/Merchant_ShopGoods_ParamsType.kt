package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

/**
* @description ShopGoods请求参数
* T page 
* T list_rows 
* T shop_id 
* T album_id 
* T video 
* T keyword string类型
*/
open class Merchant_ShopGoods_ParamsType (page:Any? = null, list_rows:Any? = null, shop_id:Any? = null, album_id:Any? = null, video:Any? = null, keyword:String? = null): UTSObject() {
    /**
     * All fields default to null; page, list_rows, shop_id, album_id and video are untyped, and
     * only keyword is a string.
     */
    open var page: Any? = page
    open var list_rows: Any? = list_rows
    open var shop_id: Any? = shop_id
    open var album_id: Any? = album_id
    open var video: Any? = video
    open var keyword: String? = keyword
}
