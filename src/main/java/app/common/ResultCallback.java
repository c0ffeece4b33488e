/*
 * Callback pair: onSuccess gets an untyped result, onFailure gets an ApiException.
 */
package app.common;

import net.jalvovia.error.ApiException;

public interface ResultCallback {

    void onSuccess(Object result);

    void onFailure(ApiException error);
}
