/*
 * Holds a submit-flag box, the draft-timer box and a save-function reference, and forwards all
 * three unchanged to the page's flush helper.
 */
package uni.UNIEF6FBC7

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class GenPagesUserMyWantPublishCompanionSetupFlushDraft(
    private val isDraftSubmitDone: Ref.BooleanRef,
    private val draftTimer: Ref.ObjectRef<Number>,
    private val saveDraft: KFunction<Unit>
) : () -> Unit {
    override operator fun invoke(): Unit {
        return GenPagesUserMyWantPublish.setupLambda29GenFlushDraftFn(isDraftSubmitDone, draftTimer, saveDraft)
    }
}
