/*
 * Turns Firestore reads and writes under the helper's root document into suspend functions by
 * bridging each task's completion listener to a coroutine continuation. getConfigs reads the root
 * document itself, while putUser and putDevice write mapped data into the users and devices
 * subcollections under an id built from the device model and the Android id.
 */
package com.github.tornelia.data.firebase

import com.github.tornelia.data.di.qualifier.AndroidId
import com.github.tornelia.domain.model.DeviceInfo
import com.github.tornelia.domain.model.User
import com.google.firebase.firestore.DocumentSnapshot
import javax.inject.Inject
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FirebaseManagerImpl @Inject constructor(
    private val helper: FirebaseHelper,
    @AndroidId
    private val androidId: String
) : FirebaseManager {

    /**
     * A failed task resumes the caller with its exception, and the early return stops the same
     * callback from also resuming with a result, since a continuation may be resumed only once.
     */
    override suspend fun getConfigs(): DocumentSnapshot = suspendCoroutine { cont ->
        helper.rootDocument.get().addOnCompleteListener {
            val e = it.exception
            if (e != null) {
                cont.resumeWithException(e)
                return@addOnCompleteListener
            }
            it.result?.let { snapshot -> cont.resume(snapshot) }
        }
    }

    override suspend fun putUser(
        model: User
    ) = suspendCoroutine<Unit> { cont ->
        // Document id: lower-cased device model without spaces, then the Android id
        val id = DeviceInfo.CURRENT.model.lowercase().replace(" ", "") + "_" + androidId
        helper.rootDocument.collection("users").document(id).set(model.mapper)
            .addOnCompleteListener {
                val e = it.exception
                if(e != null) {
                    cont.resumeWithException(e)
                    return@addOnCompleteListener
                }
                cont.resume(Unit)
            }
    }

    override suspend fun putDevice() = suspendCoroutine<Unit> { cont ->
        val deviceInfo = DeviceInfo.CURRENT
        // Uses the same id formula as putUser, so a user and a device share a document id: for
        // example, model "Pixel 7" with Android id "abc" gives "pixel7_abc".
        val id = deviceInfo.model.lowercase().replace(" ", "") + "_" + androidId
        helper.rootDocument.collection("devices").document(id).set(deviceInfo.mapper)
            .addOnCompleteListener {
                val e = it.exception
                if(e != null) {
                    cont.resumeWithException(e)
                    return@addOnCompleteListener
                }
                cont.resume(Unit)
            }
    }
}
