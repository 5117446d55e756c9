/*
 * Wraps the pull-to-refresh handler as a no-argument callable that returns a promise. Besides the
 * refresher flag and state refs, it captures the current subsection tab ref and the per-tab list,
 * paging and status refs with the fetch and helper references. Because the refs themselves are
 * held, any value the forwarded call reads from them reflects the state when the refresh fires.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

internal class OnRefresherRefresh(val refresherTriggered: Ref<Boolean>, val outerRefresherState: Ref<Number>, val currentSubsectionTab: Ref<Number>, val fetchHotGoods: KFunction<UTSPromise<Unit>>, val tabListStatus: Ref<UTSArray<String>>, val tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>, val atlasList: Ref<UTSArray<AtlasGroupItem>>, val videoList: Ref<UTSArray<VideoGroupItem>>, val tabFooterStatus: Ref<UTSArray<String>>, val tabPage: Ref<UTSArray<Number>>, val tabHasMore: Ref<UTSArray<Boolean>>, val tabLoadGeneration: Ref<UTSArray<Number>>, val merchantId: Ref<String>, val filterHotGoods: KFunction<UTSArray<GoodsList_Type>>, val handleTabLoadError: KFunction<Unit>, val toAtlasItem: KFunction<AtlasGroupItem>): () -> UTSPromise<Unit> {

	override operator fun invoke(): UTSPromise<Unit> {
		return gen_onRefresherRefresh_fn(refresherTriggered, outerRefresherState, currentSubsectionTab, fetchHotGoods, tabListStatus, tabList, atlasList, videoList, tabFooterStatus, tabPage, tabHasMore, tabLoadGeneration, merchantId, filterHotGoods, handleTabLoadError, toAtlasItem)
	}
}
