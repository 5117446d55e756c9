/*
 * Carries the pending map holder and the cache ref captured from setup, so
 * gen_requestVideoCover_fn can be called with just a URL. Both are stored by reference, so the
 * static method and every other holder of them work on the same state.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uts.Map
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import io.dcloud.uniapp.vue.Ref as VueRef

// Function reference to the local gen_requestVideoCover_fn of setup, bound to the cover pending set and cache.
class GenPagesImComponentsChatMessageListChatMessageListSetupRequestVideoCover(
    val videoCoverPending: Ref.ObjectRef<Map<String, Boolean>>,
    val videoCoverCache: VueRef<Map<String, String>>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_requestVideoCover_fn",
    "setup\$lambda\$49\$gen_requestVideoCover_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V",
    0
), (String) -> Unit {
    /**
     * videoCoverPending is a Kotlin ObjectRef box, so if the callee reassigns its element, the
     * change is visible through this field too.
     */
    override fun invoke(url: String) {
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_requestVideoCover_fn`(
            this.videoCoverPending,
            this.videoCoverCache,
            url
        )
    }
}
