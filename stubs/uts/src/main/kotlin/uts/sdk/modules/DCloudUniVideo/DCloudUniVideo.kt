// Part of the stand-in for the uni-app x host: the video element.
package uts.sdk.modules.DCloudUniVideo

import io.dcloud.uniapp.runtime.UniElement

/** A video element: playback control. */
interface UniVideoElement : UniElement {
    fun play()
    fun pause()
    fun stop()
    fun seek(position: Number)
}
