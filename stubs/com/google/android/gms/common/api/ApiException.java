package com.google.android.gms.common.api;

/** Stand-in for Google Play services' ApiException (not served here); declarations only. */
public class ApiException extends Exception {
    /**
     * Never set here, so getStatusCode gives 0; the Play services class reads it from its Status.
     */
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}
