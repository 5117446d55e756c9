package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.getAppAuthorizeSetting as uni_getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting as uni_openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions

// ---- assets and images ----

/**
 * The address of an app picture. Pictures live under /static: "/static/logo.png" stays as it is
 * and "/icons/menu_daifukuan.png" becomes "/static/icons/menu_daifukuan.png". Web addresses, data
 * URIs and local files are returned unchanged.
 */
fun assetPath(path: String): String {
    if (path == "" || isExternalPath(path) || path.startsWith("/static/")) {
        return path
    }
    return "/static" + (if (path.startsWith("/")) path else "/" + path)
}

/** assetPath under the name the empty-state component calls. */
fun getAssetPath(path: String): Any = assetPath(path)

private fun isExternalPath(path: String): Boolean {
    return path.startsWith("http://") || path.startsWith("https://") || path.startsWith("data:") ||
        path.startsWith("file://") || path.startsWith("blob:") || path.startsWith("_doc") ||
        path.startsWith("/storage/") || path.startsWith("/data/")
}

/**
 * The full address of an uploaded picture: an address with a scheme (or a local file or app
 * picture) as it is, a storage key ("uploads/a.jpg" or "/uploads/a.jpg") on the backend's host.
 */
fun resolveImageUrl(key: String): String {
    if (key == "" || isExternalPath(key) || key.startsWith("/static/")) {
        return key
    }
    val base = config.baseUrl.trimEnd('/')
    return base + (if (key.startsWith("/")) key else "/" + key)
}

/**
 * A picture address with the image service's resize and format request appended: mode m (fill,
 * lfit, ...), width w, height h, quality q and format, for example
 * "...a.jpg?x-oss-process=image/resize,m_fill,w_200,h_200/quality,q_80/format,webp". Options left
 * null are not asked for; local files and app pictures are not processed.
 */
val ossImage: (url: String, options: OssImageOptions) -> String = fun(url: String, options: OssImageOptions): String {
    val full = resolveImageUrl(url.trim())
    if (full == "" || !(full.startsWith("http://") || full.startsWith("https://"))) {
        return full
    }
    if (full.indexOf("x-oss-process=") >= 0) {
        return full
    }
    val steps = ArrayList<String>()
    val resize = ArrayList<String>()
    options.m?.let { if (it != "") resize.add("m_" + it) }
    options.w?.let { if (it.toDouble() > 0) resize.add("w_" + numText(it)) }
    options.h?.let { if (it.toDouble() > 0) resize.add("h_" + numText(it)) }
    if (resize.isNotEmpty()) {
        steps.add("resize," + resize.joinToString(","))
    }
    options.q?.let { if (it.toDouble() > 0) steps.add("quality,q_" + numText(it)) }
    options.format?.let { if (it != "") steps.add("format," + it) }
    if (steps.isEmpty()) {
        return full
    }
    return full + (if (full.indexOf("?") >= 0) "&" else "?") + "x-oss-process=image/" + steps.joinToString("/")
}

private fun numText(n: Number): String {
    val d = n.toDouble()
    return if (d % 1.0 == 0.0) d.toLong().toString() else d.toString()
}

/**
 * The picture addresses of a goods item: images as a JSON array or a comma-separated list, blanks
 * dropped; the single image when the list is empty.
 */
fun parseImageUrls(images: String?, image: String): UTSArray<String> {
    val out = UTSArray<String>()
    val text = images?.trim() ?: ""
    if (text != "") {
        var parts: List<Any?> = text.split(",")
        if (text.startsWith("[")) {
            try {
                val parsed = JSON.parse(text)
                if (parsed is UTSArray<*>) {
                    parts = parsed
                }
            } catch (e: Throwable) {
                parts = text.removePrefix("[").removeSuffix("]").split(",")
            }
        }
        for (p in parts) {
            val s = (p?.toString() ?: "").trim().trim('"')
            if (s != "") {
                out.push(s)
            }
        }
    }
    if (out.length == 0 && image.trim() != "") {
        out.push(image.trim())
    }
    return out
}

// ---- text and numbers ----

/** Goods text for a one-line or short preview: HTML tags removed, entities decoded, white space collapsed. */
val cleanText: (text: String) -> String = fun(text: String): String {
    var s = text.replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), " ")
    s = s.replace(Regex("<[^>]*>"), "")
    s = s.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&")
    s = s.replace(Regex("\\s+"), " ")
    return s.trim()
}

/** The horizontal ellipsis used when text is cut. */
val ellipsis: String = "\u2026"

