/*
 * Supplies extra request headers, chosen from the request's method and body.
 */
package net.jalvovia.header;

import java.util.HashMap;

/**
 * header provide
 * 从外部注入
 */
public interface HeaderProvider {
    HashMap<String, String> httpHeader(RequestInfo info);
}
