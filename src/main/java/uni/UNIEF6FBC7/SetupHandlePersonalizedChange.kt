/*
 * Makes a one-argument handler that forwards a changed value, together with the captured
 * personalizedOn ref and personalizedKey, to GenPagesUserNotifySettings.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class SetupHandlePersonalizedChange(
    private val personalizedOn: Ref<Boolean>,
    private val personalizedKey: String) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_handlePersonalizedChange_fn", "setup\$lambda\$9\$gen_handlePersonalizedChange_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Ljava/lang/Object;)V", 0), (Any) -> Unit {
    /**
     * The value is typed Any and passed on unchecked; how it is read is decided by the helper.
     */
    override fun invoke(value: Any) {
        GenPagesUserNotifySettings.`setup$lambda$9$gen_handlePersonalizedChange_fn`(this.personalizedOn, this.personalizedKey, value)
    }
}
