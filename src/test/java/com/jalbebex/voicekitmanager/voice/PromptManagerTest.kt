/*
 * A Robolectric test walks PromptManager through one spoken prompt and its answer. With a
 * Bluetooth headset profile proxy that has no connected device, the prompt is spoken through
 * TextToSpeech, and the end of that utterance starts the speech recognizer. A recognized answer
 * matching a response key then completes the callback with SUCCESS. Each step's follow-up work is
 * run by idling the main looper before the next shadow is read.
 */
package com.jalbebex.voicekitmanager.voice

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.voicekitmanager.model.Action
import com.jalbebex.voicekitmanager.model.Prompt
import com.jalbebex.voicekitmanager.model.Response
import com.jalbebex.voicekitmanager.model.ResultStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptManagerTest {

    @Test
    fun promptIsSpokenThenTheRecognisedAnswerEndsTheFlow() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A headset profile with no headset on it: the phone speaks.
        shadowOf(BluetoothAdapter.getDefaultAdapter())
            .setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset::class.java))
        val manager = PromptManager.get(context)
        val responses = Response().apply { put("yes", Action("confirmed")) }
        var result: PromptResult? = null
        var path: List<String>? = null

        // The callback copies callPath with toList at once, so later changes to the result's path
        // cannot alter what is asserted.
        manager.doPrompt(Prompt("confirm", "en", "Shall I go on?", responses)) { result = it; path = it.callPath.toList() }
        // The connected-device answer comes through the appcore communicator; no headset, so the
        // phone speaks.
        ShadowLooper.idleMainLooper()

        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The shadow engine does not initialise by itself; reporting SUCCESS lets the manager
        // speak the prompt.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Shall I go on?", tts.lastSpokenText)
        // The utterance id passed to onDone is the prompt text; finishing the utterance is what
        // leads to the recognizer being created below.
        tts.utteranceProgressListener.onDone("Shall I go on?")
        ShadowLooper.idleMainLooper()

        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        assertNotNull(recognizer)
        // The recognizer reports YES in upper case while the response key is yes, so the match
        // ignores case and the result's value is the key as stored.
        shadowOf(recognizer).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("YES"))
        })
        ShadowLooper.idleMainLooper()

        assertEquals(ResultStatus.SUCCESS, result!!.status)
        assertEquals("yes", result!!.value)
        // The path holds one entry, the prompt's own name, because the flow ended at this first
        // prompt.
        assertEquals(listOf("confirm"), path)
    }
}
