/*
 * Stand-in for the invented name `tasks.ShizukuManager`, under which the recovered code names Shizuku's API
 * (rikka.shizuku.Shizuku) as an object: the member hands on to the real library member.
 */
package tasks

import rikka.shizuku.Shizuku

object ShizukuManager {
    fun pingBinder(): Boolean = Shizuku.pingBinder()
}
