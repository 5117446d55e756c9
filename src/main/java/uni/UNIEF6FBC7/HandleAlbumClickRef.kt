/*
 * Click callback that hands the captured chooseImageFromAlbum reference to GenPagesImChat's
 * handleAlbumClick without calling it itself.
 */
package uni.UNIEF6FBC7

import kotlin.Unit
import kotlin.reflect.KFunction

internal class HandleAlbumClickRef(
  private val chooseImageFromAlbum: KFunction<Unit>,
) : () -> Unit {
  override operator fun invoke() {
    return GenPagesImChat.`setup$lambda$60$gen_handleAlbumClick_fn`(chooseImageFromAlbum)
  }
}
