/*
 * Base for fragment view models: it stores the identity of the hosting activity and of the
 * fragment, both fixed at construction and readable by subclasses through getters that cannot be
 * overridden.
 */
package jp.or.tellalia.gcinquiry.viewmodel.fragment;

import jp.or.tellalia.gcinquiry.viewmodel.ViewModel;

public abstract class FragmentViewModel extends ViewModel {

    private final String parentActivityIdentity;
    private final String fragmentIdentity;

    public FragmentViewModel(String parentActivityIdentity, String fragmentIdentity) {
        this.parentActivityIdentity = parentActivityIdentity;
        this.fragmentIdentity = fragmentIdentity;
    }

    protected final String getParentActivityIdentity() {
        return this.parentActivityIdentity;
    }

    protected final String getFragmentIdentity() {
        return this.fragmentIdentity;
    }
}
