/*
 * Wraps a captured image-search function as a no-argument callable that hands it to
 * GenPagesIndexCamera's album-pick routine.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

class GenPagesIndexCameraCompanionSetup1DoPickFromAlbum1(
    private val searchImage: KFunction<UTSPromise<Unit>>
) : () -> Unit {
    override fun invoke() {
        return GenPagesIndexCamera.setupLambda17GenDoPickFromAlbumFn(searchImage)
    }
}
