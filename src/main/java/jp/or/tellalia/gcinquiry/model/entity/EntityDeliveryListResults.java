package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

/**
 * Twin of EntityInvoiceListResults for deliveries; built by Gson only, its items are stored.
 */
@Getter
public class EntityDeliveryListResults {

    @Expose
    @SerializedName("latest")
    private EntityLatest latest;

    /**
     * Null when the member is absent. An empty array gives an empty list.
     */
    @Expose
    @SerializedName("deliveryListInfoData")
    private List<EntityDeliveryListItem> lists;
}
