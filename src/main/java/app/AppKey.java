/*
 * Lists the keys used in AppConfig's shared configuration map.
 */
package app;

public enum AppKey {

    /** 应用程序上下文 */
    APPLICATION_CONTEXT,

    /** 应用程序配置是否准备好 */
    CONFIG_READY,

    /**
     * iconfont图标
     */
    ICON;


}
