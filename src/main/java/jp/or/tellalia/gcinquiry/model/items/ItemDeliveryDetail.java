package jp.or.tellalia.gcinquiry.model.items;

import lombok.Getter;
import lombok.Setter;

/**
 * One row of the delivery detail list: type 0 is an order line, type 1 the reduced-tax summary.
 */
@Getter
@Setter
public class ItemDeliveryDetail {
    private int type = 0;                   //!< 行の種類
    private String orderName = null;        //!< 注文形態
    private String orderNo = null;          //!< 注文番号
    private String productName = null;      //!< 商品名
    /**
     * Quantity and amount are held as display text, not as numbers.
     */
    private String count = null;            //!< 数量
    private String cost = null;             //!< 金額
    private int kappu = 0;                  //!< 割賦
    private String reducedTax10Out = null;  //!< 10%外税対象
    private String reducedTax8Out = null;   //!< 8%外税対象
    private String reducedTax10In = null;   //!< 10%内税対象
    private String reducedTax8In = null;    //!< 8%内税対象

    public ItemDeliveryDetail() {
    }

    /**
     * Builds an order row. The type is passed in and not checked, and the four reduced-tax fields
     * stay null unless set through their setters.
     */
    public ItemDeliveryDetail(int type,
                              String orderName,
                              String orderNo,
                              String productName,
                              String count,
                              String cost,
                              int kappu) {
        this.type = type;
        this.orderName = orderName;
        this.orderNo = orderNo;
        this.productName = productName;
        this.count = count;
        this.cost = cost;
        this.kappu = kappu;
    }
}
