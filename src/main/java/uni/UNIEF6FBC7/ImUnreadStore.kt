package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise

/**
 * Unread notices per category (the notice list's is_read): c1 official notices, c2 system messages, c3 order messages, c4
 * merchant messages (the message page's grid reads them by category number).
 */
open class ImNoticeUnread (
    @JsonNotNull
    open var c1: Number = 0,
    @JsonNotNull
    open var c2: Number = 0,
    @JsonNotNull
    open var c3: Number = 0,
    @JsonNotNull
    open var c4: Number = 0
) : UTSObject() {
}

/**
 * The unread counts behind the message tab's badge and the message page: chat messages (summed
 * over the chat server's conversation list) plus unread notices. Logged out, everything is 0.
 */
open class ImUnreadStore {
    /** Unread chat messages over all conversations. */
    open val imUnread: Ref<Number> = ref<Number>(0)
    open val noticeUnread: Ref<ImNoticeUnread> = ref(ImNoticeUnread())
    /** Chat plus notices: the message tab's badge. */
    open val totalUnread: Ref<Number> = ref<Number>(0)
    // A refresh asked for while one runs is run once more after it, not in parallel.
    private var refreshing: Boolean = false
    private var refreshAgain: Boolean = false
    constructor() {
    }
    /** Sets the chat count directly (the chat client knows it from its own conversation list). */
    open fun setImUnread(count: Number) {
        this.imUnread.value = count
        this.updateTotal()
    }
    open fun clear() {
        this.imUnread.value = 0
        this.noticeUnread.value = ImNoticeUnread()
        this.updateTotal()
    }
    private fun updateTotal() {
        val n = this.noticeUnread.value
        this.totalUnread.value = this.imUnread.value + n.c1 + n.c2 + n.c3 + n.c4
    }
    /** Unread notices of each category, counted over the newest NOTICE_SCAN of the category. */
    private fun loadNoticeUnread(): UTSPromise<ImNoticeUnread> {
        return wrapUTSPromise(suspend w@{
            val counts = _uA<Number>(0, 0, 0, 0)
            var category: Number = 1
            while (category <= 4) {
                val res = await(GetNotice_List(_uO("page" to 1, "category" to category, "size" to NOTICE_SCAN)))
                val list = res.data
                var n: Number = 0
                if (list != null) {
                    for (item in list) {
                        if (numberEquals(item.is_read, 0)) {
                            n = n + 1
                        }
                    }
                }
                counts[category - 1] = n
                category = category + 1
            }
            return@w ImNoticeUnread(c1 = counts[0], c2 = counts[1], c3 = counts[2], c4 = counts[3])
        })
    }
    /** Reloads both counts; failures keep the old values. */
    open fun refresh(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (getToken().length == 0) {
                this.clear()
                return@w
            }
            if (this.refreshing) {
                this.refreshAgain = true
                return@w
            }
            this.refreshing = true
            try {
                do {
                    this.refreshAgain = false
                    try {
                        val res = await(chatImRequest(ChatImRequestOptions(url = "/conversation/list", method = "GET")))
                        val list = res["data"] as UTSArray<*>?
                        var total: Number = 0
                        if (list != null) {
                            for (item in list) {
                                val conv = item as UTSJSONObject?
                                val n = conv?.getNumber("unread_count")
                                if (n != null) {
                                    total = total + n
                                }
                            }
                        }
                        this.imUnread.value = total
                    }
                    catch (e: Throwable) {
                        console.log("[未读] 会话未读数获取失败", e)
                    }
                    try {
                        this.noticeUnread.value = await(this.loadNoticeUnread())
                    }
                    catch (e: Throwable) {
                        console.log("[未读] 通知未读数获取失败", e)
                    }
                    this.updateTotal()
                } while (this.refreshAgain)
            }
            finally {
                this.refreshing = false
            }
        })
    }
}

private val NOTICE_SCAN: Number = 100

private var imUnreadStoreInstance: ImUnreadStore? = null

fun getImUnreadStore(): ImUnreadStore {
    if (imUnreadStoreInstance == null) {
        imUnreadStoreInstance = ImUnreadStore()
    }
    return imUnreadStoreInstance!!
}
