package uni.UNIEF6FBC7

import io.dcloud.uts.*

// ---- address form: regions (code, name, parentid = the parent's code, 0 for a province) ----

/** The provinces, cities and districts t-picker-city offers, by their administrative codes. */
val default__3: UTSArray<UTSJSONObject> = _uA(
    _uO("code" to 110000, "name" to "北京市", "parentid" to 0),
    _uO("code" to 110100, "name" to "北京市", "parentid" to 110000),
    _uO("code" to 110101, "name" to "东城区", "parentid" to 110100),
    _uO("code" to 110102, "name" to "西城区", "parentid" to 110100),
    _uO("code" to 110105, "name" to "朝阳区", "parentid" to 110100),
    _uO("code" to 110106, "name" to "丰台区", "parentid" to 110100),
    _uO("code" to 110108, "name" to "海淀区", "parentid" to 110100),
    _uO("code" to 310000, "name" to "上海市", "parentid" to 0),
    _uO("code" to 310100, "name" to "上海市", "parentid" to 310000),
    _uO("code" to 310101, "name" to "黄浦区", "parentid" to 310100),
    _uO("code" to 310104, "name" to "徐汇区", "parentid" to 310100),
    _uO("code" to 310105, "name" to "长宁区", "parentid" to 310100),
    _uO("code" to 310115, "name" to "浦东新区", "parentid" to 310100),
    _uO("code" to 330000, "name" to "浙江省", "parentid" to 0),
    _uO("code" to 330100, "name" to "杭州市", "parentid" to 330000),
    _uO("code" to 330102, "name" to "上城区", "parentid" to 330100),
    _uO("code" to 330105, "name" to "拱墅区", "parentid" to 330100),
    _uO("code" to 330106, "name" to "西湖区", "parentid" to 330100),
    _uO("code" to 330108, "name" to "滨江区", "parentid" to 330100),
    _uO("code" to 330200, "name" to "宁波市", "parentid" to 330000),
    _uO("code" to 330203, "name" to "海曙区", "parentid" to 330200),
    _uO("code" to 330212, "name" to "鄞州区", "parentid" to 330200),
    _uO("code" to 440000, "name" to "广东省", "parentid" to 0),
    _uO("code" to 440100, "name" to "广州市", "parentid" to 440000),
    _uO("code" to 440103, "name" to "荔湾区", "parentid" to 440100),
    _uO("code" to 440104, "name" to "越秀区", "parentid" to 440100),
    _uO("code" to 440105, "name" to "海珠区", "parentid" to 440100),
    _uO("code" to 440106, "name" to "天河区", "parentid" to 440100),
    _uO("code" to 440111, "name" to "白云区", "parentid" to 440100),
    _uO("code" to 440300, "name" to "深圳市", "parentid" to 440000),
    _uO("code" to 440303, "name" to "罗湖区", "parentid" to 440300),
    _uO("code" to 440304, "name" to "福田区", "parentid" to 440300),
    _uO("code" to 440305, "name" to "南山区", "parentid" to 440300),
    _uO("code" to 440306, "name" to "宝安区", "parentid" to 440300)
)
