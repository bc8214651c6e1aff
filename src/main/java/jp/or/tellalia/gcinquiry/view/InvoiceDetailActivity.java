/*
 * Shows one invoice's breakdown, read from the view model's detail entity: header texts for
 * amounts A, B and C, then a single list of rows. displayList builds all of it once during
 * onCreate. The rows are an optional reduced-tax summary, followed by groups D, E, F, G, H, J and
 * L, each shown as a total row and then one row per entry. Every row is an ItemInvoiceDetail whose
 * first argument tells the adapter what kind of row it is. The toolbar's navigation button
 * finishes the screen, returning to the screen beneath it.
 */
package jp.or.tellalia.gcinquiry.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Objects;

import jp.or.tellalia.gcinquiry.AppSettings;
import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.databinding.ActivityInvoiceDetailBinding;
import jp.or.tellalia.gcinquiry.model.Util.MyTextUtils;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceDetailItem;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceOrder;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceOrderGroup;
import jp.or.tellalia.gcinquiry.model.items.ItemInvoiceDetail;
import jp.or.tellalia.gcinquiry.view.Adapter.InvoiceDetailAdapter;
import jp.or.tellalia.gcinquiry.viewmodel.InvoiceDetailViewModel;

/**
 * InvoiceDetailActivity ... 請求明細
 *
 */
public class InvoiceDetailActivity extends BaseActivity {

    // system
    ActivityInvoiceDetailBinding binding;
    /**
     * Built in onCreate from this activity's identity; its getDetail() supplies everything shown,
     * and onDestroy destroys it and drops the reference.
     */
    InvoiceDetailViewModel viewModel;

