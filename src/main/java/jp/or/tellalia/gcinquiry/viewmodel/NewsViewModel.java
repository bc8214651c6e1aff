/*
 * Adds nothing to ActivityViewModel: the constructor passes the identity up and destroy has
 * nothing to release.
 */
package jp.or.tellalia.gcinquiry.viewmodel;

public class NewsViewModel extends ActivityViewModel {
    private static final String TAG = "NewsViewModel";
    /**
     * Constructor
     *
     * @param activityIdentity
     */
    public NewsViewModel(String activityIdentity) {
        super(activityIdentity);
    }

    @Override
    public void destroy() {
    }
}
