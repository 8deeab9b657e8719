/*
 * Stand-in for the invented name `process.ShellProcessBuilder`, under which the recovered Kotlin code names
 * Shizuku's Shizuku.newProcess(cmd, env, dir): a shell process that Shizuku starts with shell rights.
 * newProcess is private in shizuku-api 13 (it was public before), so it is reached by reflection.
 */
package process

import rikka.shizuku.Shizuku

object ShellProcessBuilder {
    fun start(dir: String, cmd: Array<String>): ShellProcess =
        Shizuku::class.java.getDeclaredMethod("newProcess", Array<String>::class.java, Array<String>::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(null, cmd, null, dir) as ShellProcess
}
