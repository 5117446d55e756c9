// Part of the stand-in for the uni-app x host: image and video pickers, image facts, the album, the previewer, the recorder and the camera.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSLoop
import uts.sdk.modules.DCloudUniCamera.CameraContext
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.CompressVideoOptions
import uts.sdk.modules.DCloudUniMedia.CompressVideoSuccess
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoSuccess
import uts.sdk.modules.DCloudUniMedia.MediaErrorImpl
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniRecorder.IRecorderManagerFail
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerOnStopResult
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import java.io.File
import java.net.URLConnection
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import javax.imageio.ImageIO

private fun sourceOf(sourceType: UTSArray<String>?): String =
    if (sourceType != null && sourceType.size == 1 && sourceType[0] == "camera") "camera" else "album"

private fun kb(file: File): Number = Math.ceil(file.length() / 1024.0).toInt()

/** Picks images through the page runtime (the device names the files). */
fun chooseImage(options: ChooseImageOptions) {
    val count = options.count?.toInt() ?: 9
    UTSLoop.post {
        UniHost.current.pickFiles("image", sourceOf(options.sourceType), count) { paths ->
            UTSLoop.post {
                if (paths == null || paths.isEmpty()) {
                    val e = MediaErrorImpl("uni-chooseImage", 1101001, "chooseImage:fail cancel")
                    options.fail?.invoke(e)
                    options.complete?.invoke(e)
                } else {
                    val list = UTSArray<String>()
                    for (p in paths.take(count)) list.add(p)
                    val res = ChooseImageSuccess(list)
                    options.success?.invoke(res)
                    options.complete?.invoke(res)
                }
            }
        }
    }
}

/** Picks a video through the page runtime (the device names the file). */
fun chooseVideo(options: ChooseVideoOptions) {
    UTSLoop.post {
        UniHost.current.pickFiles("video", sourceOf(options.sourceType), 1) { paths ->
            UTSLoop.post {
                val path = paths?.firstOrNull()
                if (path == null) {
                    val e = MediaErrorImpl("uni-chooseVideo", 1101001, "chooseVideo:fail cancel")
                    options.fail?.invoke(e)
                    options.complete?.invoke(e)
                } else {
                    // Duration, height and width are always 0 in this stub, unlike uni-app's
                    // chooseVideo, which reports the picked video's real duration and dimensions;
                    // only the size comes from the file.
                    val res = ChooseVideoSuccess(path, 0, kb(File(localPath(path))), 0, 0)
                    options.success?.invoke(res)
                    options.complete?.invoke(res)
                }
            }
        }
    }
}

