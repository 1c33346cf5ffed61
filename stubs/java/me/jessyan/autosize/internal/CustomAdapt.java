// Stand-in for me.jessyan.autosize.internal.CustomAdapt (no registry here serves it).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** True to fit getSizeInDp() to the screen width, false to the height. */
    boolean isBaseOnWidth();

    float getSizeInDp();
}
