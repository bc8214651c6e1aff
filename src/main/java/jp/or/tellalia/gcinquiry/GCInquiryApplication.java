package jp.or.tellalia.gcinquiry;

import android.app.Application;

import io.realm.Realm;

import jp.or.tellalia.gcinquiry.model.RealmModel;

/**
 * Prepares the stored data before any screen runs: the login reads the latest markers.
 */
public class GCInquiryApplication extends Application {

    /**
     * Realm.init must run before setupLatest touches the store, so these two calls cannot swap
     * places.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        new RealmModel().setupLatest();
    }
}
