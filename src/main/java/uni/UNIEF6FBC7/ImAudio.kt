package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.createInnerAudioContext as uni_createInnerAudioContext
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

// Voice messages in the chat: one shared player (a second tap on the playing message stops it),
// and the lengths of voice files read from the files themselves.

private var chatAudioPlayer: InnerAudioContext? = null
// The ID of the message being played, or null.
private var playingMessageId: Number? = null

/** Creates the shared player once (the chat page calls it on load). */
fun initAudioPlayer() {
    if (chatAudioPlayer != null) {
        return
    }
    val player = uni_createInnerAudioContext()
    player.onEnded(fun(_res: Any) {
        playingMessageId = null
    })
    player.onStop(fun(_res: Any) {
        playingMessageId = null
    })
    player.onError(fun(err) {
        console.warn("[语音] 播放失败:", err.errMsg)
        playingMessageId = null
    })
    chatAudioPlayer = player
}

/** The file of a voice message: the uploaded file, else the local one of a message being sent. */
private fun audioUrlOf(message: IM_FormattedMessage): String {
    if (message.payload.remoteAudioUrl.length > 0) {
        return message.payload.remoteAudioUrl
    }
    return message.msgData.msg
}

/** Plays a voice message; tapping the message that is playing stops it. */
fun playAudio(message: IM_FormattedMessage) {
    initAudioPlayer()
    val player = chatAudioPlayer!!
    val url = audioUrlOf(message)
    if (url.length == 0) {
        return
    }
    if (playingMessageId != null && numberEquals(playingMessageId!!, message.ID)) {
        stopAudio()
        return
    }
    player.stop()
    playingMessageId = message.ID
    player.src = url
    player.play()
}

/** Stops whatever voice message is playing (the chat page calls it on unload). */
fun stopAudio() {
    val player = chatAudioPlayer ?: return
    playingMessageId = null
    player.stop()
}

/**
 * Reads the length of a voice file: onDuration gets whole seconds (at least 1) when the file tells
 * it, onFail runs when it cannot be read or does not answer within 5 seconds. isLocal: a file just
 * recorded on the phone (a remote URL is downloaded first).
 */
fun resolveAudioDuration(path: String, onDuration: (seconds: Number) -> Unit, onFail: () -> Unit, isLocal: Boolean) {
    if (path.length == 0) {
        onFail()
        return
    }
    val probe = uni_createInnerAudioContext()
    var settled = false
    var timer: Number? = null
    val finish = fun(seconds: Number) {
        if (settled) {
            return
        }
        settled = true
        if (timer != null) {
            clearTimeout(timer)
        }
        probe.destroy()
        if (seconds > 0) {
            onDuration(Math.max(1, Math.round(seconds)))
        } else {
            onFail()
        }
    }
    probe.onCanplay(fun(_res: Any) {
        finish(probe.duration)
    })
    probe.onError(fun(err) {
        console.log("[语音] 时长读取失败:", if (isLocal) "本地" else "远程", err.errMsg)
        finish(0)
    })
    timer = setTimeout(fun() {
        finish(0)
    }, 5000)
    probe.src = path
}

// Lengths already read, by file URL (0: could not be read, not asked again; -1: being read).
private val audioDurationCache: Map<String, Number> = Map<String, Number>()

/**
 * Fills in the length of every voice message in the list that has none, from its file; calls
 * onUpdated after each one found so the page redraws.
 */
fun resolveAllAudioDurations(list: UTSArray<IM_FormattedMessage>, onUpdated: () -> Unit) {
    var i: Number = 0
    while (i < list.length) {
        val message = list[i]
        i++
        if (!isAudioMsg(message) || message.payload.second > 0) {
            continue
        }
        val url = audioUrlOf(message)
        if (url.length == 0) {
            continue
        }
        val cached = audioDurationCache.get(url)
        if (cached != null) {
            if (cached > 0) {
                message.payload.second = cached
                onUpdated()
            }
            continue
        }
        val isLocal = !url.startsWith("http://") && !url.startsWith("https://")
        // -1 while the file is being read, so the same file is read once.
        audioDurationCache.set(url, -1)
        resolveAudioDuration(url, fun(seconds: Number) {
            audioDurationCache.set(url, seconds)
            message.payload.second = seconds
            onUpdated()
        }, fun() {
            audioDurationCache.set(url, 0)
        }, isLocal)
    }
}
