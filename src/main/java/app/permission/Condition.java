/*
 * A yes-or-no check, passed to permission requests as an optional condition.
 */
package app.permission;

public interface Condition {

    boolean shouldProceed();

}
