/*
 * Turns Android layout resource ids and root-view tags into binding objects for the app's eighteen
 * layouts, and turns binding-field ids into names. A lookup takes two steps. First,
 * INTERNAL_LAYOUT_ID_LOOKUP converts the R.layout id into a private index from 1 to 18. Then a
 * switch on that index checks the root view's tag string before it constructs the matching
 * BindingImpl class. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. Each table is static, filled by a static initializer when its class first
 * loads, and only read after that.
 */
package jp.or.tellalia.gcinquiry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.or.tellalia.gcinquiry.databinding.ActivityDeliveryDetailBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.ActivityHomeBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.ActivityInvoiceDetailBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.ActivityLoginBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.ActivityNewsBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.ActivityNewsDetailBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.ActivitySettingBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.ActivitySplashBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.ActivityTroubleshootBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.ActivityWebviewBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.FragmentDeliveryDetailItemBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.FragmentDeliveryItemBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.FragmentInvoiceDetailProductItemBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.FragmentInvoiceDetailReducedTaxItemBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.FragmentInvoiceDetailTotalItemBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.FragmentInvoiceItemBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.FragmentTopBindingImpl;
import jp.or.tellalia.gcinquiry.databinding.ListItemTemplateBindingImpl;

/**
 * The data binding framework calls these overrides with a layout resource id and the inflated root
 * view or views. To add a layout, four places must change together: a new index constant, its
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and the tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. That lets
   * the check at 98 treat 0 as "not one of these layouts". An index of 0 here would make that
   * layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYDELIVERYDETAIL = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYNEWS = 5;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSETTING = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYTROUBLESHOOT = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 10;

  private static final int LAYOUT_FRAGMENTDELIVERYDETAILITEM = 11;

  private static final int LAYOUT_FRAGMENTDELIVERYITEM = 12;

  private static final int LAYOUT_FRAGMENTINVOICEDETAILPRODUCTITEM = 13;

  private static final int LAYOUT_FRAGMENTINVOICEDETAILREDUCEDTAXITEM = 14;

  private static final int LAYOUT_FRAGMENTINVOICEDETAILTOTALITEM = 15;

  private static final int LAYOUT_FRAGMENTINVOICEITEM = 16;

  private static final int LAYOUT_FRAGMENTTOP = 17;

  private static final int LAYOUT_LISTITEMTEMPLATE = 18;

  /**
   * Keys are R.layout ids and values are the indices 1 to 18 declared above. The initial capacity
   * of 18 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // For example, R.layout.activity_delivery_detail maps to 1, which selects the first switch
    // case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.activity_delivery_detail, LAYOUT_ACTIVITYDELIVERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.activity_troubleshoot, LAYOUT_ACTIVITYTROUBLESHOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.fragment_delivery_detail_item, LAYOUT_FRAGMENTDELIVERYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.fragment_delivery_item, LAYOUT_FRAGMENTDELIVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.fragment_invoice_detail_product_item, LAYOUT_FRAGMENTINVOICEDETAILPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.fragment_invoice_detail_reduced_tax_item, LAYOUT_FRAGMENTINVOICEDETAILREDUCEDTAXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.fragment_invoice_detail_total_item, LAYOUT_FRAGMENTINVOICEDETAILTOTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.fragment_invoice_item, LAYOUT_FRAGMENTINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.fragment_top, LAYOUT_FRAGMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.or.tellalia.gcinquiry.R.layout.list_item_template, LAYOUT_LISTITEMTEMPLATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block comes back as 0, skips the whole branch and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null tag throws at once, before any case runs,
      // so a bound layout inflated without its tag fails instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException, quoting the
      // received tag, for anything else. For example, layoutId R.layout.activity_home gives index
      // 2, the tag must equal "layout/activity_home_0", and the result is new
      // ActivityHomeBindingImpl(component, view).
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDELIVERYDETAIL: {
          if ("layout/activity_delivery_detail_0".equals(tag)) {
            return new ActivityDeliveryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEDETAIL: {
          if ("layout/activity_invoice_detail_0".equals(tag)) {
            return new ActivityInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTROUBLESHOOT: {
          if ("layout/activity_troubleshoot_0".equals(tag)) {
            return new ActivityTroubleshootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_troubleshoot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Item layouts follow the same pattern as the activity layouts: one fixed tag with the
        // suffix _0 and one binding class per layout.
        case  LAYOUT_FRAGMENTDELIVERYDETAILITEM: {
          if ("layout/fragment_delivery_detail_item_0".equals(tag)) {
            return new FragmentDeliveryDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYITEM: {
          if ("layout/fragment_delivery_item_0".equals(tag)) {
            return new FragmentDeliveryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEDETAILPRODUCTITEM: {
          if ("layout/fragment_invoice_detail_product_item_0".equals(tag)) {
            return new FragmentInvoiceDetailProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_detail_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEDETAILREDUCEDTAXITEM: {
          if ("layout/fragment_invoice_detail_reduced_tax_item_0".equals(tag)) {
            return new FragmentInvoiceDetailReducedTaxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_detail_reduced_tax_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEDETAILTOTALITEM: {
          if ("layout/fragment_invoice_detail_total_item_0".equals(tag)) {
            return new FragmentInvoiceDetailTotalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_detail_total_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEITEM: {
          if ("layout/fragment_invoice_item_0".equals(tag)) {
            return new FragmentInvoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOP: {
          if ("layout/fragment_top_0".equals(tag)) {
            return new FragmentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
        }
        // Index 18 is the last entry in the table, so every value the lookup can return from 1 to
        // 18 has a case that either returns or throws.
        case  LAYOUT_LISTITEMTEMPLATE: {
          if ("layout/list_item_template_0".equals(tag)) {
            return new ListItemTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_template is invalid. Received: " + tag);
        }
      }
    }
    // Because every stored index has a case that returns or throws, only layout ids missing from
    // INTERNAL_LAYOUT_ID_LOOKUP get here.
    return null;
  }

  /**
   * This variant receives several root views for one layout id. It reuses the same index table as
   * the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws
      // the same RuntimeException as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from several views, so every call that does not throw returns null,
    // whatever the layout id.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, the inverse of the tag checks in getDataBinder.
   * It returns 0 when no layout matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same result as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block. For example,
    // "layout/fragment_top_0" yields R.layout.fragment_top, while any other string, including
    // "layout/fragment_top_1", yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-field id into its property name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. So convertBrIdToString(1) gives "viewModel",
    // convertBrIdToString(0) gives "_all", and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The field-name table lives in a nested holder class, so it is built on the first call to
   * convertBrIdToString and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity is 3, but only two keys, 0 and 1, are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 maps to "_all" and key 1 maps to "viewModel". These are the only two ids that
      // convertBrIdToString resolves to a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the reverse mapping from tag to resource id. It is loaded lazily on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Every key must match, character for character, the tag that the matching switch case in
     * getDataBinder accepts. Otherwise getLayoutId and getDataBinder would disagree about the same
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each entry pairs one tag string with the same R.layout id used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_delivery_detail_0", jp.or.tellalia.gcinquiry.R.layout.activity_delivery_detail);
      sKeys.put("layout/activity_home_0", jp.or.tellalia.gcinquiry.R.layout.activity_home);
      sKeys.put("layout/activity_invoice_detail_0", jp.or.tellalia.gcinquiry.R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_login_0", jp.or.tellalia.gcinquiry.R.layout.activity_login);
      sKeys.put("layout/activity_news_0", jp.or.tellalia.gcinquiry.R.layout.activity_news);
      sKeys.put("layout/activity_news_detail_0", jp.or.tellalia.gcinquiry.R.layout.activity_news_detail);
      sKeys.put("layout/activity_setting_0", jp.or.tellalia.gcinquiry.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", jp.or.tellalia.gcinquiry.R.layout.activity_splash);
      sKeys.put("layout/activity_troubleshoot_0", jp.or.tellalia.gcinquiry.R.layout.activity_troubleshoot);
      sKeys.put("layout/activity_webview_0", jp.or.tellalia.gcinquiry.R.layout.activity_webview);
      sKeys.put("layout/fragment_delivery_detail_item_0", jp.or.tellalia.gcinquiry.R.layout.fragment_delivery_detail_item);
      sKeys.put("layout/fragment_delivery_item_0", jp.or.tellalia.gcinquiry.R.layout.fragment_delivery_item);
      sKeys.put("layout/fragment_invoice_detail_product_item_0", jp.or.tellalia.gcinquiry.R.layout.fragment_invoice_detail_product_item);
      sKeys.put("layout/fragment_invoice_detail_reduced_tax_item_0", jp.or.tellalia.gcinquiry.R.layout.fragment_invoice_detail_reduced_tax_item);
      sKeys.put("layout/fragment_invoice_detail_total_item_0", jp.or.tellalia.gcinquiry.R.layout.fragment_invoice_detail_total_item);
      sKeys.put("layout/fragment_invoice_item_0", jp.or.tellalia.gcinquiry.R.layout.fragment_invoice_item);
      sKeys.put("layout/fragment_top_0", jp.or.tellalia.gcinquiry.R.layout.fragment_top);
      // This entry closes the set of 18, one for each layout index constant declared at the top of
      // the class.
      sKeys.put("layout/list_item_template_0", jp.or.tellalia.gcinquiry.R.layout.list_item_template);
    }
  }
}
