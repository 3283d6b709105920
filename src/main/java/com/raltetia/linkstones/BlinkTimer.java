package com.raltetia.linkstones;

// this class counts down ticks and flags a short active phase when a cycle ends
public class BlinkTimer {
    // attributes
    public int active=0;
    public float elapsed=0;
    public int cycles=1; // amount of completed countdowns plus one
    public int countdown=15;
    //-------------------------------------------------------------------------
    // update method
    public void advance(float deltaTime)
    {
        if(active==1)
        {
            elapsed+=deltaTime;
            // The active phase lasts until just over 0.8 s of advance time has passed.
            if(elapsed>0.8f) active=0;
        }
    }
    // counts one tick down
    // returns true when a new cycle starts
    public boolean tick()
    {
        // Each reload is one tick shorter: 15 ticks, then 14, then 13. Once cycles reaches 15 the
        // reload is 0 or less, so every tick starts a new cycle.
        countdown--;
        if(countdown<=0)
        {
            countdown=15-cycles;
            cycles++;
            active=1;
            elapsed=0;
            return true;
        }
        else return false;
    }
    //-------------------------------------------------------------------------
}
