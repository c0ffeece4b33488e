/*
 * Routes a ResponsePreHandler's outcome back into the ResponseSubscriber that created it.
 */
package net.jalvovia.callback;

import net.jalvovia.error.ApiException;

/**
 * To put it simply, 其实还是常见的error或者data的情况
 */
class PreHandleCallbackImpl implements PreHandleCallback {


    final ResponseSubscriber subscriber;

    PreHandleCallbackImpl(ResponseSubscriber subscriber) {

        this.subscriber = subscriber;

    }


    @Override
    public void onFailure(ApiException error) {

        // A null error is not dispatched as null; it becomes a data error with code 1.
        if (error != null) {

            subscriber.dispatchError(error);
        } else {

            subscriber.onDataError();

        }

    }

    @Override
    public void onSuccess(String data) {

        // Null data after pre-handling also counts as a data error instead of being parsed.
        if (data != null) {
            subscriber.parseAndDeliver(data);
        } else {
            subscriber.onDataError();
        }

    }
}
