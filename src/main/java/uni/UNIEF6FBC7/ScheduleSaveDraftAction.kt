/*
 * Binds the submit flag, timer cell, debounce delay and saveDraft reference into a no-argument
 * callable. Each call passes them unchanged to the scheduleSaveDraft implementation on
 * GenPagesUserMyWantPublish.
 */
package uni.UNIEF6FBC7

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/** Bound reference to the page's debounced draft-save scheduler. */
internal class ScheduleSaveDraftAction(
    private val isDraftSubmitDone: BooleanRef,
    private val draftTimer: ObjectRef<Number>,
    private val draftSaveDebounceMs: Number,
    private val saveDraft: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        // draftTimer is a mutable cell, so a timer value stored during one call can be read by
        // later calls.
        GenPagesUserMyWantPublish.`setup$lambda$29$gen_scheduleSaveDraft_fn`(this.isDraftSubmitDone, this.draftTimer, this.draftSaveDebounceMs, this.saveDraft)
    }
}
