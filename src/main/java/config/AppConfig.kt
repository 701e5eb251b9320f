package config

/**
 * The app configuration the headset client is built with (the graph passes its ValueFlag(8)); the
 * client reads none of it.
 */
interface AppConfig
