package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSError
import io.dcloud.uts.console
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerFailImpl
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginSuccess
import uts.sdk.modules.DCloudUniVerify.getUniVerifyManager

/**
 * The auth code of the WeChat account on the phone, for signing in or binding. This build has no
 * WeChat authorisation service, so it rejects with the reason (WeChat missing, or the service
 * unavailable); callers show the message.
 */
fun requestWxAuthCode(): UTSPromise<String> {
    return UTSPromise<String>({ _, reject ->
        if (!isWechatInstalled()) {
            reject(UTSError("未安装微信，请使用手机号登录"))
        } else {
            reject(UTSError("微信授权服务暂不可用，请使用手机号登录"))
        }
    })
}

/**
 * Signs in with WeChat: asks for the auth code first. WeChat sign-in is unavailable here, so it
 * shows why and resolves false (the caller then keeps its page or popup open).
 */
fun wxLogin(): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        try {
            await(requestWxAuthCode())
            uni_showToast(ShowToastOptions(title = "微信登录暂不可用，请使用手机号登录", icon = "none"))
        } catch (e: Throwable) {
            uni_showToast(ShowToastOptions(title = e.message ?: "微信登录失败", icon = "none"))
        }
        return@w false
    })
}

/**
 * One-tap sign-in with the phone's number (isPage: started from the login page rather than the
 * login popup): the carrier's openid and access token are exchanged for a token. When the carrier
 * service fails (here it is not available) it says so and resolves false.
 */
fun univerifyLogin(isPage: Boolean): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        try {
            val auth = await(UTSPromise<UniVerifyManagerLoginSuccess>({ resolve, reject ->
                getUniVerifyManager().login(UniVerifyManagerLoginOptions(success = fun(res: UniVerifyManagerLoginSuccess) {
                    resolve(res)
                }, fail = fun(err: UniVerifyManagerFailImpl) {
                    reject(err)
                }))
            }))
            val res = await(GetAuth_UniverifyLogin(Auth_UniverifyLogin_ParamsType(access_token = auth.accessToken, openid = auth.openId)))
            return@w await(userStore.finishLogin(res.data ?: ""))
        } catch (e: Throwable) {
            console.warn("[一键登录] 失败", e.message)
            uni_showToast(ShowToastOptions(title = if (isPage) "一键登录暂不可用，请使用验证码登录" else "一键登录暂不可用，请使用其他方式登录", icon = "none"))
            return@w false
        }
    })
}

/** Sign in with Apple: only on iOS, so it says so and resolves false. */
fun appleLogin(): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        uni_showToast(ShowToastOptions(title = "当前设备不支持 Apple 登录", icon = "none"))
        return@w false
    })
}
