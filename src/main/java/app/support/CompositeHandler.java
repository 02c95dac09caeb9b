/*
 * Gathers many unrelated callback, factory and reader interfaces into one class whose behaviour
 * comes from two fields: a kind code and a target object. Each constructor picks the kind and
 * target, in some cases choosing the target implementation by SDK level. Most methods cast target
 * to the one type they need, so a given instance only works for the interfaces matching what it
 * was built with. The kind code chooses branches in build(MultiModelLoaderFactory) and onProgress.
 * When target is a ByteBuffer, readUnsignedByte, readUnsignedShort, readInto and skip all move the
 * same buffer position, so their call order decides which bytes each one sees.
 */
package app.support;

import accessibility.LegacyNodeProvider;
import accessibility.ModernNodeProvider;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import glide.EngineJobFactory;
import androidx.appcompat.widget.w1_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.ads.AdCallback;
import app.ads.NativeAdLoader;
import app.ads.VideoEventListener;
import app.video.ui.LegacyVideoActionListener;
import app.video.ui.ActionClickListener;
import app.video.ui.FunnyVideoHolder;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import clip.CompatClipBuilder;
import clip.PlatformClipBuilder;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Funny;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.gm;
import com.google.android.gms.internal.ads.hm;

import com.bumptech.glide.util.pool.FactoryPools;

import data.DataSource;

import download.DownloadPauseListener;
import download.DownloadProgress;
import download.DownloadProgressListener;

import glide.EngineJob;
import glide.EngineJobListener;
import glide.ResourceListener;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import androidx.profileinstaller.ProfileInstaller;

import java.io.ByteArrayInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

import com.google.android.gms.ads.VideoController;

import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import androidx.core.util.Pools;

import reader.ByteReader;
import reader.EndOfDataException;

import request.PooledEntry;

import util.CharTables;
import util.Diagnostics;

import webview.WebViewFactory;

public class CompositeHandler implements w1_2, MenuPresenter.Callback, ProfileInstaller.DiagnosticsCallback, WebViewFactory, FactoryPools.Factory, UriLoader.LocalUriFetcherFactory, AssetUriLoader.AssetFetcherFactory, ModelLoaderFactory, ByteReader, DownloadPauseListener, DownloadProgressListener, AdCallback {
    /**
     * Set once by a constructor and read by build(MultiModelLoaderFactory) and onProgress to pick
     * a branch; other methods ignore it.
     */
    public final int kind;
    /**
     * Holds the single collaborator that methods cast to their own expected type; calling a method
     * whose cast does not fit the stored object throws ClassCastException.
     */
    public final Object target;

    public CompositeHandler(DataSource source) {
        this.kind = 5;
        this.target = source;
    }

