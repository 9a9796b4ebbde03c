/*
 * Checks that processing a booking prints exactly one confirmation line in which the auth token is
 * replaced by three asterisks. An empty token prints as nothing. Bookings are built from the first
 * London offer, and output is captured by swapping System.out for the length of one process call.
 */
package com.quaberix.booking;

import com.quaberix.BookingService;
import com.quaberix.search.Offer;
import com.quaberix.search.ProductionHotelDatabase;
import com.quaberix.search.Quote;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProductionBookingSystemTest {

    private final BookingService bookingService = ProductionBookingSystem.getInstance();

    @Test
    public void processLogsOneConfirmationWithTheTokenMasked() {
        Booking booking = bookingOfTheFirstLondonOffer("secret-token");

        String line = processAndCapture(booking);

        assertTrue(line, line.contains(booking.id()));
        // The summary, with the token swapped for "***", must appear verbatim, so masking changes
        // only the token.
        assertTrue(line, line.contains(booking.summary().replace("secret-token", "***")));
        assertFalse(line, line.contains("secret-token"));
    }

    @Test
    public void processLeavesAnEmptyTokenUnmasked() {
        String line = processAndCapture(bookingOfTheFirstLondonOffer(""));

        // With an empty token the line ends in " by " and no mask is inserted.
        assertTrue(line, line.endsWith(" by "));
        assertFalse(line, line.contains("***"));
    }

    private Booking bookingOfTheFirstLondonOffer(String userAuthToken) {
        Offer offer = ProductionHotelDatabase.getInstance().searchFor("London", "2026-12-20", 3).get(0);
        return new Booking(offer.price, new Quote(offer), System.currentTimeMillis(), userAuthToken);
    }

    private String processAndCapture(Booking booking) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream original = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            bookingService.process(booking);
        } finally {
            System.setOut(original);
        }
        String[] lines = out.toString().split("\\R");
        // Any extra output, such as a second log line, fails here before the content checks run.
        assertEquals(1, lines.length);
        return lines[0];
    }
}
