/*
 * Stand-in for the invented name `bitmappool.BitmapPool`, under which the recovered Kotlin code names Glide's
 * BitmapPool.
 */
package bitmappool

typealias BitmapPool = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
