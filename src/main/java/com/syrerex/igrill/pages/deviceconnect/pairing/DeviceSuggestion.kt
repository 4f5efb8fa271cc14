/*
 * Which single pairing help hint PairingSuggestions picks, or none.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing

enum class DeviceSuggestion {
    NO_SUGGESTION,
    CANNOT_SEE_MY_DEVICE,
    CANNOT_PAIR_MY_DEVICE
}
