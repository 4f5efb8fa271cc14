package com.syrerex.igrill.documentation

/**
 * common base of the event and param builders
 */
open class EventBase
