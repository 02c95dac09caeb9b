package net.calranix;

import http.HttpRequest;

/**
 * T appears in no signature, and execute returns a plain HttpRequest.
 */
public interface Call<T> extends Cloneable {

    HttpRequest execute();

    void enqueue(Callback callback);

    Call duplicate();

    void cancel();

    boolean isExecuted();
}
