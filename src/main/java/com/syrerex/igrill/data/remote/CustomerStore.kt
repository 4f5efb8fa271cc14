package com.syrerex.igrill.data.remote

import com.google.firebase.storage.j
import com.syrerex.igrill.data.db.firebase.FbGrillingSession
import com.syrerex.igrill.data.db.firebase.FbGrillingSessionWithId
import com.syrerex.igrill.data.db.firebase.FbPreset
import com.syrerex.igrill.data.db.firebase.FbTemperatureHistory
import com.syrerex.igrill.data.db.firebase.PresetCookSetUp
import com.syrerex.igrill.repository.LocaleConfiguration
import com.syrerex.igrill.pages.more.account.country.Region
import g.a_2
import g.f_2

/**
 * Only hasSession and clearAll return a plain value or nothing. Every other member returns g.j,
 * f_2 or a_2.
 */
interface CustomerStore {

    fun saveSession(bytes : FbGrillingSession): g.j<String>

    fun saveSetting(bytes : String, time: Int): g.j<String>

    fun saveFile(bytes : String, time: ByteArray): g.j<String>

    fun fetchSessionToken(): g.j<String>

    fun uploadBytes(file : String, des : ByteArray): g.j<String>

    fun fetchLocale(): g.j<String>

    fun fetchConfig(): g.j<String>

    fun fetchByName(name: String): g.j<String>

    fun fetchVersion(): g.j<String>


    /**
     * Here j is the imported Firebase storage type, which is why the other return types spell out
     * g.j in full.
     */
    fun uploadImage(path: String, image: j): a_2

    fun deleteById(id: String): a_2

    fun fetchHistory(): g.j<List<Region>>

    fun fetchImage(path: String): g.j<LocaleConfiguration>

    fun fetchUserId(): g.j<String>

    fun observeAddresses(): f_2<List<FbPreset>>

    fun findAddress(id: String): g.j<FbPreset>

    fun saveAddress(address: PresetCookSetUp): a_2

    /**
     * Returns the storage j directly rather than wrapped in g.j or f_2.
     */
    fun findCustomer(id: String): j

    fun hasSession(): Boolean

    fun isLoggedIn(): f_2<Boolean>

    fun getAllCustomers(): f_2<List<FbGrillingSessionWithId>>

    fun getCustomersPage(page: Long, pageSize: Long): f_2<List<FbGrillingSessionWithId>>

    fun observeActiveCustomer(): f_2<FbGrillingSessionWithId>

    fun observeCustomer(id: String): f_2<FbGrillingSessionWithId>

    fun saveCustomer(customer: FbGrillingSessionWithId): a_2

    fun removeCustomer(id: String): a_2

    fun clearSession(): a_2

    /**
     * Each emission is a list of the same Firebase storage j type.
     */
    fun getOrders(id: String): f_2<List<j>>

    fun getProfile(id: String): f_2<FbTemperatureHistory>

    fun observeLocale(): f_2<String>

    fun observeSettings(id: String): f_2<j>

    fun clearAll()
}
