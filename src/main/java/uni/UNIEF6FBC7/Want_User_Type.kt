/*
 * Holds the author of a want post: id, nickname, avatar and username, all required.
 */
package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Want_User_Type(@JsonNotNull
open var id: Number, // 用户id
@JsonNotNull
open var nickname: String, // 用户昵称
@JsonNotNull
open var avatar: String, // 用户头像
@JsonNotNull
open var username: String // 用户名称
) : UTSObject() {}
