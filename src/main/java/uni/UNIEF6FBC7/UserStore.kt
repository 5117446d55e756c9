/*
 * Keeps the signed-in session in memory, seeded from storage when constructed, and writes each
 * token or profile change back to storage through updateToken and updateUserInfo. finishLogin
 * saves the token, loads the profile, tries the IM login, then emits userTokenChanged and
 * registers push and platform state. A failure at any step wipes the session. logout tears down
 * push, IM and storage, then may relaunch the home page. fetchUserDetail lets concurrent callers
 * share one profile request.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class UserStore {
    /**
     * An empty token means logged out, since isLogin only checks its length.
     */
    open var token: String = getToken()
    open var userInfo: UTSJSONObject? = getUserInfo()

    private var detailPromise: UTSPromise<Unit>? = null
    private var detailGeneration: Number = 0

    open fun isLogin(): Boolean = token.length > 0

    open fun isNormalUser(): Boolean {
        if (!isLogin() || userInfo == null) return false
        val info = userInfo!!
        // This is the negation of isMerchantUser only when the user is logged in and has info;
        // otherwise both return false.
        return !numberEquals(info.getNumber("is_shop"), 1)
    }

    open fun isMerchantUser(): Boolean {
        if (!isLogin() || userInfo == null) return false
        val info = userInfo!!
        return numberEquals(info.getNumber("is_shop"), 1)
    }

    open fun updateToken(token: String) {
        this.token = token
        setToken(token)
    }

    open fun updateUserInfo(info: UTSJSONObject) {
        this.userInfo = info
        setUserInfo(info)
    }

    // Reuses a pending request unless forced; a generation counter keeps an older request from clearing a newer one.
    open fun fetchUserDetail(force: Boolean = false): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
        if (force) {
            // Example: request 1 is still pending when a forced call raises the generation to 2.
            // When request 1 settles, 1 ≠ 2, so detailPromise keeps request 2's promise.
            detailGeneration = detailGeneration + 1
            val gen = detailGeneration
            val p = doFetchUserDetail()
            detailPromise = p
            p.finally_({
                if (numberEquals(detailGeneration, gen)) {
                    detailPromise = null
                }
            })
            return@w p
        }
        val existing = detailPromise
        if (existing != null) {
            return@w existing
        }
        detailGeneration = detailGeneration + 1
        val gen = detailGeneration
        val p = doFetchUserDetail()
        val p2: UTSPromise<Unit> = p.finally_({
            if (numberEquals(detailGeneration, gen)) {
                detailPromise = null
            }
        })
        detailPromise = p2
        return@w p2
    }) as UTSPromise<Unit>

    private fun doFetchUserDetail(): UTSPromise<Unit> = wrapUTSPromise(suspend {
        try {
            val res = await(GetAuth_Profile())
            if (res.data != null) {
                // The stringify and parse round trip turns the typed response data into a
                // UTSJSONObject for storage.
                val jsonStr = JSON.stringify(res.data)
                val info = JSON.parseObject(jsonStr)!!
                updateUserInfo(info)
            }
        } catch (e: Throwable) {
            // ignore
        }
    })

    open fun resetLoginState() {
        // This clears memory only; callers must also call removeToken and removeUserInfo to clear
        // storage.
        token = ""
        userInfo = null
    }

    open fun finishLogin(token: String): UTSPromise<Boolean> = wrapUTSPromise(suspend w@{
        // The token is persisted before the profile call, so the catch below has to remove it from
        // storage again.
        updateToken(token)
        try {
            val response = await(GetAuth_Profile())
            if (response.data == null) {
                throw UTSError("获取用户信息失败")
            }
            val jsonStr = JSON.stringify(response.data)
            val userObj = JSON.parseObject(jsonStr)!!
            updateUserInfo(userObj)
            try {
                await(im.loginWithLocalAuth())
            } catch (imError: Throwable) {
                console.warn("[IM登录], [失败],", imError)
            }
            `$emit`("userTokenChanged", null)
            ensurePushReady()
            // The platform report is fire and forget; both outcomes are ignored.
            SetUser_Platform(User_SetPlatform_ParamsType(getDevicePlatform())).then(fun() {}, fun() {})
            bindUserOnLogin()
            return@w true
        } catch (e: Throwable) {
            // Any failure, including missing profile data, clears memory and storage, shows the
            // message, and resolves false instead of rejecting.
            resetLoginState()
            removeToken()
            removeUserInfo()
            showToast(ShowToastOptions(e.message ?: "登录失败，请重试", "none"))
            return@w false
        }
    })

    open fun logout(navigateToHome: Boolean = true, silent: Boolean = false): UTSPromise<Unit> = wrapUTSPromise(suspend w@{
        // This must run before removeToken, because notifyRevoke reads the stored token and
        // returns early once it is empty.
        notifyRevoke()
        unregisterPushDevice()
        resetLoginState()
        removeToken()
        removeUserInfo()
        im.logout()
        `$emit`("userLogout", null)
        if (!silent) {
            showToast(ShowToastOptions("已退出登录", "none"))
        }
        // Callers that pass navigateToHome false get cleanup and the optional toast, with no
        // navigation.
        if (!navigateToHome) {
            return@w
        }
        if (!silent) {
            // The 1500 ms wait lets the logout toast show before the relaunch; silent logouts
            // relaunch immediately.
            await(UTSPromise<Unit>({ res, _ ->
                setTimeout({
                    res(Unit)
                }, 1500)
            }))
        }
        reLaunch(ReLaunchOptions(url = "/pages/index/index"))
    })

    private fun notifyRevoke() {
        if (getToken().length == 0) {
            return
        }
        GetToken_Revoke().then(fun() {}, fun() {})
    }
}
