/*
 * Adapts Retrofit callbacks to several uses, chosen by kind: 0 fills a PlayerAdapter's
 * AdViewHolder from an ad reply, 1 and 2 complete a CompletableFuture, and any other kind forwards
 * the result to a wrapped Callback on an ExecutorCall's callback executor. What owner and target
 * must be depends on kind, and a mismatch fails with ClassCastException in the callback.
 */
package app.video.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.melvalia.video.tiki.moj.snack.model.ADS_Model;

import compat.FutureCompat;

import retrofit2.HttpException;

import retrofit2.Call;
import retrofit2.Callback;
import http.CallbackRunnable;
import http.ExecutorCall;
import http.FutureHelper;
import retrofit2.Response;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import video.ClickDispatcher;

public final class ResultCallback implements Callback {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ResultCallback(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The ad area is hidden and currentAd is left as it was, so the next bind of a
                // type-2 row asks again.
                th.printStackTrace();
                ((AdViewHolder) target).clickArea.setVisibility(View.GONE);
                return;
            case 1:
                // Kinds 1 and 2 fail their future the same way; they differ only in onResponse.
                FutureCompat.completeExceptionally((CompletableFuture) target, th);
                return;
            case 2:
                FutureCompat.completeExceptionally((CompletableFuture) target, th);
                return;
            default:
                // The failure is posted to the owner's executor, where CallbackRunnable gets this
                // callback, the delegate, the throwable and code 15; responses are posted the same
                // way with code 14.
                Executor executor = ((ExecutorCall) owner).callbackExecutor;
                Callback callback = (Callback) target;
                executor.execute(new CallbackRunnable(this, callback, th, 15));
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        int kind = this.kind;
        Object owner = this.owner;
        Object target = this.target;
        switch (kind) {
            case 0:
                try {
                    // Only a non-null body counts as an ad; an HTTP error, which has no body in
                    // Retrofit, hides the area just like a failure. Storing the body in currentAd
                    // lets later type-2 binds skip the request.
                    if (response.body() != null) {
                        ((AdViewHolder) this.target).clickArea.setVisibility(View.VISIBLE);
                        ((PlayerAdapter) owner).currentAd = (ADS_Model) response.body();
                        ((AdViewHolder) target).title.setText(((PlayerAdapter) owner).currentAd.adtitle);
                        ((AdViewHolder) target).description.setText(((PlayerAdapter) owner).currentAd.addes);
                        ((AdViewHolder) target).installButton.setText(((PlayerAdapter) owner).currentAd.adstype);
                        try {
                            Glide.with(((PlayerAdapter) owner).context)
                                    .load(((PlayerAdapter) owner).currentAd.adsicon)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(((AdViewHolder) this.target).adIcon);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((AdViewHolder) this.target).clickArea.setOnClickListener(new ClickDispatcher(this, 5));
                        return;
                    }
                    ((AdViewHolder) this.target).clickArea.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Kind 1 completes with the body only for 2xx statuses; any other status fails the
                // future with an HttpException that wraps the response.
                if (response.isSuccessful()) {
                    FutureCompat.complete((CompletableFuture) target, response.body());
                    return;
                } else {
                    FutureHelper.completeExceptionally((CompletableFuture) target, new HttpException(response));
                    return;
                }
            case 2:
                // Kind 2 completes with the whole Response whatever its status, leaving status
                // checks to whoever waits on the future.
                FutureCompat.complete((CompletableFuture) target, response);
                return;
            default:
                Executor executor = ((ExecutorCall) owner).callbackExecutor;
                Callback callback = (Callback) target;
                executor.execute(new CallbackRunnable(this, callback, response, 14));
                return;
        }
    }
}
