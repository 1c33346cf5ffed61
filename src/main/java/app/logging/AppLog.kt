package app.logging

/**
 * 静态门面：统一应用日志输出
 * - 遵循 LogConfig 控制开关，并将输出委托给 LogConfig.logger
 */
object AppLog {
    /**
     * Debug 日志
     * @param tag 日志标签
     * @param msg 日志消息
     */
    fun debug(tag: String, msg: String) {
        if (!LogConfig.enabled) return
        LogConfig.logger.debug(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (!LogConfig.enabled) return
        LogConfig.logger.error(tag, msg, null)
    }
    
    /**
     * Error 日志（带异常）
     * @param tag 日志标签
     * @param msg 日志消息
     * @param throwable 异常对象
     */
    fun error(tag: String, msg: String?, throwable: Throwable?) {
        if (!LogConfig.enabled) return
        LogConfig.logger.error(tag, msg, throwable)
    }
    
    /**
     * Error 日志（仅异常）
     * @param tag 日志标签
     * @param throwable 异常对象
     */
    fun error(tag: String, throwable: Throwable) {
        if (!LogConfig.enabled) return
        LogConfig.logger.error(tag, throwable.message, throwable)
    }
    
    /**
     * Info 日志
     * @param tag 日志标签
     * @param msg 日志消息
     */
    fun info(tag: String, msg: String) {
        if (!LogConfig.enabled) return
        LogConfig.logger.info(tag, msg)
    }
    
    /**
     * Warning 日志
     * @param tag 日志标签
     * @param msg 日志消息
     */
    fun warn(tag: String, msg: String) {
        if (!LogConfig.enabled) return
        LogConfig.logger.warn(tag, msg)
    }
}
