/*
 * Turns a grid entry into text by giving the helper both the entry and a stored function that
 * yields a Number for an entry. That function has to exist before this object can be built,
 * because the constructor requires it.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Callable reference to the page's gen_entryUnreadText_fn helper, bound to the entryUnread reference. */
internal class GenPagesUserMessageIndexSetupEntryUnreadText: FunctionReferenceImpl, (GridList_Type__1) -> String {
    /**
     * Any KFunction<Number> is accepted; this wrapper never calls it, it only passes it along.
     */
    private var entryUnread: KFunction<Number>
    constructor(entryUnread: KFunction<Number>) : super(1, Intrinsics.Kotlin::class.java, "gen_entryUnreadText_fn", "setup\$lambda\$22\$gen_entryUnreadText_fn(Lkotlin/reflect/KFunction;Luni/UNIEF6FBC7/GridList_Type__1;)Ljava/lang/String;", 0) {
        this.entryUnread = entryUnread
    }
    /**
     * The stored function goes first and the entry second, as in the signature string.
     */
    override fun invoke(entry: GridList_Type__1): String {
        return GenPagesUserMessageIndex.`setup$lambda$22$gen_entryUnreadText_fn`(this.entryUnread, entry)
    }
}