/** "Compresses" a video: the stand-in has no encoder, so the file stays as it is. */
fun compressVideo(options: CompressVideoOptions) {
    UTSLoop.post {
        val f = File(localPath(options.src))
        if (!f.isFile) {
            val e = MediaErrorImpl("uni-compressVideo", 1101003, "compressVideo:fail file not found")
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        } else {
            val res = CompressVideoSuccess(options.src, kb(f))
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    }
}

/** Reads an image's size and type (an http(s) src is downloaded first). */
fun getImageInfo(options: GetImageInfoOptions) {
    val fail = { msg: String ->
        UTSLoop.post {
            val e = MediaErrorImpl("uni-getImageInfo", 1101010, "getImageInfo:fail " + msg)
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        }
    }
    val describe = { path: String ->
        try {
            val f = File(localPath(path))
            var type = "unknown"
            var width = 0
            var height = 0
            ImageIO.createImageInputStream(f).use { input ->
                val readers = ImageIO.getImageReaders(input)
                if (!readers.hasNext()) throw IllegalArgumentException("not an image")
                val r = readers.next()
                try {
                    r.input = input
                    width = r.getWidth(0)
                    height = r.getHeight(0)
                    type = r.formatName.lowercase()
                } finally {
                    r.dispose()
                }
            }
            // Orientation is always "up" in this stub, whereas uni-app's getImageInfo reports the
            // image's actual orientation; width, height and type come from the first image in the
            // file.
            val res = GetImageInfoSuccess(width, height, path, "up", if (type == "jpeg") "jpg" else type)
            UTSLoop.post {
                options.success?.invoke(res)
                options.complete?.invoke(res)
            }
        } catch (e: Throwable) {
            fail(e.message ?: "unreadable image")
        }
    }
    val src = options.src
    if (src.startsWith("http://") || src.startsWith("https://")) {
        downloadFile(DownloadFileOptions(url = src, success = { res -> describe(res.tempFilePath) }, fail = { err -> fail(err.errMsg) }))
    } else {
        UTSLoop.post { describe(src) }
    }
}

/** Reads a video's facts; the stand-in has no decoder, so only the file size is known. */
fun getVideoInfo(options: GetVideoInfoOptions) {
    UTSLoop.post {
        val f = File(localPath(options.src))
        if (!f.isFile) {
            val e = MediaErrorImpl("uni-getVideoInfo", 1101003, "getVideoInfo:fail file not found")
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        } else {
            val res = GetVideoInfoSuccess(
                orientation = "up",
                type = f.extension.lowercase(),
                duration = 0,
                size = kb(f),
                height = 0,
                width = 0,
                byteSize = f.length(),
            )
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    }
}

/** Copies [src] into the album folder (`uni.album.dir`, default a folder beside the temp files). */
private fun copyToAlbum(src: File): File {
    val dir = File(System.getProperty("uni.album.dir") ?: File(UniHttp.tempDir(), "album").path)
    dir.mkdirs()
    val target = File(dir, src.name)
    Files.copy(src.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
    println("[uni] saved to album: " + target.path)
    return target
}

/** Saves an image to the album; a video file is refused, as a phone's image saver refuses it. */
fun saveImageToPhotosAlbum(options: SaveImageToPhotosAlbumOptions) {
    UTSLoop.post {
        val src = File(localPath(options.filePath))
        if (!src.isFile || URLConnection.guessContentTypeFromName(src.name)?.startsWith("video/") == true) {
            val e = MediaErrorImpl("uni-saveImageToPhotosAlbum", 1101003, "saveImageToPhotosAlbum:fail " + (if (src.isFile) "not an image" else "file not found"))
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        } else {
            val res = SaveImageToPhotosAlbumSuccess(copyToAlbum(src).path)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    }
}

/** Saves a video to the album. */
fun saveVideoToPhotosAlbum(options: SaveVideoToPhotosAlbumOptions) {
    UTSLoop.post {
        val src = File(localPath(options.filePath))
        if (!src.isFile) {
            val e = MediaErrorImpl("uni-saveVideoToPhotosAlbum", 1101003, "saveVideoToPhotosAlbum:fail file not found")
            options.fail?.invoke(e)
            options.complete?.invoke(e)
        } else {
            copyToAlbum(src)
            val res = SaveVideoToPhotosAlbumSuccess()
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    }
}

/** Shows images full screen through the page runtime. */
fun previewImage(options: PreviewImageOptions) {
    UTSLoop.post {
        UniHost.current.previewImage(options)
        options.success?.invoke(Any())
        options.complete?.invoke(Any())
    }
}

/** previewImage as a function value (the app calls it through `.invoke`). */
val previewImage: (options: PreviewImageOptions) -> Unit = { options -> previewImage(options) }

/** The page's camera component, when it has one. */
fun createCameraContext(): CameraContext? = UniHost.current.createCameraContext()

/** A recorder with no microphone: stop writes a short silent placeholder file. */
internal class UniRecorderManager : RecorderManager {
    private val stopCallbacks = ArrayList<(RecorderManagerOnStopResult) -> Unit>()
    // Listeners in errorCallbacks and interruptionCallbacks are stored and removed, but this stub
    // never calls them, unlike uni-app's recorder, which calls onError listeners when recording
    // fails.
    private val errorCallbacks = ArrayList<(IRecorderManagerFail) -> Unit>()
    private val interruptionCallbacks = ArrayList<(Any) -> Unit>()
    private var startedAt = 0L
    private var recording = false
    private var timer = -1

    override fun start(options: RecorderManagerStartOptions) {
        if (recording) return
        recording = true
        startedAt = System.currentTimeMillis()
        println("[uni] recording")
        val max = options.duration?.toLong() ?: 60000L
        timer = UTSLoop.postDelayed(max) { stop() }
    }

    override fun stop() {
        if (!recording) return
        recording = false
        if (timer >= 0) UTSLoop.cancel(timer)
        timer = -1
        val duration = System.currentTimeMillis() - startedAt
        val file = File.createTempFile("record", ".aac", UniHttp.tempDir())
        file.writeBytes(ByteArray(64))
        println("[uni] recorded " + duration + " ms: " + file.path)
        val res = RecorderManagerOnStopResult(file.path, duration, file.length())
        UTSLoop.post { for (cb in ArrayList(stopCallbacks)) cb(res) }
    }

    override fun onStop(callback: (result: RecorderManagerOnStopResult) -> Unit) {
        stopCallbacks.add(callback)
    }

    override fun onError(callback: (result: IRecorderManagerFail) -> Unit) {
        errorCallbacks.add(callback)
    }

    override fun onInterruptionBegin(callback: (result: Any) -> Unit) {
        interruptionCallbacks.add(callback)
    }

    override fun offStop(callback: Any?) {
        if (callback == null) stopCallbacks.clear() else stopCallbacks.removeAll { it == callback }
    }

    override fun offError(callback: Any?) {
        if (callback == null) errorCallbacks.clear() else errorCallbacks.removeAll { it == callback }
    }

    override fun offInterruptionBegin(callback: Any?) {
        if (callback == null) interruptionCallbacks.clear() else interruptionCallbacks.removeAll { it == callback }
    }
}

private val recorderManager: UniRecorderManager by lazy { UniRecorderManager() }

/** The app's one audio recorder. */
fun getRecorderManager(): RecorderManager = recorderManager
