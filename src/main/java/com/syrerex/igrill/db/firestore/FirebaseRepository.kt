/*
 * Implements the customer store on Firebase, reading and writing per-user data under a user-scoped
 * Firestore path and a matching Storage path, and also reading shared app settings and metadata.
 * Almost every per-user operation first resolves a user id through getUserId, which signs in
 * anonymously when nobody is signed in, then builds a collection path from that id. Results come
 * back as RxJava 1 Single, Observable or Completable values, using Task adapters that live
 * elsewhere. Some calls read once with get, while others keep a snapshot listener open and emit
 * again on each change. Signing out with clearAll means the next per-user call creates a fresh
 * anonymous account.
 */
package com.syrerex.igrill.db.firestore

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.firestore.Blob
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import com.syrerex.igrill.data.db.firebase.FbGrillingSession
import com.syrerex.igrill.data.db.firebase.FbGrillingSessionWithId
import com.syrerex.igrill.data.db.firebase.FbPhoto
import com.syrerex.igrill.data.db.firebase.FbPreset
import com.syrerex.igrill.data.db.firebase.FbTemperatureHistory
import com.syrerex.igrill.data.db.firebase.PresetCookSetUp
import com.syrerex.igrill.data.db.firebase.FirebaseTaskFailed
import com.syrerex.igrill.data.db.firebase.getLatestValue
import com.syrerex.igrill.data.db.firebase.getUploadedFile
import com.syrerex.igrill.data.db.firebase.observesCollection
import com.syrerex.igrill.data.db.firebase.toCompletable
import com.syrerex.igrill.data.db.firebase.toSingle
import com.syrerex.igrill.repository.LocaleConfiguration
import com.syrerex.igrill.data.remote.CustomerStore
import com.syrerex.igrill.pages.more.account.country.Region
import rx.Completable
import rx.Observable
import rx.Single
import timber.log.Timber

class FirebaseRepository(private val fireStore: FirebaseFirestore) : CustomerStore {
    private val firebaseAuth = FirebaseAuth.getInstance()
    private val firebaseStorage = FirebaseStorage.getInstance()
    /**
     * Every image uploaded through uploadImage is tagged with this JPEG content type.
     */
    private val storageMetadata = StorageMetadata.Builder()
        .setContentType("image/jpeg")
        .build()

    /**
     * The current user is read when this method is called, not when the result is subscribed. In
     * the same way, the anonymous sign-in task starts at call time.
     */
    private fun getUserId(): Single<String> {
        val fbUser = firebaseAuth.currentUser
        return if (fbUser != null) {
            Timber.i("firebase id ${fbUser.uid} anonymous: ${fbUser.isAnonymous}")
            Single.just(fbUser.uid)
        } else {
            // With no signed-in user, each caller gets its own anonymous sign-in request.
            loginAnonymously().doOnSuccess {
                Timber.i("firebase id $it (anonymous)")
            }
        }
    }

    /**
     * A single read of the shared settings document. observeMainAppSettings is the live version of
     * the same document.
     */
    private fun getMainAppSettings(): Single<DocumentSnapshot> {
        return collection("apps/igrill/settings")
            .document("main")
            .get()
            .toSingle()
    }

    /**
     * The settings document sits under the user's own path. It may not exist yet, which
     * acceptPrivacyPolicy handles.
     */
    private fun getUserSettings(): Single<DocumentSnapshot> {
        return getUserId().flatMap { userId ->
            collection(userSettingsPath(userId) + "/settings")
                .document("main")
                .get()
                .toSingle()
        }
    }

    private fun observeMainAppSettings(): Observable<DocumentSnapshot> {
        return collection("apps/igrill/settings")
            .document("main")
            .getLatestValue()
    }

    override fun observeIsInMaintenanceMode(): Observable<Boolean> {
        // A missing field, or a value that is not a Boolean, counts as false. distinctUntilChanged
        // means listeners only see real flips.
        return observeMainAppSettings()
            .map { it.data?.get("maintenanceMode") as? Boolean ?: false }
            .distinctUntilChanged()
    }

    /**
     * A signed-in anonymous user does not count as a session. Only a non-anonymous current user
     * returns true.
     */
    override fun hasSession(): Boolean {
        return firebaseAuth.currentUser?.let {
            !it.isAnonymous
        } == true
    }

