/*
 * Holds the details of one merchant as a reactive object. Every field is optional and defaults to
 * null, so an instance can be built with any subset of values set. Several raw values sit beside a
 * text form of the same data, such as checktime with checktime_text and status with status_text.
 * Level data is nested in a Common_LevelInfo_Type. The class's only behaviour is __v_create, which
 * returns a MerchantDetail_TypeReactiveObject for this instance.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * Fields are open so a subclass can override them. A value that was never supplied stays null
 * rather than taking a default such as zero or an empty string.
 */
open class MerchantDetail_Type (
    open var id: Number? = null,
    open var user_id: Number? = null,
    open var mobile: String? = null,
    open var wechat: String? = null,
    open var qq: String? = null,
    open var createtime: String? = null,
    open var checktime: Number? = null,
    open var shop: String? = null,
    open var shop_image: String? = null,
    open var shop_background: String? = null,
    open var level: Number? = null,
    open var description: String? = null,
    open var status: String? = null,
    open var jointime: Number? = null,
    open var sale: Number? = null,
    open var attentions: Number? = null,
    open var category_ids: String? = null,
    open var crowd: String? = null,
    open var deposit: String? = null,
    open var month_sale: Number? = null,
    open var views: Number? = null,
    open var week_attentions: Number? = null,
    open var all_attentions: Number? = null,
    open var endtime: Number? = null,
    open var note: String? = null,
    open var wechat_qrcode: String? = null,
    open var online_pay: Number? = null,
    open var day_use_count: Number? = null,
    open var day_use_last_time: Number? = null,
    open var month_amount: String? = null,
    open var wechat_official: String? = null,
    open var is_expired: Number? = null,
    open var level_info: Common_LevelInfo_Type? = null,
    open var join_month: Number? = null,
    open var is_attention: Number? = null,
    open var checktime_text: String? = null,
    open var status_text: String? = null,
    open var jointime_text: String? = null,
    open var endtime_text: Number? = null,
    open var today_remain_count: String? = null,
    open var last_refresh_time: String? = null,
    open var push_goods_count_text: String? = null
): UTSReactiveObject() {
    // Wraps this object in its reactive proxy
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Passes this instance and the readonly, shallow and skip flags on in the same order they
        // arrive.
        return MerchantDetail_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
