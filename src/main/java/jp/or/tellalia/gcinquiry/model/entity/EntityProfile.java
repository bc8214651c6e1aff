/*
 * Realm-persisted login profile keyed by an int id, holding user id, password, auto-login flag and
 * session id, with Lombok-generated accessors.
 */
package jp.or.tellalia.gcinquiry.model.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EntityProfile extends RealmObject {
    @PrimaryKey
    private int id;

    private String userId;

    private String password;

    private boolean autoLogin;

    private String sessionId;
}
