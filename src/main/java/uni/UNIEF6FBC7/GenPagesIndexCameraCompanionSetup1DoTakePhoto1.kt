/*
 * Packages the taking-photo flag and image-search function as a no-argument callable; each invoke
 * passes both to GenPagesIndexCamera's take-photo routine.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

class GenPagesIndexCameraCompanionSetup1DoTakePhoto1(
    private val isTakingPhoto: Ref<Boolean>,
    private val searchImage: KFunction<UTSPromise<Unit>>
) : () -> Unit {
    override fun invoke() {
        return GenPagesIndexCamera.setupLambda17GenDoTakePhotoFn(isTakingPhoto, searchImage)
    }
}
