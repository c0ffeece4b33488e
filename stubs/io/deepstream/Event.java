// Stand-in for the deepstream Java client's Event: a plain local replacement so the app runs here.
package io.deepstream;

public enum Event {
    CONNECTION_ERROR
}
