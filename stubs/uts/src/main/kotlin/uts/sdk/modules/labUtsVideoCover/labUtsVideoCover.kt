// Part of the stand-in for the uni-app x host: the video cover (first frame) plugin.
package uts.sdk.modules.labUtsVideoCover

import io.dcloud.uts.UTSLoop

/** The cover image's local path, or null when no frame could be read. */
open class GetCoverResult(open var path: String? = null)

/**
 * Reads a video's first frame into an image file. This stand-in decodes no video, so it answers a
 * null path on the UI loop.
 */
fun getCover(url: String, options: Any?, callback: (result: GetCoverResult) -> Unit) {
    UTSLoop.post { callback(GetCoverResult(null)) }
}
