/*
 * Stand-in for the invented name `process.ShellProcess`, under which the recovered Kotlin code names Shizuku's
 * ShizukuRemoteProcess (a shell process run through Shizuku).
 */
package process

typealias ShellProcess = rikka.shizuku.ShizukuRemoteProcess
