/*
 * f0 subtracts the stored millis from now; a type that was never stored reads as 0, so it counts
 * as not recently run.
 */
package d.c.a.e.k

import d.c.a.h.x

/**
 * The time each action last ran, kept in the app's preferences under "last_run_" and its type.
 */
class a_2 {
    /** True when the action of that type (0 is the junk clean) last ran less than INTERVAL ago. */
    fun f0(type: Int): Boolean = System.currentTimeMillis() - x.sp.getLong("last_run_$type", 0) < INTERVAL

    companion object {
        const val INTERVAL = 5 * 60 * 1000L
    }
}
