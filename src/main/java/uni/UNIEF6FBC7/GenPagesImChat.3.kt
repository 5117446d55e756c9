package uni.UNIEF6FBC7

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction4
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesImChat : Page {
    companion object {
        // Video send flow: checks duration and size, compresses when needed,
        // then extracts a cover and sends the video as a media message.
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNREACHABLE_CODE")
        fun `setup$lambda$60$gen_sendVideoMessage_fn`(
            VIDEO_MAX_DURATION: Number,
            getVideoInfoOrNull: KFunction1<String, UTSPromise<GetVideoInfoSuccess?>>,
            VIDEO_TARGET_BYTES: Number,
            VIDEO_MIN_BITRATE: Number,
            VIDEO_MAX_BITRATE: Number,
            VIDEO_MAX_LONG_EDGE: Number,
            VIDEO_MAX_FPS: Number,
            VIDEO_COMPRESS_ENABLED: Boolean,
            VIDEO_HARD_MAX_BYTES: Number,
            extractVideoCover: KFunction1<String, UTSPromise<String>>,
            compressVideo: KFunction4<String, Number, Number, Number, UTSPromise<String>>,
            compressImageIfNeeded: KFunction<UTSPromise<String>>,
            buildMediaPlaceholder: KFunction<IM_FormattedMessage>,
            pendingMediaMap: Map<String, IM_FormattedMessage>,
            msgDataList: Ref<UTSArray<IM_FormattedMessage>>,
            handleScrollToBottom: KFunction<Unit>,
            markMediaSendFailed: KFunction<Unit>,
            memberId: kotlin.jvm.internal.Ref.ObjectRef<String>,
            getTipMsg: KFunction<String>,
            replaceMediaPlaceholder: KFunction<Unit>,
            discardMediaPlaceholder: KFunction<Unit>,
            pendingSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>,
            myUserId: kotlin.jvm.internal.Ref.ObjectRef<String>,
            filePath: String,
            duration: Number,
            size: Number
        ): UTSPromise<Unit> {
            // Mutable copy: after a successful compression it points at the compressed file, so
            // the cover and the sent message both use that file.
            var tempFilePath = filePath
            return wrapUTSPromise(suspend w@{
                run {
                    // Checked against the picked duration before any probing, so overlong clips
                    // are rejected without reading the file.
                    if (duration > VIDEO_MAX_DURATION) {
                        uni_showToast(ShowToastOptions(title = "视频时长不能超过60秒", icon = "none"))
                        return@w
                    }
                }
                run {
                    val info = await(getVideoInfoOrNull(tempFilePath)) as GetVideoInfoSuccess?
                    if (info == null) {
                        // Without probe info no compression is tried, so only the size reported
                        // when the video was picked decides whether it is sent as is.
                        if (size > VIDEO_TARGET_BYTES) {
                            uni_showToast(ShowToastOptions(title = "视频不能超过20MB，请裁剪后重试", icon = "none"))
                            return@w
                        }
                        console.log("[聊天], [视频信息读取失败，直接发送原片], duration=", duration, "size=", size)
                    } else {
                        var videoDuration = duration;
                        // A probed duration of zero or less is ignored, and the picked duration is
                        // used instead.
                        if (info.duration > 0) {
                            videoDuration = info.duration;
                        }
                        // Target bitrate in kilobits per second that fits the target size over the
                        // whole clip, with 10% headroom. For example, 20,000,000 bytes over 50 s
                        // gives 3200, and times 0.9 floors to 2880.
                        var bitrate = Math.floor((((VIDEO_TARGET_BYTES * 8) / videoDuration) / 1000) * 0.9);
                        if (bitrate < VIDEO_MIN_BITRATE) {
                            bitrate = VIDEO_MIN_BITRATE;
                        }
                        if (bitrate > VIDEO_MAX_BITRATE) {
                            bitrate = VIDEO_MAX_BITRATE;
                        }
                        val longEdge = Math.max(info.width, info.height);
                        // Scale factor for the long edge. For example, a 1920 edge with a 1280
                        // limit gives about 0.667. The factor is always kept within (0, 1].
                        var resolution: Number = if (longEdge > VIDEO_MAX_LONG_EDGE) (VIDEO_MAX_LONG_EDGE / longEdge) else 1;
                        if (resolution <= 0 || resolution > 1) {
                            resolution = 1;
                        }
                        var fps: Number = VIDEO_MAX_FPS;
                        val infoFps = info.fps;
                        if (infoFps != null && infoFps > 0) {
                            fps = infoFps;
                        }
                        // Over-limit rates are capped. Others are rounded to a whole number, so
                        // 29.97 becomes 30.
                        if (fps > VIDEO_MAX_FPS) {
                            fps = VIDEO_MAX_FPS;
                        } else {
                            fps = Math.round(fps);
                        }
                        var bytes = info.byteSize;
                        // When byteSize is missing or not positive, size is treated as kilobytes,
                        // so 2048 becomes 2,097,152 bytes.
                        if (bytes == null || bytes <= 0) {
                            bytes = info.size * 1024;
                        }
                        var bitrateInfo: Number = 0;
                        if (info.bitrate != null) {
                            bitrateInfo = info.bitrate as Number;
                        }
                        console.log("[聊天], [视频信息], bytes=", bytes, "w=", info.width, "h=", info.height, "fps=", info.fps, "bitrate=", bitrateInfo, "duration=", videoDuration, "chooseSize=", size, "targetBitrate=", bitrate, "targetResolution=", resolution);
                        val needsCompress = bytes > VIDEO_TARGET_BYTES;
                        if (VIDEO_COMPRESS_ENABLED) {
                            if (needsCompress) {
                                uni_showLoading(ShowLoadingOptions(title = "视频处理中...", mask = true))
                                var compressedPath = tempFilePath;
                                var bytesAfter: Number = 0;
                                var targetBitrate = bitrate;
                                var targetResolution: Number = resolution;
                                var errMsg = "";
                                try {
                                    var round: Number = 0;
                                    // At most two rounds, lowering bitrate and resolution after each oversized result
                                    while (round < 2) {
                                        // Each round compresses the previous round's output, not
                                        // the original file.
                                        val outputPath = await(compressVideo(compressedPath, targetBitrate, targetResolution, fps));
                                        // An empty path means compression failed. Only a failure
                                        // in the first round aborts the send. A later failure
                                        // keeps the first round's file.
                                        if (outputPath.length == 0) {
                                            if (numberEquals(round, 0)) {
                                                errMsg = "视频压缩失败，请重新选择";
                                            }
                                            break;
                                        }
                                        val outputInfo = await(getVideoInfoOrNull(outputPath)) as GetVideoInfoSuccess?;
                                        // Stays 0 when the output cannot be probed. That never
                                        // counts as within target, and it also passes the hard
                                        // limit check below.
                                        var sizeBytes: Number = 0;
                                        if (outputInfo != null) {
                                            val outputByteSize = outputInfo.byteSize;
                                            if (outputByteSize == null || outputByteSize <= 0) {
                                                sizeBytes = outputInfo.size * 1024;
                                            } else {
                                                sizeBytes = outputByteSize;
                                            }
                                        }
                                        bytesAfter = sizeBytes;
                                        console.log("[聊天], [视频压缩后], round=", round, "bytes=", bytesAfter, "bitrate=", targetBitrate, "resolution=", targetResolution);
                                        compressedPath = outputPath;
                                        // Otherwise bitrate and resolution each drop by a quarter.
                                        // For example, 2880 becomes 2160 and 0.667 becomes 0.5.
                                        if (bytesAfter > 0 && bytesAfter <= VIDEO_TARGET_BYTES) {
                                            break;
                                        }
                                        targetBitrate = Math.floor(targetBitrate * 0.75);
                                        targetResolution = targetResolution * 0.75;
                                        round++;
                                    }
                                }
                                 catch (e: Throwable) {
                                    console.log("[聊天], [视频压缩异常],", e)
                                    errMsg = "视频压缩失败，请重新选择";
                                }
                                // Runs after both the normal path and the exception path, so the
                                // loading mask is hidden before any toast.
                                uni_hideLoading(null)
                                if (errMsg.length > 0) {
                                    uni_showToast(ShowToastOptions(title = errMsg, icon = "none"))
                                    return@w
                                }
                                // A result still above the target but within the hard limit is
                                // sent anyway.
                                if (bytesAfter > VIDEO_HARD_MAX_BYTES) {
                                    uni_showToast(ShowToastOptions(title = "视频过大，请裁剪后重试", icon = "none"))
                                    return@w
                                }
                                tempFilePath = compressedPath;
                            } else {
                                console.log("[聊天], [视频已达标，直接发送原片]")
                            }
                        } else {
                            // With compression turned off, the probed byte count enforces the
                            // target directly.
                            if (bytes > VIDEO_TARGET_BYTES) {
                                uni_showToast(ShowToastOptions(title = "视频不能超过20MB，请裁剪后重试", icon = "none"))
                                return@w
                            }
                            console.log("[聊天], [视频压缩已关闭，原片直发], bytes=", bytes)
                        }
                    }
                }
                // The cover is taken from the final file, which is the compressed one when
                // compression ran.
                val cover = await(extractVideoCover(tempFilePath));
                await(`setup$lambda$60$sendMediaMessage`(compressImageIfNeeded, buildMediaPlaceholder, pendingMediaMap, msgDataList, handleScrollToBottom, markMediaSendFailed, memberId, getTipMsg, replaceMediaPlaceholder, discardMediaPlaceholder, pendingSeq, myUserId, tempFilePath, "video", 0, cover));
            })
        }
    }
}
