// Part of the stand-in for the uni-app x host: key-value storage kept in a JSON file.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess
import java.io.File
import java.nio.charset.StandardCharsets

/**
 * The storage: values by key, in insertion order, written to `storage.json` in the folder named by
 * the system property `uni.storage.dir` or the environment variable `UNI_STORAGE_DIR` (default: a
 * folder in the temp directory) after every change.
 */
internal object UniStorage {
    private var loaded = false
    private val values = LinkedHashMap<String, Any?>()

    val file: File
        get() {
            val dir = System.getProperty("uni.storage.dir")
                ?: System.getenv("UNI_STORAGE_DIR")
                ?: File(System.getProperty("java.io.tmpdir"), "uni-storage").path
            return File(dir, "storage.json")
        }

    @Synchronized
    fun all(): LinkedHashMap<String, Any?> {
        if (!loaded) {
            loaded = true
            val f = file
            if (f.isFile) {
                try {
                    val parsed = JSON.parse(f.readText(StandardCharsets.UTF_8))
                    if (parsed is UTSJSONObject) {
                        for (k in UTSJSONObject.keys(parsed)) values[k] = parsed[k]
                    }
                } catch (e: Throwable) {
                    println("[storage] unreadable " + f + ": " + e.message)
                }
            }
        }
        return values
    }

    @Synchronized
    fun save() {
        val out = UTSJSONObject()
        for ((k, v) in all()) out[k] = v
        val f = file
        f.parentFile?.mkdirs()
        val tmp = File(f.path + ".tmp")
        tmp.writeText(JSON.stringify(out), StandardCharsets.UTF_8)
        if (!tmp.renameTo(f)) {
            f.delete()
            tmp.renameTo(f)
        }
    }

    /** A stored copy: strings, numbers and booleans as they are, anything else through JSON. */
    fun snapshot(value: Any?): Any? = when (value) {
        null, is String, is Number, is Boolean -> value
        else -> JSON.parse(JSON.stringify(value))
    }
}

/** The value stored under key, or "" when there is none. */
fun getStorageSync(key: String): Any? {
    val map = UniStorage.all()
    return if (map.containsKey(key)) map[key] else ""
}

/** Stores a value under key. */
fun setStorageSync(key: String, data: Any?) {
    synchronized(UniStorage) {
        UniStorage.all()[key] = UniStorage.snapshot(data)
        UniStorage.save()
    }
}

/** Removes the value stored under key. */
fun removeStorageSync(key: String) {
    synchronized(UniStorage) {
        val map = UniStorage.all()
        if (map.containsKey(key)) {
            map.remove(key)
            UniStorage.save()
        }
    }
}

/** The stored keys and the storage's size in KB. */
fun getStorageInfoSync(): GetStorageInfoSuccess {
    val map = UniStorage.all()
    val keys = UTSArray<String>()
    for (k in map.keys) keys.add(k)
    val out = UTSJSONObject()
    for ((k, v) in map) out[k] = v
    val size = JSON.stringify(out).toByteArray(StandardCharsets.UTF_8).size
    return GetStorageInfoSuccess(keys, Math.ceil(size / 1024.0).toInt(), 10240)
}
