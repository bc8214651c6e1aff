/*
 * Keeps no state beyond ActivityViewModel's; the constructor only forwards the identity, and
 * destroy is intentionally left empty.
 */
package jp.or.tellalia.gcinquiry.viewmodel;

public class SettingViewModel extends ActivityViewModel {
    private static final String TAG = "SettingViewModel";

    /**
     * Constructor
     *
     * @param activityIdentity
     */
    public SettingViewModel(String activityIdentity) {
        super(activityIdentity);
    }

    @Override
    public void destroy() {
    }
}
