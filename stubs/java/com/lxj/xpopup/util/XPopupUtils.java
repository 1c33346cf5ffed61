// Stand-in for com.lxj.xpopup.util.XPopupUtils (no registry here serves it): the member the app calls.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
