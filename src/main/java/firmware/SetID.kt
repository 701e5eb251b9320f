package firmware

/**
 * Four-part version, ordered by major, minor, revision and build.
 */
data class SetID(
    val major: Int,
    val minor: Int,
    val revision: Int,
    val build: Int
) : Comparable<SetID?> {

    override fun compareTo(other: SetID?): Int {
        if (other == null) return 1

        if (major < other.major) return -1
        if (major > other.major) return 1

        if (minor < other.minor) return -1
        if (minor > other.minor) return 1

        if (revision < other.revision) return -1
        if (revision > other.revision) return 1

        if (build < other.build) return -1
        if (build > other.build) return 1

        return 0
    }

    fun isNotZero() = build != 0 || minor != 0 || major != 0 || revision != 0

    fun toVersionString() : String = "$major.$minor.$revision.$build"

    companion object {
        /** "1.2.3.4" as a SetID; null unless it is four numbers joined by dots. */
        fun parse(version: String?): SetID? =
            version?.split(".")?.map { it.trim().toIntOrNull() ?: return null }?.takeIf { it.size == 4 }?.let { SetID(it[0], it[1], it[2], it[3]) }
    }
}
