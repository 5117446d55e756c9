/*
 * Describes one want post with its author, contact details, category, review status and notice
 * counts. Every field except user is marked non-null, and has_mobile and has_wechat default to
 * false.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Both images and imageList must be given non-null values. Each timestamp comes with a text field
 * (createtime with createtime_text, checktime with checktime_text), so both of each pair must be
 * set.
 */
open class Want_Item_Type(@JsonNotNull
open var id: Number, // 求购id
@JsonNotNull
open var user_id: Number, // 求购人id
@JsonNotNull
open var images: String, // 图片
@JsonNotNull
open var imageList: UTSArray<String>, // 图片列表
@JsonNotNull
open var content: String, // 求购内容
@JsonNotNull
open var category_id: Number, // 分类id
@JsonNotNull
open var category_name: String, // 分类名称
@JsonNotNull
open var mobile: String, // 手机号
@JsonNotNull
open var wechat: String, // 微信号
@JsonNotNull
open var has_mobile: Boolean = false, // 是否有手机号
@JsonNotNull
open var has_wechat: Boolean = false, // 是否有微信号
@JsonNotNull
open var status: Number, // 状态
@JsonNotNull
open var status_text: String, // 状态文本
@JsonNotNull
open var refuse_msg: String, // 拒绝理由
@JsonNotNull
open var createtime: Number, // 创建时间
@JsonNotNull
open var createtime_text: String, // 创建时间文本
@JsonNotNull
open var checktime: Number, // 审核时间
@JsonNotNull
open var checktime_text: String, // 审核时间文本
@JsonNotNull
open var notice_plan_count: Number, // 计划发送人数
@JsonNotNull
open var notice_real_count: Number, // 实际发送人数
@JsonNotNull
open var notice_test_mode: Number, // 测试模式
open var user: Want_User_Type? = null // 求购人信息
) : UTSObject() {}
