/*
 * Shares a mini-program card through the WeChat SDK and reports results through the options'
 * success callback or its fail callback with codes -1 to -4. It checks the activity, registers the
 * app ID, checks that WeChat is installed, then crops the cover to a square thumbnail and builds
 * one request. The thumbnail is re-encoded as JPEG under a byte budget, and a rejected send is
 * retried once with a quarter-size budget.
 */
package uts.sdk.modules.s7WeixinShare

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.dcloud.uts.Date
import io.dcloud.uts.toString
import io.dcloud.uts.UTSAndroid

import java.io.ByteArrayOutputStream

// 缩略图压缩预算：首轮字节上限、发送失败后的安全上限、JPEG 质量梯度与最大尝试次数。
val THUMB_MAX_BYTES = 131072
/**
 * 131072 / 4 gives 32768 bytes for the retry round.
 */
val THUMB_SAFE_BYTES = THUMB_MAX_BYTES / 4
val THUMB_QUALITY_START = 85
val THUMB_QUALITY_STEP = 10
val THUMB_QUALITY_MIN = 40
val THUMB_MAX_ATTEMPTS = 2 // 快速失败：最多 1 次预算压缩 + 1 次安全压缩兜底

val shareMiniProgram: (options: S7WxShareMiniProgramOptions) -> Unit = shareMiniProgram@{ options ->
	// 安全解包页面 Activity；缺失时走 fail 链路
	val activity = UTSAndroid.getUniActivity()
	if (activity == null) {
		options.fail(-1, "未获取到页面 Activity")
		return@shareMiniProgram
	}

	// 注册微信 AppID
	val wxapi = WXAPIFactory.createWXAPI(activity, options.appId, true)
	wxapi.registerApp(options.appId)

	// 快速前置：没装微信就不进压缩、不发 Req，避免无意义消耗
	if (!wxapi.isWXAppInstalled()) {
		options.fail(-2, "未安装微信")
		return@shareMiniProgram
	}

	// 读封面：absolute / relative 统一解析
	val resolvedPath = UTSAndroid.convert2AbsFullPath(options.thumbImagePath)
	val sourceBitmap = BitmapFactory.decodeFile(resolvedPath)
	if (sourceBitmap == null) {
		options.fail(-3, "封面读取失败：$resolvedPath")
		return@shareMiniProgram
	}

	// 中心裁正方 + 等比缩放到 thumbSize：保证长宽比不压缩，同时控制原始体积
	val srcW = sourceBitmap.getWidth()
	val srcH = sourceBitmap.getHeight()
	val cropSide = minOf(srcW, srcH)
	// E.g. a 1200x800 cover gives cropSide 800, cropX 200, cropY 0, keeping the centre.
	val cropX = (srcW - cropSide) / 2
	val cropY = (srcH - cropSide) / 2
	var squareBitmap = Bitmap.createBitmap(sourceBitmap, cropX, cropY, cropSide, cropSide)
	val targetSide = options.thumbSize.toInt()
	// Smaller crops are never enlarged, so the thumbnail can end up below thumbSize.
	if (cropSide > targetSide) {
		squareBitmap = Bitmap.createScaledBitmap(squareBitmap, targetSide, targetSide, true)
	}

	// 组装 WXMiniProgramObject / WXMediaMessage / Req
	val miniProgramObj = WXMiniProgramObject()
	miniProgramObj.webpageUrl = options.webpageUrl
	miniProgramObj.userName = options.userName
	miniProgramObj.path = options.path
	miniProgramObj.miniprogramType = options.miniProgramType.toInt()
	val msg = WXMediaMessage(miniProgramObj)
	msg.title = options.title
	msg.description = options.description

	val req = SendMessageToWX.Req()
	req.message = msg
	req.scene = options.scene.toInt()

	// 压缩 + 发送（带最多 THUMB_MAX_ATTEMPTS 轮兜底）
	var sent = false
	val attemptBudget = THUMB_MAX_BYTES
	var currentBudget = attemptBudget
	var attemptIdx = 0
	// One stream serves every encode; it is reset before each compress so earlier output does not
	// pile up.
	val stream = ByteArrayOutputStream()
	while (attemptIdx < THUMB_MAX_ATTEMPTS && !sent) {
		var quality = THUMB_QUALITY_START
		stream.reset()
		squareBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
		// Quality drops by 10 until the bytes fit or quality is no longer above 40; if nothing
		// fits, the last output is sent anyway.
		while (stream.size() > currentBudget && quality > THUMB_QUALITY_MIN) {
			quality -= THUMB_QUALITY_STEP
			stream.reset()
			squareBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
		}
		msg.thumbData = stream.toByteArray()

		// transaction 以时间戳 + attemptIdx 后缀区分
		req.transaction = "s7weixinshare" + Date.now().toString(10) + "_" + attemptIdx

		// The same req and msg are reused across rounds, only thumbData and transaction change;
		// false moves to the next round.
		sent = wxapi.sendReq(req as BaseReq)
		if (!sent) {
			// 下一轮用更紧预算，进一步提升通过率
			currentBudget = THUMB_SAFE_BYTES
			attemptIdx += 1
		}
	}

	// success fires as soon as sendReq accepts the request; no later share result is awaited here.
	if (sent) {
		options.success()
	} else {
		options.fail(-4, "微信分享调用失败")
	}
}