    override fun clearSession(): Completable {
        // Only the user id resolution is kept, so when nobody is signed in this ends up signing in
        // anonymously. The id itself is discarded.
        return getUserId().toCompletable()
    }

    override fun fetchLocale(): Single<String> {
        // The stored accepted-policy version is returned, or "none" when the field or document is
        // absent.
        return getUserSettings()
            .map { it.getString("acceptedPrivacyPolicyVersion") ?: "none" }
    }

    /**
     * Emits the current user's ID token, with forceRefresh set to false. This requires a signed-in
     * user because of the non-null assertion.
     */
    override fun fetchUserId(): Single<String> = Single.fromEmitter<String> { emitter ->
        val fbUser = firebaseAuth.currentUser!!
        fbUser.getIdToken(false).let { task ->
            task.addOnCompleteListener {
                if (it.isSuccessful) {
                    // A successful token Task is cast to GetTokenResult to read the token string.
                    emitter.onSuccess((it.result as GetTokenResult).token)
                } else {
                    // Failures are wrapped with the operation name so the error stream carries
                    // context.
                    emitter.onError(FirebaseTaskFailed(it.exception, "getIdToken"))
                }
            }
        }
    }

    override fun getWhitelistedCountries(): Single<List<Region>> {
        // Reads the "countries" array from a metadata document. If the field is missing or is not
        // a list, the result is an empty list.
        return collection("metadata")
            .document("weberIdCountries").get().toSingle()
            .map { doc ->
                (doc.data?.get("countries") as? List<*>)?.map { item ->
                    item as String
                    // Each element is cast to String before building a Region, so a non-string
                    // element fails the Single.
                    Region(item)
                } ?: listOf()
            }
    }

    /**
     * When a non-anonymous session exists, this emits null. Otherwise it returns the ID token from
     * fetchUserId.
     */
    override fun getAnonymousUserId(): Single<String> = if (hasSession()) {
        Single.just(null)
    } else {
        fetchUserId()
    }

    override fun getLastGrillingSession(): Observable<FbGrillingSessionWithId?> {
        // Listens to the user's sessions ordered by endAt, newest first, so every change re-emits
        // the latest one.
        return getUserId().flatMapObservable { userId ->
            collection(userSettingsPath(userId) + "/grillingSessions")
                .orderBy("endAt", Query.Direction.DESCENDING)
                .observesCollection()
        }
            .map {
                // An empty collection yields null here, and that null passes through to
                // subscribers.
                it.firstOrNull()
            }
            .map {
                it?.toGrillingSession()
            }
    }

    override fun observeMinVersion(): Observable<String> {
        // Reads the nested "versions" map from the live settings document.
        return observeMainAppSettings()
            .map { it.data?.get("versions") as? Map<String, Any> }
            .map {
                // For example, {"versions": {"android": "2.1.0"}} gives "2.1.0". If either level
                // is missing, the result is "0.0.0".
                it?.get("android") as? String ?: "0.0.0"
            }
            .distinctUntilChanged()
    }

    override fun getAllPresets(): Observable<List<FbPreset>> {
        return getUserId()
            .flatMapObservable { userId ->
                collection(userSettingsPath(userId) + "/presets/").observesCollection()
            }
            .flatMap {
                // Each snapshot of the presets collection becomes one list, with every document
                // turned into an FbPreset carrying its id.
                Observable.from(it).map { doc -> doc.toPreset()!! }.toList()
            }
    }

    /**
     * Paths are resolved from the Storage root, for example
     * "users/abc/apps/igrill/grilling-sessions/s1/p1".
     */
    override fun getStorageReference(path: String): StorageReference {
        return firebaseStorage.reference.child(path)
    }

    override fun getGrillingSession(grillingSessionId: String): Observable<FbGrillingSessionWithId> {
        // Keeps listening to one session document. If the document is deleted, toGrillingSession
        // returns null and the assertion fails the stream.
        return getUserId()
            .flatMapObservable { userId ->
                collection(userSettingsPath(userId) + "/grillingSessions/")
                    .document(grillingSessionId)
                    .getLatestValue()
            }
            .map { it.toGrillingSession()!! }
    }

