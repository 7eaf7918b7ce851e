// Stand-in for firebase-analytics-ktx (com.google.firebase:firebase-analytics-ktx), which the
// registry does not serve: the Firebase.analytics extension the app calls.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(standin.StandInSettings.application())
