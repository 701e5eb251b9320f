package app.calbedor

import app.model.NornelinMessage2
import com.poly.devicesdk.Message

/**
 * Reads the setting message a device message carries; DsdkCalbedorClient decodes the values with
 * the payload types of the known settings.
 */
interface SettingsSource {
    fun parseMessage(message: Message): Result<NornelinMessage2>
}
