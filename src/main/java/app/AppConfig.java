/*
 * Holds a process-wide configuration map and icon font list in static fields, reached through a
 * lazily built singleton. The constructor marks the map as not ready. init registers the icon
 * fonts with Iconify and then marks it ready. AppContext reads and writes the same map through
 * getConfigMap.
 */
package app;

import com.joanzapata.iconify.IconFontDescriptor;
import com.joanzapata.iconify.Iconify;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 封装一些配置信息以便全局取用
 */
public class AppConfig {

    private static final HashMap<Object, Object> configMap = new HashMap<Object, Object>();

    private static final ArrayList<IconFontDescriptor> iconFonts = new ArrayList<IconFontDescriptor>();

    private AppConfig() {
        configMap.put(AppKey.CONFIG_READY, false);
    }

    private static final class InstanceHolder {
        public static final AppConfig INSTANCE = new AppConfig();
    }

    /**
     * @return 配置管理实例
     */
    public static AppConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 初始化图标管理
     */
    private void initIconify() {
        // With no fonts, Iconify is left untouched; otherwise the first font starts the
        // initializer and each later one is chained onto it.
        if (iconFonts.size() > 0) {
            Iconify.IconifyInitializer initializer = Iconify.with(iconFonts.get(0));
            for (int i = 1; i < iconFonts.size(); i++) {
                initializer.with(iconFonts.get(i));
            }
        }
    }

    /**
     * 初始化
     */
    public final void init() {
        initIconify();

        configMap.put(AppKey.CONFIG_READY, true);
    }

    final HashMap<Object, Object> getConfigMap() {
        return configMap;
    }


}
