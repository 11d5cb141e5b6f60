/*
 * Holds the game's progress and settings as static fields, and runs a timed energy system. Energy
 * regains one point per period, up to a cap. calcEnergy must be called to apply the elapsed time
 * before getEnergy or fullEnergy show it. currEnergy only formats the countdown from lastTime. The
 * static initializer sets the starting star values, the current day and a full energy bar.
 */
package com.calvarex.newclaercandy;

public class GameData {
    public static int Coin = 3;
    public static int Life = 3;
    public static boolean[] packageAward = new boolean[5];
    public static int[] PropType = new int[14];
    public static int StarGift = 0;
    public static int randomProp = 0;
    public static int surplusNum = 0;
    public static int levelop = 3;
    public static boolean music = true;
    public static boolean sound = true;
    public static boolean logGift = false;
    public static boolean level20 = true;
    public static boolean level50 = true;
    public static boolean level80 = true;
    public static boolean level110 = true;
    public static boolean level150 = true;
    public static int[] levelStar = new int[186];
    public static int[] levelScore = new int[186];
    public static int log = 1;
    public static int day = 0;
    public static boolean sign = true;
    public static boolean Powerinfinite = false;
    public static boolean[] levelBox = new boolean[30];
    public static boolean firstRun = true;
    static float accumulateTime = 0.0f;
    private static int energy;
    private static long lastTime;

    public static float getAccumulateTime() {
        // Adds the frame time collected in ClearCandy.time to the running total and then zeroes
        // it, so each slice is counted only once.
        accumulateTime += ClearCandy.time;
        ClearCandy.time = 0.0f;
        return accumulateTime;
    }

    public static void AccumulateTimeInit() {
        accumulateTime = 0.0f;
    }

    private interface EnergyCfg {
        /** The period in ms that regenerates one point, and the cap. */
        public static final long period = 300000;
        public static final int max = 5;
    }

    public static String currEnergy() {
        long elapsed = System.currentTimeMillis() - lastTime;
        // seconds left until the next energy point
        long sec = (EnergyCfg.period - (elapsed % EnergyCfg.period)) / 1000;
        // With 65000 ms elapsed, 235000 ms remain, which is 235 s and shows as 03:55; minutes and
        // seconds are padded to two digits.
        long mm = sec / 60;
        long ss = sec % 60;
        String minutes = "" + mm;
        if (mm < 10) {
            minutes = "0" + minutes;
        }
        String seconds = "" + ss;
        if (ss < 10) {
            seconds = "0" + seconds;
        }
        return minutes + ":" + seconds;
    }

    public static void calcEnergy() {
        long elapsed = System.currentTimeMillis() - lastTime;
        // Counts whole periods passed. lastTime moves forward by exactly those periods, so the
        // leftover keeps counting toward the next point: 700000 ms elapsed gives base 2 and
        // carries 100000 ms.
        long base = elapsed / EnergyCfg.period;
        lastTime += EnergyCfg.period * base;
        if (energy < EnergyCfg.max) {
            energy = (int) Math.min(EnergyCfg.max, energy + base);
        }
    }

    public static int getEnergy() {
        return energy;
    }

    public static boolean fullEnergy() {
        return energy >= EnergyCfg.max;
    }

    public static void addEnergy(int num) {
        // There is no cap here, so an award can push energy above max; reaching max restarts the
        // timer from now.
        energy += num;
        if (energy >= EnergyCfg.max) {
            lastTime = System.currentTimeMillis();
        }
    }

    public static void cutEnergy(int num) {
        // Spending from a full bar restarts the timer, so the next point comes one full period
        // after spending; energy never drops below zero.
        if (energy >= EnergyCfg.max) {
            lastTime = System.currentTimeMillis();
        }
        energy = Math.max(0, energy - num);
    }

    static {
        // Every level starts at -1, which ChallengeDialog treats as not reached; the first 21 get
        // 3, then index 1 gets 0.
        for (int i = 0; i < levelStar.length; i++) {
            levelStar[i] = -1;
        }
        for (int i = 0; i < 21; i++) {
            levelStar[i] = 3;
        }
        levelStar[1] = 0;
        day = (int) (System.currentTimeMillis() / 86400000);
        energy = EnergyCfg.max;
        lastTime = System.currentTimeMillis();
    }
}
