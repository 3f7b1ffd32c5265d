/*
 * Ad event callbacks: subclasses must handle failure and reward, while open and completion do
 * nothing by default.
 */
package app.ads;

public abstract class AdHandler {
    public abstract void onAdFailed();

    public void onAdOpened() {
    }

    public void onAdCompleted() {
    }

    public abstract void onReward(long reward, String rewardItem);
}
