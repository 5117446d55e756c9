package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync

/**
 * Ties this device to the user who just logged in (finishLogin calls it after ensurePushReady).
 * Push: a bound-user mark another account left on this phone is dropped and the registration is
 * asked for again (ensurePushReady does nothing while one is running or when the mark already
 * names this user and client id). Ad attribution: when it is on and this launch was reported, the
 * report is sent again as a supplement, now with the user's token, so the server links the launch
 * to the user. Failures are only logged.
 */
fun bindUserOnLogin() {
    val uid = queryText(userStore.userInfo?.get("id"))
    if (uid.length == 0) {
        return
    }
    if (!readStorageString(STORAGE_KEY_PUSH_BOUND_USER).startsWith(uid + ":")) {
        uni_removeStorageSync(STORAGE_KEY_PUSH_BOUND_USER)
        ensurePushReady()
    }
    if (config.adAttribution.enabled && hasLocalPrivacyAgreed() && readStorageString(STORAGE_KEY_AD_LAUNCH_LOG_ID).length > 0) {
        postActiveForTest("supplement").then(fun(r: ActiveTestResult) {
            logBootTrace("登录绑定上报", if (r.success) "成功" else r.error)
        })
    }
}
