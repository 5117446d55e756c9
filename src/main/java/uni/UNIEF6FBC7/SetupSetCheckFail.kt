package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

/** Bound reference to the page's local setCheckFail function, carrying its captured state. */
internal class SetupSetCheckFail (
    private val checkStatus: Ref<String>,
    private val checkStatusText: Ref<String>,
    private val checkDetail: Ref<String>
) : (String, String) -> Unit {
    /**
     * The three refs are shared with the page, so whatever the callee writes to them shows in the
     * page's state.
     */
    override fun invoke(status: String, detail: String) = GenPagesUserNotifySettings.`setup$lambda$9$gen_setCheckFail_fn`(checkStatus, checkStatusText, checkDetail, status, detail)
}
