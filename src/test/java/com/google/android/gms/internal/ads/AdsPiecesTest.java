/*
 * Robolectric tests that check three ad-library classes only through what each test can observe. A
 * Timeline wrapper must flag its window and period as placeholders and keep the wrapped duration.
 * A proxy around a local Binder must send its call under the expected interface descriptor and
 * transaction code. A provider built from a template must return a new object with the template's
 * field values on every call.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsPiecesTest {

    @Test
    public void ll1MarksEveryWindowAndPeriodOfTheWrappedTimelineAsPlaceholder() {
        // The arguments are a one-second duration in microseconds, seekable, not dynamic, not
        // live, with no manifest.
        Timeline wrapped = new SinglePeriodTimeline(1_000_000L, true, false, false, null, MediaItem.fromUri("http://localhost/a.mp4"));
        ll1 timeline = new ll1(wrapped);

        Timeline.Window window = timeline.getWindow(0, new Timeline.Window());
        Timeline.Period period = timeline.getPeriod(0, new Timeline.Period());
        assertTrue(window.isPlaceholder);
        assertTrue(period.isPlaceholder);
        // The placeholder flags change, but the duration of the wrapped window comes through
        // unchanged.
        assertEquals(1_000_000L, window.durationUs);
    }

    @Test
    public void llSendsTheErrorAsTransactionFourUnderItsDescriptor() {
        // This is a one-element array so that the anonymous Binder can write the transaction code
        // back to the test.
        int[] code = new int[1];
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int c, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws if the parcel was written under another descriptor, so a
                // wrong descriptor fails the test before any code is recorded.
                data.enforceInterface("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
                code[0] = c;
                return true;
            }
        };
        // The binder is local, so transact runs onTransact in-process on this thread and code[0]
        // is set before the assertion.
        new ll(binder).a(new k8.e2_2());
        assertEquals(4, code[0]);
    }

    @Test
    public void o00HandsOutAFreshCopyEachTime() {
        g00 source = new g00();
        source.a = "a";
        source.f = 6;
        o00 provider = new o00(source);
        // The cast is needed because e() returns a wider type than g00.
        g00 first = (g00) provider.e();
        assertNotSame(first, provider.e());
        // The copy must be a new object, distinct from both the template and the earlier copy, yet
        // hold the same a and f values.
        assertNotSame(source, first);
        assertEquals("a", first.a);
        assertEquals(6, first.f);
    }
}
