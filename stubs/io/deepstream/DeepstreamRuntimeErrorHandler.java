// Stand-in for the deepstream Java client's DeepstreamRuntimeErrorHandler: a plain local replacement so the app runs here.
package io.deepstream;

public interface DeepstreamRuntimeErrorHandler {
    void onException(Topic topic, Event event, String errorMessage);
}
