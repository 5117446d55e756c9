package uni.UNIEF6FBC7

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

// The account API calls: SMS codes and the picture captcha, login and register, the profile, mobile
// change, account cancellation, WeChat binding, tokens, the platform report, the order counts, the
// update check and the push device and settings. Paths are under config.apiUrl.httpUrl.

/** Sends an SMS code to params.mobile for params.event (mobilelogin, register, resetpwd, changemobile). */
fun GetAuth_SendSmsCode(params: Auth_SendSmsCode_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/auth/sendSmsCode", method = "POST", data = params, needToken = false))
}

/** A new picture captcha: its token and the image's address. */
fun GetCaptcha_Image(): UTSPromise<ApiResponse<Captcha_Image_Type>> {
    return request__1(RequestOptions__1(url = "/captcha/image", method = "GET", needToken = false))
}

/** Logs in with the SMS code; data is the token. */
fun GetAuth_SmsLogin(params: Auth_Login_ParamsType): UTSPromise<ApiResponse<String>> {
    return request__1(RequestOptions__1(url = "/auth/smsLogin", method = "POST", data = params, needToken = false))
}

/** Logs in with the account (mobile or platform ID) and password; data is the token. */
fun GetAuth_AccountLogin(params: Auth_Login_ParamsType): UTSPromise<ApiResponse<String>> {
    return request__1(RequestOptions__1(url = "/auth/accountLogin", method = "POST", data = params, needToken = false))
}

/** Logs in with the carrier's one-tap sign-in result (openid, access_token); data is the token. */
fun GetAuth_UniverifyLogin(params: Auth_UniverifyLogin_ParamsType): UTSPromise<ApiResponse<String>> {
    return request__1(RequestOptions__1(url = "/auth/univerifyLogin", method = "POST", data = params, needToken = false))
}

/** Registers with mobile, SMS code and password; data is the new user's token. */
fun GetAuth_Register(params: Auth_Register_ParamsType): UTSPromise<ApiResponse<String>> {
    return request__1(RequestOptions__1(url = "/auth/register", method = "POST", data = params, needToken = false))
}

fun GetAuth_ResetPassword(params: Auth_ResetPassword_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/auth/resetPassword", method = "POST", data = params, needToken = false))
}

/** The logged-in user's profile. */
fun GetAuth_Profile(): UTSPromise<ApiResponse<UserDetail_Type>> {
    return request__1(RequestOptions__1(url = "/auth/profile", method = "GET"))
}

/** Saves the profile fields that are set in params. */
fun GetUser_Update(params: User_Update_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/user/update", method = "POST", data = params))
}

/** Binds a new mobile, checked with the SMS code sent to it (event changemobile). */
fun GetAuth_ChangeMobile(params: Auth_ChangeMobile_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/auth/changeMobile", method = "POST", data = params))
}

/** Starts the cancellation check: sends an SMS code (mode sms) or asks for the account ID's last four digits (mode invitecode). */
fun GetAuth_CancelSendVerify(): UTSPromise<ApiResponse<Auth_CancelSendVerify_Type>> {
    return request__1(RequestOptions__1(url = "/auth/cancelSendVerify", method = "POST"))
}

/**
 * Whether the account may be cancelled, with one row per condition. Rows that are not objects are
 * skipped, and a row's missing fields read as empty or not passed.
 */
fun GetAuth_CancelCheck(): UTSPromise<ApiResponse<Auth_CancelCheck_Type>> {
    return wrapUTSPromise(suspend w@{
        val res = await(request__1<UTSJSONObject>(RequestOptions__1(url = "/auth/cancelCheck", method = "GET")))
        val data = res.data
        val conditions = UTSArray<Auth_CancelCheck_ItemType>()
        var canCancel = false
        if (data != null) {
            canCancel = data.getBoolean("can_cancel") ?: false
            val rows = data.getArray<Any?>("conditions") ?: UTSArray<Any?>()
            for (row in rows) {
                if (IndexKt_GetAuth_CancelCheck_lambda_208_inlined_getArray_withType_1.invoke(row)) {
                    continue
                }
                val item = row as UTSJSONObject
                conditions.push(Auth_CancelCheck_ItemType(type = item.getString("type") ?: "", pass = item.getBoolean("pass") ?: false, msg = item.getString("msg") ?: ""))
            }
        }
        return@w ApiResponse<Auth_CancelCheck_Type>(res.code, res.msg, Auth_CancelCheck_Type(canCancel, conditions), res.time)
    })
}

/** Cancels the account, checked with the SMS code or the account ID's last four digits (params.mode). */
fun GetAuth_Cancel(params: Auth_Cancel_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/auth/cancel", method = "POST", data = params))
}

fun GetAuth_WxBind(params: Auth_WxBind_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/auth/wxBind", method = "POST", data = params))
}

fun GetAuth_WxUnbind(): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/auth/wxUnbind", method = "POST"))
}

/** Tells the server the stored token is no longer used. */
fun GetToken_Revoke(): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/token/revoke", method = "POST"))
}

/** Reports the device's platform (params.os) for the logged-in user. */
fun SetUser_Platform(params: User_SetPlatform_ParamsType): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/user/platform", method = "POST", data = params))
}

/** The logged-in user's order counts by status. */
fun GetOrder_Analy(): UTSPromise<ApiResponse<Order_Analy_Type>> {
    return request__1(RequestOptions__1(url = "/order/analy", method = "GET"))
}

/** The current versions, download addresses and switches (sms_captcha) for the update check. */
fun GetUpdateCheck(): UTSPromise<ApiResponse<UpdateCheck_Type>> {
    return request__1(RequestOptions__1(url = "/common/updateCheck", method = "GET", needToken = false))
}

/** The logged-in user's notification switches, keyed by setting. */
fun GetPushSetting(): UTSPromise<ApiResponse<UTSJSONObject>> {
    return request__1(RequestOptions__1(url = "/push/setting", method = "GET"))
}

/** Saves the given notification switches; the answer is the whole saved set. */
fun SavePushSetting(params: UTSJSONObject): UTSPromise<ApiResponse<UTSJSONObject>> {
    return request__1(RequestOptions__1(url = "/push/saveSetting", method = "POST", data = params))
}

/** Checks that the push device (push_client_id, device_id) is registered; data.status is "ok" when it is, data.device its record. */
fun PushCheck(params: UTSJSONObject): UTSPromise<ApiResponse<UTSJSONObject>> {
    return request__1(RequestOptions__1(url = "/push/check", method = "POST", data = params))
}

/** Registers the push device (push_client_id, platform, device_id, appid) for the logged-in user. */
fun PushRegister(params: UTSJSONObject): UTSPromise<ApiResponse<UTSJSONObject>> {
    return request__1(RequestOptions__1(url = "/push/register", method = "POST", data = params))
}

/** Asks the server to send a test notification of the given type that opens path. */
fun PushTest(type: String, path: String): UTSPromise<ApiResponse<Any>> {
    return request__1(RequestOptions__1(url = "/push/test", method = "POST", data = _uO("type" to type, "path" to path)))
}

/** The cached user info as a UserDetail_Type; null when there is none or it does not fit. */
fun ConvertUser_Detail(info: UTSJSONObject?): UserDetail_Type? {
    if (info == null) {
        return null
    }
    return JSON.parseObject<UserDetail_Type>(JSON.stringify(info))
}
