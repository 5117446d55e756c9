/*
 * Packages the page's initial load as a no-argument callable that returns a promise. The
 * constructor captures refs for the tab lists, paging, footer status and load generation, plus the
 * fetch and helper function references, and each call hands all of them to gen_loadPageData_fn.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

internal class LoadPageData(val fetchHotGoods: KFunction<UTSPromise<Unit>>, val fetchShopDetail: KFunction<UTSPromise<Unit>>, val fetchCategoryList: KFunction<UTSPromise<Unit>>, val tabListStatus: Ref<UTSArray<String>>, val tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>, val atlasList: Ref<UTSArray<AtlasGroupItem>>, val videoList: Ref<UTSArray<VideoGroupItem>>, val tabFooterStatus: Ref<UTSArray<String>>, val tabPage: Ref<UTSArray<Number>>, val tabHasMore: Ref<UTSArray<Boolean>>, val tabLoadGeneration: Ref<UTSArray<Number>>, val merchantId: Ref<String>, val filterHotGoods: KFunction<UTSArray<GoodsList_Type>>, val handleTabLoadError: KFunction<Unit>, val toAtlasItem: KFunction<AtlasGroupItem>): () -> UTSPromise<Unit> {

	override operator fun invoke(): UTSPromise<Unit> {
		// Arguments go in gen_loadPageData_fn's parameter order, not constructor order, so any
		// reordering must match that signature.
		return gen_loadPageData_fn(fetchHotGoods, fetchShopDetail, fetchCategoryList, tabListStatus, tabList, atlasList, videoList, tabFooterStatus, tabPage, tabHasMore, tabLoadGeneration, merchantId, filterHotGoods, handleTabLoadError, toAtlasItem)
	}
}
