/*
 * Binds a keyword Ref and a handleSearch function reference so that a no-argument call passes both
 * to a GenPagesSearchGoods helper.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

internal class HandleClearSearchAction(
    private val keyword: Ref<String>,
    private val handleSearch: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesSearchGoods.`setup$lambda$54$gen_handleClearSearch_fn`(
            keyword,
            handleSearch
        )
    }
}
