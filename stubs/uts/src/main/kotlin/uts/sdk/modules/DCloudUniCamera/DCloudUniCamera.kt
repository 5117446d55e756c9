// Part of the stand-in for the uni-app x host: the camera component's context and events.
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.runtime.UniCustomEvent

/** Options of CameraContext.takePhoto. */
open class CameraContextTakePhotoOptions(
    open var quality: String? = null,
    open var selfieMirror: Boolean? = null,
    open var success: ((result: CameraContextTakePhotoResult) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** The photo taken: its local path. */
open class CameraContextTakePhotoResult(open var tempImagePath: String? = null)

/** Controls the page's camera component. */
interface CameraContext {
    fun takePhoto(options: CameraContextTakePhotoOptions)
}

open class UniCameraErrorEventDetail(open var errMsg: String? = null)

/** The camera component failed (no permission, no camera ...). */
open class UniCameraErrorEvent(type: String = "error", detail: UniCameraErrorEventDetail) :
    UniCustomEvent<UniCameraErrorEventDetail>(type, detail)

open class UniCameraStopEventDetail(open var errMsg: String? = null)

/** The camera was stopped by the system. */
open class UniCameraStopEvent(type: String = "stop", detail: UniCameraStopEventDetail) :
    UniCustomEvent<UniCameraStopEventDetail>(type, detail)
