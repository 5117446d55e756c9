/*
 * Function type taking an image path and returning a promise that completes with no value.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.UTSPromise
import kotlin.Unit

typealias DoSavePreviewImage = (imagePath: String) -> UTSPromise<Unit>
