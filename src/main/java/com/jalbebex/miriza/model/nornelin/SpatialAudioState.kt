/*
 * Groups the enable and recenter flags with a non-null scene.
 */
package com.jalbebex.miriza.model.nornelin

data class SpatialAudioState(val enable: Boolean,
                             val recenterEnable: Boolean,
                             val sceneId: SpatialAudioSceneId)
