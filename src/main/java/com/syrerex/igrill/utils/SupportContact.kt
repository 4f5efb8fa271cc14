/*
 * Gson-mapped support entry; a field is null when it is missing from the JSON.
 */
package com.syrerex.igrill.utils

import com.google.gson.annotations.SerializedName

data class SupportContact(
        @SerializedName("phone")
        val phone: String? = null,
        @SerializedName("email")
        val email: String? = null
)
