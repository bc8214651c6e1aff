/*
 * Fixed settings grouped in nested classes: relative API paths with a base URL, a database file
 * name and schema number, mode codes with two key strings, and start values, where each getter
 * picks its value by comparing BuildConfig.BUILD_TYPE with "debug".
 */
package jp.or.tellalia.gcinquiry;

public class AppSettings {
    /**
     * These paths have no leading slash and getBaseUrl() ends in one, so joining the two by
     * concatenation gives a single separator.
     */
    public static class Api {
        public static final String NEWS = "news/inquiry";
        public static final String LOGIN = "login/submit";
        public static final String LOGOUT = "logout/submit";
        public static final String DELIVERY_LIST = "deliveryListInfo/inquiry";
        public static final String DELIVERY_DETAIL = "deliveryDetail/inquiry";
        public static final String INVOICE_LIST = "invoiceListInfo/inquiry";
        public static final String INVOICE_DETAIL = "invoiceDetail/inquiry";

        /**
         * Any build type other than exactly "debug" gets the second URL.
         */
        public static String getBaseUrl() {
            return BuildConfig.BUILD_TYPE.equals("debug")
                    ? "https://dev-server.example/GCInquiry/"
                    : "https://inquiry-server.example/GCInquiry/";
        }
    }

    public static class GCRealm {
        public static final String DB_NAME = "gcrealm.realm";
        public static final int SCHEMA_VERSION = 5;
    }

    /**
     * DELIVERY and INVOICE are the int codes that AppShared keeps in its mode field.
     */
    public static class Mode {
        public static final int DELIVERY = 0;
        public static final int INVOICE = 1;
        public static final String latestInvoice = "latestInvoice";
        public static final String latestDelivery = "latestDelivery";
    }

    public static class Keigen {
        public static String getStartDeliveryDate() {
            return BuildConfig.BUILD_TYPE.equals("debug") ? "171215" : "191001";
        }

        public static String getStartInvoiceYear() {
            return BuildConfig.BUILD_TYPE.equals("debug") ? "2019" : "2019";
        }

        public static String getStartInvoiceIssue() {
            return BuildConfig.BUILD_TYPE.equals("debug") ? "10" : "10";
        }

    }
}
