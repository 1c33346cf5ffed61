// Stand-in for com.lxj.xpopup.core.BottomPopupView (no registry here serves it): a sheet over a dimmed
// screen in the activity's content view; a tap outside the sheet or the back key dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends FrameLayout {
    /** The inflated getImplLayoutId() layout, set before onCreate. */
    protected View popupImplView;
    private boolean mCreated;

    public BottomPopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setOnClickListener(v -> dismiss());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The sheet's height limit in pixels; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Called once, on the first show. */
    protected void onCreate() {
    }

    /**
     * Adds the sheet at once with no slide-in animation and no dragging, unlike XPopup, which
     * animates the sheet up from the bottom and lets it be dragged down. dismiss likewise removes
     * it at once, with no animation.
     */
    public BottomPopupView show() {
        if (getParent() != null) {
            return this;
        }
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFocusableInTouchMode(true);
        requestFocus();
        if (!mCreated) {
            mCreated = true;
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ((LayoutParams) popupImplView.getLayoutParams()).gravity = Gravity.BOTTOM;
            popupImplView.setClickable(true);
            addView(popupImplView);
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxHeight = getMaxHeight();
        if (popupImplView != null && maxHeight > 0 && popupImplView.getMeasuredHeight() > maxHeight) {
            popupImplView.measure(
                    MeasureSpec.makeMeasureSpec(popupImplView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
        }
    }
}
