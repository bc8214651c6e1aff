/*
 * Upgrades an older local Realm database by adding integer total fields to the delivery and
 * invoice order objects, one step per schema version. The steps run in sequence, each moving
 * oldVersion forward so the following step applies in the same call.
 */
package jp.or.tellalia.gcinquiry.model;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class MyRealmMigration implements RealmMigration {

  private static final String TAG = "GCInquiry - " + MyRealmMigration.class.getSimpleName();

  @Override
  public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

    // DynamicRealm exposes an editable schema
    RealmSchema schema = realm.getSchema();

    // Any version below 4 takes this step. Setting oldVersion to 4 afterwards lets the next block
    // run too, so a version 0 database ends up with every field.
    if (oldVersion < 4L) { // 0 -> 4

      // 配送申込明細書オブジェクト
      schema.get("EntityDeliveryOrder")
          .addField("sumHontai8Out", int.class)
          .addField("sumZeigaku8Out", int.class)
          .addField("sumZeikomi8Out", int.class)
          .addField("sumHontai10Out", int.class)
          .addField("sumZeigaku10Out", int.class)
          .addField("sumZeikomi10Out", int.class)
          .addField("sumHontai10In", int.class)
          .addField("sumZeigaku10In", int.class)
          .addField("sumZeikomi10In", int.class);

      // 請求申込明細書オブジェクト
      schema.get("EntityInvoiceOrder")
          .addField("sumHontai8", int.class)
          .addField("sumZeigaku8", int.class)
          .addField("sumZeikomi8", int.class)
          .addField("sumHontai10", int.class)
          .addField("sumZeigaku10", int.class)
          .addField("sumZeikomi10", int.class);

      Log.i(TAG, "RealmMigrationSuccess : 0 -> 4");
      oldVersion = 4L;
    }
    // Only a version of exactly 4 reaches this step; a database at 5 or above matches neither
    // block and is left unchanged.
    if (oldVersion == 4L) { // 4 -> 5

      // 配送申込明細書オブジェクト
      schema.get("EntityDeliveryOrder")
          .addField("sumHontai8In", int.class)
          .addField("sumZeigaku8In", int.class)
          .addField("sumZeikomi8In", int.class);

      Log.i(TAG, "RealmMigrationSuccess : 4 -> 5");

    }
  }

  /**
   * Every instance equals every other, and hashCode is fixed to the class, so Realm configurations
   * built with separate instances of this migration compare equal.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof MyRealmMigration;
  }

  @Override
  public int hashCode() {
    return MyRealmMigration.class.hashCode();
  }
}
