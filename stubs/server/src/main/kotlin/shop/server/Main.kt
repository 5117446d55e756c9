// Part of the stand-in for the shop's backend: starts the server (settings in Store.kt's Settings).
package shop.server

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors

fun main() {
    System.setProperty("java.awt.headless", "true")
    val settings = Settings()
    val store = Store.load(settings)
    val router = Router(store)
    for (a in areas) a.register(router)
    val server = HttpServer.create(InetSocketAddress(settings.host, settings.port), 64)
    server.executor = Executors.newFixedThreadPool(8)
    server.createContext("/") { ex -> router.handle(ex) }
    server.start()
    log("listening on ${settings.host}:${settings.port}, base url ${settings.baseUrl}, uploads in ${settings.uploadsDir}, token lifetime ${settings.tokenTtlSeconds}s")
    log("seed: ${store.users.size} users, ${store.categories.size} categories, ${store.merchants.size} merchants, ${store.goods.size} goods")
}
