// Part of the stand-in for the uni-app x host: the system switches API's types.
package uts.sdk.modules.DCloudUniGetSystemSetting

/** Whether bluetooth, location and wifi are on, and the screen's orientation. */
open class GetSystemSettingResult(
    open var bluetoothEnabled: Boolean? = null,
    open var locationEnabled: Boolean,
    open var wifiEnabled: Boolean? = null,
    open var deviceOrientation: String,
)
