// Stand-in for the BottomNavigationViewEx library (no registry serves it): material's BottomNavigationView
// with the library's switches mapped onto the public material API.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // material has no switch for the item animation: without it all labels get one size (and keep their
    // colours), so the selected one neither grows nor shifts
    public void enableAnimation(boolean enable) {
        // Passing true does nothing here, so a previous false is never undone, unlike the library,
        // which turns the animation back on.
        if (!enable) {
            setItemTextAppearanceInactive(android.R.style.TextAppearance_Material_Caption);
            setItemTextAppearanceActive(android.R.style.TextAppearance_Material_Caption);
            setItemTextColor(getItemIconTintList());
        }
    }

    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_AUTO : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }
}
