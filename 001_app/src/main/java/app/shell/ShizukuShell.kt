package app.shell

import android.util.Log
import rikka.shizuku.Shizuku
import rikka.shizuku.ShizukuRemoteProcess
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * The Shizuku command runner of [ShellHelper] (its constructor and companion runShellCommand), which the put and
 * delete functions of app.settings.edit use while ShellHelper itself is not in the build (it is merged with library
 * classes). The command runs as "sh -c" in a process Shizuku starts with shell rights.
 */
class ShizukuShell(command: String) {

    init {
        // command lives in the companion, as in ShellHelper: each constructor call replaces it.
        Companion.command = command
    }

    companion object {
        lateinit var process: ShizukuRemoteProcess
        lateinit var outputLines: ArrayList<String>
        lateinit var command: String
        var currentDirectory = "/"

        fun runShellCommand() {
            outputLines = ArrayList()
            try {
                process = newProcess(arrayOf("sh", "-c", command), currentDirectory)
                BufferedReader(InputStreamReader(process.inputStream)).forEachLine { outputLines.add(it) }
                BufferedReader(InputStreamReader(process.errorStream)).forEachLine { outputLines.add("Error:$it") }
                process.waitFor()
            } catch (e: Exception) {
                // No Shizuku service (or no permission): the command is not run.
                Log.d("ShizukuShell", "runShellCommand: ${e.message}")
            }
        }

        // Shizuku.newProcess is private in shizuku-api 13 (it was public before); the app calls it all the same.
        private fun newProcess(cmd: Array<String>, dir: String): ShizukuRemoteProcess =
            Shizuku::class.java
                .getDeclaredMethod("newProcess", Array<String>::class.java, Array<String>::class.java, String::class.java)
                .apply { isAccessible = true }
                .invoke(null, cmd, null, dir) as ShizukuRemoteProcess
    }
}
