// Part of the stand-in for the uni-app x host: the audio player (createInnerAudioContext), with no speaker: playing runs a timer as long as the file.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSLoop
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.CreateInnerAudioContextFailImpl
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import java.io.File
import javax.sound.sampled.AudioSystem

/**
 * The length in seconds of an audio file the JDK can read (WAV, AIFF, AU); 0 when it cannot tell
 * (AAC, MP3, a recorder placeholder ...).
 */
internal fun audioFileSeconds(file: File): Double {
    return try {
        val format = AudioSystem.getAudioFileFormat(file)
        val frames = format.frameLength
        val rate = format.format.frameRate
        if (frames > 0 && rate > 0f) frames / rate.toDouble() else 0.0
    } catch (e: Throwable) {
        0.0
    }
}

internal class UniInnerAudioContext : InnerAudioContext {
    private val canplayCallbacks = ArrayList<(Any) -> Unit>()
    private val playCallbacks = ArrayList<(Any) -> Unit>()
    private val stopCallbacks = ArrayList<(Any) -> Unit>()
    private val endedCallbacks = ArrayList<(Any) -> Unit>()
    private val errorCallbacks = ArrayList<(ICreateInnerAudioContextFail) -> Unit>()
    private var srcValue = ""
    // Bumped on every src change, so a load that finishes late for an older src is dropped.
    private var loadGen = 0
    private var ready = false
    private var playWhenReady = false
    private var seconds = 0.0
    private var position = 0.0
    private var startedAt = 0L
    private var endTimer = -1
    private var isPaused = true

    override var src: String
        get() = srcValue
        set(value) {
            stopTimer()
            isPaused = true
            position = 0.0
            srcValue = value
            ready = false
            seconds = 0.0
            loadGen++
            if (value.isNotEmpty()) load(value, loadGen)
        }
    override var autoplay: Boolean = false
    override val duration: Number get() = seconds
    override val currentTime: Number
        get() = if (isPaused) position else position + (System.currentTimeMillis() - startedAt) / 1000.0
    override val paused: Boolean get() = isPaused

    private fun load(value: String, gen: Int) {
        fun fail(msg: String) {
            UTSLoop.post {
                if (gen != loadGen) return@post
                playWhenReady = false
                val err = CreateInnerAudioContextFailImpl(1107609, msg)
                for (cb in ArrayList(errorCallbacks)) cb(err)
            }
        }
        fun opened(path: String) {
            val file = File(localPath(path))
            if (!file.isFile) {
                fail("file not found: $path")
                return
            }
            // Only WAV, AIFF and AU files get a real length here. uni-app's own player also
            // reports the length of MP3 and AAC files, but this stub leaves their duration at 0,
            // so their playback ends after one second.
            val secs = audioFileSeconds(file)
            UTSLoop.post {
                if (gen != loadGen) return@post
                ready = true
                seconds = secs
                for (cb in ArrayList(canplayCallbacks)) cb(Any())
                if (playWhenReady || autoplay) {
                    playWhenReady = false
                    play()
                }
            }
        }
        if (value.startsWith("http://") || value.startsWith("https://")) {
            downloadFile(DownloadFileOptions(url = value, success = { res ->
                if (res.statusCode.toInt() in 200..299) opened(res.tempFilePath) else fail("download failed: " + res.statusCode)
            }, fail = { err -> fail(err.errMsg) }))
        } else {
            // The loop is not idle while the file is read (its result is posted).
            UTSLoop.beginExternal()
            Thread { try { opened(value) } finally { UTSLoop.endExternal() } }.start()
        }
    }

    private fun stopTimer() {
        if (endTimer >= 0) UTSLoop.cancel(endTimer)
        endTimer = -1
    }

    override fun play() {
        if (!ready) {
            playWhenReady = srcValue.isNotEmpty()
            return
        }
        if (!isPaused) return
        isPaused = false
        startedAt = System.currentTimeMillis()
        // A file of unknown length plays for a second.
        val total = if (seconds > 0) seconds else 1.0
        val left = ((total - position) * 1000).toLong().coerceAtLeast(0L)
        println("[uni] playing " + srcValue + " (" + String.format("%.1f", total) + " s)")
        for (cb in ArrayList(playCallbacks)) UTSLoop.post { cb(Any()) }
        endTimer = UTSLoop.postDelayed(left) {
            endTimer = -1
            isPaused = true
            position = 0.0
            for (cb in ArrayList(endedCallbacks)) cb(Any())
        }
    }

    override fun pause() {
        if (isPaused) return
        position = currentTime.toDouble()
        isPaused = true
        stopTimer()
    }

    override fun stop() {
        playWhenReady = false
        val wasPlaying = !isPaused
        stopTimer()
        isPaused = true
        position = 0.0
        if (wasPlaying) UTSLoop.post { for (cb in ArrayList(stopCallbacks)) cb(Any()) }
    }

    override fun destroy() {
        stopTimer()
        isPaused = true
        loadGen++
        canplayCallbacks.clear(); playCallbacks.clear(); stopCallbacks.clear(); endedCallbacks.clear(); errorCallbacks.clear()
    }

    override fun onCanplay(callback: (result: Any) -> Unit) { canplayCallbacks.add(callback) }
    override fun onPlay(callback: (result: Any) -> Unit) { playCallbacks.add(callback) }
    override fun onStop(callback: (result: Any) -> Unit) { stopCallbacks.add(callback) }
    override fun onEnded(callback: (result: Any) -> Unit) { endedCallbacks.add(callback) }
    override fun onError(callback: (result: ICreateInnerAudioContextFail) -> Unit) { errorCallbacks.add(callback) }
    override fun offCanplay(callback: Any?) { if (callback == null) canplayCallbacks.clear() else canplayCallbacks.removeAll { it == callback } }
    override fun offPlay(callback: Any?) { if (callback == null) playCallbacks.clear() else playCallbacks.removeAll { it == callback } }
    override fun offStop(callback: Any?) { if (callback == null) stopCallbacks.clear() else stopCallbacks.removeAll { it == callback } }
    override fun offEnded(callback: Any?) { if (callback == null) endedCallbacks.clear() else endedCallbacks.removeAll { it == callback } }
    override fun offError(callback: Any?) { if (callback == null) errorCallbacks.clear() else errorCallbacks.removeAll { it == callback } }
}

/** A new audio player; destroy it when done. */
fun createInnerAudioContext(): InnerAudioContext = UniInnerAudioContext()
