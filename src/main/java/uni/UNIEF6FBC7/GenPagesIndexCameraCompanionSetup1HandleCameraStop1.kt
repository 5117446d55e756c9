/*
 * Singleton callable that passes each camera stop event to GenPagesIndexCamera, capturing no
 * state.
 */
package uni.UNIEF6FBC7

import uts.sdk.modules.DCloudUniCamera.UniCameraStopEvent

object GenPagesIndexCameraCompanionSetup1HandleCameraStop1 : (UniCameraStopEvent) -> Unit {
    override fun invoke(event: UniCameraStopEvent) {
        return GenPagesIndexCamera.setupLambda17GenHandleCameraStopFn(event)
    }
}
