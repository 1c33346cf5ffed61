/*
 * Implements Logger by passing each call to the matching android.util.Log level with the same tag
 * and message; error also forwards the throwable.
 */
package app.logging

import android.util.Log

/**
 * Android 默认实现
 * 封装 android.util.Log，提供与原生 Log 一致的日志输出
 */
class AndroidLogger : Logger {
    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun error(tag: String, msg: String?, throwable: Throwable?) {
        Log.e(tag, msg, throwable)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
