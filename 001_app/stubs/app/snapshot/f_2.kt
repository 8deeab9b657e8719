/*
 * Stand-in for the obfuscated name `app.snapshot.f_2`, under which the recovered code types the Realtime
 * Database (FirebaseDatabase).
 */
package app.snapshot

typealias f_2 = com.google.firebase.database.FirebaseDatabase
