// Part of the stand-in for the shop's backend: file uploads, and serving the uploads and the seed images.
package shop.server

import com.sun.net.httpserver.HttpExchange
import java.io.File

object FilesArea : Area {
    private val TYPES = mapOf(
        "png" to "image/png", "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "gif" to "image/gif", "webp" to "image/webp",
        "mp4" to "video/mp4", "mp3" to "audio/mpeg", "aac" to "audio/aac", "m4a" to "audio/mp4", "amr" to "audio/amr",
    )

    override fun register(r: Router) {
        r.api("/common/upload", ::upload)
        r.page("/files/") { ex -> serve(ex, r.store) }
    }

    private fun ext(name: String): String {
        val e = name.substringAfterLast('.', "").lowercase()
        return if (e.isNotEmpty() && e.length <= 5 && e.all { it.isLetterOrDigit() }) e else "bin"
    }

    /** Keeps the multipart file (field `file`, else the first) and answers its URL. */
    private fun upload(c: Call): Reply {
        // Anyone may upload; a token that is sent must still be valid.
        if (c.token() != null) c.user()
        val f = c.files.firstOrNull { it.field == "file" } ?: c.files.firstOrNull() ?: throw Fail("未选择文件")
        if (f.bytes.isEmpty()) throw Fail("文件为空")
        val s = c.store
        val name = s.hex(16) + "." + ext(f.filename)
        File(s.settings.uploadsDir, name).writeBytes(f.bytes)
        val url = "/files/u/$name"
        log("[upload] ${f.filename} (${f.bytes.size} bytes) -> $url")
        return ok(linkedMapOf("url" to url, "fullurl" to s.url(url)), "上传成功")
    }

    private fun serve(ex: HttpExchange, store: Store) {
        val path = ex.requestURI.path
        val name = path.substringAfterLast('/')
        if (name.isEmpty() || name.startsWith(".")) {
            sendText(ex, 404, "text/plain; charset=utf-8", "not found")
            return
        }
        val bytes: ByteArray? = when {
            path.startsWith("/files/u/") -> File(store.settings.uploadsDir, name).takeIf { it.isFile }?.readBytes()
            path.startsWith("/files/seed/") -> FilesArea::class.java.getResourceAsStream("/seed/$name")?.use { it.readBytes() }
            else -> null
        }
        if (bytes == null) {
            sendText(ex, 404, "text/plain; charset=utf-8", "not found")
            return
        }
        sendBytes(ex, 200, TYPES[ext(name)] ?: "application/octet-stream", bytes)
    }
}
