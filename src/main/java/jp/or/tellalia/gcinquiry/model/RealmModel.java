/*
 * Keeps the app's stored data in one on-device Realm database, set up once by the constructor as
 * the default configuration. Every other method opens its own default instance and closes it
 * before returning, so the constructor must run first. Writes use insertOrUpdate inside a
 * transaction, and reads return detached copies that callers can keep using after the instance
 * closes. setupLatest seeds a default latest row for the delivery mode and one for the invoice
 * mode. compareId wipes everything and reseeds when a different user signs in, logout only clears
 * auto-login, and allDetailDataDelete removes the detail tables but keeps the list, profile and
 * latest rows.
 */
package jp.or.tellalia.gcinquiry.model;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import jp.or.tellalia.gcinquiry.AppSettings;
import jp.or.tellalia.gcinquiry.model.Util.Crypt;
import jp.or.tellalia.gcinquiry.model.Util.RealmFind;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryDetailItem;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryDetailResults;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryListItem;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryOrder;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceDetailItem;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceDetailResults;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceItemTypeA;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceItemTypeB;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceListItem;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceOrder;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceOrderGroup;
import jp.or.tellalia.gcinquiry.model.entity.EntityLatest;
import jp.or.tellalia.gcinquiry.model.entity.EntityProfile;

public class RealmModel {

    private static final String TAG = " GCInquiry - " + RealmModel.class.getSimpleName();
    /**
     * Kept only to be installed as the default below; the methods never read it again.
     */
    private RealmConfiguration gcConfig;

    public RealmModel() {
        this.gcConfig = new RealmConfiguration.Builder()
                .name(AppSettings.GCRealm.DB_NAME)
                .schemaVersion(AppSettings.GCRealm.SCHEMA_VERSION) // テーブル構成が変わったら+1しましょう
                .migration(new MyRealmMigration())
                .build();
        // Making this the default points every Realm.getDefaultInstance() call at this database,
        // including calls outside this class.
        Realm.setDefaultConfiguration(gcConfig);
    }

    <E extends io.realm.RealmModel> int incrementID(Class<E> clazz) {
        try (Realm realm = Realm.getDefaultInstance()) {
            long count = realm.where(clazz).count();
            return (int) count;
        }
    }

    /**
     * Prints where the database file is stored, which helps when inspecting it from a device or
     * emulator.
     */
    public void logRealmPath() {
        Realm realm = Realm.getDefaultInstance();
        Log.d(TAG, "Realm Path: " + realm.getPath());
        realm.close();
    }

    /**
     * Inserts a row only when none exists for the mode, so existing year and issue values are
     * never overwritten. Each default has year "0000" and issue "00", logged as 000000.
     */
    public void setupLatest() {
        try (Realm realm = Realm.getDefaultInstance()) {
            EntityLatest entityLatest = realm.where(EntityLatest.class).equalTo("mode", AppSettings.Mode.latestDelivery).findFirst();
            if(entityLatest == null) {
                EntityLatest defaultLatest = new EntityLatest();
                defaultLatest.setMode(AppSettings.Mode.latestDelivery);
                defaultLatest.setYear("0000");
                defaultLatest.setIssue("00");
                realm.executeTransaction((r) -> r.insertOrUpdate(defaultLatest));
                Log.d(TAG, "Latest Delivery Set Default: 000000");
            } else {
                Log.d(TAG, "Latest Delivery: " + entityLatest.getYear() + entityLatest.getIssue());
            }
        }
        // The invoice mode is checked in its own instance and transaction, independent of the
        // delivery step above.
        try (Realm realm = Realm.getDefaultInstance()) {
            EntityLatest entityLatest = realm.where(EntityLatest.class).equalTo("mode", AppSettings.Mode.latestInvoice).findFirst();
            if(entityLatest == null) {
                EntityLatest defaultLatest = new EntityLatest();
                defaultLatest.setMode(AppSettings.Mode.latestInvoice);
                defaultLatest.setYear("0000");
                defaultLatest.setIssue("00");
                realm.executeTransaction((r) -> r.insertOrUpdate(defaultLatest));
                Log.d(TAG, "Latest Invoice Set Default: 000000");
            } else {
                Log.d(TAG, "Latest Invoice: " + entityLatest.getYear() + entityLatest.getIssue());
            }
        }
    }

