package com.jalbebex.miriza.ui.screens.home.pageritem

// Default click handler of a status row: does nothing.
internal val StatusRowNoOp: () -> Unit = { }
