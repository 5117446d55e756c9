// Part of the stand-in for the uni-app x host: the device identifier plugin (OAID and fallbacks).
package uts.sdk.modules.androidDeviceid

import io.dcloud.uts.UTSLoop

/** The identifiers the plugin collects. */
open class Device(
    open var OAID: String? = null,
    open var supportedOAID: Boolean? = null,
    open var androidID: String? = null,
    open var GUID: String? = null,
    open var clientId: String? = null,
    open var pseudoID: String? = null,
    open var brand: String? = null,
    open var model: String? = null,
)

/** Starts the identifier service. The stand-in has nothing to start. */
fun register() {
}

/**
 * Answers the identifiers on the UI loop. This stand-in device has no OAID service, so OAID is
 * empty and the stable fallbacks are filled.
 */
fun getDeviceId(callback: (data: Device) -> Unit) {
    val d = Device(
        OAID = "",
        supportedOAID = false,
        androidID = "5f2c9a41d07b3e68",
        GUID = "9b6a3c1e-4f20-4d7a-8c55-2e91f0a7b3d4",
        clientId = "",
        pseudoID = "35" + "1234567890123",
        brand = "standin",
        model = "Pixel 7",
    )
    UTSLoop.post { callback(d) }
}
