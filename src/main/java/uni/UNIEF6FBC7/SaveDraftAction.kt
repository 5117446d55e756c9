/*
 * Binds the page's saveDraft inputs into a no-argument callable. Each call forwards every captured
 * value, unchanged, to the saveDraft implementation on GenPagesUserMyWantPublish.
 * isDraftSubmitDone and draftBaseline are kotlin.jvm.internal mutable cells. A value the target
 * writes through them therefore stays visible to every other holder of the same cell, and to later
 * calls.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/** Bound reference to the page's saveDraft step. */
internal class SaveDraftAction(
    private val isDraftSubmitDone: BooleanRef,
    private val isDraftEmpty: KFunction<Boolean>,
    private val draftBaseline: ObjectRef<String>,
    private val formSnapshot: KFunction<String>,
    private val currentUserId: KFunction<Number>,
    private val wantContent: Ref<String>,
    private val selectedCategoryId: Ref<String>,
    private val selectedCategoryName: Ref<String>,
    private val contactMobile: Ref<String>,
    private val contactWechat: Ref<String>,
    private val collectDraftImages: KFunction<UTSArray<String>>
) : () -> Unit {
    override fun invoke() {
        // Several arguments share the same type: five Ref<String> and three KFunctions. The
        // compiler won't catch a reordering, so keep this list aligned with the target's
        // signature.
        GenPagesUserMyWantPublish.`setup$lambda$29$gen_saveDraft_fn`(this.isDraftSubmitDone, this.isDraftEmpty, this.draftBaseline, this.formSnapshot, this.currentUserId, this.wantContent, this.selectedCategoryId, this.selectedCategoryName, this.contactMobile, this.contactWechat, this.collectDraftImages)
    }
}
