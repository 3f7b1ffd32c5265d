/*
 * Callback contract for an ad being loaded, shown and closed.
 */
package app.ads;

public interface AdListener {

    void onAdShown();
    void onAdClosed();
    void onAdLoaded();

}
