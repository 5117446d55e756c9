// Part of the stand-in for the uni-app x host: the app facts API's types.
package uts.sdk.modules.DCloudUniGetAppBaseInfo

import io.dcloud.uts.UTSArray

/** Options of getAppBaseInfo: which fields to fill (all when null). */
open class GetAppBaseInfoOptions(open var filter: UTSArray<String>? = null)

/** What getAppBaseInfo reports. */
open class GetAppBaseInfoResult(
    open var appId: String? = null,
    open var appName: String? = null,
    open var appVersion: String? = null,
    open var appVersionCode: String? = null,
    open var appLanguage: String? = null,
    open var language: String? = null,
    open var uniPlatform: String? = null,
    open var uniCompilerVersion: String? = null,
    open var uniRuntimeVersion: String? = null,
    open var packageName: String? = null,
    open var isUniAppX: Boolean? = null,
)
