// Part of the stand-in for the shop's backend: what the app's test pages reach: the ad attribution
// report (launch and supplement) with the ad clicks it is matched against, the push test page the
// push test opens in a browser, and the web page of the web bridge test.
package shop.server

import com.sun.net.httpserver.HttpExchange

/** Attribution devices: one per device identity (platform + deviceId, else oAID, else idfa). */
val Store.promotionDevices: MutableList<Row> get() = ext("promotion_devices") { ArrayList<Row>() }

/** Launch logs: one per launch report; a supplement report updates its launch's log. */
val Store.promotionLaunchLogs: MutableList<Row> get() = ext("promotion_launch_logs") { ArrayList<Row>() }

/** Ad clicks the ad platform reported; a device's first launch is matched against them. */
val Store.promotionClicks: MutableList<Row> get() = ext("promotion_clicks") { ArrayList<Row>() }

/** Test pushes sent from the push test page: cid, device, user and time. */
val Store.pushTestSends: MutableList<Row> get() = ext("push_test_sends") { ArrayList<Row>() }

object TestArea : Area {
    /** A click counts for an activation within this many seconds. */
    private const val CLICK_WINDOW_S = 7 * 24 * 3600L

    override fun register(r: Router) {
        r.api("/promotion/click", ::promotionClick)
        r.api("/promotion/active", ::promotionActive)
        r.page("/push.php") { ex -> pushPage(ex, r.store) }
        r.page("/xiaoen/bridge-test/") { ex -> sendText(ex, 200, "text/html; charset=utf-8", BRIDGE_PAGE) }
    }

    private fun id(row: Row?): Long = (row?.get("id") as? Number)?.toLong() ?: 0L

    private fun text(v: Any?): String = when (v) {
        null -> ""
        is Double -> if (v == Math.floor(v)) v.toLong().toString() else v.toString()
        else -> v.toString()
    }

    // ---- ad attribution ----

    /** The ad platform's click callback: channel and the device ids the ad saw (oaid, idfa, device_id). */
    private fun promotionClick(c: Call): Reply {
        val s = c.store
        val oaid = c.str("oaid")
        val idfa = c.str("idfa")
        val deviceId = c.str("device_id")
        if (oaid.isEmpty() && idfa.isEmpty() && deviceId.isEmpty()) throw Fail("缺少设备标识")
        val click = linkedMapOf<String, Any?>(
            "id" to s.nextId(s.promotionClicks), "channel" to c.str("channel"), "oaid" to oaid, "idfa" to idfa,
            "device_id" to deviceId, "createtime" to s.now(), "matched_device_id" to null,
        )
        s.promotionClicks.add(click)
        return ok(LinkedHashMap(click))
    }

