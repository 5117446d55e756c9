/*
 * Adapts the page's uploadSingle implementation to a one-argument function type, capturing only
 * the scheduleSaveDraft reference.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/** Bound reference to the page's single-image upload step. */
internal class UploadSingleAction(
    private val scheduleSaveDraft: KFunction<Unit>
) : (UTSJSONObject) -> UTSPromise<Unit> {
    override fun invoke(p0: UTSJSONObject): UTSPromise<Unit> {
        // p0 is passed through as-is, and the promise comes straight from the target.
        return GenPagesUserMyWantPublish.`setup$lambda$29$gen_uploadSingle_fn`(this.scheduleSaveDraft, p0)
    }
}
