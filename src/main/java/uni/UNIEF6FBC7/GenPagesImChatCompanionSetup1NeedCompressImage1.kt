/*
 * Binds imageCompressWidth once, then forwards each String argument with it to GenPagesImChat's
 * compression check and returns that UTSPromise<Boolean> unchanged.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise

internal class GenPagesImChatCompanionSetup1NeedCompressImage1 (private val imageCompressWidth: Number): Function1<String, UTSPromise<Boolean>> {
    override fun invoke(p0: String): UTSPromise<Boolean> {
        return GenPagesImChat.`setup$lambda$60$gen_needCompressImage_fn`(imageCompressWidth, p0);
    }
}
