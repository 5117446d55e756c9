/*
 * Gives the page a no-argument action for notification settings that carries a function for
 * refreshing notification permission. The helper receives that function and can call it when it
 * chooses.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Callable reference to the page's gen_handleNotifySetting_fn helper. */
internal class GenPagesUserMessageIndexSetupHandleNotifySetting: FunctionReferenceImpl, () -> Unit {
    /**
     * Stored only to be passed along; this wrapper never calls it.
     */
    private var refreshNotifyPermission: KFunction<Unit>
    constructor(refreshNotifyPermission: KFunction<Unit>) : super(0, Intrinsics.Kotlin::class.java, "gen_handleNotifySetting_fn", "setup\$lambda\$22\$gen_handleNotifySetting_fn(Lkotlin/reflect/KFunction;)V", 0) {
        this.refreshNotifyPermission = refreshNotifyPermission
    }
    /**
     * Arity 0 matches this invoke; the stored function is the helper's only argument.
     */
    override fun invoke() {
        GenPagesUserMessageIndex.`setup$lambda$22$gen_handleNotifySetting_fn`(this.refreshNotifyPermission)
    }
}
