package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import lombok.Getter;

/**
 * One row of a delivery order; stored with its order, no primary key.
 */
@Getter
public class EntityDeliveryDetailItem extends RealmObject {

    //注文形態
    @Expose
    @SerializedName("chumonKeitai")
    private String orderStyle;

    //注文番号
    @Expose
    @SerializedName("chumonNo")
    private String orderId;

    //商品名
    @Expose
    @SerializedName("shnName")
    private String itemName;

    //数量
    @Expose
    @SerializedName("suryo")
    private int amount;

    //本体
    @Expose
    @SerializedName("hontai")
    private int cost;

    //割賦 (1 = 割賦)
    @Expose
    @SerializedName("kappu")
    private int kappu;
}
