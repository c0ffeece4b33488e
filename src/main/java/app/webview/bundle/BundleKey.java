/*
 * Renaming a constant changes its key, so writer and reader must agree.
 */
package app.webview.bundle;

/**
 * Argument keys of a web fragment; the bundle uses each constant's name().
 */
public enum BundleKey {
    URL,
    DEFAULT_TITLE,
    USERAGENT,
    COOKIES
}
