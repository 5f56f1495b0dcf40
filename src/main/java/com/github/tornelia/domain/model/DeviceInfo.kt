/*
 * Captures the device's build properties and a best-effort root flag once, in a companion value,
 * and exposes them as a map by round-tripping through JSON.
 */
package com.github.tornelia.domain.model

import android.os.Build
import com.github.tornelia.core.utils.parseJsonToMap
import com.github.tornelia.core.utils.toJson
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

data class DeviceInfo(
    val model: String,
    val brand: String,
    val device: String,
    val board: String,
    val host: String,
    val product: String,
    val fingerprint: String,
    val manufacture: String,
    val rooted: Boolean,
) : Mapper {

    /**
     * Serializes this object to JSON and parses it back into a map, with the same body as Mapper's
     * default.
     */
    override val mapper: Map<String, Any>
        get() = parseJsonToMap(toJson(this))

    companion object {
        // The companion is initialised once, so the root checks run at most once per process and
        // later changes go unseen.
        val CURRENT: DeviceInfo = DeviceInfo(
            model = Build.MODEL,
            brand = Build.BRAND,
            device = Build.DEVICE,
            board = Build.BOARD,
            host = Build.HOST,
            product = Build.PRODUCT,
            fingerprint = Build.FINGERPRINT,
            manufacture = Build.MANUFACTURER,
            rooted = run {
                // Three checks run in order, each only if the earlier ones found nothing: build
                // tags, known su file paths, then a which lookup.
                var isRooted: Boolean

                // get from build info
                val buildTags: String? = Build.TAGS
                // Build.TAGS may be null, so the null check must come before contains.
                isRooted = buildTags != null && buildTags.contains("test-keys")

                // Check known su binary locations
                if (!isRooted) {
                    val paths = arrayOf(
                        "/system/app/Superuser.apk",
                        "/sbin/su",
                        "/system/bin/su",
                        "/system/xbin/su",
                        "/data/local/xbin/su",
                        "/data/local/bin/su",
                        "/system/sd/xbin/su",
                        "/system/bin/failsafe/su",
                        "/data/local/su",
                        "/su/bin/su"
                    )
                    for (path in paths) {
                        if (File(path).exists()) {
                            isRooted = true
                            break
                        }
                    }
                }

                // Try executing commands
                if (!isRooted) {
                    var process: Process? = null
                    try {
                        process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                        val br = BufferedReader(InputStreamReader(process!!.getInputStream()))
                        // which prints a path only when it finds su, so any output line counts as
                        // rooted.
                        isRooted = br.readLine() != null
                    } catch (t: Throwable) {
                        // Any failure, such as which being absent, leaves the flag false instead
                        // of breaking initialisation.
                        isRooted = false
                    } finally {
                        // Destroys the child process even after an exception so it does not
                        // linger.
                        if (process != null) process.destroy()
                    }
                }

                isRooted
            }
        )
    }
}
