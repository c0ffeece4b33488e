/*
 * Single-method handler taking an ApiException; HttpRequest passes it to ResponseSubscriber.
 */
package app.http.callback;

import net.jalvovia.error.ApiException;

public interface ResponseHandler {

    void handle( ApiException exception);
}
