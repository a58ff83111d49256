package com.sylatix.mtp.mobileclientutilities.root;

/**
 * RootDetector that provides a means to uniformly detect if an android
 * platform is rooted
 */
public interface RootDetector {

    /**
     * Implementations return true when they find any root indicator, and false otherwise.
     */
    public boolean isRooted();
}
