package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class EntityNewsItem {

    //掲載日 (yyyyMMdd)
    @Expose
    @SerializedName("postDate")
    private String postDate;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("body")
    private String body;

    /**
     * Relative to the API base URL. Empty, never null, when the answer has none.
     */
    @Expose
    @SerializedName("imagePath")
    private String imagePath = "";

    /**
     * Like imagePath, this is empty rather than null when the key is absent from the answer.
     */
    @Expose
    @SerializedName("url")
    private String url = "";
}
