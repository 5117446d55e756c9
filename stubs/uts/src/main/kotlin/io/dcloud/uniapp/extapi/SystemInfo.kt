// Part of the stand-in for the uni-app x host: the facts of a fixed phone (window, device, app, permissions, switches).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uts.UTSLoop
import uts.sdk.modules.DCloudUniGetAppAuthorizeSetting.GetAppAuthorizeSettingResult
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoOptions
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeArea
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeAreaInsets
import uts.sdk.modules.DCloudUniGetSystemSetting.GetSystemSettingResult
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions

/** The stand-in phone: a 375 x 812 CSS-pixel portrait screen at pixel ratio 3, Android 15. */
internal object UniPhone {
    const val WIDTH = 375
    const val HEIGHT = 812
    const val STATUS_BAR = 24
    const val PIXEL_RATIO = 3
}

/** The window's size, the status bar and the safe area. */
fun getWindowInfo(): GetWindowInfoResult {
    val w = UniPhone.WIDTH
    val h = UniPhone.HEIGHT
    val top = UniPhone.STATUS_BAR
    return GetWindowInfoResult(
        pixelRatio = UniPhone.PIXEL_RATIO,
        screenWidth = w,
        screenHeight = h,
        windowWidth = w,
        windowHeight = h,
        statusBarHeight = top,
        windowTop = 0,
        windowBottom = 0,
        safeArea = SafeArea(left = 0, right = w, top = top, bottom = h, width = w, height = h - top),
        safeAreaInsets = SafeAreaInsets(left = 0, right = 0, top = top, bottom = 0),
        screenTop = 0,
    )
}

/** The device: brand, model, id and system. */
fun getDeviceInfo(options: GetDeviceInfoOptions? = null): GetDeviceInfoResult = GetDeviceInfoResult(
    brand = "google",
    deviceBrand = "google",
    deviceId = "standin-0f3a9c5e7b21",
    model = "Pixel 7",
    deviceModel = "Pixel 7",
    deviceType = "phone",
    deviceOrientation = "portrait",
    devicePixelRatio = UniPhone.PIXEL_RATIO,
    system = "Android 15",
    platform = "android",
    osName = "android",
    osVersion = "15",
    osAndroidAPILevel = 35,
    romName = "Android",
    romVersion = "15",
)

/** The app: id, name (the app config's, as a phone reads its manifest) and version (`uni.app.version`). */
fun getAppBaseInfo(options: GetAppBaseInfoOptions? = null): GetAppBaseInfoResult = GetAppBaseInfoResult(
    appId = "__UNI__EF6FBC7",
    appName = System.getProperty("uni.app.name") ?: __uniConfig.name,
    appVersion = System.getProperty("uni.app.version") ?: "1.0.0",
    appVersionCode = System.getProperty("uni.app.versionCode") ?: "100",
    appLanguage = "zh-Hans",
    language = "zh-CN",
    uniPlatform = "app",
    uniCompilerVersion = "4.0",
    uniRuntimeVersion = "4.0",
    packageName = "cgh.hyw.app",
    isUniAppX = true,
)

/** Every permission the app asks for counts as granted on the stand-in phone. */
fun getAppAuthorizeSetting(): GetAppAuthorizeSettingResult = GetAppAuthorizeSettingResult(
    albumAuthorized = "authorized",
    cameraAuthorized = "authorized",
    locationAuthorized = "authorized",
    microphoneAuthorized = "authorized",
    notificationAuthorized = "authorized",
    phoneCalendarAuthorized = "authorized",
)

/** The system switches: wifi on, location and bluetooth off, portrait. */
fun getSystemSetting(): GetSystemSettingResult = GetSystemSettingResult(
    bluetoothEnabled = false,
    locationEnabled = false,
    wifiEnabled = currentNetworkType() == "wifi",
    deviceOrientation = "portrait",
)

/** Opens the app's settings page; the stand-in only prints it. */
fun openAppAuthorizeSetting(options: OpenAppAuthorizeSettingOptions) {
    println("[uni] open app settings")
    UTSLoop.post {
        options.success?.invoke(Any())
        options.complete?.invoke(Any())
    }
}
