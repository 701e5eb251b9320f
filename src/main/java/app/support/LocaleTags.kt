/*
 * Keeps the region in the tag only for pt-BR, en-GB, es-MX, fr-CA, zh-TW and zh-CN, and returns
 * the language alone otherwise.
 */
package app.support

object LocaleTags {

  @JvmStatic
  fun toLocaleTag(language: String, region: String): String {
    return if ((language.equals("pt") && region.equals("BR"))
      || (language.equals("en") && region.equals("GB"))
      || (language.equals("es") && region.equals("MX"))
      || (language.equals("fr") && region.equals("CA"))
      || (language.equals("zh") && (region.equals("TW") || region.equals("CN")))
    ) {
      "$language-$region"
    } else {
      // Matching is case-sensitive, so ("pt", "PT") and ("pt", "br") both give "pt".
      language
    }
  }
}
