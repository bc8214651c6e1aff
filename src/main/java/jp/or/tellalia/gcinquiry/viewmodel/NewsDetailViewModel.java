/*
 * Adds no state to ActivityViewModel; the constructor only passes the identity up and destroy does
 * nothing.
 */
package jp.or.tellalia.gcinquiry.viewmodel;

public class NewsDetailViewModel extends ActivityViewModel {
    /**
     * Constructor
     *
     * @param activityIdentity
     */
    public NewsDetailViewModel(String activityIdentity) {
        super(activityIdentity);
    }

    @Override
    public void destroy() {
    }
}
