package com.torlavel.android.threegbooster;

public class Constants {


    public static final String tmp[] = {"N", "E", "E", "Q", "R", "A", "M", "F",
            "E", "T", "E", "S", "B", "Y", "I", "N"};

    public static final boolean AD_FLAG = true;

    /**
     * Ad unit ID for the bottom banner at either size.
     */
    public static final String AD_ID2 = "YOUR_ADMOB_PUBLISHER_ID";


    public static final boolean TEST_MODE = false;
}
