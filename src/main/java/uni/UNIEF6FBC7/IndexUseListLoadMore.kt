/*
 * Appends the next page when hasMore is set and no load is running, moving footerStatus from
 * "loading" to "more", "noMore" or "error". It reads the generation without incrementing it, so a
 * fetchListBody started meanwhile makes this call drop its result. Items are pushed onto list and,
 * when gridColumns is positive, onto rows. Page advances only on a non-empty result.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
internal suspend fun loadMoreBody(hasMore: Ref<boolean>, footerStatus: Ref<string>, generation: kotlin.jvm.internal.Ref.ObjectRef<number>, page: Ref<number>, options: UseListOptions<Any?>, gridColumns: number, minLoadingMs: number, list: Ref<UTSArray<Any?>?>, rows: Ref<UTSArray<UTSArray<Any?>>?>) {
    // The "loading" check stops overlapping calls from requesting the same page twice.
    if (!hasMore.value || footerStatus.value == "loading") {
        return
    }
    val gen = generation.element
    footerStatus.value = "loading"
    val start = Date.now()
    // Waits out the rest of the minimum loading time; resolves to true if no newer fetch started meanwhile.
    val waitRemain = fun(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            val remaining = minLoadingMs - (Date.now() - start)
            if (remaining > 0) {
                await(useListDelay(remaining))
            }
            return@w numberEquals(gen, generation.element)
        })
    }
    var nextPage: number = page.value
    try {
        nextPage = page.value + 1
        val array = await(options.request(nextPage))
        if (!numberEquals(gen, generation.element)) {
            // The footer is reset only if the newer fetch has not already set it, so that status
            // is not overwritten.
            if (footerStatus.value == "loading") {
                footerStatus.value = "more"
            }
            return
        }
        if (array != null && array.length > 0) {
            page.value = nextPage
            // A short page ends paging; with pageSize 10, 7 items set hasMore to false.
            hasMore.value = array.length >= options.pageSize
            var i: number = 0
            while(i < array.length){
                list.value!!.push(array[i])
                i++
            }
            if (gridColumns > 0) {
                useListAppendRows(rows, gridColumns, array)
            }
        } else {
            // Null counts as failure and leaves page and hasMore as they were, so a later call
            // requests the same page again. An empty array instead marks the end.
            if (array == null) {
                if (!(await(waitRemain()))) {
                    return
                }
                footerStatus.value = "error"
                return
            }
            hasMore.value = false
        }
        footerStatus.value = if (hasMore.value) {
            "more"
        } else {
            "noMore"
        }
    } catch (e: Throwable) {
        if (!numberEquals(gen, generation.element)) {
            if (footerStatus.value == "loading") {
                footerStatus.value = "more"
            }
            return
        }
        // Only the error path waits out minLoadingMs; a successful page updates at once.
        if (!(await(waitRemain()))) {
            return
        }
        footerStatus.value = "error"
    }
}
