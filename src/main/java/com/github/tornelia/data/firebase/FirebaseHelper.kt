/*
 * Builds the Firestore reference to the document named by the application id inside the root
 * collection, both given as injected strings.
 */
package com.github.tornelia.data.firebase

import com.github.tornelia.data.di.qualifier.ApplicationId
import com.github.tornelia.data.di.qualifier.RootCollection
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import javax.inject.Inject

class FirebaseHelper @Inject constructor(
    @RootCollection
    private val rootCollection: String,
    @ApplicationId
    private val applicationId: String
) {
    /**
     * Created on first read of rootDocument, so Firestore is not touched before then, and later
     * reads reuse the same reference.
     */
    private val rootDocumentLazy: Lazy<DocumentReference> = lazy {
        Firebase.firestore
            .collection(rootCollection)
            .document(applicationId)
    }

    val rootDocument get() = rootDocumentLazy.value
}
