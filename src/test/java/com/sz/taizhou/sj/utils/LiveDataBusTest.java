/*
 * Checks, under Robolectric, that an observer added to the "loginExpired" channel after a value
 * was posted does not receive that earlier value, and receives only values posted after it
 * subscribed.
 */
package com.sz.taizhou.sj.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDataBusTest {
    @Test
    public void newObserverGetsOnlyLaterValues() {
        LiveDataBus.get().with("loginExpired").postValue("old");
        // postValue delivers through the main looper, which Robolectric runs only when told to, so
        // each idle() flushes pending deliveries before the next step.
        shadowOf(Looper.getMainLooper()).idle();

        List<Object> seen = new ArrayList<>();
        LiveDataBus.get().with("loginExpired").observeForever(seen::add);
        // Idling here gives any replay of "old" the chance to arrive, so the zero count shows that
        // no replay happens.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, seen.size());

        LiveDataBus.get().with("loginExpired").postValue("new");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("new"), seen);
    }
}