    /**
     * Returns the payload bytes of a base64 image data URL as an in-memory stream, throwing
     * IllegalArgumentException when the prefix, the comma or the base64 marker is missing, or when
     * Base64.decode rejects the payload.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // Only the first comma splits header from payload.
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // Only the text before the first comma is checked, so a header such as
        // "data:image/png;base64" passes and "data:image/svg+xml;utf8" is rejected.
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(dataUrl.substring(commaIndex + 1), Base64.DEFAULT));
    }

    /**
     * Binds each ad asset into a freshly inflated layout; absent text assets are hidden with
     * INVISIBLE so the layout keeps its space, while a missing icon uses GONE.
     */
    @Override
    public final void populateNativeAdView(hm nativeAd) {
        NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
        // Inflated with no parent, so the view is detached until it is added to the loader's
        // container at the end.
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(nativeAdLoader.context).inflate(R.layout.native_google, null);
        nativeAdLoader.getClass();
        // Each asset view is registered with the ad view before any content is bound, so the ad
        // view knows which child shows which asset.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.b());
        // The media view is filled on every call; only the optional assets below are checked for
        // null.
        nativeAdView.getMediaView().setMediaContent(nativeAd.e());
        if (nativeAd.a() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.a());
        }
        if (nativeAd.d() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.d());
        }
        gm icon = nativeAd.c;
        if (icon == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.b);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.f() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.f());
        }
        if (nativeAd.h() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.h());
        }
        if (nativeAd.g() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.g().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.c() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.c());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Attached only after all assets are bound, so the ad is given views that already show its
        // content.
        nativeAdView.setNativeAd(nativeAd);
        VideoController controller = nativeAd.e().getVideoController();
        // Lifecycle callbacks are installed only when the media actually contains video.
        if (controller.hasVideoContent()) {
            controller.setVideoLifecycleCallbacks(new VideoEventListener(nativeAdLoader, 0));
        }
        // Clearing the container first leaves at most one ad view in it after this call.
        nativeAdLoader.adContainer.removeAllViews();
        // addView throws if the child already has a parent, so any parent is detached first.
        if (nativeAdView.getParent() != null) {
            ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
        }
        nativeAdLoader.adContainer.addView(nativeAdView);
    }

    @Override
    public final String[] getWebViewFeatures() {
        // Target must be the WebView provider factory boundary object; the feature list comes
        // straight from it.
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The provider returned across the boundary is adapted to the
        // WebViewProviderBoundaryInterface type before it is handed back.
        return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean closing) {
        // Closing a sub-menu also closes its root menu, so the whole menu chain is dismissed
        // together.
        if (menu instanceof SubMenuBuilder) {
            menu.getRootMenu().close(false);
        }
        // The close is then forwarded to the presenter's own callback, if one is set.
        MenuPresenter.Callback callback = ((androidx.appcompat.widget.m_2) this.target).J;
        if (callback != null) {
            callback.onCloseMenu(menu, closing);
        }
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Kind 15 expects an AssetManager and passes this as the fetcher factory, so buildFetcher
        // supplies the fetchers; kind 17 expects Resources and delegates to the Uri to
        // AssetFileDescriptor loader from multiFactory; any other kind builds a UriLoader that
        // calls back into build(Uri), which then needs a ContentResolver as target.
        switch (kind) {
            case 15:
                return new AssetUriLoader((AssetManager) target, this);
            case 17:
                return new ResourceLoader((Resources) target, multiFactory.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final DataFetcher build(Uri uri) {
        // Target must be a ContentResolver; each call returns a new stream fetcher for the given
        // uri.
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public final short readUnsignedByte() throws EndOfDataException {
        Object source = this.target;
        // Throws before reading, so the buffer position is unchanged when no bytes are left.
        if (((ByteBuffer) source).remaining() < 1) {
            throw new EndOfDataException();
        }
        // Masking with 255 turns the signed byte into 0 to 255, so 0xFF gives 255 instead of -1.
        return (short) (((ByteBuffer) source).get() & 255);
    }

    @Override
    public final Object create() {
        // Pool factory callback: each call builds a fresh EngineJob from the executors, listeners
        // and pool held in the factory config.
        EngineJobFactory config = (EngineJobFactory) this.target;
        return new EngineJob((GlideExecutor) config.diskCacheExecutor, (GlideExecutor) config.sourceExecutor, (GlideExecutor) config.sourceUnlimitedExecutor, (GlideExecutor) config.animationExecutor, (EngineJobListener) config.engineJobListener, (ResourceListener) config.resourceListener, (Pools.Pool) config.pool);
    }

    @Override
    public final DataFetcher buildFetcher(AssetManager assetManager, String path) {
        return new StreamAssetPathFetcher(assetManager, path);
    }

    /**
     * Always returns false, so no action is handled here.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public final int readUnsignedShort() throws EndOfDataException {
        // Reads two bytes high byte first, as Java evaluates the left operand first: bytes 0x12
        // then 0x34 give 0x1234, which is 4660. If the second read throws, the first byte has
        // already been consumed.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    /**
     * Clears key and value so a pooled entry keeps no references while idle, then returns it to
     * the queue. Synchronized on this instance so concurrent recycles do not touch the deque at
     * the same time.
     */
    public final synchronized void recycle(PooledEntry entry) {
        entry.key = null;
        entry.value = null;
        ((Queue) this.target).offer(entry);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDiagnosticReceived(int code, Object data) {
        // Forwards the diagnostic unchanged to the default callback.
        Diagnostics.DEFAULT_CALLBACK.onDiagnosticReceived(code, data);
    }

    @Override
    public final int readInto(int length, byte[] destination) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        int count = Math.min(length, byteBuffer.remaining());
        if (count == 0) {
            return -1;
        }
        byteBuffer.get(destination, 0, count);
        return count;
    }

    @Override
    public final void onResultReceived(int code, Object data) {
        // After forwarding, the code is also set as the receiver's result code.
        Diagnostics.DEFAULT_CALLBACK.onResultReceived(code, data);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public final void onProgress(DownloadProgress progress) {
        // The percentage is computed in long arithmetic before narrowing to int. For example, 512
        // of 2048 bytes gives 51200 / 2048 = 25, so the bar shows 25 and the label shows "25%".
        // Kind 23 updates the holder reached through an ActionClickListener target; every other
        // kind uses a LegacyVideoActionListener target.
        switch (kind) {
            case 23: {
                long percent = progress.currentBytes * 100L / progress.totalBytes;
                ActionClickListener handler = (ActionClickListener) target;
                ProgressBar progressBar = ((FunnyVideoHolder) handler.holder).binding.progressBar;
                int value = (int) percent;
                progressBar.setProgress(value);
                String text = String.valueOf(value) + "%";
                ((FunnyVideoHolder) handler.holder).binding.progressText.setText(text);
                return;
            }
            default: {
                long percent = progress.currentBytes * 100L / progress.totalBytes;
                LegacyVideoActionListener dialog = (LegacyVideoActionListener) target;
                ProgressBar progressBar = dialog.holder.binding.progressBar;
                int value = (int) percent;
                progressBar.setProgress(value);
                String text = String.valueOf(value) + "%";
                dialog.holder.binding.progressText.setText(text);
                return;
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        androidx.appcompat.widget.m_2 presenter = (androidx.appcompat.widget.m_2) this.target;
        // A request for the menu held in the presenter's H field is declined, and its callback is
        // not consulted.
        if (menu == presenter.H) {
            return false;
        }
        // fails fast when the sub-menu item or the presenter is missing
        ((SubMenuBuilder) menu).getItem().getClass();
        presenter.getClass();
        // Without a presenter callback the sub-menu open is reported as not handled.
        MenuPresenter.Callback callback = presenter.J;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    @Override
    public final long skip(long count) {
        Object source = this.target;
        // Clamps the request to the bytes left, moves the position forward by that amount and
        // returns the count actually skipped: with 5 remaining and count 8, it skips and returns
        // 5.
        int skipped = (int) Math.min(((ByteBuffer) source).remaining(), count);
        ByteBuffer byteBuffer = (ByteBuffer) source;
        ((Buffer) byteBuffer).position(byteBuffer.position() + skipped);
        return skipped;
    }

    @Override
    public final void onReady() {
        Fragment_Funny fragment = (Fragment_Funny) this.target;
        // Re-runs the fragment's page-selection logic for the position it is already showing.
        Fragment_Funny.onPageSelected(fragment, fragment.currentPosition);
    }

    /**
     * Always returns null, so no expanded view is supplied.
     */
    public AccessibilityNodeInfoCompat getExpandedView(int virtualViewId) {
        return null;
    }

    /**
     * Always returns null, so no menu view is supplied.
     */
    public AccessibilityNodeInfoCompat getMenuView(int focus) {
        return null;
    }

    /**
     * General constructor: the caller must pair each kind with a target of the type that kind's
     * methods cast to.
     */
    public CompositeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public CompositeHandler(androidx.lifecycle.x_2 state) {
        this.kind = 13;
        // The state map is copied before being wrapped, so later changes to state.a are not seen
        // here and the stored map cannot be modified.
        Map values = Collections.unmodifiableMap(new HashMap<>(state.a));
        this.target = values;
    }

    public CompositeHandler(int kind) {
        this.kind = kind;
        // Kind 7 gets an accessibility node provider that is given this instance; kind 20 gets an
        // empty deque with minimal capacity; every other kind gets a default deque, as used by
        // recycle.
        if (kind != 7) {
            if (kind != 20) {
                this.target = new ArrayDeque();
            } else {
                // reading the field makes sure CharTables is initialized
                char[] chars = CharTables.CHARS;
                this.target = new ArrayDeque(0);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.target = new ModernNodeProvider(this);
        } else {
            this.target = new LegacyNodeProvider(this);
        }
    }

    public CompositeHandler(ClipData clipData, int source) {
        this.kind = 6;
        // From Android S the platform clip builder is used, otherwise the compat builder; both
        // receive the same clip data and source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.target = new PlatformClipBuilder(clipData, source);
        } else {
            this.target = new CompatClipBuilder(clipData, source);
        }
    }

    public CompositeHandler(ByteBuffer byteBuffer) {
        this.kind = 19;
        this.target = byteBuffer;
        // Changes the byte order of the caller's buffer to big-endian, the same high-byte-first
        // order readUnsignedShort uses.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }
}
