// Stand-in for the store's billing service (not served here): nothing is bought, so every purchase
// answers unpaid, on the main looper after the call returns. Only a test sets it to paid.
package billing;

import android.os.Handler;
import android.os.Looper;

public final class BillingClient {
    public interface PurchaseListener {
        void onPurchaseResult(boolean purchased);
    }

    private static boolean paid;

    private BillingClient() {
    }

    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    public static void purchase(String productId, PurchaseListener listener) {
        boolean result = paid;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchaseResult(result));
    }
}
