package com.syrerex.igrill.devices

import java.util.concurrent.TimeUnit

// How long reconnection attempts for a device continue before giving up
val giveUpMillis = TimeUnit.MILLISECONDS.convert(4, TimeUnit.HOURS)