    override fun findPreset(presetId: String): Single<FbPreset> {
        // A one-time read of a preset. A missing id makes toPreset return null, and the assertion
        // then fails the Single.
        return getUserId()
            .flatMap { userId ->
                collection(userSettingsPath(userId) + "/presets/")
                    .document(presetId)
                    .get()
                    .toSingle()
            }
            .map { it.toPreset()!! }
    }

    override fun getTemperatures(grillingSessionId: String): Observable<FbTemperatureHistory> {
        // Temperatures live in a fixed "mainProbe" document under the session, the same document
        // that saveFile writes.
        return getUserId()
            .flatMapObservable { userId ->
                collection(userSettingsPath(userId) + "/grillingSessions/$grillingSessionId/temperatures")
                    .document("mainProbe")
                    .getLatestValue()
            }
            .map {
                it.toTemperatureHistory()!!
            }
    }

    override fun clearAll() {
        // After sign-out, the next getUserId call signs in anonymously again and gets a new uid.
        firebaseAuth.signOut()
        Timber.d("signed out of firebase")
    }

    override fun fetchSessionToken(): Single<String> {
        // Returns the published policy version from the shared settings, not a token. It falls
        // back to "none".
        return getMainAppSettings()
            .map { doc ->
                doc.getString("privacyPolicyVersion") ?: "none"
            }
    }

    override fun loginAnonymously(): Single<String> {
        Timber.d("logging in as anonymous user")
        // The sign-in result's user is asserted non-null, and its uid is emitted.
        return firebaseAuth.signInAnonymously()
            .toSingle()
            .map { it.user!!.uid }
            .doOnSuccess {
                Timber.i("logged in to firebase anonymously. uid = $it")
            }
    }

    override fun getGrillImages(grillSessionId: String): Observable<List<StorageReference>> {
        // Listens to the session's photo documents. Each photo document id is also the name of the
        // file in Storage.
        return getUserId()
            .flatMapObservable { userId ->
                collection(userSettingsPath(userId) + "/grillingSessions/$grillSessionId/photos")
                    .observesCollection()
            }
            .flatMap { querySnapshot ->
                Observable.from(querySnapshot)
                    .flatMap { doc ->
                        Observable.zip(Observable.just(doc.id), getUserId().toObservable()) { photoId, userId ->
                            Pair(photoId, userId)
                        }
                    }
                    .map {
                        // The Storage path uses "grilling-sessions", while Firestore uses
                        // "grillingSessions". For example, user "abc", session "s1" and photo "p1"
                        // give users/abc/apps/igrill/grilling-sessions/s1/p1.
                        firebaseStorage.reference.child(userSettingsPath(it.second) + "/grilling-sessions/$grillSessionId/${it.first}")
                    }
                    .doOnNext {
                        Timber.d("GrillSession photoKeys storage reference path : ${it.path} ")
                    }
                    .toList()
            }
    }

    override fun getLatestImage(grillingSessionId: String): Observable<StorageReference?> {
        // Returns the first reference in snapshot order, which for an unordered Firestore query is
        // document-id order. An empty list gives null.
        return getGrillImages(grillingSessionId)
            .map { it.firstOrNull() }
    }

    override fun storeGrillingSession(session: FbGrillingSession): Single<String> {
        return getUserId()
            .flatMap { userId ->
                val grillingSession = collection(userSettingsPath(userId) + "/grillingSessions/")
                // document() with no argument creates a reference with a new random id. The set
                // write is issued on that reference, and its id is kept.
                val grillingSessionId = grillingSession.document().let {
                    it.id.also { _ ->
                        it.set(session)
                    }
                }
                // The generated id is emitted right away, so the caller can use it as the session
                // key.
                Single.just(grillingSessionId)
            }
    }

    override fun deletePreset(presetId: String): Single<String> {
        // Emits the deleted preset's id once the delete task finishes.
        return getUserId()
            .flatMap { userId ->
                collection(userSettingsPath(userId) + "/presets").document(presetId)
                    .delete()
                    .toSingle()
            }
            .map { presetId }
    }

    override fun saveSetting(id: String, peakTemp: Int): Single<String> {
        // Writes only the peakTemp field of an existing session document and emits the session id.
        return getUserId().flatMap { userId ->
            collection(userSettingsPath(userId) + "/grillingSessions/").document(id)
                .update("peakTemp", peakTemp)
            Single.just(id)
        }
    }

