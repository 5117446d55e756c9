/*
 * Fetches one page of image-search results for searchImagePath's current value.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

suspend fun imageSearchState11(
    searchImagePath: Ref<String>,
    page: Number,
    IMAGE_SEARCH_ROWS: Number
): UTSArray<GoodsList_Type>? {
    try {
        val res = await(GetSearch_ImageSearch(searchImagePath.value, page, IMAGE_SEARCH_ROWS))
        // Success needs code 1 and non-null data; anything else returns null, the same as a thrown
        // error.
        if (numberEquals(res.code, 1) && res.data != null) {
            return res.data!!
        }
        return null
    }
    catch (e: Throwable) {
        return null
    }
}
