/*
 * Checks two uses of RequestQueue. Built with two nulls, it takes added a5_2 objects and keeps
 * them in its sets and queues. Built with no arguments and only partly filled, its build() names
 * what is not set in an IllegalStateException. The first a5_2 overrides d to record the strings
 * the queue passes to it.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.ads.a5_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {

    @Test
    public void addedRequestsAreNumberedInOrderAndWaitInTheCacheQueue() {
        // After two adds, the test expects L to be 1 and then 2 in add order, and M of the second
        // object to be this queue. It also expects exactly one marker, add-to-queue, which comes
        // only from the first object because only that one records markers.
        RequestQueue queue = new RequestQueue(null, null);
        List<String> markers = new ArrayList<>();
        a5_2 first = new a5_2() {
            @Override
            public void d(String marker) {
                markers.add(marker);
            }
        };
        a5_2 second = new a5_2();
        queue.add(first);
        queue.add(second);

        assertEquals(Integer.valueOf(1), first.L);
        assertEquals(Integer.valueOf(2), second.L);
        assertSame(queue, second.M);
        assertEquals(List.of("add-to-queue"), markers);
        // Both objects remain in currentRequests, and the first one added is at the head of the
        // PriorityBlockingQueue held in cacheQueue.
        assertEquals(2, ((Set) queue.currentRequests).size());
        assertSame(first, ((PriorityBlockingQueue) queue.cacheQueue).peek());
    }

    @Test
    public void buildNamesEveryMissingRequiredProperty() {
        RequestQueue builder = new RequestQueue();
        // Only sequence and cacheQueue are set. The expected message then lists, after its fixed
        // prefix, the names for everything else, in the order the assertion shows.
        builder.sequence = "gen";
        builder.cacheQueue = 5L;
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: identifier crashed app generatorType", e.getMessage());
        }
    }
}