    override fun saveAddress(preset: PresetCookSetUp): Completable {
        return getUserId()
            .flatMap { userId ->
                collection(userSettingsPath(userId) + "/presets").add(preset).toSingle()
            }
            .toCompletable()
    }

    override fun saveFile(grillingSessionId: String, temperatureSample: ByteArray): Single<String> {
        // Stores the raw sample bytes as a Firestore Blob. set replaces any earlier mainProbe
        // document for the session.
        return getUserId().flatMap { userId ->
            collection(userSettingsPath(userId) + "/grillingSessions/$grillingSessionId/temperatures")
                .document("mainProbe")
                .set(FbTemperatureHistory(Blob.fromBytes(temperatureSample)))
            Single.just(grillingSessionId)
        }
    }

    override fun getRelatedGrillingSessions(startTime: Long, endTime: Long): Observable<List<FbGrillingSessionWithId>> {
        // Filters sessions by startAt within the inclusive range. The bounds are passed as
        // strings, so the comparison follows Firestore's ordering for those values.
        return getUserId()
            .flatMapObservable { userId ->
                collection(userSettingsPath(userId) + "/grillingSessions")
                    .whereGreaterThanOrEqualTo("startAt", startTime.toString())
                    .whereLessThanOrEqualTo("startAt", endTime.toString())
                    .observesCollection()
            }
            .flatMap {
                Observable.from(it).map { doc -> doc.toGrillingSession()!! }.toList()
            }
    }

    override fun updateGrillingSession(session: FbGrillingSessionWithId): Completable {
        // Only notes, name, favorite and rating are changed, and other fields stay as they are. A
        // session without an id fails on the assertion.
        return getUserId()
            .flatMapCompletable { userId ->
                collection(userSettingsPath(userId) + "/grillingSessions")
                    .document(session.id!!)
                    .update("notes", session.notes,
                        "name", session.name,
                        "favorite", session.favorite,
                        "rating", session.rating)
                    .toCompletable("updateGrillingSession() for the following grilling session " + session.id)
            }
    }

    override fun removeGrillImage(grillingSessionId: String, storageReference: StorageReference): Completable {
        // The Storage file is deleted first. The matching photo document is handled after
        // completion, using the reference's name as the document id.
        return getUserId()
            .flatMapCompletable { userId ->
                storageReference.delete()
                    .toCompletable("removeGrillingSessionPhoto for $grillingSessionId with following ref ${storageReference.name}")
                    .doOnCompleted {
                        collection(userSettingsPath(userId) + "/grillingSessions/$grillingSessionId/photos")
                            .document(storageReference.name)
                            .delete()
                            .toCompletable("")
                    }
            }
    }

    override fun deleteGrillingSession(grillingSessionId: String): Completable {
        // Deletes only the session document itself.
        return getUserId().flatMapCompletable { userId ->
            collection(userSettingsPath(userId) + "/grillingSessions/").document(grillingSessionId)
                .delete()
                .toCompletable("deleteGrillingSession with id $grillingSessionId")
        }
    }

    override fun uploadImage(path: String, imageBytes: ByteArray): Single<String> {
        // The photo document is created first so that its generated id can name the Storage file,
        // which keeps the two in step.
        return getUserId()
            .flatMap { userId ->
                val photosCollection = collection(userSettingsPath(userId) + "/grillingSessions/$path/photos")
                // isUploaded is stored as true before the bytes are sent.
                photosCollection.add(FbPhoto(isUploaded = true))
                    .toSingle()
                    .flatMap { documentReference ->
                        firebaseStorage.reference.child(userSettingsPath(userId) + "/grilling-sessions/$path/${documentReference.id}")
                            .putBytes(imageBytes, storageMetadata)
                            .getUploadedFile()
                            .doOnError {
                                // drop the photo entry again when the upload fails
                                photosCollection.document(documentReference.id).delete()
                            }
                    }
            }.map { it.metadata!!.name }
    }

