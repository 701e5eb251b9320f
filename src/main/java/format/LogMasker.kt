/*
 * Masks identifying data in log text through a fixed chain of regex replacements, each feeding the
 * next. IPv4 and MAC addresses are handled first. Then serialNumber, deviceId and deviceKey values
 * are masked in JSON string form and afterwards in key=value form, each value passing through
 * maskSensitiveField via GroupReplacer.
 */
package format

import java.util.regex.Pattern

class LogMasker {

    companion object {
        val IPV4_PATTERN = Regex(
            "\\b" + "((?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d))" + "\\." + "(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)" + "\\." + "(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)" + "\\b"
        )

        val MAC_PATTERN = Regex("\\b((?:[0-9A-Fa-f]{2}:){3})[0-9A-Fa-f]{2}:[0-9A-Fa-f]{2}:[0-9A-Fa-f]{2}\\b")

        private fun maskJsonField(text: String, key: String, transform: (String) -> String): String {
            val escapedKey = Pattern.quote(key)
            // Matches a quoted key, a colon with optional spacing and a quoted value; the value
            // cannot contain a quote, and the key is quoted so it matches literally.
            val pattern = Regex("(\"" + escapedKey + "\"\\s*:\\s*\")([^\"]*)(\")")
            return pattern.replace(text, GroupReplacer(transform, 0))
        }

        private fun maskKeyValueField(text: String, key: String, transform: (String) -> String): String {
            val escapedKey = Pattern.quote(key)
            // The value runs until a comma, whitespace or closing parenthesis.
            val pattern = Regex("(" + escapedKey + "\\s*=\\s*)([^,\\s)]+)")
            return pattern.replace(text, GroupReplacer(transform, 1))
        }
    }

    // Keeps the first two and last five characters, replacing the rest with '*'
    internal fun maskSensitiveField(value: String): String {
        // For example ABCDEFGHIJ, with 10 characters, becomes AB***FGHIJ.
        if (value.length > 7) {
            val head = value.take(2)
            val hiddenLength = value.length - 7
            val maskedMiddle = "*".repeat(hiddenLength)
            return head + maskedMiddle + value.takeLast(5)
        }

        // With seven or fewer characters, all but the last five become stars, so ABCDEFG gives
        // **CDEFG and values of five or fewer pass unchanged.
        val preserveTail = value.length - 5
        return "*".repeat(preserveTail.takeIf { it >= 0 } ?: 0) + value.takeLast(5)
    }

    fun maskLogs(logs: String): String {
        val ipMasked = IPV4_PATTERN.replace(logs) { it.groupValues[1] + ".xxx.xxx" }
        val macMasked = MAC_PATTERN.replace(ipMasked) { it.groupValues[1] + "xx:xx:xx" }
        val jsonMasked = maskJsonField(macMasked,"serialNumber",this::maskSensitiveField)
        val serialJsonMasked = maskJsonField(jsonMasked,"deviceId",this::maskSensitiveField)
        val deviceIdJsonMasked = maskJsonField(serialJsonMasked,"deviceKey",this::maskSensitiveField)
        val serialMaskedDeviceInfo = maskKeyValueField(deviceIdJsonMasked,"serialNumber",this::maskSensitiveField)
        val deviceIdMaskedDeviceInfo = maskKeyValueField(serialMaskedDeviceInfo,"deviceId", this::maskSensitiveField)
        val deviceKeyMaskedDeviceInfo = maskKeyValueField(deviceIdMaskedDeviceInfo,"deviceKey",this::maskSensitiveField)
        return deviceKeyMaskedDeviceInfo
    }
}
