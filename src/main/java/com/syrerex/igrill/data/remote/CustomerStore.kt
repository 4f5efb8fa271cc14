/*
 * Declares the remote data contract for grilling sessions and their temperature histories,
 * presets, grill images, locale and country settings, user identity and the session state. Methods
 * returning a Single deliver one value or an error. Methods returning an Observable may emit
 * repeatedly, and each emission carries a whole value such as a full list. Completable methods
 * signal only success or failure.
 */
package com.syrerex.igrill.data.remote

import com.google.firebase.storage.StorageReference
import com.syrerex.igrill.data.db.firebase.FbGrillingSession
import com.syrerex.igrill.data.db.firebase.FbGrillingSessionWithId
import com.syrerex.igrill.data.db.firebase.FbPreset
import com.syrerex.igrill.data.db.firebase.FbTemperatureHistory
import com.syrerex.igrill.data.db.firebase.PresetCookSetUp
import com.syrerex.igrill.repository.LocaleConfiguration
import com.syrerex.igrill.pages.more.account.country.Region
import rx.Completable
import rx.Observable
import rx.Single

/**
 * Only hasSession, getStorageReference and clearAll return a plain value or nothing. Every other
 * member returns a Single, an Observable or a Completable.
 */
interface CustomerStore {

    fun storeGrillingSession(session: FbGrillingSession): Single<String>

    fun saveSetting(id: String, peakTemp: Int): Single<String>

    fun saveFile(grillingSessionId: String, temperatureSample: ByteArray): Single<String>

    fun fetchSessionToken(): Single<String>

    fun uploadImage(grillingSessionId: String, imageBytes: ByteArray): Single<String>

    fun fetchLocale(): Single<String>

    fun loginAnonymously(): Single<String>

    fun deletePreset(presetId: String): Single<String>

    fun getAnonymousUserId(): Single<String>

    fun removeGrillImage(grillingSessionId: String, storageReference: StorageReference): Completable

    fun acceptPrivacyPolicy(version: String): Completable

    fun getWhitelistedCountries(): Single<List<Region>>

    fun getLocaleConfiguration(locale: String): Single<LocaleConfiguration>

    fun fetchUserId(): Single<String>

    /**
     * Each emission is the complete preset list, not a single added or changed preset.
     */
    fun getAllPresets(): Observable<List<FbPreset>>

    fun findPreset(presetId: String): Single<FbPreset>

    fun saveAddress(preset: PresetCookSetUp): Completable

    /**
     * Returns the storage reference directly rather than wrapped in a Single or an Observable.
     */
    fun getStorageReference(path: String): StorageReference

    fun hasSession(): Boolean

    /**
     * As an Observable, this may emit a new flag whenever the value changes, so callers should
     * keep listening rather than read it once.
     */
    fun observeIsInMaintenanceMode(): Observable<Boolean>

    fun getAllGrillingSessions(): Observable<List<FbGrillingSessionWithId>>

    /**
     * Both bounds are plain Long values; the signature fixes neither their unit nor whether the
     * range is inclusive.
     */
    fun getRelatedGrillingSessions(startTime: Long, endTime: Long): Observable<List<FbGrillingSessionWithId>>

    /**
     * The element type is nullable, so subscribers must handle a null emission.
     */
    fun getLastGrillingSession(): Observable<FbGrillingSessionWithId?>

    fun getGrillingSession(grillingSessionId: String): Observable<FbGrillingSessionWithId>

    fun updateGrillingSession(session: FbGrillingSessionWithId): Completable

    fun deleteGrillingSession(grillingSessionId: String): Completable

    /**
     * Unlike clearAll below, this reports completion or failure through a Completable that must be
     * subscribed to.
     */
    fun clearSession(): Completable

    /**
     * Each emission is the list of the session's photo storage references.
     */
    fun getGrillImages(grillSessionId: String): Observable<List<StorageReference>>

    fun getTemperatures(grillingSessionId: String): Observable<FbTemperatureHistory>

    fun observeMinVersion(): Observable<String>

    /**
     * May emit null, like getLastGrillingSession.
     */
    fun getLatestImage(grillingSessionId: String): Observable<StorageReference?>

    fun clearAll()
}