/** str cut to len characters, with an ellipsis when anything was cut. */
fun stringCut(str: String, len: Number): String {
    val n = len.toInt()
    if (str.length > n) {
        return str.substring(0, Math.max(n, 0)) + ellipsis
    }
    return str
}

/**
 * An amount for display: at most two decimals, trailing zeros dropped, and 10000 and more in 万
 * ("12500.00" gives "1.25万", "880.50" gives "880.5"). Text that is not a number is returned as it is.
 */
fun formatAmount(value: Any?): String {
    val d = when (value) {
        null -> return "0"
        is Number -> value.toDouble()
        else -> value.toString().trim().toDoubleOrNull() ?: return value.toString()
    }
    if (Math.abs(d) >= 10000) {
        return trimDecimals(d / 10000) + "万"
    }
    return trimDecimals(d)
}

private fun trimDecimals(d: Double): String {
    var s = String.format("%.2f", d)
    if (s.indexOf('.') >= 0) {
        s = s.trimEnd('0').trimEnd('.')
    }
    return if (s == "-0") "0" else s
}

/** How long a shop has been open, from months: "新入驻", "入驻5个月", "入驻2年", "入驻1年3个月". */
fun formatJoinTimeDesc(months: Number?): String {
    val m = months?.toInt() ?: 0
    if (m <= 0) {
        return "新入驻"
    }
    if (m < 12) {
        return "入驻" + m + "个月"
    }
    val years = m / 12
    val rest = m % 12
    return "入驻" + years + "年" + (if (rest > 0) rest.toString() + "个月" else "")
}

/**
 * A time as "刚刚", "N分钟前", "N小时前", "N天前" (under 30 days), then "MM-DD" in the current year
 * or "YYYY-MM-DD". Numbers below 10^12 are seconds, larger ones milliseconds; strings may hold a
 * number or a date ("2024-05-01 10:00:00"). An empty or unreadable time gives "".
 */
fun formatRelativeTime(value: Any?): String {
    val ms: Long = when (value) {
        null -> return ""
        is Number -> value.toDouble().let { if (it <= 0) return "" else if (it < 1e12) (it * 1000).toLong() else it.toLong() }
        else -> {
            val s = value.toString().trim()
            if (s == "") return ""
            val n = s.toDoubleOrNull()
            if (n != null) {
                if (n <= 0) return ""
                if (n < 1e12) (n * 1000).toLong() else n.toLong()
            } else {
                parseDateText(s) ?: return s
            }
        }
    }
    val now = Date.now().toLong()
    val diff = now - ms
    if (diff < 60000L) {
        return "刚刚"
    }
    if (diff < 3600000L) {
        return (diff / 60000L).toString() + "分钟前"
    }
    if (diff < 86400000L) {
        return (diff / 3600000L).toString() + "小时前"
    }
    if (diff < 30L * 86400000L) {
        return (diff / 86400000L).toString() + "天前"
    }
    val cal = java.util.Calendar.getInstance()
    val thisYear = cal.get(java.util.Calendar.YEAR)
    cal.timeInMillis = ms
    val y = cal.get(java.util.Calendar.YEAR)
    val mo = cal.get(java.util.Calendar.MONTH) + 1
    val d = cal.get(java.util.Calendar.DAY_OF_MONTH)
    val md = (if (mo < 10) "0" else "") + mo + "-" + (if (d < 10) "0" else "") + d
    return if (y == thisYear) md else y.toString() + "-" + md
}

private fun parseDateText(s: String): Long? {
    val patterns = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd")
    for (p in patterns) {
        try {
            val f = java.text.SimpleDateFormat(p)
            f.isLenient = false
            return f.parse(s)?.time
        } catch (e: Throwable) {
            // try the next pattern
        }
    }
    return null
}

// ---- JSON helpers ----

/** The value under key as text: strings as they are, numbers and booleans in text form, "" when missing. */
fun _getStr(obj: UTSJSONObject, key: String): String {
    val v = obj[key] ?: return ""
    return when (v) {
        is String -> v
        is Number -> numText(v)
        is Boolean -> if (v) "true" else "false"
        else -> JSON.stringify(v)
    }
}

/** The JSON object or array in text, or null when text is not JSON. */
fun _tryParseJSON(text: String): Any? {
    val t = text.trim()
    if (!(t.startsWith("{") || t.startsWith("["))) {
        return null
    }
    return try {
        JSON.parse(t)
    } catch (e: Throwable) {
        null
    }
}

// ---- notification settings ----

