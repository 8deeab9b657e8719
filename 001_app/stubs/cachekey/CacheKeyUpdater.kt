/*
 * Stand-in for the invented name `cachekey.CacheKeyUpdater`, under which the recovered Kotlin code names Glide's
 * Option.CacheKeyUpdater.
 */
package cachekey

typealias CacheKeyUpdater<T> = com.bumptech.glide.load.Option.CacheKeyUpdater<T>
