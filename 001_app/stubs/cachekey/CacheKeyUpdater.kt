/*
 * Stand-in for the invented name `cachekey.CacheKeyUpdater`, under which the R8 merge app.shell.ShellHelper
 * implements Glide's Option.CacheKeyUpdater raw (as Glide's empty updater), with a nullable value, which Glide's
 * annotated interface doesn't allow to override. Nothing in the program hands ShellHelper to Glide.
 */
package cachekey

import java.security.MessageDigest

interface CacheKeyUpdater {
    fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest)
}
