// Stand-in for me.jessyan.autosize.AutoSizeConfig (no registry here serves it): the setter the app calls.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig sInstance = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return sInstance;
    }

    /** Lets fragments implement CustomAdapt; no fragment here does, so the stand-in has nothing to do. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        return this;
    }
}
