package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * The logged-in user's profile as GetAuth_Profile returns it. The fields up to third_oauth are
 * always present; the rest may be missing or null. The parameter order is the one
 * UserDetail_TypeReactiveObject passes to this constructor.
 */
open class UserDetail_Type(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var group_id: Number,
    @JsonNotNull
    open var level: Number,
    @JsonNotNull
    open var gender: Number,
    @JsonNotNull
    open var score: Number,
    @JsonNotNull
    open var successions: Number,
    @JsonNotNull
    open var maxsuccessions: Number,
    @JsonNotNull
    open var activetime: Number,
    @JsonNotNull
    open var loginfailure: Number,
    @JsonNotNull
    open var is_shop: Number,
    @JsonNotNull
    open var invitestatus: Number,
    @JsonNotNull
    open var online_pay: Number,
    @JsonNotNull
    open var is_set_pass: Number,
    @JsonNotNull
    open var subsidy_notified: Number,
    @JsonNotNull
    open var shop_level: Number,
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var mobile: String,
    @JsonNotNull
    open var money: String,
    @JsonNotNull
    open var commission: String,
    @JsonNotNull
    open var qq: String,
    @JsonNotNull
    open var wechat: String,
    @JsonNotNull
    open var wechat_qrcode: String,
    @JsonNotNull
    open var mall_desc: String,
    @JsonNotNull
    open var send_type: String,
    @JsonNotNull
    open var service_attr: String,
    @JsonNotNull
    open var platform: String,
    @JsonNotNull
    open var wechat_official: String,
    @JsonNotNull
    open var status_text: String,
    @JsonNotNull
    open var gender_text: String,
    @JsonNotNull
    open var settled_unwithdraw_commission: String,
    @JsonNotNull
    open var unsettled_commission: String,
    @JsonNotNull
    open var commission_formatted: String,
    @JsonNotNull
    open var is_merchant: Boolean,
    @JsonNotNull
    open var verification: UserDetail_Verification_Type,
    @JsonNotNull
    open var third_oauth: UTSArray<UserDetail_ThirdOauth_Type>,
    open var email: String? = null,
    open var username: String? = null,
    open var nickname: String? = null,
    open var birthday: String? = null,
    open var bio: String? = null,
    open var loginip: String? = null,
    open var joinip: String? = null,
    open var token: String? = null,
    open var status: String? = null,
    open var invitecode: String? = null,
    open var total_consume: String? = null,
    open var prevtime: String? = null,
    open var logintime: String? = null,
    open var jointime: String? = null,
    open var parent_user_id: Number? = null,
    open var parent_user: UserDetail_ParentUser_Type? = null,
    open var shop_level_info: Common_LevelInfo_Type? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserDetail_TypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

/**
 * Profile fields GetUser_Update saves. Every field is optional; only the fields set are saved, the
 * null ones are left as they are.
 */
open class User_Update_ParamsType(
    open var nickname: String? = null,
    open var avatar: String? = null,
    open var wechat: String? = null,
    open var wechat_qrcode: String? = null,
    open var qq: String? = null,
    open var mall_desc: String? = null,
    open var gender: Number? = null,
    open var birthday: String? = null
) : UTSObject()

/**
 * An uploaded file: url is the path on the server, fullurl the address to show or save.
 */
open class UploadFileResponse(
    open var url: String? = null,
    open var fullurl: String? = null
) : UTSObject()
