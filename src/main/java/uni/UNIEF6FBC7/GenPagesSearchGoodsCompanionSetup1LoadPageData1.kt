/*
 * Gathers the eleven values the page load depends on into one no-argument loader: the dropdown
 * positioning step, the service-attribute and category fetchers, the keyword refs, the params key
 * pair, the goods list state, the search type and the page status. Each call forwards them, in
 * constructor order, to the page-loading routine.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.reflect.KFunction

internal class GenPagesSearchGoodsCompanionSetup1LoadPageData1(
    private val calculateDropdownTop: KFunction<Unit>,
    private val fetchServiceAttrs: KFunction<Unit>,
    private val submittedKeyword: Ref<String>,
    private val keyword: Ref<String>,
    private val lastFetchedParamsKey: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val goodsParamsKey: ComputedRef<String>,
    private val paramsResolved: kotlin.jvm.internal.Ref.BooleanRef,
    private val goodsState: UseListReturn<GoodsList_Type>,
    private val searchType: Ref<String>,
    private val fetchCategoryList: KFunction<UTSPromise<Unit>>,
    private val pageStatus: Ref<String>
) : () -> Unit {
    override fun invoke() {
        return GenPagesSearchGoods.setupLambda54gen_loadPageData_fn(this.calculateDropdownTop, this.fetchServiceAttrs, this.submittedKeyword, this.keyword, this.lastFetchedParamsKey, this.goodsParamsKey, this.paramsResolved, this.goodsState, this.searchType, this.fetchCategoryList, this.pageStatus)
    }
}
