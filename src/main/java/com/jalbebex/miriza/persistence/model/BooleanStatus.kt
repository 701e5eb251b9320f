package com.jalbebex.miriza.persistence.model

/**
 * The status a flag is stored under: TRUE's for true, FALSE's for false or unknown.
 */
fun setDefaultStatus(value: Boolean?): Int =
    if (value == true) StorageBooleanStatus.TRUE.status else StorageBooleanStatus.FALSE.status
