/*
 * Wraps chooseVideoFromAlbum in a no-argument Function0 that hands it to GenPagesImChat's
 * video-click handler on every call.
 */
package uni.UNIEF6FBC7

import kotlin.reflect.KFunction

internal class GenPagesImChatCompanionSetup1HandleVideoClick1 (private val chooseVideoFromAlbum: KFunction<Unit>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesImChat.`setup$lambda$60$gen_handleVideoClick_fn`(chooseVideoFromAlbum);
    }
}
