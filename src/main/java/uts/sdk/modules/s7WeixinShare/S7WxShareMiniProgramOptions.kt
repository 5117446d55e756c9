package uts.sdk.modules.s7WeixinShare

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 分享微信小程序参数
 * @param thumbSize 小程序封面压缩目标边长（px）
 */
open class S7WxShareMiniProgramOptions (
	@JsonNotNull
	var appId: String,
	@JsonNotNull
	var userName: String,
	@JsonNotNull
	var path: String,
	@JsonNotNull
	var title: String,
	@JsonNotNull
	var description: String,
	@JsonNotNull
	var webpageUrl: String,
	@JsonNotNull
	var miniProgramType: Number,
	@JsonNotNull
	var scene: Number,
	@JsonNotNull
	var thumbImagePath: String,
	@JsonNotNull
	var thumbSize: Number,
	var success: () -> Unit,
	var fail: (code: Number, msg: String) -> Unit
) : UTSObject()
