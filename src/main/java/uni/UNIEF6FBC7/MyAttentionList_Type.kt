package uni.UNIEF6FBC7

import io.dcloud.uts.UTSObject

/**
* @description List 列表
*/
open class MyAttentionList_Type (open var id: Number? = null, open var user_id: Number? = null, open var attention_user_id: Number? = null, open var createtime: Number? = null, open var user: MyAttention_User_Type? = null, open var level_info: Common_LevelInfo_Type? = null, open var apply: MyAttention_Apply_Type? = null): UTSObject() {
}
