package com.gardavan.android;

/** The data-binding variable ids that the binding classes use. */
public class BR {
    /**
     * 0 stands for every property in a change notification.
     */
    public static final int _all = 0;
    /**
     * Must differ from _all; setVariable compares ids against it.
     */
    public static final int viewModel = 1;
}
