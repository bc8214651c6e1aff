/*
 * Plain holder for one delivery inquiry row with issue number, delivery date and cost, all kept as
 * strings; the no-argument constructor leaves every field null.
 */
package jp.or.tellalia.gcinquiry.model.items;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemDeliveryInquiry {
    private String issueNo = null;      //!< 締め番号
    private String deliveryDate = null; //!< 配達日
    private String cost = null;         //!< 原価

    public ItemDeliveryInquiry() {

    }

    public ItemDeliveryInquiry(String issueNo,
                               String deliveryDate,
                               String cost) {
        this.issueNo = issueNo;
        this.deliveryDate = deliveryDate;
        this.cost = cost;
    }
}