    override fun acceptPrivacyPolicy(version: String): Completable {
        // Firestore's update fails on a missing document, so the branch below picks update or set
        // based on exists().
        return getUserSettings().flatMapCompletable { doc ->
            if (doc.exists()) {
                doc.reference.update("acceptedPrivacyPolicyVersion", version)
                    .toCompletable("updating accepted policy version")
            } else {
                // set creates the settings document containing only the accepted version.
                doc.reference.set(mapOf("acceptedPrivacyPolicyVersion" to version))
                    .toCompletable("setting accepted policy version")
            }
        }
    }

    override fun getAllGrillingSessions(): Observable<List<FbGrillingSessionWithId>> {
        // Unlike the listening queries, this reads the collection once and emits one list.
        return getUserId()
            .flatMap { userId ->
                collection(userSettingsPath(userId) + "/grillingSessions").get()
                    .toSingle()
            }
            .toObservable()
            .flatMap {
                Observable.from(it)
                    .map { doc ->
                        doc.toGrillingSession()!!
                    }
                    .toList()
            }
    }

    override fun getLocaleConfiguration(locale: String): Single<LocaleConfiguration> {
        Timber.d("fetching locale configuration for: $locale")
        // The locale must contain a "-". For example, "de-CH" gives region "CH", while a string
        // with no dash fails the destructuring with an exception.
        val (language, region) = locale.split("-")
        // Expects the "localeRegions" field to be a list of maps with "code", "configuration" and
        // "languages" entries. A different shape fails the casts.
        return collection("metadata").document("localeConfigurations").get()
            .toSingle()
            .map { document -> document.data?.get("localeRegions") as List<Map<String, Any>> }
            .map { localeRegions ->
                Timber.d("found configurations for ${localeRegions.map {
                    listOf(it["code"], (it["languages"] as List<Map<String, Any>>).map { languageEntry -> languageEntry["code"] })
                }}")
                // unknown regions fall back to US, unknown languages to their region's configuration
                val regionEntry = localeRegions.firstOrNull { it["code"] == region }
                // With an unknown region such as "XX", the US entry's code and configuration are
                // used. If there is no US entry, this throws.
                if (regionEntry == null) {
                    val defaultRegion = localeRegions.firstOrNull { it["code"] == "US" }
                        ?: throw IllegalStateException("default region (US) data is missing")
                    Pair(defaultRegion["code"], defaultRegion["configuration"] as Map<String, Any>)
                } else {
                    val languages = regionEntry["languages"] as List<Map<String, Any>>
                    // Languages are matched on the full locale string. For "de-CH", this picks a
                    // language entry with code "de-CH" if there is one, otherwise it uses the CH
                    // region entry.
                    val entry = languages.firstOrNull { it["code"] == locale } ?: regionEntry
                    Pair(entry["code"], entry["configuration"] as Map<String, Any>)
                }
            }
            .map { LocaleConfiguration(it.first as? String ?: "", it.second["newsletterEnabled"] as? Boolean ?: false) }
    }

    /**
     * Paths are relative to the Firestore root, and every path in this class goes through here.
     */
    private fun collection(path: String): CollectionReference {
        return fireStore.collection(path)
    }

    private fun DocumentSnapshot.toGrillingSession(): FbGrillingSessionWithId? {
        if (this.exists()) {
            // The document id is not stored as a field, so it is copied in after mapping. Missing
            // documents map to null.
            return toObject(FbGrillingSessionWithId::class.java)?.copy(id = this.id)
        } else {
            return null
        }
    }

    private fun DocumentSnapshot.toPreset(): FbPreset? {
        if (this.exists()) {
            // Same pattern as for sessions, putting the document id into presetId.
            return toObject(FbPreset::class.java)?.copy(presetId = this.id)
        } else {
            return null
        }
    }

    private fun DocumentSnapshot.toTemperatureHistory(): FbTemperatureHistory? {
        if (this.exists()) {
            // Expects a "temps" field holding a Blob. If the field is absent or has another type,
            // the cast throws.
            val map = data!!
            val temperatureArray = map["temps"] as Blob
            return FbTemperatureHistory(temperatureArray)
        } else {
            return null
        }
    }

    /**
     * Root of all per-user data. For example, userId "abc" gives "users/abc/apps/igrill".
     */
    private fun userSettingsPath(userId: String) = "users/$userId/apps/igrill"
}
