// Part of the stand-in for the uni-app x host: the storage API's types.
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uts.UTSArray

/** What getStorageInfoSync reports: the keys, and the used and allowed size in KB. */
open class GetStorageInfoSuccess(
    open var keys: UTSArray<String>,
    open var currentSize: Number,
    open var limitSize: Number,
)