    /**
     * The app's attribution report. type "launch": the device (created on its first report) gets a
     * new launch log, and its first launch is matched against an unmatched click with the same oaid,
     * idfa or device id within the window. type "supplement": the launch log named by launch_log_id
     * (it must be this device's) takes the newer device facts and the user of the token.
     */
    private fun promotionActive(c: Call): Reply {
        val s = c.store
        val type = c.str("type")
        if (type != "launch" && type != "supplement") throw Fail("type 无效：$type")
        @Suppress("UNCHECKED_CAST")
        val facts = (c.params["device"] as? Map<String, Any?>) ?: throw Fail("缺少 device")
        val platform = text(facts["platform"])
        val deviceId = text(facts["deviceId"])
        val oaid = text(facts["oAID"])
        val idfa = text(facts["idfa"])
        val key = listOf(deviceId, oaid, idfa).firstOrNull { it.isNotEmpty() } ?: throw Fail("缺少设备标识（deviceId / oAID / idfa）")
        val userId = c.userOrNull()?.let { id(it) }
        val now = s.now()
        var device = s.promotionDevices.firstOrNull { it["platform"] == platform && it["device_key"] == key }
        if (device == null) {
            if (type == "supplement") throw Fail("设备未首报，请先首报")
            device = linkedMapOf("id" to s.nextId(s.promotionDevices), "platform" to platform, "device_key" to key,
                "createtime" to now, "click_id" to null, "channel" to null)
            s.promotionDevices.add(device)
        }
        for ((k, field) in listOf("deviceId" to "device_id", "oAID" to "oaid", "idfa" to "idfa", "brand" to "brand",
            "model" to "model", "system" to "system", "osVersion" to "os_version", "appVersion" to "app_version",
            "channel" to "app_channel", "pushId" to "push_id")) {
            val v = text(facts[k])
            if (v.isNotEmpty() || device[field] == null) device[field] = v
        }
        if (userId != null) device["user_id"] = userId
        device["updatetime"] = now
        val launchLog: Row
        if (type == "launch") {
            if (device["click_id"] == null) matchClick(s, device, oaid, idfa, deviceId, now)
            launchLog = linkedMapOf("id" to s.nextId(s.promotionLaunchLogs), "device_id" to device["id"], "user_id" to userId,
                "createtime" to now, "supplements" to 0, "device" to LinkedHashMap(facts))
            s.promotionLaunchLogs.add(launchLog)
        } else {
            val logId = c.num("launch_log_id") ?: throw Fail("缺少 launch_log_id，请先首报")
            launchLog = s.promotionLaunchLogs.firstOrNull { id(it) == logId } ?: throw Fail("启动日志不存在：$logId")
            if (launchLog["device_id"] != device["id"]) throw Fail("启动日志不属于本设备")
            launchLog["device"] = LinkedHashMap(facts)
            launchLog["supplements"] = ((launchLog["supplements"] as? Number)?.toLong() ?: 0L) + 1
            launchLog["updatetime"] = now
            if (userId != null) launchLog["user_id"] = userId
        }
        log("[promotion] $type device=${device["id"]} key=$key user=${userId ?: "-"} launch_log=${launchLog["id"]} matched=${device["click_id"] != null}")
        return ok(linkedMapOf("device_id" to device["id"], "activate_matched" to (device["click_id"] != null),
            "launch_log_id" to launchLog["id"], "channel" to device["channel"]), if (type == "launch") "首报成功" else "补报成功")
    }

    private fun matchClick(s: Store, device: Row, oaid: String, idfa: String, deviceId: String, now: Long) {
        val click = s.promotionClicks.asReversed().firstOrNull { k ->
            k["matched_device_id"] == null && now - ((k["createtime"] as? Number)?.toLong() ?: 0L) <= CLICK_WINDOW_S &&
                ((oaid.isNotEmpty() && k["oaid"] == oaid) || (idfa.isNotEmpty() && k["idfa"] == idfa) ||
                    (deviceId.isNotEmpty() && k["device_id"] == deviceId))
        } ?: return
        click["matched_device_id"] = device["id"]
        device["click_id"] = click["id"]
        device["channel"] = click["channel"]
    }

    // ---- push test page ----

