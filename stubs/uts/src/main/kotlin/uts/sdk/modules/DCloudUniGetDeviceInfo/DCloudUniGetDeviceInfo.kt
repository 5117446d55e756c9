// Part of the stand-in for the uni-app x host: the device facts API's types.
package uts.sdk.modules.DCloudUniGetDeviceInfo

import io.dcloud.uts.UTSArray

/** Options of getDeviceInfo: which fields to fill (all when null). */
open class GetDeviceInfoOptions(open var filter: UTSArray<String>? = null)

/** What getDeviceInfo reports. */
open class GetDeviceInfoResult(
    open var brand: String? = null,
    open var deviceBrand: String? = null,
    open var deviceId: String? = null,
    open var model: String? = null,
    open var deviceModel: String? = null,
    open var deviceType: String? = null,
    open var deviceOrientation: String? = null,
    open var devicePixelRatio: Number? = null,
    open var system: String? = null,
    open var platform: String? = null,
    open var osName: String? = null,
    open var osVersion: String? = null,
    open var osAndroidAPILevel: Number? = null,
    open var romName: String? = null,
    open var romVersion: String? = null,
)
