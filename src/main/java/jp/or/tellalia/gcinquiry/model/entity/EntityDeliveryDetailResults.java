package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

/**
 * The primary key must be unique, so only one detail per delivery date can be stored.
 */
@Getter
public class EntityDeliveryDetailResults extends RealmObject {

    /**
     * Not on the wire: the caller sets the delivery date (yyMMdd) before storing.
     */
    @PrimaryKey
    @Setter
    private String deliveryDetailKey;

    //号
    @Expose
    @SerializedName("no")
    private String issue;

    //配達日 (yyMMdd)
    @Expose
    @SerializedName("deliveryDate")
    private String deliveryDate;

    @Expose
    @SerializedName("deliveryOrder")
    private EntityDeliveryOrder order;
}
