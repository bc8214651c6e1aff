/*
 * Tests against the Realm store. A helper writes a row at an old schema version, reopens the store
 * at version 5 with the app's MyRealmMigration, and returns the messages logged under the
 * migration's tag. A login test checks the invoice keys stored from the server's list.
 */
package jp.or.tellalia.gcinquiry;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import jp.or.tellalia.gcinquiry.model.MyRealmMigration;
import jp.or.tellalia.gcinquiry.model.RealmModel;
import jp.or.tellalia.gcinquiry.model.Util.MyTextUtils;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceListItem;
import jp.or.tellalia.gcinquiry.model.entity.EntityLatest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StoreTest extends AppTestBase {

    // Writes a row into a store at the old version, reopens it as the app does; returns the migration log.
    private static List<String> migrate(String name, long from) {
        // Cleared so that the returned log holds only this call's migration messages.
        ShadowLog.clear();
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(name).schemaVersion(from).build());
        EntityLatest row = new EntityLatest();
        row.setMode("old");
        Realm.getDefaultInstance().executeTransaction(r -> r.insertOrUpdate(row));
        // Reopening the same name at version 5 runs MyRealmMigration from the old version; the row
        // check below shows the data survives it.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(name).schemaVersion(5)
                .migration(new MyRealmMigration()).build());
        assertNotNull(Realm.getDefaultInstance().where(EntityLatest.class).equalTo("mode", "old").findFirst());
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GCInquiry - MyRealmMigration")) {
            log.add(item.msg);
        }
        return log;
    }

    @Test
    public void migration() {
        // Each case uses its own store name, because a name already at version 5 would open
        // without migrating. From version 3 the log shows two steps, the first reported as 0 -> 4;
        // from 4 only 4 -> 5.
        assertEquals(Arrays.asList("RealmMigrationSuccess : 0 -> 4", "RealmMigrationSuccess : 4 -> 5"),
                migrate("old.realm", 3));
        assertEquals(Arrays.asList("RealmMigrationSuccess : 4 -> 5"), migrate("v4.realm", 4));
        // Building the model on the migrated store must not throw.
        new RealmModel();
    }

    // The server sends 2019/09 as issue "9": both keys pad it.
    @Test
    public void invoiceKeysMatchMergeYearIssue() throws Exception {
        login(USER, PASSWORD);
        List<String> keys = new ArrayList<>();
        for (EntityInvoiceListItem item : new RealmModel().getInvoiceList()) {
            // Each stored key must equal the merged year and issue, and the keys come back newest
            // first: 201910 before 201909.
            assertEquals(MyTextUtils.mergeYearIssue(item.getYear(), item.getIssue()), item.getInvoiceListKey());
            keys.add(item.getInvoiceListKey());
        }
        assertEquals(Arrays.asList("201910", "201909"), keys);
    }
}
