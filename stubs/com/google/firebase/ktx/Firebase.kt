// Stand-in for firebase-common-ktx (com.google.firebase:firebase-common-ktx), which the registry
// does not serve: the Firebase receiver object that the ktx extensions hang on.
package com.google.firebase.ktx

object Firebase
