/* Stand-in for the obfuscated member name `b` of androidx.credentials' Credential (its data), as the recovered Kotlin code reads it. */
package r0

import android.os.Bundle
import androidx.credentials.Credential

val Credential.b: Bundle get() = data
