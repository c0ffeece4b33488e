/*
 * Request kinds that HttpRequest maps onto ApiService calls.
 */
package app.http;

public enum HttpMethod {
    GET,
    POST,
    POST_RAW,
    PUT,
    PUT_RAW,
    DELETE,
    UPLOAD
}
