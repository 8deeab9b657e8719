/* Stand-in for the obfuscated member name `e` of Firebase Auth's FirebaseAuth (signOut), as the recovered Kotlin code calls it. */
package j7

import com.google.firebase.auth.FirebaseAuth

fun FirebaseAuth.e() = signOut()
