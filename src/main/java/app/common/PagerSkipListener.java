/*
 * Single callback that SplashAdHelper invokes when the splash ad says to advance.
 */
package app.common;

public interface PagerSkipListener {
    void skipNextPager();
}
