package net.calranix;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * T appears in no signature, and execute returns a plain Response.
 */
public interface Call<T> extends Cloneable {

    Response execute();

    void enqueue(Callback callback);

    Call clone();

    void cancel();

    boolean isExecuted();
}
