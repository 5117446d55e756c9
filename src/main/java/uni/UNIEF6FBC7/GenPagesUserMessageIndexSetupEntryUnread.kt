/*
 * Builds an entry-to-count function that carries four category numbers fixed when it is built.
 * Each call hands those four values to the page helper ahead of the grid entry and returns the
 * Number the helper gives back.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Callable reference to the page's gen_entryUnread_fn helper, bound to the notice categories. */
internal class GenPagesUserMessageIndexSetupEntryUnread: FunctionReferenceImpl, (GridList_Type__1) -> Number {
    /**
     * The four category fields are set only in the constructor, and invoke passes them in this
     * declaration order, which must match the parameter order in the signature string.
     */
    private var noticeCategoryNotice: Number
    private var noticeCategorySystem: Number
    private var noticeCategoryOrder: Number
    private var noticeCategoryMerchant: Number
    /**
     * Arity 1 counts only the entry that invoke takes; the four categories are bound here, so the
     * helper receives five arguments in all.
     */
    constructor(noticeCategoryNotice: Number, noticeCategorySystem: Number, noticeCategoryOrder: Number, noticeCategoryMerchant: Number) : super(1, Intrinsics.Kotlin::class.java, "gen_entryUnread_fn", "setup\$lambda\$22\$gen_entryUnread_fn(Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Luni/UNIEF6FBC7/GridList_Type__1;)Ljava/lang/Number;", 0) {
        this.noticeCategoryNotice = noticeCategoryNotice
        this.noticeCategorySystem = noticeCategorySystem
        this.noticeCategoryOrder = noticeCategoryOrder
        this.noticeCategoryMerchant = noticeCategoryMerchant
    }
    override fun invoke(entry: GridList_Type__1): Number {
        return GenPagesUserMessageIndex.`setup$lambda$22$gen_entryUnread_fn`(this.noticeCategoryNotice, this.noticeCategorySystem, this.noticeCategoryOrder, this.noticeCategoryMerchant, entry)
    }
}
