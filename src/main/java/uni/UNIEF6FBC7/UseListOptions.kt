package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

/**
 * request receives a page number and resolves with that page's items, or with null when the page
 * could not be loaded. columns and onFirstLoaded are optional.
 */
open class UseListOptions<T>(
    @JsonNotNull
    open var request: (page: Number) -> UTSPromise<UTSArray<T>?>,
    @JsonNotNull
    open var pageSize: Number,
    open var onFirstLoaded: (() -> Unit)? = null,
    open var columns: Number? = null
) : UTSObject()
