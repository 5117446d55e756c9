/*
 * Holds the reactive state of a paged list (its items both as a flat array and as rows, the page,
 * flags and two status strings) alongside function fields for fetching, loading more, refreshing,
 * reloading and resetting it.
 */
package uni.UNIEF6FBC7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

/**
 * Every state field is a Ref; five of the functions return UTSPromise<Unit> so callers can await
 * them, while reset runs synchronously and returns nothing.
 */
open class UseListReturn<T>(
    @JsonNotNull
    var list: Ref<UTSArray<T>>,
    @JsonNotNull
    var rows: Ref<UTSArray<UTSArray<T>>>,
    @JsonNotNull
    var page: Ref<Number>,
    @JsonNotNull
    var hasMore: Ref<Boolean>,
    @JsonNotNull
    var listStatus: Ref<String>,
    @JsonNotNull
    var footerStatus: Ref<String>,
    @JsonNotNull
    var refreshing: Ref<Boolean>,
    var fetchList: (isPullDown: Boolean, minLoadingMs: Number) -> UTSPromise<Unit>,
    var loadMore: (minLoadingMs: Number) -> UTSPromise<Unit>,
    var reloadKeepPages: () -> UTSPromise<Unit>,
    var refresh: () -> UTSPromise<Unit>,
    var reload: () -> UTSPromise<Unit>,
    var reset: () -> Unit
) : UTSObject()
