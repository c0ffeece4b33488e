/*
 * Renaming a constant changes its key, so values stored under the old name are no longer found.
 */
package app.cache.userkeys;

/**
 * Preference keys for the stored user; callers use name() as the key.
 */
public enum UserInfoKey {
    LXUSER,
    USERID,
    USERMOBILE,
    ACCESSKEY,
    ACCESSSECRET
}
