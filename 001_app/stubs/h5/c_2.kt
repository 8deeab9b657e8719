/* Stand-in for the obfuscated name `h5.c_2`, googleid's GoogleIdTokenParsingException. */
package h5

typealias c_2 = com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
