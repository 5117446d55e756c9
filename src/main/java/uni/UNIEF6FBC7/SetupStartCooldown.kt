package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

/** Bound reference to the page's local startCooldown function, carrying its captured state. */
internal class SetupStartCooldown (
    private val cooldown: Ref<Number>,
    private val TEST_COOLDOWN: Number,
    private val cooldownTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>
) : () -> Unit {
    /**
     * TEST_COOLDOWN is fixed at construction. cooldownTimer is a shared box, so a stored timer id
     * carries across calls.
     */
    override fun invoke() = GenPagesUserNotifySettings.`setup$lambda$9$gen_startCooldown_fn`(cooldown, TEST_COOLDOWN, cooldownTimer)
}
