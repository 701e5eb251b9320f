package app.firmware

import com.jalbebex.miriza.nornelin.SetID as VersionInfo
import firmware.SetID

/**
 * A firmware set ID as the version the product rules compare (the type of HubFeatureList's minimum
 * versions); an all-zero set ID is no version.
 */
fun SetID.toVersion(): VersionInfo? = if (isNotZero()) VersionInfo(major, minor, revision, build) else null

/** A version string from the product rules ("1.2.3.4"); null unless it is four numbers joined by dots. */
fun String.toVersionOrNull(): VersionInfo? = SetID.parse(this)?.toVersion()

/** Ordered by major, minor, revision and build: below zero when this version is the lower. */
infix fun VersionInfo.compareWith(other: VersionInfo): Int =
    compareValuesBy(this, other, { it.major }, { it.minor }, { it.revision }, { it.build })
