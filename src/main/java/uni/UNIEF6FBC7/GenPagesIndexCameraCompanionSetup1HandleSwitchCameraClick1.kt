/*
 * Holds the devicePosition string ref and passes it to GenPagesIndexCamera's switch-camera routine
 * when invoked.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

class GenPagesIndexCameraCompanionSetup1HandleSwitchCameraClick1(
    private val devicePosition: Ref<String>
) : () -> Unit {
    override fun invoke() {
        return GenPagesIndexCamera.setupLambda17GenHandleSwitchCameraClickFn(devicePosition)
    }
}
