package uni.UNIEF6FBC7

import io.dcloud.uniapp.IApp
import io.dcloud.uniapp.device.Device
import io.dcloud.uniapp.device.DeviceApp
import io.dcloud.uts.UTSLoop
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files

/**
 * Runs the program as the start command does, inside the test's JVM: the shop server stand-in as a
 * process on a free port, and the app through its start function on the device stand-in, driven by
 * the device's own commands. One app per JVM (surefire forks a JVM per test class).
 */
class AppDriver {
    private val out = ByteArrayOutputStream()
    private var seen = 0
    private val serverLog = File.createTempFile("shop-server", ".log")
    private val server: Process
    private val device = Device(300, 20000)

    init {
        val port = ServerSocket(0).use { it.localPort }
        val jar = File(System.getProperty("shop.server.jar", "stubs/server/target/shop-server-1.0.jar")).absoluteFile
        // The test's own server settings (shop.token.ttl, shop.sms.captcha, ...) go on to the server;
        // its address is the driver's.
        val settings = System.getProperties().stringPropertyNames().filter { it.startsWith("shop.") && !it.startsWith("shop.server.") }
            .sorted().map { "-D" + it + "=" + System.getProperty(it) }
        server = ProcessBuilder(listOf("java", "-Dshop.server.port=$port") + settings + listOf("-jar", jar.path))
            .redirectErrorStream(true).redirectOutput(serverLog).start()
        waitForPort(port)
        System.setProperty("shop.server.url", "http://127.0.0.1:$port")
        System.setProperty("uni.storage.dir", Files.createTempDirectory("storage").toString())
        System.setProperty("uni.files.dir", Files.createTempDirectory("files").toString())
        System.setOut(PrintStream(TeeStream(out, System.out), true, "UTF-8"))
        val app: IApp = DeviceApp(File("src/main/assets").absolutePath)
        UTSLoop.runSync { main(app) }
        device.waitIdle()
        device.show(true)
    }

    /** Runs device commands, one per line; returns what was printed meanwhile. */
    fun run(vararg commands: String): String {
        for (c in commands) {
            println("> $c")
            device.run(c)
            device.waitIdle()
            device.show(false)
        }
        return printed()
    }

    /** [out] and what is printed next, until it holds [text] (waits of 200 ms, at most 4 s). */
    fun printedUntil(out: String, text: String): String {
        var all = out
        repeat(20) { if (!all.contains(text)) all += run("wait 200") }
        return all
    }

    /** The current page's outline. */
    fun screen(): String {
        device.show(true)
        return printed().lines().dropWhile { !it.startsWith("==") }.joinToString("\n")
    }

    /** Everything printed since the last call. */
    fun printed(): String {
        val all = out.toString("UTF-8")
        val s = all.substring(seen)
        seen = all.length
        return s
    }

    /** The number of the first outline node whose line contains [text]. */
    fun node(text: String): String {
        val line = screen().lines().firstOrNull { it.contains(text) && it.contains("[") }
            ?: throw AssertionError("no node with \"$text\" on:\n" + screen())
        return Regex("\\[(\\d+)]").find(line)!!.groupValues[1]
    }

    /**
     * The number of the numbered node that holds the first line containing [text] (a text or image
     * line shown under its tappable parent): the nearest numbered line above it that is indented less.
     */
    fun nodeHolding(text: String): String {
        val lines = screen().lines()
        val at = lines.indexOfFirst { it.contains(text) }
        if (at < 0) throw AssertionError("no line with \"$text\" on:\n" + lines.joinToString("\n"))
        val indent = lines[at].length - lines[at].trimStart().length
        val owner = lines.subList(0, at).last { Regex("^ *\\[\\d+]").containsMatchIn(it) && it.length - it.trimStart().length < indent }
        return Regex("\\[(\\d+)]").find(owner)!!.groupValues[1]
    }

    /** Everything the server has printed so far (its request lines, SMS codes, ...). */
    fun serverLog(): String = serverLog.readText()

    /** The last SMS code the server printed for [mobile]. */
    fun smsCode(mobile: String): String =
        Regex("\\[sms] $mobile .*code=(\\d+)").findAll(serverLog.readText()).last().groupValues[1]

    fun stop() {
        server.destroy()
    }

    private fun waitForPort(port: Int) {
        repeat(200) {
            try { Socket("127.0.0.1", port).close(); return } catch (e: Exception) { Thread.sleep(50) }
        }
        throw AssertionError("server did not start: " + serverLog.readText())
    }

    private class TeeStream(val a: java.io.OutputStream, val b: java.io.OutputStream) : java.io.OutputStream() {
        override fun write(x: Int) { synchronized(this) { a.write(x); b.write(x) } }
        override fun write(buf: ByteArray, off: Int, len: Int) { synchronized(this) { a.write(buf, off, len); b.write(buf, off, len) } }
    }
}
