/*
 * Gson fills these three fields from an answer's status object; a key the answer lacks leaves its
 * int at 0 and errorMessage at null.
 */
package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * Status part of every API answer; returnCode 0 means success.
 */
@Getter
public class EntityStatus {

    @Expose
    @SerializedName("returnCode")
    private int returnCode;

    @Expose
    @SerializedName("errorCode")
    private int errorCode;

    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;
}
