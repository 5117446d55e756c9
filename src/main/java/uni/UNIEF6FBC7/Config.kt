package uni.UNIEF6FBC7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Ad attribution settings: whether the launch report (device facts to the promotion endpoint) is
 * sent on start. Off by default, so nothing is reported unless a build turns it on.
 */
open class AdAttributionType(
    @JsonNotNull
    open var enabled: Boolean = false,
    @JsonNotNull
    open var reportPath: String = "/promotion/active"
) : UTSObject()

/**
 * The one setting every address comes from: the system property `shop.server.url`, else the
 * environment variable `SHOP_SERVER_URL`, else the backend on this machine. A trailing slash is
 * dropped, so "http://127.0.0.1:18080/" and "http://127.0.0.1:18080" give the same addresses.
 */
val SERVER_URL: String = run {
    var url = System.getProperty("shop.server.url") ?: System.getenv("SHOP_SERVER_URL") ?: ""
    if (url.trim().length == 0) {
        url = "http://127.0.0.1:18080"
    }
    url = url.trim()
    while (url.endsWith("/")) {
        url = url.substring(0, url.length - 1)
    }
    url
}

/** The same server with ws:// (or wss:// for https) for the chat socket. */
val SERVER_WS_URL: String = if (SERVER_URL.startsWith("https://")) {
    "wss://" + SERVER_URL.substring(8)
} else if (SERVER_URL.startsWith("http://")) {
    "ws://" + SERVER_URL.substring(7)
} else {
    SERVER_URL
}

/**
 * The app's config. Every address is derived from SERVER_URL:
 * baseUrl is the server itself (share and QR links add "/sign/#/pages/..."), webUrl the H5 pages
 * (ends with "/", pages add "pages_order/..."), apiUrl the shop API, the chat API, the chat's file
 * base and the chat socket. Agreement urls are empty: the agreement page then fetches the text
 * through the API instead of opening a web page.
 */
val config: ConfigType = ConfigType(
    SERVER_URL,
    SERVER_URL + "/h5/",
    ApiUrlType(
        httpUrl = SERVER_URL + "/api",
        yjsUrl = SERVER_URL + "/yjs",
        imUrl = SERVER_URL + "/im/api",
        imBaseUrl = SERVER_URL + "/im",
        imWsUrl = SERVER_WS_URL + "/im/ws"
    ),
    AppInfoType(
        name = "好物集市",
        version = "1.0.0",
        slogan = "买得放心，卖得省心",
        logo = "/static/logo.png",
        site_url = SERVER_URL
    ),
    DeveloperType(false),
    AgreementType(
        userAgreement = AgreementItemType(id = 1, title = "用户协议", url = ""),
        privacyPolicy = AgreementItemType(id = 2, title = "隐私政策", url = ""),
        entryAgreement = AgreementItemType(id = 3, title = "商家入驻协议", url = "")
    ),
    0,
    "",
    "official",
    AdAttributionType(enabled = false)
)

// ---- chat socket ----

/** The chat socket address; the socket adds "?token=...". */
val WS_URL: String = config.apiUrl.imWsUrl

/** Base of the chat's media files: "/a.png" becomes BASE_URL__1 + "/a.png". */
val BASE_URL__1: String = config.apiUrl.imBaseUrl

/** Heartbeat period of the chat socket, in ms. */
val PING_INTERVAL: Number = 25000

/** How long past a missed heartbeat the socket waits for a pong before reconnecting, in ms. */
val PONG_TIMEOUT: Number = 10000

/** A socket that neither opens nor fails within this time is dropped and retried, in ms. */
val CONNECT_TIMEOUT: Number = 10000

/** Quick reconnects (1 s, 2 s, 4 s, … up to 30 s) before falling back to one try a minute. */
val MAX_RECONNECT_COUNT: Number = 6

/** Reconnects started by the app or page coming back to the foreground, until one opens. */
val SHOW_RECONNECT_MAX: Number = 3

// ---- lists ----

/** Pull distance (px) past which a release refreshes a list. */
val REFRESHER_THRESHOLD: Number = 60

/** Furthest a list can be pulled down (px). */
val REFRESHER_THRESHOLD_MAX: Number = 120

/** Goods per page in goods lists. */
val GOODS_ROW_ROWS: Number = 20

/** Shortest time a reload or load-more keeps its loading state, so it does not flicker (ms). */
val GOODS_RELOAD_MIN_MS: Number = 500

/** Merchants (and complaints) per page in merchant lists. */
val MERCHANT_LIST_ROWS: Number = 10

/** Merchants per page in the ranking. */
val MERCHANT_RANKING_ROWS: Number = 20

/** Merchants per page in the home page's category tabs (rows with four goods each). */
val MERCHANT_ROW4_ROWS: Number = 10

/** Classes of the close icon of the app's popups. */
val POPUP_CLOSEABLE_CLASS: String = "s-22px c-#999999"

// ---- storage keys ----

val STORAGE_KEY_TOKEN: String = "token"
val STORAGE_KEY_USER_INFO: String = "user_info"
val STORAGE_KEY_GOODS_SEARCH_HISTORY: String = "goods_search_history"
val STORAGE_KEY_MERCHANT_SEARCH_HISTORY: String = "merchant_search_history"
val STORAGE_KEY_WANT_DRAFT: String = "want_publish_draft"
/** The device facts of the ad attribution report, a JSON string. */
val STORAGE_KEY_AD_DEVICE_INFO: String = "ad_device_info"
/** The launch log id the launch report returned; the supplement report sends it back. */
val STORAGE_KEY_AD_LAUNCH_LOG_ID: String = "ad_launch_log_id"
/** "1" once the user agreed to the user agreement and the privacy policy on this device. */
val STORAGE_KEY_PRIVACY_AGREED: String = "privacy_agreed"
/** The time (ms) the user last refused them. */
val STORAGE_KEY_PRIVACY_REFUSED: String = "privacy_refused_at"
/** true while test mode is on. */
val STORAGE_KEY_TEST_MODE: String = "test_mode"
/** true while the shop page previews the update notice (test mode only). */
val STORAGE_KEY_SHOP_UPDATE_PREVIEW: String = "shop_update_preview"
/** The push client id the push registration used (the push settings pages read the same key). */
val STORAGE_KEY_PUSH_CLIENT_ID: String = "xiaoen_push_client_id"
/** The user id the push client id was last registered for. */
val STORAGE_KEY_PUSH_BOUND_USER: String = "push_bound_user"

// ---- test mode ----

/**
 * The password the about page asks for (five taps on the version) to turn on the app's test mode,
 * which only adds an entry to the test pages; it unlocks nothing else.
 */
val TEST_MODE_PASSWORD: String = "shoptest2024"