/** The rows of every group, in order. */
fun flattenItems(groups: UTSArray<Push_Setting_Group>): UTSArray<Push_Setting_Item> {
    val out = UTSArray<Push_Setting_Item>()
    for (g in groups) {
        for (item in g.items) {
            out.push(item)
        }
    }
    return out
}

/** A stored switch value: true, 1, "1", "true" and "on" are on; a missing value is on (notifications default to on). */
private fun settingOn(config: UTSJSONObject, key: String): Boolean {
    val v = config[key] ?: return true
    return when (v) {
        is Boolean -> v
        is Number -> v.toDouble() != 0.0
        is String -> v == "1" || v == "true" || v == "on"
        else -> true
    }
}

/** The group's master row of a sub row (the row of the same group key that is not a sub row). */
private fun masterOf(all: UTSArray<Push_Setting_Item>, item: Push_Setting_Item): Push_Setting_Item? {
    if (!item.sub) {
        return null
    }
    for (x in all) {
        if (!x.sub && x.mainKey == item.mainKey) {
            return x
        }
    }
    return null
}

/** Whether a row shows as on: its own value, and for a sub row also its group's master switch. */
fun isItemOn(all: UTSArray<Push_Setting_Item>, config: UTSJSONObject, item: Push_Setting_Item): Boolean {
    if (!settingOn(config, item.key)) {
        return false
    }
    val master = masterOf(all, item)
    return master == null || settingOn(config, master.key)
}

/**
 * The switch values a toggle changes, by key: a master row sets itself and all its sub rows; a sub
 * row sets itself, and turning one on while its master is off turns the master on too.
 */
fun buildChangeMap(all: UTSArray<Push_Setting_Item>, config: UTSJSONObject, key: String, isOn: Boolean): UTSJSONObject {
    val changes = UTSJSONObject()
    changes[key] = isOn
    var item: Push_Setting_Item? = null
    for (x in all) {
        if (x.key == key) {
            item = x
            break
        }
    }
    if (item == null) {
        return changes
    }
    if (!item.sub) {
        for (x in all) {
            if (x.sub && x.mainKey == item.mainKey) {
                changes[x.key] = isOn
            }
        }
    } else if (isOn) {
        val master = masterOf(all, item)
        if (master != null && !settingOn(config, master.key)) {
            changes[master.key] = true
        }
    }
    return changes
}

/** The save request's body: each changed key with 1 (on) or 0 (off). */
fun buildSaveParams(changeMap: UTSJSONObject): UTSJSONObject {
    val out = UTSJSONObject()
    for (k in UTSJSONObject.keys(changeMap)) {
        val v = changeMap[k]
        out[k] = if (v == true || (v is Number && v.toDouble() != 0.0)) 1 else 0
    }
    return out
}

// ---- permissions ----

/** What each permission is used for, shown while it is asked for. */
fun getPermissionPurpose(permission: String): PermissionPurpose_Type {
    return when (permission) {
        "camera" -> PermissionPurpose_Type("camera", "相机权限使用说明", "用于拍照搜同款、拍摄商品图片和视频、扫码等功能")
        "album" -> PermissionPurpose_Type("album", "相册权限使用说明", "用于选择图片或视频上传、以图搜图，以及保存图片到相册")
        "microphone" -> PermissionPurpose_Type("microphone", "麦克风权限使用说明", "用于在聊天中发送语音消息和录制视频")
        "notify" -> PermissionPurpose_Type("notify", "通知权限使用说明", "用于及时接收订单、售后和聊天消息提醒")
        "call" -> PermissionPurpose_Type("call", "电话权限使用说明", "用于直接拨打商家或客服电话")
        "location" -> PermissionPurpose_Type("location", "位置权限使用说明", "用于填写收货地址时定位所在地区")
        else -> PermissionPurpose_Type(permission, "权限使用说明", "用于实现当前功能，您可以在系统设置中随时关闭")
    }
}

/**
 * A permission's state: "authorized", "denied", "notDetermined", or "unsupported" for one the
 * system does not report (dialling needs no permission and counts as authorized).
 */
fun getPermissionStatus(permission: String): String {
    if (permission == "call") {
        return "authorized"
    }
    val raw: String? = try {
        val s = uni_getAppAuthorizeSetting()
        when (permission) {
            "camera" -> s.cameraAuthorized
            "album" -> s.albumAuthorized
            "microphone" -> s.microphoneAuthorized
            "notify" -> s.notificationAuthorized
            "location" -> s.locationAuthorized
            else -> null
        }
    } catch (e: Throwable) {
        null
    }
    return when (raw) {
        null -> "unsupported"
        "authorized" -> "authorized"
        "denied" -> "denied"
        "not determined", "notDetermined", "config error" -> "notDetermined"
        else -> "unsupported"
    }
}

