// Part of the stand-in for the shop's backend: the settings and the state in memory, seeded from seed.json.
package shop.server

import java.io.File
import java.security.SecureRandom

/** A setting from a system property, else the environment variable, else the default. */
fun setting(prop: String, env: String, default: String): String =
    System.getProperty(prop)?.takeIf { it.isNotEmpty() } ?: System.getenv(env)?.takeIf { it.isNotEmpty() } ?: default

class Settings {
    val port: Int = setting("shop.server.port", "SHOP_SERVER_PORT", "18080").toInt()
    val host: String = setting("shop.server.host", "SHOP_SERVER_HOST", "127.0.0.1")
    val baseUrl: String = setting("shop.server.url", "SHOP_SERVER_URL", "http://127.0.0.1:$port").trimEnd('/')
    val dataFile: String = setting("shop.server.data", "SHOP_SERVER_DATA", "")
    val uploadsDir: File = File(setting("shop.server.uploads", "SHOP_SERVER_UPLOADS", "").ifEmpty {
        java.nio.file.Files.createTempDirectory("shop-uploads").toString()
    }).also { it.mkdirs() }
    val tokenTtlSeconds: Long = setting("shop.token.ttl", "SHOP_TOKEN_TTL", "86400").toLong()
    val smsCaptcha: Boolean = setting("shop.sms.captcha", "SHOP_SMS_CAPTCHA", "0") == "1"
}

/** A login: the user and when the token stops working. */
class Session(val userId: Long, val expiresAt: Long)

/** An SMS code sent to a mobile for one event. */
class SmsCode(val code: String, val expiresAt: Long)

typealias Row = MutableMap<String, Any?>

/**
 * Everything the server knows. Seeded lists keep the seed's field names (the app's JSON keys);
 * seed strings starting with "/files/" are turned into full URLs. Guarded by `synchronized(store)`.
 */
class Store(val settings: Settings, seed: Map<String, Any?>) {
    val random = SecureRandom()
    val users: MutableList<Row> = rows(seed["users"])
    val shopLevels: MutableList<Row> = rows(seed["shop_levels"])
    val categories: MutableList<Row> = rows(seed["categories"])
    val merchants: MutableList<Row> = rows(seed["merchants"])
    val goods: MutableList<Row> = rows(seed["goods"])
    val banners: MutableList<Row> = rows(seed["banners"])
    val agreements: MutableList<Row> = rows(seed["agreements"])
    @Suppress("UNCHECKED_CAST")
    val update: Row = (seed["update"] as? Row) ?: LinkedHashMap()

    val sessions = HashMap<String, Session>()
    val smsCodes = HashMap<String, SmsCode>()
    val captchas = HashMap<String, String>()
    /** Orders of every user; each has at least id, user_id and status (unpaid|nosend|noget|completed|aftersale). */
    val orders: MutableList<Row> = rows(seed["orders"])
    /** Push devices: push_client_id, device_id, platform, appid, user_id. */
    val pushDevices: MutableList<Row> = ArrayList()

    private val extras = HashMap<String, Any>()

    /** A collection an area keeps for itself, created on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> ext(name: String, create: () -> T): T = extras.getOrPut(name, create) as T

    fun userById(id: Long): Row? = users.firstOrNull { (it["id"] as? Number)?.toLong() == id }

    fun userByMobile(mobile: String): Row? = users.firstOrNull { it["mobile"] == mobile }

    /** The next id for a list of rows: one more than the largest. */
    fun nextId(list: List<Row>): Long = (list.maxOfOrNull { (it["id"] as? Number)?.toLong() ?: 0L } ?: 0L) + 1

    fun digits(n: Int): String = (1..n).joinToString("") { random.nextInt(10).toString() }

    fun hex(n: Int): String = (1..n).joinToString("") { "0123456789abcdef"[random.nextInt(16)].toString() }

    /** A full URL for a path on this server. */
    fun url(path: String): String = settings.baseUrl + path

    fun now(): Long = System.currentTimeMillis() / 1000

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun rows(v: Any?): MutableList<Row> = ((v as? List<Any?>) ?: emptyList()).mapNotNull { it as? Row }.toMutableList()

        /** Reads the seed: the file named by the setting, else the built-in seed.json. */
        fun load(settings: Settings): Store {
            val text = if (settings.dataFile.isNotEmpty()) File(settings.dataFile).readText()
            else Store::class.java.getResourceAsStream("/seed.json")!!.use { String(it.readBytes(), Charsets.UTF_8) }
            val withUrls = text.replace("\"/files/", "\"" + settings.baseUrl + "/files/")
            return Store(settings, Json.parseObject(withUrls))
        }
    }
}
