package app.holder;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class LazyHolderTest {

    /** The helper is made on first use and then kept. */
    @Test
    public void helperMadeOnce() {
        LazyHolder holder = new LazyHolder(new HolderSource() { });
        // The same instance both times: a second call must not make a new helper.
        assertSame(holder.getHelper(), holder.getHelper());
    }
}
