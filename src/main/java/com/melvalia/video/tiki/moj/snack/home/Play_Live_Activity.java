package com.melvalia.video.tiki.moj.snack.home;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.Jzvd;
import com.melvalia.video.tiki.moj.snack.library.JZMediaExo;
import cn.jzvd.JzvdStd;

import com.melvalia.video.tiki.moj.snack.R;

import java.lang.ref.WeakReference;
import java.util.Random;

/**
 * Player of one live room, started by Live_Activity.openPlayer with the room's "video_url": the
 * video plays over the whole screen, the back button leaves, and each of the five reaction buttons
 * floats its reaction up the screen (PlayLiveClickListener), each one in an ActivityOverlayLayer.
 */
public class Play_Live_Activity extends AppCompatActivity {
    public JzvdStd player;
    /**
     * One generator serves the positions, delays and durations of all reactions.
     */
    public final Random random = new Random();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_live);

        // The URL comes only from the intent's "video_url" extra and is not checked.
        player = findViewById(R.id.videoplayer);
        player.setUp(getIntent().getStringExtra("video_url"), "", Jzvd.SCREEN_NORMAL, JZMediaExo.class);
        player.startVideo();

        findViewById(R.id.live_back).setOnClickListener(new PlayLiveClickListener(this, 0));
        findViewById(R.id.live_like).setOnClickListener(new PlayLiveClickListener(this, 1));
        findViewById(R.id.live_love).setOnClickListener(new PlayLiveClickListener(this, 2));
        findViewById(R.id.live_lovelove).setOnClickListener(new PlayLiveClickListener(this, 3));
        findViewById(R.id.live_funny).setOnClickListener(new PlayLiveClickListener(this, 4));
        findViewById(R.id.live_wow).setOnClickListener(new PlayLiveClickListener(this, 5));
    }

    /**
     * Floats one reaction from a random place near the bottom right up the screen, fading out;
     * its layer is removed when it has gone.
     */
    public final void showReaction(int drawable) {
        View content = findViewById(android.R.id.content);
        int width = content.getWidth();
        int height = content.getHeight();
        ActivityOverlayLayer overlay = new ActivityOverlayLayer();
        // The activity is held weakly, so a floating reaction does not keep a closed screen alive.
        overlay.activityRef = new WeakReference(this);
        overlay.bitmap = BitmapFactory.decodeResource(getResources(), drawable);
        // Math.max(1, width / 3) keeps nextInt's bound positive when the view has no width yet.
        // With width 1080, a bitmap 100 wide and a draw of 200, x is 780. With height 1920 and a
        // bitmap 100 high, y is 1720.
        overlay.offset = new int[]{Math.max(0, width - overlay.bitmap.getWidth() - random.nextInt(Math.max(1, width / 3))),
                Math.max(0, height - 2 * overlay.bitmap.getHeight())};
        ImageView image = overlay.createLayer();
        // Without a layer there is nothing to animate.
        if (image == null) {
            return;
        }
        // With height 1920 the reaction rises 768 to 1536 px. It starts after 0 to 399 ms and
        // lasts 1500 to 2499 ms.
        image.animate()
                .translationY(-height * (0.4f + 0.4f * random.nextFloat()))
                .alpha(0f)
                .setStartDelay(random.nextInt(400))
                .setDuration(1500 + random.nextInt(1000))
                .withEndAction(overlay::removeLayer)
                .start();
    }

    @Override
    public final void onBackPressed() {
        // A full-screen player leaves full screen first.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground, and it is not resumed on
        // return.
        Jzvd.releaseAllVideos();
    }
}
