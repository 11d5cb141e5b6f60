/*
 * Tests GameData's static energy and play-time counters. Each energy test first empties the energy
 * and sets the private lastTime by reflection, so it starts from a known state.
 */
package com.calvarex.newclaercandy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class GameDataTest {
    /**
     * Five minutes in milliseconds: the time one energy point takes to come back.
     */
    private static final long PERIOD = 300000;

    private static Field lastTime() throws Exception {
        Field field = GameData.class.getDeclaredField("lastTime");
        field.setAccessible(true);
        return field;
    }

    /** Empties the energy and puts lastTime the given time into the past. */
    private static long emptyEnergySince(long ago) throws Exception {
        GameData.cutEnergy(GameData.getEnergy());
        long start = System.currentTimeMillis() - ago;
        lastTime().setLong(null, start);
        return start;
    }

    @Test
    public void energyComesBackPerWholePeriodUpToFive() throws Exception {
        // Twelve minutes is two whole periods plus two minutes, so two points come back.
        long start = emptyEnergySince(12 * 60000);
        GameData.calcEnergy();
        assertEquals(2, GameData.getEnergy());
        // the two minutes past the second point carry over, and count only once
        assertEquals(start + 2 * PERIOD, lastTime().getLong(null));
        GameData.calcEnergy();
        assertEquals(2, GameData.getEnergy());

        // Sixty minutes is twelve periods, but energy stops at five.
        emptyEnergySince(60 * 60000);
        GameData.calcEnergy();
        assertEquals(5, GameData.getEnergy());
        assertTrue(GameData.fullEnergy());
    }

    @Test
    public void countdownShowsMinutesAndSecondsToTheNextPoint() throws Exception {
        // 69.5 s past the start leaves 230.5 s of the period; the half second is dropped, giving
        // 03:50.
        emptyEnergySince(69500);
        assertEquals("03:50", GameData.currEnergy());
    }

    @Test
    public void addAndCutRestartThePeriodOnlyAtFull() throws Exception {
        long start = emptyEnergySince(4 * 60000);
        GameData.addEnergy(4);
        GameData.cutEnergy(1);
        // Adding 4 and cutting 1 leaves 3, below full, so the period keeps running.
        assertEquals(start, lastTime().getLong(null));
        GameData.addEnergy(3);
        // Adding past five is kept, and reaching full restarts the period at the current time.
        assertEquals(6, GameData.getEnergy());
        assertTrue(lastTime().getLong(null) >= System.currentTimeMillis() - 1000);

        lastTime().setLong(null, start);
        // Cutting 9 from 6 stops at 0, and leaving full restarts the period.
        GameData.cutEnergy(9);
        assertEquals(0, GameData.getEnergy());
        assertTrue(lastTime().getLong(null) >= System.currentTimeMillis() - 1000);
    }

    @Test
    public void accumulateTimeCountsEachSliceOnce() {
        GameData.AccumulateTimeInit();
        ClearCandy.time = 1.5f;
        assertEquals(1.5f, GameData.getAccumulateTime(), 0.0f);
        // Each read moves ClearCandy.time into the total, so a second read adds nothing and 2.0
        // more gives 3.5.
        assertEquals(1.5f, GameData.getAccumulateTime(), 0.0f);
        ClearCandy.time = 2.0f;
        assertEquals(3.5f, GameData.getAccumulateTime(), 0.0f);
    }
}
