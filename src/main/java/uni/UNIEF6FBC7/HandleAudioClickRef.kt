/*
 * Stateless singleton that passes one message to GenPagesImChat's handleAudioClick and adds no
 * checks of its own.
 */
package uni.UNIEF6FBC7

import kotlin.Unit

internal object HandleAudioClickRef : (IM_FormattedMessage) -> Unit {
  override operator fun invoke(message: IM_FormattedMessage) {
    return GenPagesImChat.`setup$lambda$60$gen_handleAudioClick_fn`(message)
  }
}
