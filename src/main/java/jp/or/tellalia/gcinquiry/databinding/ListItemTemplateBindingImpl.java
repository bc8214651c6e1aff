/*
 * Template binding with no fields or variables; construction only tags the root.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ListItemTemplateBindingImpl extends BaseBinding {

    public ListItemTemplateBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
