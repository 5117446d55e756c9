// Part of the stand-in for the uni-app x host: the app permissions API's types.
package uts.sdk.modules.DCloudUniGetAppAuthorizeSetting

/** Each permission as "authorized", "denied" or "not determined". */
open class GetAppAuthorizeSettingResult(
    open var albumAuthorized: String? = null,
    open var cameraAuthorized: String? = null,
    open var locationAuthorized: String? = null,
    open var microphoneAuthorized: String? = null,
    open var notificationAuthorized: String? = null,
    open var phoneCalendarAuthorized: String? = null,
)
