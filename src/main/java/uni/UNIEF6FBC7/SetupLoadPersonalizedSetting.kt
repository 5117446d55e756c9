/*
 * Builds a zero-argument function that passes the captured personalizedOn ref and personalizedKey
 * to the personalized-setting loader on GenPagesUserNotifySettings.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class SetupLoadPersonalizedSetting(
    private val personalizedOn: Ref<Boolean>,
    private val personalizedKey: String) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_loadPersonalizedSetting_fn", "setup\$lambda\$9\$gen_loadPersonalizedSetting_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V", 0), () -> Unit {
    override fun invoke() {
        // This takes the same two inputs as SetupHandlePersonalizedChange but no call argument,
        // and returns nothing.
        GenPagesUserNotifySettings.`setup$lambda$9$gen_loadPersonalizedSetting_fn`(this.personalizedOn, this.personalizedKey)
    }
}
