/*
 * Models one order record as a UTSReactiveObject, so that the framework can hand out reactive
 * wrappers for it. Money values such as goods_amount, pay_fee and the discount fees are kept as
 * strings, while ids, counts and several status flags are Numbers. Nested detail arrives as a
 * typed ext object and an items array of Order_Create_Item_Type. Display fields such as
 * status_text, type_text and btns are stored next to the raw codes they belong to. When a reactive
 * view is needed, __v_create hands this instance to Order_Create_TypeReactiveObject.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "MemberVisibilityCanBePrivate", "UnusedImport", "KotlinRedundantDiagnosticSuppress")
open class Order_Create_Type(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var order_sn: String,
    @JsonNotNull
    open var shop_id: Number,
    @JsonNotNull
    open var user_id: Number,
    @JsonNotNull
    open var activity_id: Number,
    open var activity_type: String? = null,
    @JsonNotNull
    open var promo_types: String,
    @JsonNotNull
    open var goods_original_amount: String,
    @JsonNotNull
    open var goods_amount: String,
    @JsonNotNull
    open var dispatch_amount: String,
    @JsonNotNull
    open var remark: String,
    open var memo: String? = null,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var order_amount: String,
    @JsonNotNull
    open var score_amount: Number,
    @JsonNotNull
    open var pay_fee: String,
    @JsonNotNull
    open var original_pay_fee: String,
    @JsonNotNull
    open var remain_pay_fee: String,
    open var paid_time: String? = null,
    @JsonNotNull
    open var pay_mode: String,
    @JsonNotNull
    open var apply_refund_status: Number,
    @JsonNotNull
    open var total_discount_fee: String,
    @JsonNotNull
    open var coupon_discount_fee: String,
    @JsonNotNull
    open var promo_discount_fee: String,
    @JsonNotNull
    open var coupon_id: Number,
    @JsonNotNull
    open var invoice_status: Number,
    @JsonNotNull
    open var ext: Order_Create_Ext_Type,
    @JsonNotNull
    open var platform: String,
    @JsonNotNull
    open var createtime: String,
    @JsonNotNull
    open var updatetime: String,
    open var deletetime: String? = null,
    @JsonNotNull
    open var items: UTSArray<Order_Create_Item_Type>,
    @JsonNotNull
    open var type_text: String,
    @JsonNotNull
    open var status_code: String,
    @JsonNotNull
    open var status_text: String,
    @JsonNotNull
    open var status_desc: String,
    @JsonNotNull
    open var apply_refund_status_text: String,
    @JsonNotNull
    open var btns: UTSArray<String>,
    @JsonNotNull
    open var platform_text: String,
    @JsonNotNull
    open var activity_type_text: String,
    @JsonNotNull
    open var promo_types_text: UTSArray<String>,
    @JsonNotNull
    open var wechat_extra_data: UTSArray<Any>,
    @JsonNotNull
    open var xe_order_status: Number,
    @JsonNotNull
    open var xe_refund_status: Number,
    @JsonNotNull
    open var xe_refund_total_fee: String
) : UTSReactiveObject() {
    // This overrides the UTSReactiveObject hook, so the framework calls it rather than app code.
    // The read-only, shallow and skip flags are passed on exactly as received.
    override fun `__v_create`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
        // Each call builds a new wrapper and passes this instance itself as its first argument.
        return Order_Create_TypeReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
