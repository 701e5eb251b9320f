/*
 * Wraps a single string; instances with the same id are equal.
 */
package com.jalbebex.miriza.cloud.data

data class UserDeleted(
    val id: String)
