package uni.UNIEF6FBC7

import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.s7WeixinShare.S7WxShareMiniProgramOptions
import uts.sdk.modules.s7WeixinShare.shareMiniProgram

/**
 * The app's id on the WeChat open platform, the shop's own registration value, so it comes from a
 * setting as the server address does: the system property `shop.weixin.app.id`, else the
 * environment variable `SHOP_WEIXIN_APP_ID`, else empty. Empty, sign-in with WeChat is unavailable
 * and the share plugin reports its own failure.
 */
val WEIXIN_APP_ID: String = (System.getProperty("shop.weixin.app.id") ?: System.getenv("SHOP_WEIXIN_APP_ID") ?: "").trim()

/**
 * The original id ("gh_...") of the shop's mini program that goods shares open: the system property
 * `shop.weixin.mini.program.user.name`, else `SHOP_WEIXIN_MINI_PROGRAM_USER_NAME`, else empty, as above.
 */
val WEIXIN_MINI_PROGRAM_USER_NAME: String = (System.getProperty("shop.weixin.mini.program.user.name") ?: System.getenv("SHOP_WEIXIN_MINI_PROGRAM_USER_NAME") ?: "").trim()

/** Mini program version the shares open: 0 release, 1 development, 2 trial. */
private val WEIXIN_MINI_PROGRAM_TYPE: Number = 0

/** Share scene: 0 is a chat with a friend. */
private val WEIXIN_SCENE_SESSION: Number = 0

/** Side (px) the share plugin scales the cover down to before it compresses it. */
private val WEIXIN_SHARE_THUMB_SIZE: Number = 300

/**
 * Whether WeChat is on the phone, asked of the WeChat SDK through the current activity; false
 * while there is no activity (or the SDK throws).
 */
fun isWechatInstalled(): Boolean {
    val activity = UTSAndroid.getUniActivity() ?: return false
    try {
        return WXAPIFactory.createWXAPI(activity, WEIXIN_APP_ID).isWXAppInstalled()
    } catch (e: Throwable) {
        console.warn("[weixin] 检测微信安装失败", e.message)
        return false
    }
}

/**
 * What a goods share sends: the title, the cover (remote address), the mini program page of the
 * goods and the web page WeChat opens where mini programs are not supported.
 */
private fun buildShareGoodsData(item: GoodsList_Type): ShareGoods_Data {
    val id = queryText(item.id)
    val shopId = queryText(item.shop_id)
    val covers = parseImageUrls(item.images, item.image)
    val cover = if (covers.length > 0) covers[0] else item.image
    return ShareGoods_Data(
        title = item.title ?: "",
        imagePath = resolveImageUrl(cover.trim()),
        miniPath = "pages/goods/detail?id=" + id + "&shop_id=" + shopId,
        webUrl = config.baseUrl + "/sign/#/pages/goods/detail?id=" + id + "&shop_id=" + shopId
    )
}

/**
 * Shares a goods item to a WeChat friend as a mini program card. The plugin reads the cover from
 * a local file, so a remote cover is downloaded first; a failed download or a failure the plugin
 * reports (no activity, WeChat not installed, ...) is shown as a toast with its message.
 */
fun shareGoodsToWeChatFriend(item: GoodsList_Type) {
    val data = buildShareGoodsData(item)
    val share = fun(localCover: String) {
        shareMiniProgram(S7WxShareMiniProgramOptions(
            appId = WEIXIN_APP_ID,
            userName = WEIXIN_MINI_PROGRAM_USER_NAME,
            path = data.miniPath,
            title = data.title,
            description = item.subtitle ?: "",
            webpageUrl = data.webUrl,
            miniProgramType = WEIXIN_MINI_PROGRAM_TYPE,
            scene = WEIXIN_SCENE_SESSION,
            thumbImagePath = localCover,
            thumbSize = WEIXIN_SHARE_THUMB_SIZE,
            success = fun() {
                console.log("[weixin] 分享已发送", data.miniPath)
            },
            fail = fun(code: Number, msg: String) {
                console.warn("[weixin] 分享失败", code, msg)
                uni_showToast(ShowToastOptions(title = msg, icon = "none"))
            }
        ))
    }
    val cover = data.imagePath
    if (!(cover.startsWith("http://") || cover.startsWith("https://"))) {
        share(cover)
        return
    }
    uni_showLoading(ShowLoadingOptions(title = "加载中"))
    uni_downloadFile(DownloadFileOptions(url = cover, success = { res ->
        uni_hideLoading()
        if (res.statusCode.toInt() in 200..299) {
            share(res.tempFilePath)
        } else {
            uni_showToast(ShowToastOptions(title = "封面下载失败", icon = "none"))
        }
    }, fail = { err ->
        uni_hideLoading()
        console.warn("[weixin] 封面下载失败", err.errMsg)
        uni_showToast(ShowToastOptions(title = "封面下载失败", icon = "none"))
    }))
}
