/*
 * Fragment view model with no state beyond the two identities held by FragmentViewModel, so
 * destroy has nothing to release.
 */
package jp.or.tellalia.gcinquiry.viewmodel.fragment;

import android.content.Context;

public class TopFragmentViewModel extends FragmentViewModel {
    private static final String TAG = "TopFragmentViewModel";

    public TopFragmentViewModel(String parentActivityIdentity, String fragmentIdentity, Context context) {
        super(parentActivityIdentity, fragmentIdentity);
    }

    @Override
    public void destroy() {
        // do nothing.
    }
}
