/*
 * Wraps an existing LinearLayout as a ViewBinding with no child view fields; bind casts the given
 * view, and getRoot returns that same view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearRootViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LinearRootViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearRootViewBinding bind(@NonNull View rootView) {
        // Rejects null with a NullPointerException naming the parameter; a view that is not a
        // LinearLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LinearRootViewBinding((LinearLayout) rootView);
    }
}
