// Part of the stand-in for the uni-app x host: clipboard, phone calls, push id, sharing, APK install, payment, screen, and the page's elements and contexts.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.framework.extapi.SelectorQuery
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.UTSLoop
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkSuccess
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFailImpl
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdSuccess
import uts.sdk.modules.DCloudUniScreenBrightness.SetKeepScreenOnOptions
import uts.sdk.modules.DCloudUniShare.ShareOptions
import uts.sdk.modules.DCloudUniWebView.WebviewContext
import java.io.File

/** The clipboard's text (kept in memory). */
@Volatile
var clipboardText: String = ""

/** Puts text on the clipboard; shows "内容已复制" unless options.showToast is false. */
fun setClipboardData(options: SetClipboardDataOptions) {
    clipboardText = options.data
    println("[clipboard] " + options.data)
    if (options.showToast != false) UniHost.current.toast("内容已复制")
    UTSLoop.post {
        val res = SetClipboardDataSuccess()
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

/** setClipboardData as a function value (the app calls it through `.invoke`). */
val setClipboardData: (options: SetClipboardDataOptions) -> Unit = { options -> setClipboardData(options) }

/** Dials a number; the stand-in prints it. */
fun makePhoneCall(options: MakePhoneCallOptions) {
    println("[uni] call " + options.phoneNumber)
    UTSLoop.post {
        options.success?.invoke(Any())
        options.complete?.invoke(Any())
    }
}

/** The push client id: the system property `uni.push.cid`, or a fixed one. */
fun getPushClientId(options: GetPushClientIdOptions) {
    val res = GetPushClientIdSuccess(System.getProperty("uni.push.cid") ?: "standin0push0client0id00000000001")
    UTSLoop.post {
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

/** Shares to another app: no such app is installed on the stand-in phone, so it fails. */
fun share(options: ShareOptions) {
    val e = UniError("uni-share", -8, "share:fail " + options.provider + " is not installed")
    UTSLoop.post {
        options.fail?.invoke(e)
        options.complete?.invoke(e)
    }
}

/** Installs an APK; the stand-in checks the file exists and prints it. */
fun installApk(options: InstallApkOptions) {
    UTSLoop.post {
        val f = File(localPath(options.filePath))
        if (!f.isFile) {
            val e = UniError("uni-installApk", 1500301, "installApk:fail file not found")
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        } else {
            println("[uni] install " + f.path)
            val res = InstallApkSuccess()
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    }
}

/** Starts a payment: no payment app answers on the stand-in phone, so the order stays unpaid. */
fun requestPayment(options: RequestPaymentOptions) {
    println("[uni] requestPayment " + options.provider + ": not paid")
    val e = RequestPaymentFailImpl(700600, "requestPayment:fail " + options.provider + " is not available, not paid")
    UTSLoop.post {
        options.fail?.invoke(e)
        options.complete?.invoke(e)
    }
}

/** Keeps the screen on; nothing to do on the stand-in phone. */
fun setKeepScreenOn(options: SetKeepScreenOnOptions) {
    UTSLoop.post {
        options.success?.invoke(Any())
        options.complete?.invoke(Any())
    }
}

/** A query over the current page's nodes. */
fun createSelectorQuery(): SelectorQuery = SelectorQuery(null)

/** The element with this id on the current page. */
fun getElementById(id: String): UniElement? = UniHost.current.getElementById(id)

/** The web-view with this id. */
fun createWebviewContext(webviewId: String, component: Any? = null): WebviewContext? =
    UniHost.current.createWebviewContext(webviewId, component)

/** The canvas with options.id, delivered to options.success once found. */
fun createCanvasContextAsync(options: CreateCanvasContextAsyncOptions) {
    UTSLoop.post {
        val ctx = UniHost.current.createCanvasContext(options.id, options.component)
        if (ctx != null) {
            options.success?.invoke(ctx)
        } else {
            options.fail?.invoke(UniError("uni-createCanvasContextAsync", 4, "createCanvasContextAsync:fail canvas " + options.id + " not found"))
        }
        options.complete?.invoke()
    }
}
