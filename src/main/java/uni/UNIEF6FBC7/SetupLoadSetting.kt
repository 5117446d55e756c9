/*
 * Wraps the setting loader on GenPagesUserNotifySettings as a zero-argument function that returns
 * a UTSPromise.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Holds the pageStatus and config refs, which match the parameter types in the signature string.
 * SetupHandleSwitchChange accepts a function of this same () -> UTSPromise<Unit> shape as its
 * loadSetting input.
 */
class SetupLoadSetting(
    private val pageStatus: Ref<String>,
    private val config: Ref<UTSJSONObject>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_loadSetting_fn", "setup\$lambda\$9\$gen_loadSetting_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;", 0), () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesUserNotifySettings.`setup$lambda$9$gen_loadSetting_fn`(this.pageStatus, this.config)
    }
}
