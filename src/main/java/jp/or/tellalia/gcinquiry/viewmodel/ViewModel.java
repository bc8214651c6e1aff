/*
 * Base type whose one duty is a destroy hook that each subclass must implement.
 */
package jp.or.tellalia.gcinquiry.viewmodel;

public abstract class ViewModel {
    public abstract void destroy();
}
