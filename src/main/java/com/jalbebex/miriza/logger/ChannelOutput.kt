/*
 * Abstract log sink with one method per level; subclasses write the message, and formatTag
 * combines the logger type with a tag.
 */
package com.jalbebex.miriza.logger

abstract class ChannelOutput {
    abstract fun e(loggerType: LoggerType, tag: String, message: String)

    abstract fun v(loggerType: LoggerType, tag: String, message: String)

    abstract fun w(loggerType: LoggerType, tag: String, message: String)

    abstract fun i(loggerType: LoggerType, tag: String, message: String)

    abstract fun d(loggerType: LoggerType, tag: String, message: String)

    fun formatTag(loggerType: LoggerType, logTag: Any):String {
        val tag = prepareTagFromObject(logTag)
        // An empty tag yields just the type name: APP with "" gives "APP", while APP with "Net"
        // gives "APP_Net".
        return if (tag.isNotEmpty()) loggerType.simpleName + "_" + tag else loggerType.simpleName
    }

    /**
     * A String is used as the tag itself; any other object supplies its class's simple name.
     */
    @Suppress("USELESS_CAST")
    private fun prepareTagFromObject(objectTag: Any):String =
        if (objectTag is String)
            objectTag
        else
            (objectTag as Any).javaClass.simpleName

}
