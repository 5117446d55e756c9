/*
 * Wraps the notification-permission refresh helper as a zero-argument function and captures three
 * refs: notifAuthorized, notifChecked and permTip.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class SetupRefreshNotificationPermission(
    private val notifAuthorized: Ref<Boolean>,
    private val notifChecked: Ref<Boolean>,
    private val permTip: Ref<String>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_refreshNotificationPermission_fn", "setup\$lambda\$9\$gen_refreshNotificationPermission_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), () -> Unit {
    override fun invoke() {
        // Results can come back only through the shared Ref instances, because the call itself
        // returns Unit.
        GenPagesUserNotifySettings.`setup$lambda$9$gen_refreshNotificationPermission_fn`(this.notifAuthorized, this.notifChecked, this.permTip)
    }
}
