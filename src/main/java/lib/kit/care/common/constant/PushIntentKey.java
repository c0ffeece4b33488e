/*
 * Renaming a constant changes the key string that sender and receiver must share.
 */
package lib.kit.care.common.constant;

/**
 * Intent extra keys for a push opened into MainActivity; callers use name() as the key.
 */
public enum PushIntentKey {
    IS_PUSH_MESSAGE,
    PUSH_MESSAGE
}
