/*
 * Click callback that hands takePhoto and recordVideo, in that order, to GenPagesImChat's
 * handleCameraClick; both share one type, so swapping them compiles.
 */
package uni.UNIEF6FBC7

import kotlin.Unit
import kotlin.reflect.KFunction

internal class HandleCameraClickRef(
  private val takePhoto: KFunction<Unit>,
  private val recordVideo: KFunction<Unit>,
) : () -> Unit {
  override operator fun invoke() {
    return GenPagesImChat.`setup$lambda$60$gen_handleCameraClick_fn`(takePhoto, recordVideo)
  }
}
