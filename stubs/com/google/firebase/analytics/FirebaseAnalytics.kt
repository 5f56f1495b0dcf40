// Stand-in for Firebase Analytics (not served here): the app's one instance; it records and sends
// nothing.
package com.google.firebase.analytics

object FirebaseAnalytics
