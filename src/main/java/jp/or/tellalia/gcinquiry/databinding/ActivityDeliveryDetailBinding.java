/*
 * Holds the delivery detail screen's toolbar, text views and list. Each is looked up by id once,
 * in the constructor, after BaseBinding has tagged the root. The view model slot is left for the
 * concrete subclass to fill.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.viewmodel.DeliveryDetailViewModel;

public abstract class ActivityDeliveryDetailBinding extends BaseBinding {

    public final Toolbar toolbar;
    public final TextView deliveryDetailDateId;
    public final TextView deliveryDetailDate;
    public final TextView deliveryCostTax;
    public final TextView deliveryTotal;
    public final ListView listView;

    /**
     * Written only through the subclass's setViewModel and may be null; no view in this class
     * reads from it.
     */
    protected DeliveryDetailViewModel mViewModel;

    protected ActivityDeliveryDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null when the layout has no view with that id, and these fields are
        // final, so a missing id stays null for the binding's life.
        toolbar = root.findViewById(R.id.toolbar);
        deliveryDetailDateId = root.findViewById(R.id.deliveryDetailDateId);
        deliveryDetailDate = root.findViewById(R.id.deliveryDetailDate);
        deliveryCostTax = root.findViewById(R.id.deliveryCostTax);
        deliveryTotal = root.findViewById(R.id.deliveryTotal);
        listView = root.findViewById(R.id.listView);
    }

    public abstract void setViewModel(DeliveryDetailViewModel viewModel);
}
