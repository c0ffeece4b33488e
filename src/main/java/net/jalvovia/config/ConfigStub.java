/*
 * Empty package-private class with no members.
 */
package net.jalvovia.config;

class ConfigStub {
}
