/*
 * Binds the taking-photo and searching flags plus the album-pick function into a no-argument
 * callable for an album click. Each invoke forwards all three, in constructor order, to
 * GenPagesIndexCamera.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

class GenPagesIndexCameraCompanionSetup1HandleAlbumClick1(
    private val isTakingPhoto: Ref<Boolean>,
    private val isSearching: Ref<Boolean>,
    private val doPickFromAlbum: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesIndexCamera.setupLambda17GenHandleAlbumClickFn(
            isTakingPhoto,
            isSearching,
            doPickFromAlbum
        )
    }
}
