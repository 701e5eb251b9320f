package app.config

import com.google.gson.Gson
import com.jalbebex.miriza.cloud.BuildConfig
import com.jalbebex.miriza.cloud.CloudConfiguration
import com.jalbebex.miriza.cloud.client.ServerInstance

/**
 * The cloud configuration of a server instance: the JSON the app ships for it in its assets
 * (BuildConfig's CLOUD_CONFIG_* names), read through the class loader from the app's package,
 * where the assets stand under assets/.
 */
fun ServerInstance.toConfiguration(): CloudConfiguration {
    val fileName = when (this) {
        ServerInstance.DEV -> BuildConfig.CLOUD_CONFIG_DEV
        ServerInstance.STAGING -> BuildConfig.CLOUD_CONFIG_STAGE
        ServerInstance.PRODUCTION -> BuildConfig.CLOUD_CONFIG_PROD
    }
    val stream = CloudConfiguration::class.java.classLoader?.getResourceAsStream("assets/$fileName")
        ?: throw IllegalStateException("No cloud configuration assets/$fileName in the app")
    return stream.reader().use { Gson().fromJson(it, CloudConfiguration::class.java) }
}
