// Stand-in for the ad network's native-ad loader (not served here): it never has an ad to show, so
// every request fails, answered on the main looper after the call returns.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class NativeAdLoader {
    public interface Callback {
        void onAdLoaded(View adView);

        void onAdFailed();
    }

    private NativeAdLoader() {
    }

    public static void load(Context context, Callback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onAdFailed);
    }
}
