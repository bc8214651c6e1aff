package jp.or.tellalia.gcinquiry;

/**
 * Written by hand in place of the one Android's build generates; BUILD_TYPE is the only member
 * the app reads.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";
}
