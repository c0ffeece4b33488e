/*
 * Generic single-method callback taking data of type T; HttpRequest passes it to
 * ResponseSubscriber.
 */
package app.http.callback;

public interface SuccessCallback<T> {

    void onSuccess(T data);
}
