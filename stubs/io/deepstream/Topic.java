// Stand-in for the deepstream Java client's Topic: a plain local replacement so the app runs here.
package io.deepstream;

public enum Topic {
    CONNECTION
}
