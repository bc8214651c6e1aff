/*
 * Realm-persisted record keyed by mode, holding a year and issue that Gson maps from the JSON
 * fields "nen" and "no"; Lombok generates the accessors.
 */
package jp.or.tellalia.gcinquiry.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EntityLatest extends RealmObject {
    @PrimaryKey
    private String mode;

    @Expose
    @SerializedName("nen")
    private String year;

    @Expose
    @SerializedName("no")
    private String issue;
}
