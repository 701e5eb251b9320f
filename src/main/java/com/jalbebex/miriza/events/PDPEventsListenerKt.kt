package com.jalbebex.miriza.events
