/*
 * Base for the screen view models: each instance keeps an identity string and gets its own
 * ApiModel and RealmModel, plus the AppShared instance that carries values such as the selected
 * item between screens.
 */
package jp.or.tellalia.gcinquiry.viewmodel;

import jp.or.tellalia.gcinquiry.AppShared;
import jp.or.tellalia.gcinquiry.model.ApiModel;
import jp.or.tellalia.gcinquiry.model.RealmModel;

public abstract class ActivityViewModel extends ViewModel {

    private final String activityIdentity;

    ApiModel api;
    RealmModel realmService;
    // アクティビティ間の値をシェアするためのクラス
    AppShared shared = AppShared.getInstance();

    ActivityViewModel(String activityIdentity) {
        this.activityIdentity = activityIdentity;
        this.api = new ApiModel();
        this.realmService = new RealmModel();
    }

    protected String getActivityIdentity() {
        return this.activityIdentity;
    }
}