    private fun esc(s: String): String = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    /**
     * push.php?pushid=CID: names the device registered with that push client id (and its user) and
     * offers a button; push.php?pushid=CID&send=1 sends the test push to it (the server's log prints
     * every push it sends).
     */
    private fun pushPage(ex: HttpExchange, s: Store) {
        val params = LinkedHashMap<String, Any?>()
        parseQuery(ex.requestURI.rawQuery, params)
        val cid = (params["pushid"] as? String)?.trim() ?: ""
        val body = StringBuilder("<h1>推送测试</h1>")
        if (cid.isEmpty()) {
            body.append("<p>缺少 pushid 参数。</p>")
        } else {
            val device = s.pushDevices.firstOrNull { it["push_client_id"] == cid }
            val user = (device?.get("user_id") as? Number)?.let { s.userById(it.toLong()) }
            body.append("<p>pushId：").append(esc(cid)).append("</p>")
            body.append("<p>设备：").append(if (device == null) "未注册（App 登录后会注册推送设备）" else
                esc("平台 ${device["platform"]}，device_id ${device["device_id"]}")).append("</p>")
            body.append("<p>用户：").append(if (user == null) "无" else esc("${user["nickname"] ?: ""}（id ${user["id"]}）")).append("</p>")
            if (params["send"] == "1") {
                val sent = linkedMapOf<String, Any?>("id" to s.nextId(s.pushTestSends), "push_client_id" to cid,
                    "device_id" to device?.get("id"), "user_id" to user?.get("id"), "createtime" to s.now())
                s.pushTestSends.add(sent)
                log("[push] to cid=$cid type=test path=/pages/user/message/index: 推送测试页发送的测试通知 (#${sent["id"]})")
                body.append("<p><b>测试推送已发送（第 ${sent["id"]} 条）。</b></p>")
            }
            body.append("<p><a href=\"/push.php?pushid=").append(esc(java.net.URLEncoder.encode(cid, "UTF-8")))
                .append("&amp;send=1\">发送测试推送</a></p>")
        }
        sendText(ex, 200, "text/html; charset=utf-8",
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>推送测试</title></head><body>$body</body></html>")
    }

    // ---- web bridge test page ----

    /**
     * The page the web bridge test opens. It posts {action, payload} messages to the app
     * (sys.ready on load, sys.ping, ui.setTitle, clipboard.copy, nav.back, nav.close, ui.backState),
     * shows what the app sends back through window.__XIAOEN_BRIDGE__.receive, and answers the app's
     * back request (window.__XIAOEN_BACK__.goBack) with ui.backState.
     */
    private val BRIDGE_PAGE = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1">
<title>网页桥测试</title>
<style>body{font-family:sans-serif;margin:12px}button{margin:4px 4px 4px 0}#log{font-size:12px;white-space:pre-wrap;background:#1e1e1e;color:#e0e0e0;padding:8px;min-height:80px}</style>
</head><body>
<h3>网页桥测试</h3>
<div>
<button onclick="post('sys.ping',{id:nextId()})">sys.ping</button>
<button onclick="post('ui.setTitle',{title:'网页桥测试 '+new Date().toLocaleTimeString()})">ui.setTitle</button>
<button onclick="post('clipboard.copy',{id:nextId(),text:'网页桥复制测试'})">clipboard.copy</button>
<button onclick="openLayer()">打开弹层</button>
<button onclick="post('nav.back',{})">nav.back</button>
<button onclick="post('nav.close',{})">nav.close</button>
</div>
<div id="layer" style="display:none;border:1px solid #ccc;padding:8px;margin:8px 0">弹层（返回键先关闭它）</div>
<div id="log"></div>
<script>
var seq = 0, modal = 0;
function nextId(){ seq += 1; return 'w' + seq; }
function show(line){ var el = document.getElementById('log'); el.textContent = new Date().toLocaleTimeString() + ' ' + line + '\n' + el.textContent; }
function post(action, payload){
  var msg = {action: action, payload: payload || {}};
  show('→ App ' + JSON.stringify(msg));
  if (window.uni && typeof window.uni.postMessage === 'function') { window.uni.postMessage({data: msg}); }
  else { show('（未在 App 内打开：消息未送出）'); }
}
function openLayer(){ modal = 1; document.getElementById('layer').style.display = 'block'; }
window.__XIAOEN_BRIDGE__ = { receive: function(msg){ show('← App ' + JSON.stringify(msg)); } };
window.__XIAOEN_BACK__ = { goBack: function(){
  if (modal > 0) { modal = 0; document.getElementById('layer').style.display = 'none'; post('ui.backState', {canBack: false, depth: 1, modal: 0, handled: true}); }
  else { post('ui.backState', {canBack: false, depth: 1, modal: 0, handled: false}); }
} };
document.addEventListener('UniAppJSBridgeReady', function(){ post('sys.ready', {}); });
window.addEventListener('load', function(){ post('sys.ready', {}); });
</script>
</body></html>
"""
}
