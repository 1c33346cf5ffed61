package app.logging

/**
 * 日志配置中心
 * 提供全局日志开关与当前使用的 Logger
 */
object LogConfig {
    /**
     * 全局日志开关
     * true: 输出日志
     * false: 关闭所有日志
     */
    val enabled: Boolean = false
    
    /**
     * 当前使用的日志实现
     */
    val logger: Logger = AndroidLogger()
}
