/*
 * Shows the detail of one delivery: it takes the selected delivery from a view model, writes the
 * issue, a month/day date and yen totals into the bound layout, and fills a list with one row per
 * item. For deliveries on or after the start date from AppSettings.Keigen, a type 1 summary row
 * with 10% and 8% outer- and inner-tax subtotals is placed first; item rows are type 0. The view
 * model is created with the screen's identity and destroyed in onDestroy.
 */
package jp.or.tellalia.gcinquiry.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import jp.or.tellalia.gcinquiry.AppSettings;
import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.databinding.ActivityDeliveryDetailBinding;
import jp.or.tellalia.gcinquiry.model.Util.MyTextUtils;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryDetailItem;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryOrder;
import jp.or.tellalia.gcinquiry.model.items.ItemDeliveryDetail;
import jp.or.tellalia.gcinquiry.view.Adapter.DeliveryDetailAdapter;
import jp.or.tellalia.gcinquiry.viewmodel.DeliveryDetailViewModel;

/**
 * お届け明細画面のアクティビティです。
 */
public class DeliveryDetailActivity extends BaseActivity {
    private static final String TAG = "GCInquiry - " + DeliveryDetailActivity.class.getSimpleName();

    ActivityDeliveryDetailBinding binding;
    DeliveryDetailViewModel viewModel;

    @Override
    protected String activityIdentity() {
        // The full class name gives each screen class its own identity, so error events tagged
        // with it match only this screen.
        return getClass().getName();
    }

    /**
     * この画面を開くインテントを作成します。
     *
     * @param context 遷移元のコンテキスト
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, DeliveryDetailActivity.class);
    }

    /**
     * 画面を作成します。
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // バインドする
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_detail);
        // The view model gets the same identity string that BaseActivity matches error events
        // against.
        viewModel = new DeliveryDetailViewModel(activityIdentity());
        binding.setViewModel(viewModel);

        // toolbar
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        // Runs after the view model is bound, because displayList reads the selected detail from
        // it.
        displayList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;

        if (viewModel != null) {
            viewModel.destroy();
            viewModel = null;
        }
    }

    /**
     * リストビューに明細を表示します。
     */
    private void displayList() {
        // Grouped format with no fraction digits in the default locale, so 12345.6 shows as
        // "12,346" where commas group thousands.
        final NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(0);

        // 1行目
        final EntityDeliveryOrder order = viewModel.getDetail().getOrder();

        final String issue = viewModel.getDetail().getIssue();
        // requireNonNull fails at once on a missing date; the date is read as yyMMdd, so "190915"
        // gives month "09" and day "15", shown as 09月15日, and a string shorter than six characters
        // throws.
        final String deliveryDate = Objects.requireNonNull(viewModel.getDetail().getDeliveryDate());
        final String month = deliveryDate.substring(2, 4);
        final String day = deliveryDate.substring(4, 6);
        final String date = month + "月" + day + "日";
        binding.deliveryDetailDateId.setText(issue);
        binding.deliveryDetailDate.setText(date);

        // 商品合計・外税消費税・その他
        final String deliveryCost = format.format(order.getCost());
        final String deliveryTax = format.format(order.getTax());
        final String deliveryOthers = format.format(order.getOthers());
        final String costLabel = "商品合計 ";
        final String taxLabel = "外税消費税 ";
        final String othersLabel = "その他 ";
        // Puts the three labeled amounts on one line, each passed through MyTextUtils.addYenMoji.
        final String costText = costLabel + MyTextUtils.addYenMoji(deliveryCost) + " " + taxLabel
                + MyTextUtils.addYenMoji(deliveryTax) + " " + othersLabel + MyTextUtils.addYenMoji(deliveryOthers);
        binding.deliveryCostTax.setText(costText);

        // 合計
        final String deliveryTotal = format.format(order.getTotal());
        binding.deliveryTotal.setText(MyTextUtils.addYenMoji(deliveryTotal));

        // Same yyMMdd layout as the substrings above; the start date from AppSettings.Keigen is
        // parsed with it too, so both strings must use that layout.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyMMdd");
        Date deliveryDateYmd = null;
        Date startDeliveryDateYmd = null;
        // Parse failures are logged here and not rethrown.
        try {
            deliveryDateYmd = formatter.parse(viewModel.getDetail().getDeliveryDate());
            startDeliveryDateYmd = formatter.parse(AppSettings.Keigen.getStartDeliveryDate());
        } catch (final ParseException e) {
            Log.e(TAG, e.toString());
        }

        final ArrayList<ItemDeliveryDetail> deliveryList = new ArrayList<>();

        //軽減税率開始以後の処理
        if (startDeliveryDateYmd.compareTo(deliveryDateYmd) <= 0) {
            final ItemDeliveryDetail itemDeliveryDetail = new ItemDeliveryDetail();
            // Type 1 marks the tax summary row, as against type 0 for the item rows added below.
            itemDeliveryDetail.setType(1);

            final String out10Label = "10%外税対象: 外税商品計 ";
            final String outTaxLabel = "消費税 ";
            final String out8Label = "8%外税対象: 外税商品計 ";

            final String in10Label = "10%内税対象: 内税商品計 ";
            final String inTaxLabel = "消費税 ";
            final String in8Label = "8%内税対象: 内税商品計 ";

            // Each of the four lines pairs the order's subtotal and tax getters for one rate (10%
            // or 8%) and one mode (outer or inner), matching its label.
            itemDeliveryDetail.setReducedTax10Out(out10Label + MyTextUtils.addYenMoji(format.format(order.getSumHontai10Out())) +
                    " " + outTaxLabel + MyTextUtils.addYenMoji(format.format(order.getSumZeigaku10Out())));
            itemDeliveryDetail.setReducedTax8Out(out8Label + MyTextUtils.addYenMoji(format.format(order.getSumHontai8Out())) +
                    " " + outTaxLabel + MyTextUtils.addYenMoji(format.format(order.getSumZeigaku8Out())));

            itemDeliveryDetail.setReducedTax10In(in10Label + MyTextUtils.addYenMoji(format.format(order.getSumHontai10In())) +
                    " " + inTaxLabel + MyTextUtils.addYenMoji(format.format(order.getSumZeigaku10In())));
            itemDeliveryDetail.setReducedTax8In(in8Label + MyTextUtils.addYenMoji(format.format(order.getSumHontai8In())) +
                    " " + inTaxLabel + MyTextUtils.addYenMoji(format.format(order.getSumZeigaku8In())));

            // Added before the item loop so the summary is the first row of the list.
            deliveryList.add(itemDeliveryDetail);
        }

        // リストビューにあるものを表示。
        for (final EntityDeliveryDetailItem deliveryDetailItem : order.getLists()) {
            // Item rows use type 0; the amount is shown as a plain String.valueOf while the cost
            // goes through the grouped number format.
            deliveryList.add(new ItemDeliveryDetail(0,
                    deliveryDetailItem.getOrderStyle(),
                    deliveryDetailItem.getOrderId(),
                    deliveryDetailItem.getItemName(),
                    String.valueOf(deliveryDetailItem.getAmount()),
                    format.format(deliveryDetailItem.getCost()),
                    deliveryDetailItem.getKappu()));
        }

        // deliveryListをDeliveryDetailAdapterで指定したリストのレイアウトに流し込む
        final DeliveryDetailAdapter adapter = new DeliveryDetailAdapter(this,
                R.layout.fragment_delivery_detail_item, deliveryList);

        // リストビューにAdapterをセット
        binding.listView.setAdapter(adapter);
    }

}
