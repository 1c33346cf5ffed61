package app.logging

/**
 * 自定义日志接口
 */
interface Logger {
    /**
     * Debug 级别日志
     * @param tag 日志标签
     * @param msg 日志消息
     */
    fun debug(tag: String, msg: String)
    
    /**
     * Warning 级别日志
     * @param tag 日志标签
     * @param msg 日志消息
     */
    fun warn(tag: String, msg: String)
    
    /**
     * Error 级别日志
     * @param tag 日志标签
     * @param msg 日志消息
     * @param throwable 异常对象（可选）
     */
    fun error(tag: String, msg: String?, throwable: Throwable?)
    
    /**
     * Info 级别日志
     * @param tag 日志标签
     * @param msg 日志消息
     */
    fun info(tag: String, msg: String)
}
