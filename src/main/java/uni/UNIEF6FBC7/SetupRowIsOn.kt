/*
 * Makes a one-argument predicate that reports whether a Push_Setting_Item row is on, by handing
 * the item and the captured config ref to GenPagesUserNotifySettings.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class SetupRowIsOn(
    private val config: Ref<UTSJSONObject>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_rowIsOn_fn", "setup\$lambda\$9\$gen_rowIsOn_fn(Lio/dcloud/uniapp/vue/Ref;Luni/UNIEF6FBC7/Push_Setting_Item;)Z", 0), (Push_Setting_Item) -> Boolean {
    override fun invoke(item: Push_Setting_Item): Boolean {
        // The config ref is captured once, and the item comes from each call.
        return GenPagesUserNotifySettings.`setup$lambda$9$gen_rowIsOn_fn`(this.config, item)
    }
}
