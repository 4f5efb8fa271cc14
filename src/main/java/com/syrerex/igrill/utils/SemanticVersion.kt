/*
 * Parses a dotted major.minor.patch string and compares versions.
 */
package com.syrerex.igrill.utils

class SemanticVersion(version: String) {

    private var major: Int
    private var minor: Int
    private var patch: Int

    init {
        // The string needs at least three integer parts, or this throws; any parts after the third
        // are ignored.
        val numbers = version.split(".").map { it.toInt() }
        major = numbers[0]
        minor = numbers[1]
        patch = numbers[2]
    }

    /**
     * Parts are compared as numbers, so 1.10.0 is at least 1.9.5; equal versions return true.
     */
    fun isAtLeast(otherVersion: SemanticVersion): Boolean = when {
        major > otherVersion.major -> true
        major < otherVersion.major -> false
        minor > otherVersion.minor -> true
        minor < otherVersion.minor -> false
        patch > otherVersion.patch -> true
        patch < otherVersion.patch -> false
        else -> true
    }

    override fun toString() = "$major.$minor.$patch"
}