    /**
     * executeTransaction cancels the transaction and rethrows if the write fails, so a failed save
     * stores nothing.
     */
    void saveProfile(EntityProfile profile) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction((r) -> r.insertOrUpdate(profile));
        }
    }

    void saveLatest(EntityLatest latest) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction((r) -> r.insertOrUpdate(latest));
        }
    }

    /**
     * The whole list is written in one transaction, so either all items are stored or none are; an
     * empty list writes nothing.
     */
    void saveDeliveryList(List<EntityDeliveryListItem> entityDeliveryListItemList) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction((r) -> r.insertOrUpdate(entityDeliveryListItemList));
        }
    }

    void saveInvoiceList(List<EntityInvoiceListItem> entityInvoiceListItemList) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction((r) -> r.insertOrUpdate(entityInvoiceListItemList));
        }
    }

    void saveDeliveryDetail(EntityDeliveryDetailResults entityDeliveryDetailResults) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction((r) -> r.insertOrUpdate(entityDeliveryDetailResults));
        }
    }

    void saveInvoiceDetail(EntityInvoiceDetailResults entityInvoiceDetailResults) {
        try (Realm realm = Realm.getDefaultInstance()){
            realm.executeTransaction((r) -> r.insertOrUpdate(entityInvoiceDetailResults));
        }
    }

    /**
     * Returns null when no profile has been saved yet, for example after compareId has wiped the
     * data.
     */
    public EntityProfile getProfile() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The profile is stored as the single row with id 0. A detached copy is returned, so it
            // stays readable after this instance closes.
            EntityProfile profile = realm.where(EntityProfile.class).equalTo("id", 0).findFirst();
            return profile == null ? null : realm.copyFromRealm(profile);
        }
    }

    /**
     * Returns null for a mode with no row; once setupLatest has run, both the delivery and invoice
     * modes have one.
     */
    public EntityLatest getLatest(String mode) {
        try (Realm realm = Realm.getDefaultInstance()) {
            EntityLatest latest = realm.where(EntityLatest.class).equalTo("mode", mode).findFirst();
            return latest == null ? null : realm.copyFromRealm(latest);
        }
    }

    public List<EntityDeliveryListItem> getDeliveryList() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Sorted so the highest deliveryListKey comes first, and copied so the list stays
            // readable after this instance closes.
            return realm.copyFromRealm(realm.where(EntityDeliveryListItem.class).findAll().sort("deliveryListKey", Sort.DESCENDING));
        }
    }

    /**
     * Same approach as the delivery list: newest first by invoiceListKey, returned as a detached
     * copy.
     */
    public List<EntityInvoiceListItem> getInvoiceList() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.copyFromRealm(realm.where(EntityInvoiceListItem.class).findAll().sort("invoiceListKey", Sort.DESCENDING));
        }
    }

    /**
     * Lookup is delegated to RealmFind.byKey; null comes back unchanged, and a found object is
     * copied before the instance closes.
     */
    public EntityDeliveryDetailResults getDeliveryDetail(String key) {
        try (Realm realm = Realm.getDefaultInstance()) {
            EntityDeliveryDetailResults entityDeliveryDetailResults = RealmFind.byKey(realm, EntityDeliveryDetailResults.class, key);
            if (entityDeliveryDetailResults != null) {
                return realm.copyFromRealm(entityDeliveryDetailResults);
            }
            return null;
        }
    }

    /**
     * Mirrors getDeliveryDetail for invoice details.
     */
    public EntityInvoiceDetailResults getInvoiceDetail(String key) {
        try (Realm realm = Realm.getDefaultInstance()) {
            EntityInvoiceDetailResults entityInvoiceDetailResults = RealmFind.byKey(realm, EntityInvoiceDetailResults.class, key);
            if (entityInvoiceDetailResults != null) {
                return realm.copyFromRealm(entityInvoiceDetailResults);
            }
            return null;
        }
    }

    /**
     * Returns true only when a stored profile has a non-empty user id whose decrypted value
     * differs from email. Any other case returns false: no profile, an empty id, the same user, or
     * an exception, which is printed.
     */
    public boolean compareId(String email) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Each getProfile call opens and closes its own instance and returns a fresh copy.
            if(this.getProfile() != null && !this.getProfile().getUserId().isEmpty()) {
                if (!email.equals(Crypt.decrypt(this.getProfile().getUserId()))) {
                    // deleteAll clears every table, including the profile and both latest rows.
                    realm.executeTransaction((r) -> realm.deleteAll());
                    // Must follow the wipe so that both latest rows exist again with their
                    // defaults.
                    this.setupLatest();
                    Log.d(TAG, "ユーザが切り替わったため、アプリデータを全削除しました。");
                    return true;
                }
            }
            return false;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

   /**
    * Returns true when a profile existed and was written back with auto-login off; returns false
    * when there is no profile or an exception occurs.
    */
   public boolean logout() {
       try (Realm realm = Realm.getDefaultInstance()) {
           if(this.getProfile() != null) {
               // Fetched once more so that the object edited in the transaction is a single
               // detached copy.
               final EntityProfile entityProfile = this.getProfile();
               realm.executeTransaction((r) -> {
                   // Only the auto-login flag is cleared. The profile and all other data stay
                   // stored; the profile is a detached copy, so it is written back.
                   entityProfile.setAutoLogin(false);
                   r.insertOrUpdate(entityProfile);
               });
               return true;
           }
       }
       catch (Exception e) {
           e.printStackTrace();
       }
       return false;
   }

   /**
    * Deletes every row of the nine detail-related classes in one transaction. Delivery and invoice
    * list items, the profile and the latest rows are left alone. Returns true on success, or false
    * after printing an exception.
    */
   public boolean allDetailDataDelete() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The queries are built before the transaction; the results are live, so each
            // deleteAllFromRealm removes the rows present when it runs.
            final RealmResults<EntityDeliveryDetailItem> results1 = realm.where(EntityDeliveryDetailItem.class).findAll();
            final RealmResults<EntityDeliveryDetailResults> results2 = realm.where(EntityDeliveryDetailResults.class).findAll();
            final RealmResults<EntityDeliveryOrder> results3 = realm.where(EntityDeliveryOrder.class).findAll();
            final RealmResults<EntityInvoiceDetailItem> results4 = realm.where(EntityInvoiceDetailItem.class).findAll();
            final RealmResults<EntityInvoiceDetailResults> results5 = realm.where(EntityInvoiceDetailResults.class).findAll();
            final RealmResults<EntityInvoiceItemTypeA> results6 = realm.where(EntityInvoiceItemTypeA.class).findAll();
            final RealmResults<EntityInvoiceItemTypeB> results7 = realm.where(EntityInvoiceItemTypeB.class).findAll();
            final RealmResults<EntityInvoiceOrder> results8 = realm.where(EntityInvoiceOrder.class).findAll();
            final RealmResults<EntityInvoiceOrderGroup> results9 = realm.where(EntityInvoiceOrderGroup.class).findAll();
            realm.executeTransaction((r) -> {
                results1.deleteAllFromRealm();
                results2.deleteAllFromRealm();
                results3.deleteAllFromRealm();
                results4.deleteAllFromRealm();
                results5.deleteAllFromRealm();
                results6.deleteAllFromRealm();
                results7.deleteAllFromRealm();
                results8.deleteAllFromRealm();
                results9.deleteAllFromRealm();
            });
            Log.d(TAG, "全詳細データを削除しました。");
           return true;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
   }
}
