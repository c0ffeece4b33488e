package app.webview;

/**
 * Package-private and empty; LongClickListener keeps one and reads nothing from it.
 */
class ItemHolder {
}
