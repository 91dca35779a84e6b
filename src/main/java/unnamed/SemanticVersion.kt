/*
 * Stores a major.minor.patch version as one packed Int, and that Int alone drives ordering,
 * equality and hashing.
 */
package unnamed

/**
 * This class represents a semantic version in the form major.minor.patch.
 */
class SemanticVersion(val major: Int, val minor: Int, val patch: Int) : Comparable<SemanticVersion> {
    private val packedValue: Int = packVersion(major, minor, patch)

    /**
     * The subtraction cannot overflow because packed values stay below 2^24. For example, 1.9.0
     * (0x010900) against 1.10.0 (0x010A00) gives -256.
     */
    override fun compareTo(other: SemanticVersion): Int = packedValue - other.packedValue

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is SemanticVersion -> false
            else -> packedValue == other.packedValue
        }

    override fun hashCode(): Int = packedValue

    override fun toString(): String = "$major.$minor.$patch"

    private fun packVersion(major: Int,  minor: Int,  patch: Int): Int {
        // Any component outside 0 to 255 throws IllegalArgumentException during construction,
        // because packedValue is computed here.
        require(major in 0..<256 && minor in 0..<256 && patch in 0..<256) {
            "Version components are out of range: $major.$minor.$patch"
        }
        // One byte per component, major in the highest.
        return (major shl 16) + (minor shl 8) + patch
    }

    companion object {
        /**
         * Built from the version of the Kotlin standard library in use at runtime.
         */
        val DEFAULT_VERSION = KotlinVersion.CURRENT.let { SemanticVersion(it.major, it.minor, it.patch) }
    }
}
