package uni.UNIEF6FBC7

import io.dcloud.uts.UTSJSONObject

/** The one user store of the app. */
@JvmField val userStore: UserStore = UserStore()

fun getUserStore(): UserStore = userStore

/**
 * The store's user info. Memory and storage are kept in step by UserStore, so this falls back to
 * the stored copy only while the store has none yet (which is also how the store's own
 * initializer, resolving getUserInfo() to this extension, loads it from storage).
 */
fun UserStore.getUserInfo(): UTSJSONObject? {
    return this.userInfo ?: readStoredUserInfo()
}

private fun readStoredUserInfo(): UTSJSONObject? = getUserInfo()
