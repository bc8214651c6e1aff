/*
 * Retrofit interface for the server calls. Each method returns a Call that the caller must execute
 * or enqueue, and the body is converted into the named entity by the converter the Retrofit
 * instance was built with. Every call except login and news sends a sessionId form field, and
 * paths come from the AppSettings.Api constants.
 */
package jp.or.tellalia.gcinquiry.model.api;

import jp.or.tellalia.gcinquiry.AppSettings;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryDetail;
import jp.or.tellalia.gcinquiry.model.entity.EntityDeliveryList;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceDetail;
import jp.or.tellalia.gcinquiry.model.entity.EntityInvoiceList;
import jp.or.tellalia.gcinquiry.model.entity.EntityLogin;
import jp.or.tellalia.gcinquiry.model.entity.EntityLogout;
import jp.or.tellalia.gcinquiry.model.entity.EntityNews;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Form-encoded POST: the two arguments go into the body as the userId and password fields.
     */
    @FormUrlEncoded
    @POST(AppSettings.Api.LOGIN)
    Call<EntityLogin> login(@Field("userId") String userId,
                            @Field("password") String password);

    /**
     * The only call whose single form field is sessionId.
     */
    @FormUrlEncoded
    @POST(AppSettings.Api.LOGOUT)
    Call<EntityLogout> logout(@Field("sessionId") String sessionId);

    /**
     * The only GET and the only call with no parameters, so it needs no session.
     */
    @GET(AppSettings.Api.NEWS)
    Call<EntityNews> news();

    /**
     * select is sent first and sessionId second, both as body fields.
     */
    @FormUrlEncoded
    @POST(AppSettings.Api.DELIVERY_LIST)
    Call<EntityDeliveryList> deliveryList(@Field("select") String select,
                                          @Field("sessionId") String sessionId);

    /**
     * The Java parameter deliveryKey travels under the field name deliveryDate, so the server sees
     * deliveryDate.
     */
    @FormUrlEncoded
    @POST(AppSettings.Api.DELIVERY_DETAIL)
    Call<EntityDeliveryDetail> deliveryDetail(@Field("select") String select,
                                              @Field("sessionId") String sessionId,
                                              @Field("deliveryDate") String deliveryKey);

    @FormUrlEncoded
    @POST(AppSettings.Api.INVOICE_LIST)
    Call<EntityInvoiceList> invoiceList(@Field("select") String select,
                                        @Field("sessionId") String sessionId);

    /**
     * Unlike deliveryDetail, no key field is sent, only select and sessionId.
     */
    @FormUrlEncoded
    @POST(AppSettings.Api.INVOICE_DETAIL)
    Call<EntityInvoiceDetail> invoiceDetail(@Field("select") String select,
                                            @Field("sessionId") String sessionId);
}
