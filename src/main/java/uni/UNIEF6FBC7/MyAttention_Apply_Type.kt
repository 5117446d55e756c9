package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

/**
* @description Apply 商家入驻信息列表
*/
open class MyAttention_Apply_Type (open var id: Number? = null, open var shop: String? = null, open var shop_image: String? = null, open var level: Number? = null, open var description: String? = null, open var checktime_text: String? = null, open var status_text: String? = null, open var jointime_text: String? = null, open var endtime_text: Number? = null, open var today_remain_count: String? = null, open var last_refresh_time: String? = null, open var push_goods_count_text: String? = null): UTSObject() {
}
