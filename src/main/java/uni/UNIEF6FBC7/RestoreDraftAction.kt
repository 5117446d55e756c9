/*
 * Captures nine page references into a no-argument callable that returns a Boolean. Each call
 * forwards all of them, in constructor order, to the restoreDraft implementation on
 * GenPagesUserMyWantPublish. Because Ref objects are passed rather than their current values, that
 * implementation reads and writes the same page state the form uses.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/** Bound reference to the page's restoreDraft step; returns whether a draft was restored. */
internal class RestoreDraftAction(
    private val clearDraft: KFunction<Unit>,
    private val currentUserId: KFunction<Number>,
    private val wantContent: Ref<String>,
    private val selectedCategoryId: Ref<String>,
    private val selectedCategoryName: Ref<String>,
    private val contactMobile: Ref<String>,
    private val contactWechat: Ref<String>,
    private val uploadImages: Ref<UTSArray<UTSJSONObject>>,
    private val buildDraftImageItems: KFunction<UTSArray<UTSJSONObject>>
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Argument order must match the target's parameter list exactly. Five of these are
        // Ref<String>, so swapping two of them would still compile but would fill the wrong field.
        return GenPagesUserMyWantPublish.`setup$lambda$29$gen_restoreDraft_fn`(this.clearDraft, this.currentUserId, this.wantContent, this.selectedCategoryId, this.selectedCategoryName, this.contactMobile, this.contactWechat, this.uploadImages, this.buildDraftImageItems)
    }
}
