package com.syrerex.igrill.documentation

/**
 * this blueprint aims to model an event that is disassembled in one or multiple parameters
 */
data class Event(val name: String, val params: List<Param>)
