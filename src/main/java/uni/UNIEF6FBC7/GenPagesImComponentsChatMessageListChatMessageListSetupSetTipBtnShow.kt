/*
 * Binds gen_setTipBtnShow_fn to the tipBtnList Vue ref, so callers give only an index and a show
 * flag; the arity 2 counts just those two.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_setTipBtnShow_fn of setup, bound to the tip button list.
class GenPagesImComponentsChatMessageListChatMessageListSetupSetTipBtnShow(
    val tipBtnList: Ref<UTSArray<TipBtnItem_Type>>,
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_setTipBtnShow_fn",
    "setup\$lambda\$49\$gen_setTipBtnShow_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Z)V",
    0
), (Number, Boolean) -> Unit {
    /**
     * Any bounds rule on index belongs to the static method; this wrapper passes index and show
     * through unchecked.
     */
    override fun invoke(index: Number, show: Boolean) {
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_setTipBtnShow_fn`(
            this.tipBtnList,
            index,
            show
        )
    }
}
