/*
 * Only forwards its identity to ActivityViewModel and defines no fields of its own, so destroy has
 * nothing to clean up.
 */
package jp.or.tellalia.gcinquiry.viewmodel;

public class TroubleshootViewModel extends ActivityViewModel {
    private static final String TAG = "TroubleshootViewModel";

    /**
     * Constructor
     *
     * @param activityIdentity
     */
    public TroubleshootViewModel(String activityIdentity) {
        super(activityIdentity);
    }

    @Override
    public void destroy() {
    }
}
