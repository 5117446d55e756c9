// Part of the stand-in for the uni-app x host: the image and video APIs' types.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

/** A media API failure (picker cancelled, file unreadable, ...). */
interface IMediaError {
    val errSubject: String
    val errCode: Number
    val errMsg: String
}

open class MediaErrorImpl(errSubject: String, errCode: Number, errMsg: String) : UniError(errSubject, errCode, errMsg), IMediaError

/** Options of chooseImage. */
open class ChooseImageOptions(
    open var count: Number? = null,
    open var sizeType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var albumMode: String? = null,
    open var success: ((result: ChooseImageSuccess) -> Unit)? = null,
    open var fail: ((result: IMediaError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** The chosen images' local paths. */
open class ChooseImageSuccess(
    open var tempFilePaths: UTSArray<String>,
    open var tempFiles: Any = UTSArray<Any?>(),
)

/** Options of chooseVideo. */
open class ChooseVideoOptions(
    open var sourceType: UTSArray<String>? = null,
    open var compressed: Boolean? = null,
    open var maxDuration: Number? = null,
    open var camera: String? = null,
    open var albumMode: String? = null,
    open var success: ((result: ChooseVideoSuccess) -> Unit)? = null,
    open var fail: ((result: IMediaError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** The chosen video: local path, duration in seconds, size in KB, frame size. */
open class ChooseVideoSuccess(
    open var tempFilePath: String,
    open var duration: Number,
    open var size: Number,
    open var height: Number,
    open var width: Number,
)

/** Options of compressVideo. */
open class CompressVideoOptions(
    open var src: String,
    open var quality: String? = null,
    open var bitrate: Number? = null,
    open var fps: Number? = null,
    open var resolution: Number? = null,
    open var success: ((result: CompressVideoSuccess) -> Unit)? = null,
    open var fail: ((result: IMediaError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** The compressed video's local path and size in KB. */
open class CompressVideoSuccess(
    open var tempFilePath: String,
    open var size: Number,
)

/** Options of getImageInfo. */
open class GetImageInfoOptions(
    open var src: String,
    open var success: ((result: GetImageInfoSuccess) -> Unit)? = null,
    open var fail: ((result: IMediaError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** An image's pixel size, local path, orientation and type. */
open class GetImageInfoSuccess(
    open var width: Number,
    open var height: Number,
    open var path: String,
    open var orientation: String? = null,
    open var type: String? = null,
)

/** Options of getVideoInfo. */
open class GetVideoInfoOptions(
    open var src: String,
    open var success: ((result: GetVideoInfoSuccess) -> Unit)? = null,
    open var fail: ((result: IMediaError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** A video's facts: duration in seconds, size in KB, frame size, frame rate, bit rate, size in bytes. */
open class GetVideoInfoSuccess(
    open var orientation: String? = null,
    open var type: String? = null,
    open var duration: Number,
    open var size: Number,
    open var height: Number,
    open var width: Number,
    open var fps: Number? = null,
    open var bitrate: Number? = null,
    open var byteSize: Number? = null,
)

/** Options of saveImageToPhotosAlbum. */
open class SaveImageToPhotosAlbumOptions(
    open var filePath: String,
    open var success: ((result: SaveImageToPhotosAlbumSuccess) -> Unit)? = null,
    open var fail: ((result: IMediaError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** Where the image was saved. */
open class SaveImageToPhotosAlbumSuccess(open var path: String)

/** Options of saveVideoToPhotosAlbum. */
open class SaveVideoToPhotosAlbumOptions(
    open var filePath: String,
    open var success: ((result: SaveVideoToPhotosAlbumSuccess) -> Unit)? = null,
    open var fail: ((result: IMediaError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

/** A saved video (no fields). */
open class SaveVideoToPhotosAlbumSuccess
