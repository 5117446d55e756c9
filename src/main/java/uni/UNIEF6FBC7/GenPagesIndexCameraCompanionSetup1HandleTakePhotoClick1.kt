/*
 * Binds three Boolean refs and the take-photo function into a no-argument click callable that
 * forwards them to GenPagesIndexCamera.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

class GenPagesIndexCameraCompanionSetup1HandleTakePhotoClick1(
    private val isTakingPhoto: Ref<Boolean>,
    private val isSearching: Ref<Boolean>,
    private val cameraGranted: Ref<Boolean>,
    private val doTakePhoto: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        // Arguments go by position, so swapping two of the Boolean refs would still compile but
        // feed the wrong flag.
        return GenPagesIndexCamera.setupLambda17GenHandleTakePhotoClickFn(
            isTakingPhoto,
            isSearching,
            cameraGranted,
            doTakePhoto
        )
    }
}
