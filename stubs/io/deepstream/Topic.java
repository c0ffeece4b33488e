// Stand-in for the deepstream Java client's Topic: a plain local replacement so the app runs here.
package io.deepstream;

/** Only a type in the error handler's signature here; the stand-in never reports an error. */
public enum Topic {
}
