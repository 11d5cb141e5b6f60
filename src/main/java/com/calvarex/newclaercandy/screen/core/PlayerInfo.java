package com.calvarex.newclaercandy.screen.core;

public class PlayerInfo {
    public static int level;
    /** The coins bet on the current challenge; 0 for a normal level. */
    public static int isChallenge;
}
