/*
 * Packages the page's sendTestPush routine as a zero-argument function object that returns a
 * promise, holding the refs, timer holder and callbacks it needs until it is invoked.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/** Bound reference to the page's local sendTestPush function, carrying its captured state. */
internal class SetupSendTestPush (
    private val cooldown: Ref<Number>,
    private val isTesting: Ref<Boolean>,
    private val notifChecked: Ref<Boolean>,
    private val notifAuthorized: Ref<Boolean>,
    private val startCooldown: KFunction<Unit>,
    private val testMsg: Ref<String>,
    private val testOk: Ref<Boolean>,
    private val msgClearTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val goSystemSetting: KFunction<Unit>
) : () -> UTSPromise<Unit> {
    /**
     * Arguments go in constructor order, and msgClearTimer is passed as the shared holder itself,
     * so any value the callee assigns into it is seen on later calls.
     */
    override fun invoke(): UTSPromise<Unit> = GenPagesUserNotifySettings.`setup$lambda$9$gen_sendTestPush_fn`(cooldown, isTesting, notifChecked, notifAuthorized, startCooldown, testMsg, testOk, msgClearTimer, goSystemSetting)
}
