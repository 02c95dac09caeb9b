/*
 * Unit tests, run under Robolectric so that real Binder and Parcel objects work, for several
 * analytics measurement pieces: audience filter evaluation, the service proxy's transaction
 * layout, screen tracking, service connection, user-property removal and a shared counter. The two
 * helpers build stub filter objects from plain values so that each case can choose its type code
 * and operands.
 */
package analytics.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.gms.internal.measurement.t3_2;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementPiecesTest {

    /**
     * Builds a stub whose methods return the given type code, expression and list, the list's
     * size, and whether the expression is non-null.
     */
    private static t1_2 stringFilter(int type, String expression, List<String> list) {
        return new t1_2() {
            public boolean y() { return true; }
            public int z() { return type; }
            public int q() { return list.size(); }
            public boolean x() { return expression != null; }
            public boolean v() { return false; }
            public String t() { return expression; }
            public List<String> u() { return list; }
        };
    }

    /**
     * Builds a stub whose methods return the given type code and the value, min and max strings,
     * each with a flag for whether it is non-null.
     */
    private static p1_2 numberFilter(int type, String value, String min, String max) {
        return new p1_2() {
            public boolean w() { return true; }
            public int B() { return type; }
            public boolean A() { return min != null; }
            public boolean z() { return max != null; }
            public boolean x() { return value != null; }
            public String u() { return min; }
            public String t() { return max; }
            public String s() { return value; }
        };
    }

    @Test
    public void audienceFiltersMatchByTheirRulesAndAnUnusableFilterGivesNull() {
        AnalyticsLogger logger = new AnalyticsLogger();
        // Type 7 with a list: "CD" is expected to match the entry "cd", so the test expects a
        // case-insensitive match, while "c" matches no entry.
        t1_2 list = stringFilter(7, null, Arrays.asList("ab", "cd"));
        assertEquals(Boolean.TRUE, AudienceFilter.evaluateString("CD", list, logger));
        assertEquals(Boolean.FALSE, AudienceFilter.evaluateString("c", list, logger));
        // Type 3 with expression "sho" is expected to match "Shorts"; with type 2 the expression
        // "a(" gives null rather than true or false.
        assertEquals(Boolean.TRUE, AudienceFilter.evaluateString("Shorts", stringFilter(3, "sho", Arrays.asList()), logger));
        assertNull(AudienceFilter.evaluateString("a", stringFilter(2, "a(", Arrays.asList()), logger));

        // Type 5 with bounds 1 and 5: 5 is inside and 5.5 is not, so the upper bound counts as
        // inclusive.
        p1_2 range = numberFilter(5, null, "1", "5");
        assertEquals(Boolean.TRUE, AudienceFilter.evaluateNumeric(new BigDecimal("5"), range, 0));
        assertEquals(Boolean.FALSE, AudienceFilter.evaluateNumeric(new BigDecimal("5.5"), range, 0));
        p1_2 equal = numberFilter(4, "10", null, null);
        // Type 4 against "10": with a third argument of 0.5, 10.9 is expected to count as equal,
        // and with 0 it is not.
        assertEquals(Boolean.TRUE, AudienceFilter.evaluateNumeric(new BigDecimal("10.9"), equal, 0.5));
        assertEquals(Boolean.FALSE, AudienceFilter.evaluateNumeric(new BigDecimal("10.9"), equal, 0));
        // A value string that is not a number, "x", gives null.
        assertNull(AudienceFilter.evaluateNumeric(BigDecimal.ONE, numberFilter(2, "x", null, null), 0));

        // negate with true flips a result and passes null through unchanged.
        assertEquals(Boolean.FALSE, AudienceFilter.negate(Boolean.TRUE, true));
        assertNull(AudienceFilter.negate(null, true));
    }

    @Test
    public void proxySendsTheCurrentScreenInOrderAsTransactionTen() throws Exception {
        // Slots for the transaction code, then the long and the three strings read back from the
        // parcel.
        Object[] seen = new Object[5];
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Fails the transaction unless the parcel starts with the measurement service's
                // interface token, so the proxy must write that token first.
                data.enforceInterface("com.google.android.gms.measurement.internal.IMeasurementService");
                seen[0] = code;
                seen[1] = data.readLong();
                seen[2] = data.readString();
                seen[3] = data.readString();
                seen[4] = data.readString();
                reply.writeNoException();
                return true;
            }
        };
        new MeasurementServiceProxy(binder).setCurrentScreen(42L, "Home", "First_Activity", "app.id");
        // Expected order: code 10, then 42L and the three strings in argument order.
        assertEquals(Arrays.asList(10, 42L, "Home", "First_Activity", "app.id"), Arrays.asList(seen));
    }

    @Test
    public void screenTaskStoresANamedScreenAndClearsItOnlyForTheSameKey() {
        AnalyticsContainer container = new AnalyticsContainer();
        container.screenStore = new ScreenStore();
        // A named screen with key k1 becomes the active record, holding its name, class name and
        // timestamp.
        new ScreenEventTask(container, "Home", "k1", "First_Activity", 7L, 0).run();
        ScreenRecord record = container.screenStore.activeScreen;
        assertEquals("Home", record.name);
        assertEquals("First_Activity", record.className);
        assertEquals(7L, record.timestamp);

        // A null name with a different key, k2, leaves the record in place; with the same key, k1,
        // it clears the record and keeps k1 as the active screen id.
        new ScreenEventTask(container, null, "k2", null, 8L, 0).run();
        assertSame(record, container.screenStore.activeScreen);
        new ScreenEventTask(container, null, "k1", null, 9L, 0).run();
        assertNull(container.screenStore.activeScreen);
        assertEquals("k1", container.screenStore.activeScreenId);
    }

    @Test
    public void connectTaskHandsTheBoundServiceToTheClient() {
        boolean[] bound = new boolean[1];
        ServiceClient client = new ServiceClient() {
            @Override
            public void onServiceBound() {
                bound[0] = true;
            }
        };
        MeasurementRuntime runtime = new MeasurementRuntime();
        runtime.logger = new AnalyticsLogger();
        client.runtime = runtime;
        ServiceConnector connector = new ServiceConnector();
        connector.client = client;
        connector.connecting = true;
        IMeasurementService service = new MeasurementServiceProxy(new Binder());

        // After the run the client holds the service, the connector is no longer connecting and
        // onServiceBound has been called.
        new ServiceConnectTask(connector, service, 0).run();
        assertSame(service, client.service);
        assertFalse(connector.connecting);
        assertTrue(bound[0]);
    }

    @Test
    public void removingAUserPropertySendsNoPropertyThenDrains() {
        // Starts with "unset" so that a null in slot 0 shows the property was sent as null rather
        // than never sent.
        Object[] sent = {"unset", null, false};
        ServiceClient client = new ServiceClient() {
            @Override
            public void sendUserProperty(IMeasurementService s, UserAttributeParcel property, AppMetadata metadata) {
                sent[0] = property;
                sent[1] = metadata;
            }

            @Override
            public void drainQueue() {
                sent[2] = true;
            }
        };
        client.service = new MeasurementServiceProxy(new Binder());
        AppMetadata metadata = new AppMetadata("app.id", null, null, null, 0L, 0L, null, true, true, 0L, null, 0L, 0L, 0,
                false, false, null, null, 0L, null, null, null, null, null);
        // With true as the third argument the task is expected to send a null property with the
        // metadata and then call drainQueue.
        new SetUserPropertyTask(client, metadata, true, new UserAttributeParcel()).run();
        assertEquals(Arrays.asList(null, metadata, true), Arrays.asList(sent));
    }

    @Test
    public void counterTaskBumpsTheSharedCounter() {
        // Running CounterIncrementTask.INSTANCE once is expected to raise t3_2.h by exactly one;
        // reading the value first lets the test pass whatever earlier tests left there.
        int before = t3_2.h.get();
        CounterIncrementTask.INSTANCE.run();
        assertEquals(before + 1, t3_2.h.get());
    }
}
