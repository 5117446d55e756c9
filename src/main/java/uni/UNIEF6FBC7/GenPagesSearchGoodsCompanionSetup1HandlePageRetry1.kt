/*
 * Binds the category loading flag, the page status ref and the page loader into a no-argument
 * retry callback. Invoking it forwards all three to the retry routine, which receives the loader
 * itself rather than its result.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref

import kotlin.Unit
import kotlin.reflect.KFunction

internal class GenPagesSearchGoodsCompanionSetup1HandlePageRetry1(
    private val categoryLoading: Ref<Boolean>,
    private val pageStatus: Ref<String>,
    private val loadPageData: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesSearchGoods.setupLambda54gen_handlePageRetry_fn(this.categoryLoading, this.pageStatus, this.loadPageData)
    }
}
