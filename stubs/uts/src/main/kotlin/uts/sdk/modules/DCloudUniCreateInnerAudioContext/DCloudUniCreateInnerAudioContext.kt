// Part of the stand-in for the uni-app x host: the audio player API's types (createInnerAudioContext).
package uts.sdk.modules.DCloudUniCreateInnerAudioContext

import io.dcloud.uniapp.UniError

/** A player failure: the file is missing, cannot be downloaded or cannot be read. */
interface ICreateInnerAudioContextFail {
    val errSubject: String
    val errCode: Number
    val errMsg: String
}

open class CreateInnerAudioContextFailImpl(errCode: Number, errMsg: String) : UniError("uni-createInnerAudioContext", errCode, errMsg), ICreateInnerAudioContextFail

/**
 * One audio player. duration (seconds) is known once onCanplay has fired, and only for files whose
 * length can be read; otherwise it stays 0.
 */
interface InnerAudioContext {
    var src: String
    var autoplay: Boolean
    val duration: Number
    val currentTime: Number
    val paused: Boolean
    fun play()
    fun pause()
    fun stop()
    fun destroy()
    fun onCanplay(callback: (result: Any) -> Unit)
    fun onPlay(callback: (result: Any) -> Unit)
    fun onStop(callback: (result: Any) -> Unit)
    fun onEnded(callback: (result: Any) -> Unit)
    fun onError(callback: (result: ICreateInnerAudioContextFail) -> Unit)
    fun offCanplay(callback: Any? = null)
    fun offPlay(callback: Any? = null)
    fun offStop(callback: Any? = null)
    fun offEnded(callback: Any? = null)
    fun offError(callback: Any? = null)
}
