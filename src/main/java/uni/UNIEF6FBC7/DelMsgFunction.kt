/*
 * Binds a message-list ref to the delete-message routine so callers pass only the message. Each
 * invoke forwards the captured ref and the given message to GenPagesImChat and returns its promise
 * untouched.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The ref is held rather than its array, so the routine sees whatever list the ref holds at call
 * time. The signature string lists the ref before the message, matching the forwarding order
 * below.
 */
internal class DelMsgFunction(private val msgDataList: Ref<UTSArray<IM_FormattedMessage>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_delMsg_fn", "setup\$lambda\$60\$gen_delMsg_fn(Lio/dcloud/uniapp/vue/Ref;Luni/UNIEF6FBC7/IM_FormattedMessage;)Lio/dcloud/uts/UTSPromise;", 0), Function1<IM_FormattedMessage,UTSPromise<Unit>> {
    override fun invoke(msg: IM_FormattedMessage): UTSPromise<Unit> {
        return GenPagesImChat.`setup$lambda$60$gen_delMsg_fn`(msgDataList, msg)
    }
}
