/*
 * Lookup table mapping each constant of the a_2.a_3 enum, by ordinal, to a case number from 1 to 4
 * for a switch elsewhere.
 */
package org.intellij.newnovel.controller;

import org.intellij.newnovel.page.a.a_2;

// switch lookup table for the a_2.a_3 enum
class ReadingActivity$43 {
    /**
     * Sized by the enum's constant count; any slot not assigned below keeps 0.
     */
    static final int[] $SwitchMap$org$intellij$newnovel$page$a$a_2$a_3 = new int[a_2.a_3.values().length];

    static {
        // Each assignment has its own try, so a constant absent at run time (NoSuchFieldError)
        // leaves only its own slot at 0.
        try {
            $SwitchMap$org$intellij$newnovel$page$a$a_2$a_3[a_2.a_3.b.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$intellij$newnovel$page$a$a_2$a_3[a_2.a_3.a.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$intellij$newnovel$page$a$a_2$a_3[a_2.a_3.d.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$intellij$newnovel$page$a$a_2$a_3[a_2.a_3.c.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
