/*
 * Makes a two-argument (key, value) handler that returns the UTSPromise from the switch-change
 * helper on GenPagesUserNotifySettings. It captures the savingKey ref, imItem, the config ref and
 * a loadSetting reference, and hands all of them to the helper along with each call's key and
 * value.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

class SetupHandleSwitchChange(
    private val savingKey: Ref<String>,
    private val imItem: Push_Setting_Item,
    private val config: Ref<UTSJSONObject>,
    private val loadSetting: KFunction<UTSPromise<Unit>>) : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_handleSwitchChange_fn", "setup\$lambda\$9\$gen_handleSwitchChange_fn(Lio/dcloud/uniapp/vue/Ref;Luni/UNIEF6FBC7/Push_Setting_Item;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/Object;)Lio/dcloud/uts/UTSPromise;", 0), (String, Any) -> UTSPromise<Unit> {
    override fun invoke(key: String, value: Any): UTSPromise<Unit> {
        // The captured fields go first and the call's key and value go last, matching the
        // signature string; value stays Any and is not checked here.
        return GenPagesUserNotifySettings.`setup$lambda$9$gen_handleSwitchChange_fn`(this.savingKey, this.imItem, this.config, this.loadSetting, key, value)
    }
}
