/*
 * Wraps the server's REST calls made through Retrofit. Each request runs asynchronously, and the
 * outcome reaches screens as EventBus events rather than as return values. Good responses are
 * written to the local database through RealmModel and into the AppShared singleton; the login
 * callback also reads AppShared to learn which detail to fetch again. List calls give each row a
 * key before saving, and detail calls assign local IDs before saving. When a detail call reports a
 * session error, the stored credentials are decrypted and login runs again with reLogin set, and
 * that login's callback then repeats the detail request.
 */
package jp.or.tellalia.gcinquiry.model;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import jp.or.tellalia.gcinquiry.AppSettings;
import jp.or.tellalia.gcinquiry.AppShared;
import jp.or.tellalia.gcinquiry.model.Util.Crypt;
import jp.or.tellalia.gcinquiry.model.api.ApiService;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryDetail;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryDetailResults;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryList;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryListItem;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryOrder;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceDetail;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceDetailResults;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceItemTypeA;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceItemTypeB;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceList;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceListItem;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceOrder;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceOrderGroup;
import jp.or.tellalia.gcinquiry.model.entity.EntityLogin;
import jp.or.tellalia.gcinquiry.model.entity.EntityLogout;
import jp.or.tellalia.gcinquiry.model.entity.EntityNews;
import jp.or.tellalia.gcinquiry.model.entity.EntityProfile;
import jp.or.tellalia.gcinquiry.view.HomeActivity;
import jp.or.tellalia.gcinquiry.view.LoginActivity;
import jp.or.tellalia.gcinquiry.view.NewsActivity;
import jp.or.tellalia.gcinquiry.view.SettingActivity;
import jp.or.tellalia.gcinquiry.viewmodel.LoginViewModel;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiModel {

  private static final String TAG = " GCInquiry - " + ApiModel.class.getSimpleName();

  /**
   * Process-wide holder of the session ID, the mode, the selected item, the news and the list
   * flags; values written here are read back by later calls and by other screens.
   */
  private AppShared shared = AppShared.getInstance();
  private RealmModel realmService = new RealmModel();
  private ApiService apiService;

  /**
   * Builds one HTTP client and one Retrofit service per ApiModel. The base URL is read once here,
   * so an existing instance keeps the URL it was built with.
   */
  public ApiModel() {
    // Connect may take up to one minute, read 30 seconds and write 15 seconds; going past any of
    // these ends the call in onFailure instead of onResponse.
    OkHttpClient client = new OkHttpClient.Builder()
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build();

    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(AppSettings.Api.getBaseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build();
    this.apiService = retrofit.create(ApiService.class);
  }

  // APIのResponseログを作成するメソッド
  private void logResults (Response response) {
    Gson gson = new Gson();
    String json = gson.toJson(response.body());
    Log.d(TAG, "API Results: " + json);
  }

  // 年と号を繋げるメソッド
  private String mergeYearIssue(String year, String issue) {
    // Integer.valueOf throws NumberFormatException for a null or non-numeric issue, and nothing
    // here catches it. The "00" pattern pads to at least two digits: issue "7" gives "07", "12"
    // stays "12", "123" stays "123", and the year is prefixed unchanged, so year "X" with issue
    // "7" gives "X07".
    int inValueIssue = Integer.valueOf(issue);
    DecimalFormat decimalFormat = new DecimalFormat("00");
    return year + decimalFormat.format(inValueIssue);
  }

  // 暗号化
  private String encrypt(String value) {

    String encrypted;

    // Any exception from Crypt becomes an empty string, so the caller always gets a string back
    // and can store it.
    try {
      encrypted = Crypt.encrypt(value);
    } catch (Exception e) {
      e.printStackTrace();
      encrypted = "";
    }

    return encrypted;
  }

  // 復号
  private String decrypt(String value) {

    String decrypted;

    try {
      decrypted  = Crypt.decrypt(value);
    } catch (Exception e) {
      e.printStackTrace();
      decrypted  = "";
    }

    return decrypted;
  }

  /**
   * ログイン機能  ⇒ API  呼び出し
   */
  public void login(String userId, String password, boolean autoLogin, final boolean reLogin) {

    // Retrofit runs the request off the calling thread, and on Android it delivers onResponse or
    // onFailure on the main thread.
    Call<EntityLogin> call = apiService.login(userId, password);

    // APIにリクエストする
    call.enqueue(new Callback<EntityLogin>() {

      @Override
      public void onResponse(@NonNull Call<EntityLogin> call, @NonNull Response<EntityLogin> response) {

        logResults(response);

        // isSuccessful is true only for HTTP 2xx; any other status posts the fixed server-error
        // message to the login screen.
        if (response.isSuccessful()) {

          // Responseのステータスコードを判定する
          if (response.body().getStatus().getReturnCode() == 0) {
            // returnCode == 0 /API が正常に終了した場合

          } else {

            int errorCode = response.body().getStatus().getErrorCode();

            // Error codes -10 and -6 fall through to the same save path as a return code of 0, so
            // the profile and the session are stored in those cases too.
            if ((errorCode == -10) || (errorCode == -6)) {
              // errorCode == -10 or -6 の場合は処理を継続させる

            } else {
              // それ以外のエラー
              EventBus.getDefault().post(new LoginActivity.OnLoginApiFailedEvent(
                  response.body().getStatus().getErrorMessage()));
              // Returning here skips the save, so the profile and the session ID from the previous
              // login stay in place.
              return;
            }
          }

          // ログインＩＤ/パスワードを暗号化する
          String encryptId = encrypt(userId);
          // Only the encrypted forms are stored; if encryption fails, the stored field is an empty
          // string.
          String encryptPassword = encrypt(password);
          Log.d(TAG, "Crypt Encrypt userId: " + encryptId);
          Log.d(TAG, "Crypt Encrypt password: ****");

          // ユーザー情報をローカルDBに保存する
          EntityProfile profile = new EntityProfile();
          profile.setUserId(encryptId);
          profile.setPassword(encryptPassword);
          profile.setSessionId(response.body().getSessionID());
          profile.setAutoLogin(autoLogin);
          realmService.saveProfile(profile);

          // セッションIDを保存する
          shared.setSessionId(response.body().getSessionID());

          // reLogin is true only when a detail callback in this class calls login after a -2
          // session error. In that case the detail request is sent again with the new session ID
          // instead of posting login success.
          if (reLogin) {

            // 配送・請求申込 明細を取得する
            if (shared.getMode() == AppSettings.Mode.DELIVERY) {
              // The selected item is sent both as the select value and as the delivery key.
              deliveryDetail(shared.getSelectedItem(), shared.getSessionId(), shared.getSelectedItem());
            } else {
              // Any mode other than DELIVERY takes the invoice path.
              invoiceDetail(shared.getSelectedItem(), shared.getSessionId());
            }
          } else {
            EventBus.getDefault().post(new LoginViewModel.OnApiSuccessEvent());
          }

        } else {
          EventBus.getDefault().post(
              new LoginActivity.OnApiErrorEvent("\u30b5\u30fc\u30d0\u5185\u90e8\u30a8\u30e9\u30fc\u3067\u3059\u3002"));
        }
      }

      @Override
      public void onFailure(@NonNull Call<EntityLogin> call, Throwable t) {

        // Every transport failure, timeouts included, is reported to the login screen as a
        // network-connection problem.
        Log.d(TAG, "Login Status: " + t.getMessage());

        // インターネットに接続していないエラー
        EventBus.getDefault().post(
            new LoginActivity.OnBadNetworkConnectionEvent());

      }
    });
  }

  /**
   * ログアウト機能  ⇒ API  呼び出し
   */
  public void logout(String sessionId) {

    // Only the response is logged, and no success event is posted; a failure posts the network
    // event to the settings screen.
    Call<EntityLogout> call = apiService.logout(sessionId);

    call.enqueue(new Callback<EntityLogout>() {

      @Override
      public void onResponse(@NonNull Call<EntityLogout> call, @NonNull Response<EntityLogout> response) {

        logResults(response);
      }

      @Override
      public void onFailure(@NonNull Call<EntityLogout> call, Throwable t) {

        Log.d(TAG, "Logout Status: " + t.getMessage());

        EventBus.getDefault().post(
            new SettingActivity.OnBadNetworkConnectionEvent());

      }
    });
  }

  /**
   * お知らせ機能  ⇒ API  呼び出し
   */
  public void news() {

    Call<EntityNews> call = apiService.news();

    call.enqueue(new Callback<EntityNews>() {

      @Override
      public void onResponse(@NonNull Call<EntityNews> call, @NonNull Response<EntityNews> response) {

        logResults(response);

        if (response.isSuccessful()) {

          // お知らせ内容を保存する
          shared.news = response.body().getNews();

          // The news is already in shared.news when this event arrives, so the receiving screen
          // can read it from there.
          EventBus.getDefault().post(new NewsActivity.OnApiSuccessEvent());

        } else {
          EventBus.getDefault().post(
              new NewsActivity.OnApiErrorEvent("\u30b5\u30fc\u30d0\u5185\u90e8\u30a8\u30e9\u30fc\u3067\u3059\u3002"));
        }
      }

      @Override
      public void onFailure(@NonNull Call<EntityNews> call, Throwable t) {

        Log.d(TAG, "News Status: " + t.getMessage());

        EventBus.getDefault().post(
            new NewsActivity.OnBadNetworkConnectionEvent());

      }
    });
  }

  /**
   * 配送申込リスト  ⇒ API  呼び出し
   */
  public void deliveryList(String select, String sessionId) {

    Log.d(TAG, "DeliveryListAPI Request: select: " + select + " sessionId: " + sessionId);

    Call<EntityDeliveryList> call = apiService.deliveryList(select, sessionId);

    // APIにリクエストする
    call.enqueue(new Callback<EntityDeliveryList>() {

      @Override
      public void onResponse(
          @NonNull Call<EntityDeliveryList> call,
          @NonNull Response<EntityDeliveryList> response) {

        logResults(response);

        if (response.isSuccessful()) {

          // Responseをローカルデータベースに保存する
          // 各項目にキーを設定する
          for (EntityDeliveryListItem item : response.body().getResults().getLists()) {
            // Each row's date becomes its key, so two rows with the same date get the same key.
            String key = item.getDate();
            item.setDeliveryListKey(key);
            Log.d(TAG, "DeliveryListKey: " + key);
          }
          // The list is saved whatever the status code, including -501.
          realmService.saveDeliveryList(response.body().getResults().getLists());

          // Responseが-501でない場合
          if (response.body().getStatus().getErrorCode() != -501) {
            // Latestをローカルデータベースに保存する
            response.body().getResults().getLatest().setMode(AppSettings.Mode.latestDelivery);
            // Latest is saved only when the error code is not -501. It is first tagged with the
            // latestDelivery mode, which tells it apart from the invoice latest stored through the
            // same saveLatest call.
            realmService.saveLatest(response.body().getResults().getLatest());
          }

          // フラグを更新する
          shared.setLatestDeliveryList(true);

          // Success goes out as the login view model's event, the same one a normal login posts;
          // the list flag is set just before it.
          EventBus.getDefault().post(new LoginViewModel.OnApiSuccessEvent());

        } else {
          EventBus.getDefault().post(
              new LoginActivity.OnApiErrorEvent("\u30b5\u30fc\u30d0\u5185\u90e8\u30a8\u30e9\u30fc\u3067\u3059\u3002"));
        }
      }

      @Override
      public void onFailure(@NonNull Call<EntityDeliveryList> call, Throwable t) {

        Log.d(TAG, "DeliveryList Status: " + t.getMessage());

        // Only a throwable whose message is exactly "timeout" gets the first fixed message; any
        // other failure gets the second.
        if ("timeout".equals(t.getMessage())) {
          EventBus.getDefault().post(new LoginActivity.OnApiErrorEvent("\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u3057\u307e\u3057\u305f\u3002\u6642\u9593\u3092\u7f6e\u3044\u3066\u3001\u518d\u5ea6\u304a\u8a66\u3057\u4e0b\u3055\u3044\u3002"));
        } else {
          EventBus.getDefault().post(new LoginActivity.OnApiErrorEvent("\u30c7\u30fc\u30bf\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u304c\u6b63\u3057\u304f\u306a\u3044\u305f\u3081\u3001\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093\u3067\u3057\u305f\u3002"));
        }
      }
    });
  }

  /**
   * 請求申込リスト  ⇒ API  呼び出し
   */
  public void invoiceList(String select, String sessionId) {

    Log.d(TAG, "InvoiceListAPI Request: select: " + select + " sessionId: " + sessionId);

    Call<EntityInvoiceList> call = apiService.invoiceList(select, sessionId);

    // APIにリクエストする
    call.enqueue(new Callback<EntityInvoiceList>() {

      @Override
      public void onResponse(
          @NonNull Call<EntityInvoiceList> call,
          @NonNull Response<EntityInvoiceList> response) {

        logResults(response);

        if (response.isSuccessful()) {

          // Responseをローカルデータベースに保存する
          // 各項目にキーを設定する
          for (EntityInvoiceListItem item : response.body().getResults().getLists()) {
            // Keys are year plus two-digit issue, built by mergeYearIssue; a non-numeric issue
            // throws inside this callback.
            String key = mergeYearIssue(item.getYear(), item.getIssue());
            item.setInvoiceListKey(key);
            Log.d(TAG, "InvoiceListKey: " + key);
          }
          realmService.saveInvoiceList(response.body().getResults().getLists());

          // Responseが-501でない場合
          if (response.body().getStatus().getErrorCode() != -501) {

            // Latestをローカルデータベースに保存する
            response.body().getResults().getLatest().setMode(AppSettings.Mode.latestInvoice);
            // Same rule as the delivery list: skipped for -501, and otherwise tagged with the
            // latestInvoice mode before saving.
            realmService.saveLatest(response.body().getResults().getLatest());
          }

          // フラグを更新する
          shared.setLatestInvoiceList(true);

          EventBus.getDefault().post(new LoginViewModel.OnApiSuccessEvent());

        } else {
          EventBus.getDefault().post(
              new LoginActivity.OnApiErrorEvent("\u30b5\u30fc\u30d0\u5185\u90e8\u30a8\u30e9\u30fc\u3067\u3059\u3002"));

        }
      }

      @Override
      public void onFailure(@NonNull Call<EntityInvoiceList> call, Throwable t) {

        Log.d(TAG, "InvoiceList Status: " + t.getMessage());

        if ("timeout".equals(t.getMessage())) {
          EventBus.getDefault().post(new LoginActivity.OnApiErrorEvent("\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u3057\u307e\u3057\u305f\u3002\u6642\u9593\u3092\u7f6e\u3044\u3066\u3001\u518d\u5ea6\u304a\u8a66\u3057\u4e0b\u3055\u3044\u3002"));
        } else {
          EventBus.getDefault().post(new LoginActivity.OnApiErrorEvent("\u30c7\u30fc\u30bf\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u304c\u6b63\u3057\u304f\u306a\u3044\u305f\u3081\u3001\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093\u3067\u3057\u305f\u3002"));
        }
      }
    });
  }

  /**
   * 配送申込詳細  ⇒ API  呼び出し
   */
  public void deliveryDetail(String select, final String sessionId, String deliveryKey) {

    Call<EntityDeliveryDetail> call = apiService.deliveryDetail(select, sessionId, deliveryKey);

    // APIにリクエストする
    call.enqueue(new Callback<EntityDeliveryDetail>() {

      @Override
      public void onResponse(
          @NonNull Call<EntityDeliveryDetail> call,
          @NonNull Response<EntityDeliveryDetail> response) {

        logResults(response);

        if (response.isSuccessful()) {

          // -2 is the session-error case; any other code, including other errors, takes the save
          // path below.
          if (response.body().getStatus().getErrorCode() == -2) {

            Log.d(TAG, "再ログインします。");

            // セッションエラー
            // 再ログインする
            // 前回ログインしたIDとPASSを取得する
            EntityProfile profile = realmService.getProfile();
            // If decryption throws, these stay empty strings and login is still sent with them.
            String userId = "";
            String password = "";
            try {
              userId   = Crypt.decrypt(profile.getUserId());
              password = Crypt.decrypt(profile.getPassword());
            } catch (Exception e) {
              e.printStackTrace();
              Log.e(TAG, "復号に失敗しました。");
            }

            // The re-login's success fetches the detail again from shared mode and selected item,
            // not from this method's arguments.
            login(userId, password, profile.isAutoLogin(), true);

          } else {

            // ローカルデータベースから order のidを算出する
            EntityDeliveryDetailResults detail = response.body().getDeliveryDetail();
            // The order gets its ID from incrementID on the order class; the detail's own key is
            // the delivery date, set next.
            int orderId = realmService.incrementID(EntityDeliveryOrder.class);
            Log.d(TAG, "New Delivery Detail Order ID: " + orderId);
            detail.getOrder().setId(orderId);

            // 主キーを設定する
            String deliveryDetailKey = detail.getDeliveryDate();
            detail.setDeliveryDetailKey(deliveryDetailKey);

            // ローカルデータベースに保存する
            realmService.saveDeliveryDetail(detail);

            // The move event is posted only after the detail is saved, so the detail screen finds
            // the data already stored.
            EventBus.getDefault().post(new HomeActivity.OnMoveToDeliveryDetailEvent());

            EventBus.getDefault().unregister(this);

          }
        } else {
          EventBus.getDefault().post(
              new HomeActivity.OnApiErrorEvent("\u30b5\u30fc\u30d0\u5185\u90e8\u30a8\u30e9\u30fc\u3067\u3059\u3002"));
        }
      }

      @Override
      public void onFailure(@NonNull Call<EntityDeliveryDetail> call, Throwable t) {

        Log.d(TAG, "DeliveryDetail Status: " + t.getMessage());

        // インターネットに接続していないエラー
        EventBus.getDefault().post(
            new HomeActivity.OnBadNetworkConnectionEvent());

      }
    });
  }

  /**
   * 請求申込詳細  ⇒ API  呼び出し
   */
  public void invoiceDetail(String select, final String sessionId) {

    Call<EntityInvoiceDetail> call = apiService.invoiceDetail(select, sessionId);

    // APIにリクエストする
    call.enqueue(new Callback<EntityInvoiceDetail>() {

      @Override
      public void onResponse(@NonNull Call<EntityInvoiceDetail> call, @NonNull Response<EntityInvoiceDetail> response) {

        logResults(response);

        if (response.isSuccessful()) {

          if (response.body().getStatus().getErrorCode() == -2) {

            Log.d(TAG, "再ログインします。");

            // セッションエラー
            // 再ログインする
            // 前回ログインしたIDとPASSを取得する
            EntityProfile profile = realmService.getProfile();
            String userId = "";
            String password = "";
            try {
              userId   = Crypt.decrypt(profile.getUserId());
              password = Crypt.decrypt(profile.getPassword());
            } catch (Exception e) {
              e.printStackTrace();
              Log.e(TAG, "復号に失敗しました。");
            }

            login(userId, password, profile.isAutoLogin(), true);

          } else {

            // ローカルデータベースから idを算出する
            EntityInvoiceDetailResults detail = response.body().getInvoiceDetail();
            // Three IDs are drawn here, one each from incrementID on the order, type A and type B
            // classes, before anything is saved.
            EntityInvoiceOrderGroup group = response.body().getInvoiceDetail().getOrder().getGroup();
            int orderId = realmService.incrementID(EntityInvoiceOrder.class);
            int groupAId = realmService.incrementID(EntityInvoiceItemTypeA.class);
            int groupId = realmService.incrementID(EntityInvoiceItemTypeB.class);
            Log.d(TAG, "New Invoice Detail Order ID: " + orderId);
            detail.getOrder().setId(orderId);

            // 主キーを設定する
            String year = detail.getYear();
            String issue = detail.getIssue();
            // Built with the same mergeYearIssue as the invoice list keys, so a detail's key
            // matches the key of its list row.
            String invoiceDetailKey = mergeYearIssue(year, issue);
            detail.setInvoiceDetailKey(invoiceDetailKey);

            // グループにIDを設定する
            // Each order holds one group, so the group takes the order's ID.
            group.setId(orderId);
            // Group IDs come from two counters. With groupAId 5 and groupId 20, A gets 5 and C
            // gets 6, while B gets 20 and D, E, F, G, H, J and L get 21 through 27, since each
            // pre-increment adds one before assigning.
            group.getGroupA().setId(groupAId);
            group.getGroupB().setId(groupId);
            group.getGroupC().setId(groupAId + 1);
            group.getGroupD().setId(++groupId);
            group.getGroupE().setId(++groupId);
            group.getGroupF().setId(++groupId);
            group.getGroupG().setId(++groupId);
            group.getGroupH().setId(++groupId);
            group.getGroupJ().setId(++groupId);
            group.getGroupL().setId(++groupId);

            // ローカルデータベースに保存する
            realmService.saveInvoiceDetail(detail);

            // Posted only after saveInvoiceDetail returns, so the invoice detail screen reads
            // stored data.
            EventBus.getDefault().post(new HomeActivity.OnMoveToInvoiceDetailEvent());

            EventBus.getDefault().unregister(this);

          }
        } else {
          EventBus.getDefault().post(
              new HomeActivity.OnApiErrorEvent("\u30b5\u30fc\u30d0\u5185\u90e8\u30a8\u30e9\u30fc\u3067\u3059\u3002"));

        }
      }

      @Override
      public void onFailure(@NonNull Call<EntityInvoiceDetail> call, Throwable t) {

        Log.d(TAG, "InvoiceDetail Status: " + t.getMessage());

        // インターネットに接続していないエラー
        EventBus.getDefault().post(
            new HomeActivity.OnBadNetworkConnectionEvent());

      }
    });
  }
}
