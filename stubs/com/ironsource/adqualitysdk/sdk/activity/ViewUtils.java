// Stand-in for the ad-quality SDK's view search: walks a view tree by type, tag, ids and class names.
package com.ironsource.adqualitysdk.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewUtils {
    public static <E extends View> void findViews(Activity activity, Class<E> type, boolean recursive,
            List<Integer> ids, List<String> names, List<E> out) {
        findChildViews(activity.getWindow().getDecorView(), type, true, recursive, ids, names, out);
    }

    public static <E extends View> void findChildViews(View root, Class<E> type, boolean includeRoot, boolean recursive,
            List<Integer> ids, List<String> names, List<E> out) {
        if (includeRoot) {
            addIfMatches(root, type, null, false, ids, names, out);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (recursive) {
                    findChildViews(group.getChildAt(i), type, true, true, ids, names, out);
                } else {
                    addIfMatches(group.getChildAt(i), type, null, false, ids, names, out);
                }
            }
        }
    }

    /** The views of the activity's window; timeout is not used by this search. */
    public static <E extends View> void loadViews(Activity activity, Class<E> type, int timeout, String tag,
            boolean visibleOnly, boolean includeRoot, List<Integer> ids, List<String> names, List<E> out) {
        collectViews(activity.getWindow().getDecorView(), type, tag, visibleOnly, includeRoot, ids, names, out);
    }

    /** All matching views under root, at any depth. */
    public static <E extends View> void collectViews(View root, Class<E> type, String tag, boolean visibleOnly,
            boolean includeRoot, List<Integer> ids, List<String> names, List<E> out) {
        if (includeRoot) {
            addIfMatches(root, type, tag, visibleOnly, ids, names, out);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), type, tag, visibleOnly, true, ids, names, out);
            }
        }
    }

    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static <E extends View> void addIfMatches(View view, Class<E> type, String tag, boolean visibleOnly,
            List<Integer> ids, List<String> names, List<E> out) {
        if (type.isInstance(view)
                && (tag == null || tag.isEmpty() || tag.equals(view.getTag()))
                && (!visibleOnly || view.isShown())
                && (ids == null || ids.isEmpty() || ids.contains(view.getId()))
                && (names == null || names.isEmpty() || names.contains(view.getClass().getName()))) {
            out.add(type.cast(view));
        }
    }
}
