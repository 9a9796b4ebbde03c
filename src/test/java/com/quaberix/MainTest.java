/*
 * Runs the program end to end with a London search and a booking of offer 2. It captures standard
 * output to check both the numbered listing and a confirmation line in which the token is masked.
 */
package com.quaberix;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainTest {

    @Test
    public void mainListsTheOffersAndBooksTheChosenOne() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream original = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[] {"London", "2026-12-20", "3", "2", "my-token"});
        } finally {
            // Restoring in finally keeps a failure from leaving later tests writing into the
            // buffer.
            System.setOut(original);
        }

        String[] lines = out.toString().split("\\R");
        // The four London offers come first, followed by one confirmation line.
        assertEquals(5, lines.length);
        assertTrue(lines[1], lines[1].startsWith("2. Premiere Inn, City Airport in East London, check-in 2026-12-20, 3 nights, "));
        assertTrue(lines[4], lines[4].startsWith("DEBUG: Booking confirmed: "));
        assertTrue(lines[4], lines[4].contains("Premiere Inn, City Airport in East London") && lines[4].endsWith(" by ***"));
        // The raw token must never reach the output.
        assertFalse(lines[4], lines[4].contains("my-token"));
    }
}
