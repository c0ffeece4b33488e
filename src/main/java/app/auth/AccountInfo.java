/*
 * Plain data holder with three public string fields: account, token and deviceId.
 */
package app.auth;

public class AccountInfo {
    public String account;

    public String token;

    public String deviceId;
}
