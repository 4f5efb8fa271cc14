package com.syrerex.igrill.usecases

import com.syrerex.igrill.data.enums.PropaneLevel

/**
 * Pairs a device name with its propane level for destructuring after zip.
 */
data class NameAndLevel(
    val name: String,
    val level: PropaneLevel
)
