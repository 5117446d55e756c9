// Part of the stand-in for the uni-app x host: the APK install API's types.
package uts.sdk.modules.DCloudUniInstallApk

import io.dcloud.uniapp.UniError

/** Options of installApk. */
open class InstallApkOptions(
    open var filePath: String,
    open var success: ((result: InstallApkSuccess) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

open class InstallApkSuccess(open var errMsg: String = "installApk:ok")
