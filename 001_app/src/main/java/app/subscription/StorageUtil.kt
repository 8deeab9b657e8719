@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.subscription

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.dynamicanimation.animation.DynamicAnimation
import app.backup2.BackupData
import app.backups.local.LocalBackup
import app.editor.async.ActionModeCallback
import app.editor.async.ViewDismissListener
import java.io.InputStream as ContentStream
import app.settings.AppUtilsKotlin as AppUtils
import app.settings.ClickActionListener
import app.settings.editor.SettingsViewModel
import hc.a
import j7.a
import mb.a
import com.google.android.gms.tasks.Tasks
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.gardelia.settings.database.editor.R
import java.io.IOException
import java.util.AbstractCollection
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.reflect.KClass

/**
 * Subclasses must supply isEnabled, resumeWith, animate and findViewById, while onButtonBound and
 * onReset do nothing unless overridden.
 */
abstract class StorageUtil {


    open fun onButtonBound(button: FloatingActionButton) {
    }
    
    open fun onReset() {}


    abstract fun resumeWith(param1: Any?, param2: Any?)


    abstract val isEnabled: Boolean


    abstract fun animate(targetAlpha: Float, duration: Float, listener: SettingsViewModel)

    abstract fun findViewById(id: Int): View?


    companion object {

        // Shared by every caller through the companion; it starts null and nothing in this class
        // assigns it, so readers must handle null.
        @JvmField
        var workerThread: Thread? = null



        // A call with no arguments gets a fresh empty list, and any other input goes through
        // nb.f_2 before being wrapped, so the returned list is always a new instance the caller
        // may modify.
        @JvmStatic
        fun arrayListOf(vararg elements: Any?): ArrayList<Any?> =
            if (elements.isEmpty()) {
                ArrayList<Any?>()
            } else {
                ArrayList<Any?>(nb.f_2(elements, true))
            }

        @JvmStatic
        fun setLinkOnClick(button: TextView, url: String) {
            button.setOnClickListener(ClickActionListener(url, 2))
        }

        @JvmStatic
        fun setVisible(view: View, visible: Boolean) {
            // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }


        // Rejects only Kotlin read-only collections, meaning those marked KMappedMarker but not
        // KMutableCollection. Java collections and Kotlin mutable ones come back unchanged.
        @JvmStatic
        fun asMutableCollection(collection: AbstractCollection<*>): Collection<*> =
            if (collection is KMappedMarker && collection !is KMutableCollection) throwClassCast(
                collection,
                "kotlin.collections.MutableCollection"
            )
            else collection

        @JvmStatic
        fun throwOnFailure(result: Any?) {
            // Only an mb.f_2 wrapper makes this throw, and it throws the exception stored in that
            // wrapper's a field. Any other value, including null, returns normally, so
            // throwOnFailure(unwrapResult(x)) rethrows a failure carried by x.
            if (result is mb.f_2) throw result.a
        }

        @JvmStatic
        fun toStorageMetadata(backup: BackupData): LocalBackup {
            // The id, name and settings are copied, but the date is the moment of conversion, so
            // converting the same backup twice gives two different timestamps.
            return LocalBackup(
                backup.id,
                backup.name,
                Date(),
                backup.settings
            )
        }


        @JvmStatic
        fun throwIndexOverflow(): Nothing {
            throw ArithmeticException("Index overflow has happened.")
        }


        // An empty list gives -1, and a list of three gives 2.
        @JvmStatic
        fun lastIndex(elements: List<*>): Int = elements.size - 1


        @JvmStatic
        fun disableSoftInput(inputEditText: AppCompatAutoCompleteTextView, disable: Boolean) {
            // Passing false does nothing, and it does not undo an earlier call that disabled the
            // field.
            if (disable) {
                inputEditText.setCustomSelectionActionModeCallback(ActionModeCallback(0))
                // The insertion action mode callback setter exists only from API 23, and the guard
                // keeps older devices from calling a method they lack.
                if (Build.VERSION.SDK_INT >= 23) {
                    inputEditText.setCustomInsertionActionModeCallback(ActionModeCallback(1))
                }
                inputEditText.showSoftInputOnFocus = false
            }
        }

        @JvmStatic
        fun fadeView(view: View, visible: Boolean) {
            // Fully shown means alpha 1 and hidden means 0. When the view already sits at the
            // target, the method returns without touching visibility or listeners.
            val alpha = if (visible) 1.0f else 0.0f
            if (view.alpha == alpha) return
            // Starts the view at the opposite end, so the spring always runs the full range. For
            // example, a view at alpha 0.4 asked to show jumps to 0 and then springs to 1.
            view.alpha = 1.0f - alpha
            // The view is made visible even for a fade-out so the fade can be seen, and any hiding
            // is left to the end listener added below.
            view.visibility = View.VISIBLE
            val anim = AppUtils.getSpringAnimation(view, AppUtils.alphaViewProperty, 1f, 10f)
            // A listener left in the view's tag by an earlier fade-out is detached, so a fade-in
            // that interrupts a fade-out does not end with that fade-out's listener running.
            val endListener = view.getTag(R.id.spring_end_listener) as? DynamicAnimation.OnAnimationEndListener
            if (endListener != null) {
                anim.removeEndListener(endListener)
            }
            if (!visible) {
                // Only fade-outs get an end listener. It is kept in the view's tag under
                // spring_end_listener so the next call can find and remove it.
                val newListener = ViewDismissListener(anim, view)
                anim.addEndListener(newListener)
                view.setTag(R.id.spring_end_listener, newListener)
            }
            anim.animateToFinalPosition(alpha)
        }


        @JvmStatic
        fun unwrapResult(result: Any?): Any? {
            // An hc.v_2 is turned into an mb.f_2 failure built from its a field, and every other
            // value passes through unchanged.
            return if (result is hc.v_2) createFailure(result.a)
            else result
        }


        @JvmStatic
        fun createFailure(exception: Throwable): mb.f_2 {
            return mb.f_2(exception)
        }


        // Adding EmptyCoroutineContext, checked by identity, returns left as it is. Otherwise each
        // element of context is folded into left using pb.c_2.c.
        @JvmStatic
        fun plusContext(left: CoroutineContext, context: CoroutineContext): CoroutineContext {
            return if (context === EmptyCoroutineContext) left
            else context.fold(left, pb.c_2.c)
        }

        // Null always passes. For a non-null value, FunctionBase is checked first and reports its
        // own arity; plain lambdas are matched by Function0 to Function3, and anything else counts
        // as -1. For example, i = 2 with a Function1 gives 1, which differs, so the call throws
        // naming kotlin.jvm.functions.Function2.
        @JvmStatic
        fun checkFunctionArity(i: Int, value: Any?) {
            if (value != null && (value !is Function<*> || when (value) {
                    is FunctionBase<*> -> value.arity
                    is Function0<*> -> 0
                    is Function1<*, *> -> 1
                    is Function2<*, *, *> -> 2
                    is Function3<*, *, *, *> -> 3
                    else -> -1
                } != i)
            ) {
                throwClassCast(value, "kotlin.jvm.functions.Function" + i)
            }
        }

        // Builds a message such as "java.util.ArrayList cannot be cast to
        // kotlin.collections.MutableCollection" and hands the exception to a9.c_2.b1 before
        // throwing it. The Nothing return type lets callers use the call as an expression.
        @JvmStatic
        fun throwClassCast(value: Any?, className: String): Nothing {
            val s1 = (if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + className
            val e = ClassCastException(s1)
            a9.c_2.b1(StorageUtil::class.java.name, e)
            throw e
        }

        // Repeatedly skips as many bytes as available() reports and stops once it reports 0, so it
        // consumes only what the stream says it can read without blocking. An IOException just
        // ends the draining.
        @JvmStatic
        fun drainStream(`in`: ContentStream) {
            try {
                while (`in`.available() != 0) {
                    `in`.skip(`in`.available().toLong())
                }
            } catch (ex: IOException) {
                // the exception is ignored
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // The check and the error message both build cc.f_2(2, 36, 1), so the message shows
            // the same bounds that were tested.
            if (!cc.f_2(2, 36, 1).v(radix)) {
                throw IllegalArgumentException("radix " + radix + " was not in valid range " + cc.f_2(2, 36, 1))
            }
        }

        // A null provider returns null at once without waiting. Tasks.await blocks the calling
        // thread for up to 30000 ms and must not be called on the main thread.
        @JvmStatic
        fun getAppCheckToken(appCheckTokenProvider: h7.b_2?): String? {
            if (appCheckTokenProvider == null) {
                return null
            }
            var result: String? = null
            try {
                val tokenResult =
                    Tasks.await((appCheckTokenProvider as f7.d_2).b(false), 30000, TimeUnit.MILLISECONDS) as f7.b_2
                // A non-null error field is only logged, and the token in field a is still
                // returned.
                if (tokenResult.b != null) {
                    Log.w(
                        "StorageUtil",
                        "Error getting App Check token; using placeholder token instead. Error: " +
                                tokenResult.b
                    )
                }
                result = tokenResult.a
            } catch (e: ExecutionException) {
                Log.e("StorageUtil", "Unexpected error getting App Check token: $e")
            } catch (e: InterruptedException) {
                Log.e("StorageUtil", "Unexpected error getting App Check token: $e")
            } catch (e: TimeoutException) {
                Log.e("StorageUtil", "Unexpected error getting App Check token: $e")
            }
            return result
        }

        // A null auth object, an empty token string and any of the three caught exceptions all
        // produce null. Only a non-empty token is returned.
        @JvmStatic
        fun getAuthToken(firebaseAuth: j7.a_2?): String? {
            try {
                val result: String? = if (firebaseAuth != null) {
                    (Tasks.await((firebaseAuth as FirebaseAuth).a(false), 30000, TimeUnit.MILLISECONDS) as i7.n_2).a
                } else {
                    null
                }
                if (!TextUtils.isEmpty(result)) {
                    return result
                }
                Log.w("StorageUtil", "no auth token for request")
                return null
            } catch (e: ExecutionException) {
                Log.e("StorageUtil", "error getting token " + e.toString())
            } catch (e: InterruptedException) {
                Log.e("StorageUtil", "error getting token " + e.toString())
            } catch (e: TimeoutException) {
                Log.e("StorageUtil", "error getting token " + e.toString())
            }
            return null
        }

        @JvmStatic
        fun parseStorageUri(url: String?): Uri? {
            // Null or empty input returns null before any parsing.
            if (TextUtils.isEmpty(url)) {
                return null
            }
            val baseUrl: Uri = o9.c_2.k

            var objectPath = ""
            if (url!!.lowercase(Locale.getDefault()).startsWith("gs://")) {
                // Trim off gs://
                val trimmed = a9.c_2.D0(url.substring(5))
                if (!TextUtils.isEmpty(trimmed)) {
                    val encoded = Uri.encode(trimmed)
                    com.bumptech.glide.c_2.n(encoded)
                    objectPath = encoded.replace("%2F", "/")
                }
                return Uri.parse("gs://$objectPath")
            }

            val parsedUrl = Uri.parse(url)
            val scheme = parsedUrl.scheme
            if (scheme == null ||
                (scheme.lowercase(Locale.getDefault()) != "http" && scheme.lowercase(Locale.getDefault()) != "https")
            ) {
                Log.w("StorageUtil", "FirebaseStorage is unable to support the scheme:$scheme")
                throw IllegalArgumentException("Uri scheme")
            }
            // Gives where the base authority appears inside the URL's host, or -1 when it is
            // absent. The value picks between the path-style branch (0) and the host-prefix branch
            // below.
            val authorityIndex =
                parsedUrl.authority!!.lowercase(Locale.getDefault()).indexOf(baseUrl.authority!!)
            val encodedPath = parsedUrl.encodedPath
            com.bumptech.glide.c_2.n(encodedPath)
            // Encoded slashes become real ones before splitting, so an object name written as
            // images%2Fcat.png is read as images/cat.png.
            var path = encodedPath!!.replace("%2F", "/")
            val bucket: String
            if (authorityIndex == 0 && path.startsWith("/")) {
                // The path must hold /b/<bucket>/. For "/v0/b/my-bucket/o/images/cat.png",
                // bucketIndex is 3, bucketStart is 6, bucketEndIndex is 15, the bucket is
                // "my-bucket", objectIndex is 15 and the object path is "images/cat.png".
                val bucketIndex = path.indexOf("/b/", 0)
                val bucketStart = bucketIndex + 3
                val bucketEndIndex = path.indexOf("/", bucketStart)
                val objectIndex = path.indexOf("/o/", 0)
                if (bucketIndex == -1 || bucketEndIndex == -1) {
                    Log.w(
                        "StorageUtil",
                        "Firebase Storage URLs must point to an object in your Storage Bucket. " +
                                "Please obtain a URL using the Firebase Console or getDownloadUrl()."
                    )
                    throw java.lang.IllegalArgumentException(
                        "Firebase Storage URLs must point to an object in your Storage Bucket. " +
                                "Please obtain a URL using the Firebase Console or getDownloadUrl()."
                    )
                }

                bucket = path.substring(bucketStart, bucketEndIndex)
                // Without an /o/ segment, the object path stays empty.
                if (objectIndex != -1) {
                    objectPath = path.substring(objectIndex + 3)
                }
                path = objectPath
            } else {
                // Here the bucket is whatever comes before the base authority, minus the
                // separating character. Index -1 (not found) throws, and so do index 0 with a path
                // not starting with "/" and index 1.
                if (authorityIndex <= 1) {
                    Log.w(
                        "StorageUtil",
                        "Firebase Storage URLs must point to an object in your Storage Bucket. " +
                                "Please obtain a URL using the Firebase Console or getDownloadUrl()."
                    )
                    throw java.lang.IllegalArgumentException(
                        "Firebase Storage URLs must point to an object in your Storage Bucket. " +
                                "Please obtain a URL using the Firebase Console or getDownloadUrl()."
                    )
                }
                // For an authority like "my-bucket." followed by the base authority,
                // authorityIndex is 10 and the bucket is substring(0, 9), which is "my-bucket". In
                // this branch the full request path is kept.
                bucket = parsedUrl.authority!!.substring(0, authorityIndex - 1)
            }

            com.bumptech.glide.c_2.k("No bucket specified", bucket)
            // encodedPath keeps the path exactly as built above, without encoding it again.
            return Uri.Builder().scheme("gs").authority(bucket).encodedPath(path).build()
        }

        @JvmStatic
        fun javaObjectType(kClass: KClass<*>): Class<*> {
            // Non-primitive classes come back unchanged, while primitives map to their boxed
            // classes, so Int::class gives java.lang.Integer and Unit-like void gives
            // java.lang.Void.
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            if (!jClass.isPrimitive) return jClass
            return when (jClass.name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> jClass
            }
        }
        
        // Returns a fixed-size, unmodifiable one-element list, and a null element is allowed.
        @JvmStatic
        fun singletonList(element: Any?): List<Any?> = Collections.singletonList(element)
        

        // With no arguments it returns nb.n_2.a instead of calling nb.h_2.L.
        @JvmStatic
        fun listOfItems(vararg elements: Any?): List<Any?> =
            if (elements.size > 0) nb.h_2.L(elements) else nb.n_2.a

        /** [listOfItems] under the name the backups view model calls it by. */
        @JvmStatic
        fun listOf(vararg elements: Any?): List<Any?> = listOfItems(*elements)

        /** [singletonList] under the name the sequence helpers call it by. */
        @JvmStatic
        fun singletonList2(element: Any?): List<Any?> = singletonList(element)


    }


}
