/*
 * Bundles the reactive tab state and helper function references from the merchant detail setup
 * into a no-argument callback that returns a promise. Each call passes every captured value, in
 * constructor order, to GenPagesMerchantDetail's goods-reload function and returns that promise
 * unchanged.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Each Ref field holds the caller's own Ref object, so the reload reads and writes the same
 * reactive state as the rest of the page, not a snapshot taken at construction.
 */
internal class GenPagesMerchantDetailCompanionSetup1HandleGoodsReload1(private val fetchHotGoods: KFunction<UTSPromise<Unit>>, private val tabListStatus: Ref<UTSArray<String>>, private val tabList: Ref<UTSArray<UTSArray<GoodsList_Type>>>, private val atlasList: Ref<UTSArray<AtlasGroupItem>>, private val videoList: Ref<UTSArray<VideoGroupItem>>, private val tabFooterStatus: Ref<UTSArray<String>>, private val tabPage: Ref<UTSArray<Number>>, private val tabHasMore: Ref<UTSArray<Boolean>>, private val tabLoadGeneration: Ref<UTSArray<Number>>, private val merchantId: Ref<String>, private val filterHotGoods: KFunction<UTSArray<GoodsList_Type>>, private val handleTabLoadError: KFunction<Unit>, private val toAtlasItem: KFunction<AtlasGroupItem>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The argument order must match the target function's parameter list. The three KFunction
        // fields are handed over as references and are not called here.
        return GenPagesMerchantDetail.`setup$lambda$49$gen_handleGoodsReload_fn`(fetchHotGoods, tabListStatus, tabList, atlasList, videoList, tabFooterStatus, tabPage, tabHasMore, tabLoadGeneration, merchantId, filterHotGoods, handleTabLoadError, toAtlasItem)
    }
}
