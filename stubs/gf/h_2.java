package gf;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

/** Stand-in: Retrofit's call-cancelling CompletableFuture (private in Retrofit) under its obfuscated name; declarations only. */
public class h_2 extends CompletableFuture {
    /**
     * The call is ignored; Retrofit's version cancels it when cancelled with interruption.
     */
    public h_2(Call call) {
    }
}
