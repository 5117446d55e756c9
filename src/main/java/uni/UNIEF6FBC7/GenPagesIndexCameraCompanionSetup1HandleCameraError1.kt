/*
 * Adapts camera error events into GenPagesIndexCamera's error routine, passing the captured
 * cameraGranted ref first and the event second.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

import uts.sdk.modules.DCloudUniCamera.UniCameraErrorEvent

class GenPagesIndexCameraCompanionSetup1HandleCameraError1(
    private val cameraGranted: Ref<Boolean>
) : (UniCameraErrorEvent) -> Unit {
    override fun invoke(event: UniCameraErrorEvent) {
        return GenPagesIndexCamera.setupLambda17GenHandleCameraErrorFn(cameraGranted, event)
    }
}
