/*
 * Gson target for a news answer: the status block and the news items, kept in the order of the
 * JSON array.
 */
package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class EntityNews {

    @Expose
    @SerializedName("status")
    private EntityStatus status;

    @Expose
    @SerializedName("news")
    private List<EntityNewsItem> news;
}
