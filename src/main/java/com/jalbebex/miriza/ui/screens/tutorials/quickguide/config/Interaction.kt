package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each interaction pairs exactly one entry with one exit, both required.
 */
data class Interaction(
    @c_2("entry") val entry: Entry,
    @c_2("exit") val exit: Exit
)
