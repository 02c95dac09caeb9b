package i6;

/** Stand-in: an obfuscated ExoPlayer internal (the audio event dispatcher's posted task) that the code in src/main/java names; declarations only. */
public class m_2 implements Runnable {
    public m_2(n2.c_2 dispatcher, Exception error, int kind) {
    }

    @Override
    public void run() {
    }
}
