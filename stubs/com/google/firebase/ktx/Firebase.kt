// Stand-in for Firebase's Kotlin entry object (not served here): the receiver of Firebase.analytics and Firebase.firestore.
package com.google.firebase.ktx

object Firebase
