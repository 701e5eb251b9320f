/*
 * Its one entry, the movie scene, has value 0, so the companion map holds just that.
 */
package com.poly.devicesdk.enum_

enum class SpatialAudioCommandSceneId(override val value: Int) : NornelinEnum {
    SPATIAL_AUDIO_COMMAND_SCENE_ID_MOVIE(0),
    ;

    companion object : EnumConversions<SpatialAudioCommandSceneId>(entries.associateBy { it.value })
}
