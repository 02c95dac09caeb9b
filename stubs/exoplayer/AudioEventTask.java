package exoplayer;

/** Stand-in: the task ExoPlayer's audio event dispatcher posts to its handler (kind 0: an audio sink error); declarations only. */
public class AudioEventTask implements Runnable {
    public AudioEventTask(AudioEventDispatcher dispatcher, Exception error, int kind) {
    }

    @Override
    public void run() {
    }
}
