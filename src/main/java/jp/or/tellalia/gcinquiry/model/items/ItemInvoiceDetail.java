/*
 * Holds one display row of an invoice detail list; with getters only, each field is fixed by
 * whichever of the three constructors ran, and fields that constructor does not take stay at null
 * or 0. The type argument is stored as passed, and no constructor checks that it matches the
 * fields it fills.
 */
package jp.or.tellalia.gcinquiry.model.items;

import lombok.Getter;

/**
 * One row of the invoice detail list: type 0 group total, type 1 detail item, type 2 reduced-tax
 * area.
 */
@Getter
public class ItemInvoiceDetail {
    private int type;
    private String title = null;    //!< グループ名
    private String date = null;     //!< 日付
    private String group = null;    //!< 区分
    private String subject = null;  //!< 品名
    private int price;              //!< 金額
    private int tax;                //!< 消費税
    private int totalPrice;         //!< 合計金額
    private int sumHontai10;
    private int sumZeigaku10;
    private int sumZeikomi10;
    private int sumHontai8;
    private int sumZeigaku8;
    private int sumZeikomi8;

    /**
     * Group total row: date, group, subject and all six sum fields stay null or 0.
     */
    public ItemInvoiceDetail(int type, String title, int price, int tax, int totalPrice) {
        this.type = type;
        this.title = title;
        this.price = price;
        this.tax = tax;
        this.totalPrice = totalPrice;
    }

    /**
     * Dated item row: title stays null and the six sum fields stay 0.
     */
    public ItemInvoiceDetail(int type, String date, String group, String subject,
                             int price, int tax, int totalPrice) {
        this.type = type;
        this.date = date;
        this.group = group;
        this.subject = subject;
        this.price = price;
        this.tax = tax;
        this.totalPrice = totalPrice;
    }

    /**
     * Reduced-tax row: every string stays null and price, tax and totalPrice stay 0, so only the
     * sum fields carry amounts.
     */
    public ItemInvoiceDetail(int type, int sumHontai10, int sumZeigaku10, int sumZeikomi10,
                             int sumHontai8, int sumZeigaku8, int sumZeikomi8) {
        this.type = type;
        this.sumHontai10 = sumHontai10;
        this.sumZeigaku10 = sumZeigaku10;
        this.sumZeikomi10 = sumZeikomi10;
        this.sumHontai8 = sumHontai8;
        this.sumZeigaku8 = sumZeigaku8;
        this.sumZeikomi8 = sumZeikomi8;
    }
}
