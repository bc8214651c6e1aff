/*
 * Gson target for an invoice list answer: the shared status block plus the list results read from
 * key results.
 */
package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class EntityInvoiceList {

    @Expose
    @SerializedName("status")
    private EntityStatus status;

    @Expose
    @SerializedName("results")
    private EntityInvoiceListResults results;
}