private val permissionTips = UTSArray<PermissionTipHandler_Type>()
private var permissionTipSeq: Number = 0

/** Registers a permission tip (the page's top banner); returns the id to unregister it with. */
fun registerPermissionTip(show: (permission: String) -> Unit, hide: () -> Unit): Number {
    permissionTipSeq = permissionTipSeq.toInt() + 1
    permissionTips.push(PermissionTipHandler_Type(permissionTipSeq, show, hide))
    return permissionTipSeq
}

fun unregisterPermissionTip(id: Number) {
    val idx = permissionTips.findIndex(fun(h: PermissionTipHandler_Type): Boolean {
        return h.token.toInt() == id.toInt()
    })
    if (idx.toInt() >= 0) {
        permissionTips.splice(idx, 1)
    }
}

/** The most recently registered tip (the one on the current page). */
private fun currentPermissionTip(): PermissionTipHandler_Type? {
    return if (permissionTips.length > 0) permissionTips[permissionTips.length - 1] else null
}

/** Opens the app's page in the system settings, where the user can grant permissions. */
@Suppress("UNUSED_PARAMETER")
fun openSystemAuthorizeSetting(permission: String) {
    uni_openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions(fail = { err ->
        console.warn("[permission] 打开系统设置失败", err)
    }))
}

/**
 * Runs granted once the permission can be used. Granted (or not reported) runs it at once. Not yet
 * asked: the purpose tip is shown and the action runs, so the system asks when the action uses the
 * permission. Denied: a dialog explains it and offers the system settings; granted is not run.
 */
fun ensurePermission(permission: String, granted: () -> Unit) {
    val status = getPermissionStatus(permission)
    if (status == "authorized" || status == "unsupported") {
        granted()
        return
    }
    val purpose = getPermissionPurpose(permission)
    if (status == "notDetermined") {
        val tip = currentPermissionTip()
        tip?.show?.invoke(permission)
        granted()
        if (tip != null) {
            setTimeout(fun() {
                tip.hide()
            }, 3000)
        }
        return
    }
    uni_showModal(ShowModalOptions(
        title = purpose.title.replace("使用说明", "未开启"),
        content = purpose.content + "，请在系统设置中开启",
        confirmText = "去设置",
        cancelText = "取消",
        success = { res ->
            if (res.confirm) {
                openSystemAuthorizeSetting(permission)
            }
        }
    ))
}

// ---- saving pictures ----

/**
 * Saves the pictures to the album one after another (web addresses are downloaded first) and
 * reports how many were saved and the positions (from 0) of those that failed.
 */
fun saveImagesToAlbum(urls: UTSArray<String>): UTSPromise<SaveImages_Result_Type> {
    return wrapUTSPromise(suspend {
        var success: Number = 0
        val failed = UTSArray<Number>()
        var i = 0
        for (u in urls) {
            val ok = try {
                await(saveOneImage(u))
            } catch (e: Throwable) {
                false
            }
            if (ok) {
                success = success.toInt() + 1
            } else {
                failed.push(i)
            }
            i++
        }
        SaveImages_Result_Type(success, failed, urls.length)
    })
}

private fun saveOneImage(url: String): UTSPromise<Boolean> {
    return UTSPromise<Boolean>({ resolve, _ ->
        val full = resolveImageUrl(url.trim())
        if (full == "") {
            resolve(false)
        } else {
            val save = fun(path: String) {
                uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = path, success = { _ ->
                    resolve(true)
                }, fail = { _ ->
                    resolve(false)
                }))
            }
            if (full.startsWith("http://") || full.startsWith("https://")) {
                uni_downloadFile(DownloadFileOptions(url = full, success = { res ->
                    if (res.statusCode.toInt() in 200..299) save(res.tempFilePath) else resolve(false)
                }, fail = { _ ->
                    resolve(false)
                }))
            } else {
                save(full)
            }
        }
    })
}

/** The failed positions for a message, counted from 1 and joined with "、" ([0, 2] gives "1、3"). */
fun buildSaveFailedMsg(failedIndexes: UTSArray<Number>): String {
    val parts = ArrayList<String>()
    for (i in failedIndexes) {
        parts.add((i.toInt() + 1).toString())
    }
    return parts.joinToString("、")
}
