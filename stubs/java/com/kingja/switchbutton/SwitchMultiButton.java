// Stand-in for the SwitchMultiButton library (no registry serves it): a row whose child TextViews, declared
// in the layout, are the tabs; a tap selects one and tells the listener.
package com.kingja.switchbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwitchMultiButton extends LinearLayout {

    private static final int SELECTED = 0xFF1565C0;

    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }

    private OnSwitchListener listener;

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            int position = i;
            getChildAt(i).setOnClickListener(v -> {
                setSelectedTab(position);
                if (listener != null) {
                    listener.onSwitch(position, ((TextView) v).getText().toString());
                }
            });
        }
        setSelectedTab(0);
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    // Selects without telling the listener.
    public void setSelectedTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == index);
            tab.setBackgroundColor(i == index ? SELECTED : Color.TRANSPARENT);
            tab.setTextColor(i == index ? Color.WHITE : SELECTED);
        }
    }
}
