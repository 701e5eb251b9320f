/*
 * Maps a language and a region to a language tag, and keeps the region only for a few listed
 * pairs.
 */
package com.jalbebex.miriza.util

class LocaleHelper {

    fun getSystemLanguage(language: String, region: String): String {
        return when {
            // These six exact, case-sensitive pairs keep the region: ("pt","BR") gives pt-BR,
            // while ("pt","PT") gives pt.
            region == "BR" && language == "pt" -> "$language-$region"
            region == "GB" && language == "en" -> "$language-$region"
            region == "MX" && language == "es" -> "$language-$region"
            region == "CA" && language == "fr" -> "$language-$region"
            region == "TW" && language == "zh" -> "$language-$region"
            region == "CN" && language == "zh" -> "$language-$region"
            else -> language
        }
    }
}
