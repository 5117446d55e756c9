// Part of the stand-in for the uni-app x host: the audio recorder API's types.
package uts.sdk.modules.DCloudUniRecorder

import io.dcloud.uniapp.UniError

/** A recorder failure (no microphone permission, interrupted ...). */
interface IRecorderManagerFail {
    val errSubject: String
    val errCode: Number
    val errMsg: String
}

open class RecorderManagerFailImpl(errCode: Number, errMsg: String) : UniError("uni-recorder", errCode, errMsg), IRecorderManagerFail

/** Options of RecorderManager.start; duration is the longest recording in ms. */
open class RecorderManagerStartOptions(
    open var duration: Number? = null,
    open var sampleRate: Number? = null,
    open var numberOfChannels: Number? = null,
    open var encodeBitRate: Number? = null,
    open var format: String? = null,
)

/** A finished recording: its local path, duration in ms and size in bytes. */
open class RecorderManagerOnStopResult(
    open var tempFilePath: String,
    open var duration: Number? = null,
    open var fileSize: Number? = null,
)

/** The audio recorder. */
interface RecorderManager {
    fun start(options: RecorderManagerStartOptions)
    fun stop()
    fun onStop(callback: (result: RecorderManagerOnStopResult) -> Unit)
    fun onError(callback: (result: IRecorderManagerFail) -> Unit)
    fun onInterruptionBegin(callback: (result: Any) -> Unit)
    fun offStop(callback: Any? = null)
    fun offError(callback: Any? = null)
    fun offInterruptionBegin(callback: Any? = null)
}
