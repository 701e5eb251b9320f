/*
 * Maps codes 0–2 to scenes; fromValue gives null for any other code.
 */
package com.jalbebex.miriza.model.nornelin

enum class SpatialAudioSceneId(val value: Int)  {
    MUSIC(0),
    MOVIE(1),
    PODCAST(2);

    companion object {
        fun fromValue(value: Int) = SpatialAudioSceneId.entries.firstOrNull { it.value == value }
    }
}
