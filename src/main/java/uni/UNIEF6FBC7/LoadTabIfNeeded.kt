/*
 * Exposes the per-tab loading step as a callable that takes a tab number and returns a promise.
 * The fields hold the Ref containers rather than their values, so the forwarded function sees
 * whatever each ref holds at call time.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

internal class LoadTabIfNeeded(val tabFooterStatus: Ref<UTSArray<String>>, val tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>, val tabHasMore: Ref<UTSArray<Boolean>>, val tabListStatus: Ref<UTSArray<String>>, val atlasList: Ref<UTSArray<AtlasGroupItem>>, val videoList: Ref<UTSArray<VideoGroupItem>>, val tabPage: Ref<UTSArray<Number>>, val tabLoadGeneration: Ref<UTSArray<Number>>, val merchantId: Ref<String>, val filterHotGoods: KFunction<UTSArray<GoodsList_Type>>, val handleTabLoadError: KFunction<Unit>, val toAtlasItem: KFunction<AtlasGroupItem>): (Number) -> UTSPromise<Unit> {

	override operator fun invoke(tab: Number): UTSPromise<Unit> {
		// The tab number is passed last, after all the captured state.
		return gen_loadTabIfNeeded_fn(tabFooterStatus, tabList, tabHasMore, tabListStatus, atlasList, videoList, tabPage, tabLoadGeneration, merchantId, filterHotGoods, handleTabLoadError, toAtlasItem, tab)
	}
}
