// Stand-in for Firestore's Kotlin extension (not served here): Firebase.firestore is the local document store.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore get() = FirebaseFirestore.instance
