// Stand-in for the deepstream Java client's EventListener: a plain local replacement so the app runs here.
package io.deepstream;

public interface EventListener {
    void onEvent(String eventName, Object data);
}
