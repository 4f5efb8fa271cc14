package com.syrerex.igrill.documentation

/**
 * An Analytics event parameter is fully specified by two components
 *      1. the parameter name
 *      2. the parameter value
 */
data class Param(val key: String, val value: Any)
