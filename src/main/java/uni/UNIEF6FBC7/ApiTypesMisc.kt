package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// Types of the wants, complaints, notices, invitations, corrections, agreements and merchant
// application calls (ApiMisc.kt), and a few page-level types the pages around them use.

/**
 * One page of the logged-in user's complaints (GetMyComplain_List). Both values are optional; the
 * server pages by 10 rows when list_rows is missing.
 */
open class MyComplain_ParamsType(
    open var page: Any? = null,
    open var list_rows: Any? = null
) : UTSObject()

/** The complaint to withdraw (PostMyComplain_Cancel). */
open class MyComplainCancel_ParamsType(
    @JsonNotNull
    open var id: Number
) : UTSObject()

/** The merchant a complaint is about: its shop name and picture. */
open class MyComplain_Shop_Type(
    @JsonNotNull
    open var shop: String,
    @JsonNotNull
    open var shop_image: String
) : UTSObject()

/**
 * One of the logged-in user's complaints. status is a string: "1" waiting, "2" handled, "0"
 * withdrawn. images is a comma-separated list of addresses ("" for none); appeal is "refund",
 * "return" or another value. shop_id is the merchant's id.
 */
open class MyComplain_Type(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var shop_id: Number,
    @JsonNotNull
    open var shop: MyComplain_Shop_Type,
    @JsonNotNull
    open var complain: String,
    @JsonNotNull
    open var appeal: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var images: String,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var createtime_text: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MyComplain_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/**
 * Reactive view over a MyComplain_Type: every accessor goes to __v_raw. Only status is ever written
 * by the page (a withdrawn complaint), the other fields are read.
 */
class MyComplain_TypeReactiveObject(__v_raw: MyComplain_Type, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : MyComplain_Type(__v_raw.id, __v_raw.shop_id, __v_raw.shop, __v_raw.complain, __v_raw.appeal, __v_raw.content, __v_raw.images, __v_raw.status, __v_raw.createtime_text), IUTSReactive<MyComplain_Type> {
    override var __v_raw: MyComplain_Type = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MyComplain_TypeReactiveObject {
        return MyComplain_TypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var shop_id: Number
        get() = _tRG(__v_raw, "shop_id", __v_raw.shop_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("shop_id")) {
                return
            }
            val oldValue = __v_raw.shop_id
            __v_raw.shop_id = value
            _tRS(__v_raw, "shop_id", oldValue, value)
        }
    override var shop: MyComplain_Shop_Type
        get() = _tRG(__v_raw, "shop", __v_raw.shop, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("shop")) {
                return
            }
            val oldValue = __v_raw.shop
            __v_raw.shop = value
            _tRS(__v_raw, "shop", oldValue, value)
        }
    override var complain: String
        get() = _tRG(__v_raw, "complain", __v_raw.complain, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("complain")) {
                return
            }
            val oldValue = __v_raw.complain
            __v_raw.complain = value
            _tRS(__v_raw, "complain", oldValue, value)
        }
    override var appeal: String
        get() = _tRG(__v_raw, "appeal", __v_raw.appeal, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("appeal")) {
                return
            }
            val oldValue = __v_raw.appeal
            __v_raw.appeal = value
            _tRS(__v_raw, "appeal", oldValue, value)
        }
    override var content: String
        get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", oldValue, value)
        }
    override var images: String
        get() = _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("images")) {
                return
            }
            val oldValue = __v_raw.images
            __v_raw.images = value
            _tRS(__v_raw, "images", oldValue, value)
        }
    override var status: String
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var createtime_text: String
        get() = _tRG(__v_raw, "createtime_text", __v_raw.createtime_text, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("createtime_text")) {
                return
            }
            val oldValue = __v_raw.createtime_text
            __v_raw.createtime_text = value
            _tRS(__v_raw, "createtime_text", oldValue, value)
        }
}

/**
 * An agreement or article (GetCommon_Agreement): content is HTML for rich-text. The empty
 * instance (all fields "" / 0) stands for "not loaded yet".
 */
open class Common_Agreement_Type(
    open var id: Number = 0,
    open var title: String = "",
    open var image: String = "",
    open var type: String = "",
    open var content: String = ""
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Common_Agreement_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/** A banner: its picture and the address a tap opens (an app page or a web page; may be empty). */
open class Image_Banner_Type(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var image: String,
    open var url: String? = null,
    open var weigh: Number? = null
) : UTSObject()

/** The merchant application form (PostCommon_Cooperate): the applicant's mobile and WeChat ID. */
open class Post_Cooperate_ParamsType(
    @JsonNotNull
    open var phone: String,
    @JsonNotNull
    open var wechat: String
) : UTSObject()

/** A want category as the publish page's picker keeps it: the id as a decimal string. */
open class Category_Option_Type(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return Category_Option_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/**
 * The viewer's shop as the want detail gate needs it (GetWant_Gate): is_shop 1 for a merchant,
 * shop_status "normal" or "expired" ("" without a shop), category_ids the shop's categories with
 * their parent categories, comma separated.
 */
open class WantGate_ShopInfo_Type(
    @JsonNotNull
    open var user_id: Number,
    @JsonNotNull
    open var is_shop: Number,
    @JsonNotNull
    open var shop_id: Number,
    @JsonNotNull
    open var shop_status: String,
    @JsonNotNull
    open var category_ids: String
) : UTSObject()

/** One row of the report-info test page: label, value and a status ("ok", "fail" or ""). */
open class InfoRow_Type(
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var status: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return InfoRow_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/** One cell of the profile page: its label, the value shown, and the action a tap starts. */
open class InfoItem(
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var action: String
) : UTSObject()