    @Override
    protected String activityIdentity() {
        // The fully qualified class name, handed to the view model constructor.
        return getClass().getName();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, InvoiceDetailActivity.class);
    }

    /**
     * Activityライフサイクル onCreate()
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Activity 基本設定
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_detail);
        // Must exist before displayList runs, since every header and row reads getDetail() from
        // it.
        viewModel = new InvoiceDetailViewModel(activityIdentity());
        binding.setViewModel(viewModel);

        //------------------
        // 画面の初期設定
        // Back button
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // display listView
        displayList();
    }

    /**
     * Activityライフサイクル onDestroy()
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // View系変数のnull化、ViewModel変数のnull化(destroy()まで実行)
        binding = null;
        // Calls destroy() on the view model before clearing the reference, so the destroyed
        // activity keeps neither the binding nor the view model.
        if (viewModel != null) {
            viewModel.destroy();
            viewModel = null;
        }
    }

    /**
     * 一覧表示
     */
    private void displayList() {
        // 数値フォーマット
        NumberFormat nf = NumberFormat.getNumberInstance();
        // Amounts show as whole numbers. A fractional amount is rounded half-even, so 1234.5
        // formats as "1,234" under a comma-grouping locale.
        nf.setMaximumFractionDigits(0);

        // entity オブジェクトの整理
        EntityInvoiceOrder order = viewModel.getDetail().getOrder();
        // order and group must be non-null, because every header and row below reads from them.
        EntityInvoiceOrderGroup group = order.getGroup();

        // Year and issue are inserted as text exactly as getYear() and getIssue() return it, so
        // issue "4" gives "…年4月".
        String strTitle = String.format("%s年%s月", viewModel.getDetail().getYear(),
                viewModel.getDetail().getIssue());
        binding.invoiceDetailTitle.setText(
                String.format("請求照会・%s", strTitle));

        binding.invoiceDetailTitleA.setText(
                MyTextUtils.addYenMoji(
                        nf.format(group.getGroupA().getSumZeikomi()))
        );
        // B's date and product name come from the first entry of group B's list. An empty list
        // throws IndexOutOfBoundsException, and a null first entry makes requireNonNull throw
        // NullPointerException.
        String strDate = MyTextUtils.getMonthDay(
                Objects.requireNonNull(group.getGroupB().getLists().get(0)).getJyutyuDate());
        String shnName = Objects.requireNonNull(
                group.getGroupB().getLists().get(0)).getShnName();
        String payMethod = viewModel.getDetail().getPayMethod();
        binding.invoiceDetailTitleBankDate.setText("B 入金額");
        // Joins date, product name, payment method and B's formatted total into one label, with
        // single spaces between them.
        String bankText = String.format("%s %s %s %s", strDate, shnName, payMethod,
                MyTextUtils.addYenMoji(nf.format(group.getGroupB().getSumZeikomi()))
        );
        binding.invoiceDetailTitleBankName.setText(bankText);
        binding.invoiceDetailTitleC.setText(
                MyTextUtils.addYenMoji(
                        nf.format(group.getGroupC().getSumZeikomi()))
        );

        // 一覧にDataをセット
        ArrayList<ItemInvoiceDetail> items = new ArrayList<>();

        // 軽減税率のエリア (開始年月以降の請求のみ)
        int year = Integer.parseInt(viewModel.getDetail().getYear());
        // The detail's year and issue and both start settings are parsed as integers. Non-numeric
        // text throws NumberFormatException, and then the adapter is never set.
        int startYear = Integer.parseInt(AppSettings.Keigen.getStartInvoiceYear());
        // The reduced-tax row appears only from the start year and issue onward. With start issue
        // 10 in start year S, year S issue 9 is left out and year S issue 10 is included. Year S+1
        // issue 1 is also included, because a later year skips the issue check.
        if (year > startYear
                || (year == startYear && Integer.parseInt(viewModel.getDetail().getIssue())
                >= Integer.parseInt(AppSettings.Keigen.getStartInvoiceIssue()))) {
            // 消費税集計の入る「軽減税率エリア」
            items.add(new ItemInvoiceDetail(2,  //  2 ... keigen area
                    order.getSumHontai10(),
                    order.getSumZeigaku10(),
                    order.getSumZeikomi10(),
                    order.getSumHontai8(),
                    order.getSumZeigaku8(),
                    order.getSumZeikomi8()));
        }

        // Group D
        items.add(new ItemInvoiceDetail(0,  //  0 ... group total
                getResources().getString(R.string.text_invoice_D),
                group.getGroupD().getSumHontai(),
                group.getGroupD().getSumZeigaku(),
                group.getGroupD().getSumZeikomi()));
        // Each group adds its total row first and then its entries in list order; an empty list
        // leaves just the total row. Entry dates go through MyTextUtils.getMonthDay.
        for (EntityInvoiceDetailItem entity : group.getGroupD().getLists()) {
            items.add(new ItemInvoiceDetail(1,  //  1 ... detail item
                    MyTextUtils.getMonthDay(entity.getJyutyuDate()),
                    entity.getDataKbn(),
                    entity.getShnName(),
                    entity.getHontai(),
                    entity.getZeigaku(),
                    entity.getZeikomi()));
        }

        // Group E
        items.add(new ItemInvoiceDetail(0,
                getResources().getString(R.string.text_invoice_E),
                group.getGroupE().getSumHontai(),
                group.getGroupE().getSumZeigaku(),
                group.getGroupE().getSumZeikomi()));
        // Group E follows group D with the same total-then-entries layout.
        for (EntityInvoiceDetailItem entity : group.getGroupE().getLists()) {
            items.add(new ItemInvoiceDetail(1,
                    MyTextUtils.getMonthDay(entity.getJyutyuDate()),
                    entity.getDataKbn(),
                    entity.getShnName(),
                    entity.getHontai(),
                    entity.getZeigaku(),
                    entity.getZeikomi()));
        }

        // Group F
        items.add(new ItemInvoiceDetail(0,
                getResources().getString(R.string.text_invoice_F),
                group.getGroupF().getSumHontai(),
                group.getGroupF().getSumZeigaku(),
                group.getGroupF().getSumZeikomi()));
        for (EntityInvoiceDetailItem entity : group.getGroupF().getLists()) {
            items.add(new ItemInvoiceDetail(1,
                    MyTextUtils.getMonthDay(entity.getJyutyuDate()),
                    entity.getDataKbn(),
                    entity.getShnName(),
                    entity.getHontai(),
                    entity.getZeigaku(),
                    entity.getZeikomi()));
        }

        // Group G
        items.add(new ItemInvoiceDetail(0,
                getResources().getString(R.string.text_invoice_G),
                group.getGroupG().getSumHontai(),
                group.getGroupG().getSumZeigaku(),
                group.getGroupG().getSumZeikomi()));
        for (EntityInvoiceDetailItem entity : group.getGroupG().getLists()) {
            items.add(new ItemInvoiceDetail(1,
                    MyTextUtils.getMonthDay(entity.getJyutyuDate()),
                    entity.getDataKbn(),
                    entity.getShnName(),
                    entity.getHontai(),
                    entity.getZeigaku(),
                    entity.getZeikomi()));
        }

        // Group H
        items.add(new ItemInvoiceDetail(0,
                getResources().getString(R.string.text_invoice_H),
                group.getGroupH().getSumHontai(),
                group.getGroupH().getSumZeigaku(),
                group.getGroupH().getSumZeikomi()));
        // Group H's rows come right after group G's, keeping the fixed group order.
        for (EntityInvoiceDetailItem entity : group.getGroupH().getLists()) {
            items.add(new ItemInvoiceDetail(1,
                    MyTextUtils.getMonthDay(entity.getJyutyuDate()),
                    entity.getDataKbn(),
                    entity.getShnName(),
                    entity.getHontai(),
                    entity.getZeigaku(),
                    entity.getZeikomi()));
        }

        // Group J
        items.add(new ItemInvoiceDetail(0,
                getResources().getString(R.string.text_invoice_J),
                group.getGroupJ().getSumHontai(),
                group.getGroupJ().getSumZeigaku(),
                group.getGroupJ().getSumZeikomi()));
        for (EntityInvoiceDetailItem entity : group.getGroupJ().getLists()) {
            items.add(new ItemInvoiceDetail(1,
                    MyTextUtils.getMonthDay(entity.getJyutyuDate()),
                    entity.getDataKbn(),
                    entity.getShnName(),
                    entity.getHontai(),
                    entity.getZeigaku(),
                    entity.getZeikomi()));
        }

        // Group L
        items.add(new ItemInvoiceDetail(0,
                getResources().getString(R.string.text_invoice_L),
                group.getGroupL().getSumHontai(),
                group.getGroupL().getSumZeigaku(),
                group.getGroupL().getSumZeikomi()));
        // Group L closes the list, so the order D, E, F, G, H, J, L is the order shown.
        for (EntityInvoiceDetailItem entity : group.getGroupL().getLists()) {
            items.add(new ItemInvoiceDetail(1,
                    MyTextUtils.getMonthDay(entity.getJyutyuDate()),
                    entity.getDataKbn(),
                    entity.getShnName(),
                    entity.getHontai(),
                    entity.getZeigaku(),
                    entity.getZeikomi()));
        }

        // セット
        InvoiceDetailAdapter adapter = new InvoiceDetailAdapter(
                this, R.layout.fragment_invoice_detail_total_item, items);
        // Set once per onCreate; nothing in this activity rebuilds the list afterwards.
        binding.listView.setAdapter(adapter);
    }

}
