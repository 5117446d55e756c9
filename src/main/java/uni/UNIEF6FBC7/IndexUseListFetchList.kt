/*
 * Loads page 1 and replaces the list, dropping stale responses by checking a generation counter
 * that each call increments. A non-null array resets page, list, grid rows, hasMore and both
 * statuses. A null result or a thrown error shows "error" only when the list is empty. Before any
 * status change it waits out minLoadingMs, and a newer fetch during that wait abandons this one.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
internal suspend fun fetchListBody(generation: kotlin.jvm.internal.Ref.ObjectRef<number>, forceRefresh: boolean, listStatus: Ref<string>, options: UseListOptions<Any?>, page: Ref<number>, list: Ref<UTSArray<Any?>?>, gridColumns: number, hasMore: Ref<boolean>, footerStatus: Ref<string>, minLoadingMs: number, rows: Ref<UTSArray<UTSArray<Any?>>?>) {
    // Incrementing before capturing makes any in-flight fetchListBody or loadMoreBody compare
    // unequal and discard its result.
    generation.element++
    val gen = generation.element
    // A forced refresh keeps the current status, so shown content stays visible instead of a
    // skeleton.
    if (!forceRefresh) {
        listStatus.value = "skeleton"
    }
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
    try {
        val array = await(options.request(1))
        if (!numberEquals(gen, generation.element)) {
            return
        }
        if (array != null) {
            if (!(await(waitRemain()))) {
                return
            }
            page.value = 1
            list.value = array
            if (gridColumns > 0) {
                useListReplaceRows(rows, gridColumns, array)
            }
            // A full page means more may follow; with pageSize 20, 20 items gives "more" and 12
            // gives "noMore".
            hasMore.value = array.length >= options.pageSize
            footerStatus.value = if (hasMore.value) {
                "more"
            } else {
                "noMore"
            }
            listStatus.value = if (array.length > 0) {
                "normal"
            } else {
                "empty"
            }
            options.onFirstLoaded?.invoke()
            return
        }
        // When items are already shown, a failed refresh leaves them and the status untouched.
        if (!numberEquals(list.value!!.length, 0)) {
            return
        }
        if (!(await(waitRemain()))) {
            return
        }
        listStatus.value = "error"
    } catch (e: Throwable) {
        if (!numberEquals(gen, generation.element)) {
            return
        }
        if (!numberEquals(list.value!!.length, 0)) {
            return
        }
        if (!(await(waitRemain()))) {
            return
        }
        listStatus.value = "error"
    }
}
