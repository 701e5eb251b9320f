package firmware

/**
 * Four-part version, ordered by major, minor, revision and build.
 */
data class SetID(
    var major: Int = 0,
    var minor: Int = 0,
    var revision: Int = 0,
    var build: Int = 0
) : Comparable<SetID?> {

    /** Parses "major.minor.revision.build", e.g. "1.2.0.9". */
    constructor(version: String) : this(version.split("."))

    private constructor(parts: List<String>) : this(parts[0].toInt(), parts[1].toInt(), parts[2].toInt(), parts[3].toInt())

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

}
