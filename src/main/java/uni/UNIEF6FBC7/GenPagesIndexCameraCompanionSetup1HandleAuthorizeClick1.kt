/*
 * Holds the cameraGranted ref and hands it to GenPagesIndexCamera's authorize-click routine
 * whenever this no-argument callable runs.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

class GenPagesIndexCameraCompanionSetup1HandleAuthorizeClick1(
    private val cameraGranted: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenPagesIndexCamera.setupLambda17GenHandleAuthorizeClickFn(cameraGranted)
    }
}
