/*
 * Wraps the static setup$lambda$49$gen_handleGoodBarSend_fn method of
 * GenPagesImComponentsChatMessageListChatMessageList as a no-argument Function0, so it can be
 * handed around as a plain callback. The five values it needs are fixed once in the constructor.
 * On every invoke they are passed back in the constructor's order: the three good-bar ComputedRef
 * strings, the goodBarShow ref, then the component instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Arity 0 matches Function0, and the descriptor ends in V because the target returns nothing.
 */
internal class GenPagesImComponentsChatMessageListChatMessageListCompanionSetup1HandleGoodBarSend1(private val goodBarGid: ComputedRef<String>, private val goodBarTitle: ComputedRef<String>, private val goodBarImage: ComputedRef<String>, private val goodBarShow: Ref<Boolean>, private val instance: ComponentInternalInstance) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleGoodBarSend_fn", "setup\$lambda\$49\$gen_handleGoodBarSend_fn(Lio/dcloud/uniapp/vue/ComputedRef;Lio/dcloud/uniapp/vue/ComputedRef;Lio/dcloud/uniapp/vue/ComputedRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComponentInternalInstance;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesImComponentsChatMessageListChatMessageList.`setup$lambda$49$gen_handleGoodBarSend_fn`(goodBarGid, goodBarTitle, goodBarImage, goodBarShow, instance)
    }
}
