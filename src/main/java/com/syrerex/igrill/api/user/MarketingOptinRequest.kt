package com.syrerex.igrill.api.user

/**
 * Body of the newsletter opt-in request (POST marketing_optin); the service answers with the same
 * shape. Gson writes the property names as the JSON keys.
 *
 * @property email the user’s email address
 * @property optIn "on" to subscribe
 * @property platform the client platform, "Android"
 * @property country the user’s country code
 * @property language the user’s language code
 * @property appVersion the app version that sends the request
 */
class MarketingOptinRequest {
    var email: String? = null
    var optIn: String? = null
    var platform: String? = null
    var country: String? = null
    var language: String? = null
    var appVersion: String? = null
}
