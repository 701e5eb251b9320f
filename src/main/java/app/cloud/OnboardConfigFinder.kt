package app.cloud

import app.util.AssetReader
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import device.TimeClock
import java.util.Locale
import logging.LogDispatcher

/**
 * The onboarding config finder (the graph's asset loader, MultiTaskHandler's kind 11): picks the
 * config file of the current locale from an asset folder.
 */
class OnboardConfigFinder(
    private val assetReader: AssetReader,
    private val lensLogger: LogDispatcher
) {

    /**
     * Finds the onboarding configuration file in the application assets.
     * @param assetPath asset folder to search
     * @param nameFilter part of the config file name; empty to accept every file
     * @return the file name found in the assets, or null
     */
    fun findConfigAsset(
        assetPath: String,
        nameFilter: String
    ): String? {
        val configPath = assetPath
        val nameContains = nameFilter
        try {
            val list = assetReader.context.assets.list(configPath)?.toList().orEmpty()
            val language = TimeClock.currentLanguage()
            // Both parts come from the current locale, so "de" and "DE" give the pattern for
            // "de-DE".
            val region = TimeClock.currentCountry()
            val pattern2 =
                buildJsonPattern("$language-$region", false)
            val pattern3 =
                buildJsonPattern(language, true)
            val pattern4 = buildJsonPattern(language, false)
            val extendedPattern =
                buildJsonPattern(Locale.ENGLISH.language, true)

            fun filterList(filter: String): List<String> = list.filter {
                it.contains(filter, true)
            }
            // The name filter is a case-insensitive substring match. An empty filter searches
            // every file in the folder.
            val filteredFiles = (if (nameContains.isNotEmpty()) filterList(nameContains) else list)

            val search = { pattern: Regex ->
                filteredFiles.firstOrNull { pattern.matches(it) }?.takeIf { it.isNotEmpty() }
            }

            // Tried from most to least specific: exact language-region, exact language, language
            // with an optional two-letter suffix, then English with an optional suffix. Within
            // each pattern the first matching file in asset list order wins.
            search(pattern2)?.let { return it }
            search(pattern4)?.let { return it }
            search(pattern3)?.let { return it }
            search(extendedPattern)?.let { return it }

            lensLogger.logMessage(
                LogType.APP,
                LogScope.USER_SCOPE,
                "Couldn't find device onboard config file for language-region: $language-$region"
            )
        } catch (e: Exception) {
            throw e
        }
        // Reached only after the "not found" log, once every pattern has failed.
        return null
    }

    companion object {
        @JvmStatic
        fun buildJsonPattern(
            language: String,
            allowRegionSuffix: Boolean
        ): Regex {
            val stringBuilder = StringBuilder()
            // The file name must contain an underscore right before the language code.
            stringBuilder.append(".*_")
            stringBuilder.append(language)
            // With "de" and a suffix allowed, the pattern is ".*_de[-]?[a-z]{0,2}?.json\s*$". With
            // IGNORE_CASE it matches "x_de.json", "x_de-at.json" and "x_deAT.json". Without the
            // suffix, only names ending in "_de" plus ".json" (and trailing whitespace) match.
            stringBuilder.append(if (allowRegionSuffix) "[-]?[a-z]{0,2}?" else "")
            stringBuilder.append(".json\\s*\$")
            return Regex(stringBuilder.toString(), RegexOption.IGNORE_CASE)
        }

    }
}
