// Part of the stand-in for the shop's backend: the H5 addresses the app opens answer a plain page
// naming what the page stands for (the H5 front end is not rebuilt).
package shop.server

import com.sun.net.httpserver.HttpExchange

object H5Area : Area {
    /** Path parts of the H5 pages the app opens, with what each stands for. */
    private val PAGES = listOf(
        "orderList" to "订单列表", "orderDetail" to "订单详情", "myAlbum" to "我的相册",
        "sellerCenter" to "卖家中心", "pages_shop_user/pages/user" to "店铺管理", "bindZfb" to "绑定支付宝",
        "xiaoen/userWithdraw" to "钱包提现", "userWithdrawLog" to "提现记录", "userWithdraw" to "佣金提现",
        "subsidyCampaign" to "补贴活动",
    )

    override fun register(r: Router) {
        r.page("/h5/") { ex -> page(ex, r.store) }
        r.page("/sign/") { ex -> page(ex, r.store) }
    }

    private fun esc(s: String): String = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun page(ex: HttpExchange, store: Store) {
        val path = ex.requestURI.path
        val title = if (path.startsWith("/sign/")) "邀请注册 / 店铺分享落地页"
        else PAGES.firstOrNull { path.contains(it.first) }?.second ?: "H5 页面"
        val params = LinkedHashMap<String, Any?>()
        parseQuery(ex.requestURI.rawQuery, params)
        val token = params["token"] as? String
        val user = token?.let { store.sessions[it] }?.takeIf { it.expiresAt > System.currentTimeMillis() }?.let { store.userById(it.userId) }
        val who = if (user != null) "当前用户：" + (user["nickname"] ?: user["id"]) else "未登录"
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head><body>" +
            "<h1>${esc(title)}</h1><p>此处为后台 H5 页面「${esc(title)}」的占位页，H5 前端未重建。</p>" +
            "<p>${esc(who)}</p><p>地址：${esc(path)}</p></body></html>"
        sendText(ex, 200, "text/html; charset=utf-8", html)
    }
}
