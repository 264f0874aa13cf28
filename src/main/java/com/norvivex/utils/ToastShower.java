package com.norvivex.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts from the application context, so callers need no activity.
 */
public class ToastShower {
    private final Context mContext;

    public ToastShower(Context context) {
        mContext = context;
    }

    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }
}
