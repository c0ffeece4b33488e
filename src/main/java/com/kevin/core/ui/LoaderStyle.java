/*
 * Holds the one style that Loader's one-argument showLoading passes by default.
 */
package com.kevin.core.ui;

/**
 * Indicator styles a request can ask Loader for.
 */
public enum LoaderStyle {
    BallTrianglePathIndicator
}
