/*
 * Passes the shared draft-timer box to the page's helper; because the box is shared, any write the
 * helper makes reaches every other holder.
 */
package uni.UNIEF6FBC7

import kotlin.jvm.internal.Ref

internal class GenPagesUserMyWantPublishCompanionSetupClearDraft(
    private val draftTimer: Ref.ObjectRef<Number>
) : () -> Unit {
    override operator fun invoke(): Unit {
        return GenPagesUserMyWantPublish.setupLambda29GenClearDraftFn(draftTimer)
    }
}
