/*
 * Wraps the load-more handler for a goods tab as a callable that takes an index and returns a
 * promise. It captures the refresher flag along with refs for per-tab paging, lists, footer and
 * load status, plus the helper function references, and forwards them all on each call.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

internal class OnGoodsMore(val refresherTriggered: Ref<Boolean>, val tabHasMore: Ref<UTSArray<Boolean>>, val tabFooterStatus: Ref<UTSArray<String>>, val tabPage: Ref<UTSArray<Number>>, val merchantId: Ref<String>, val tabLoadGeneration: Ref<UTSArray<Number>>, val filterHotGoods: KFunction<UTSArray<GoodsList_Type>>, val tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>, val atlasList: Ref<UTSArray<AtlasGroupItem>>, val videoList: Ref<UTSArray<VideoGroupItem>>, val tabListStatus: Ref<UTSArray<String>>, val handleTabLoadError: KFunction<Unit>, val toAtlasItem: KFunction<AtlasGroupItem>): (Number) -> UTSPromise<Unit> {

	override operator fun invoke(index: Number): UTSPromise<Unit> {
		// The index is forwarded unchanged as the final argument.
		return gen_onGoodsMore_fn(refresherTriggered, tabHasMore, tabFooterStatus, tabPage, merchantId, tabLoadGeneration, filterHotGoods, tabList, atlasList, videoList, tabListStatus, handleTabLoadError, toAtlasItem, index)
	}
}
