/*
 * Confirms a booking by printing its id and summary to standard output, through a single eagerly
 * created shared instance.
 */
package com.quaberix.booking;

import com.quaberix.BookingService;

public class ProductionBookingSystem implements BookingService {


    private static final BookingService INSTANCE = new ProductionBookingSystem();

    private ProductionBookingSystem() {}

    public static BookingService getInstance() {
        return INSTANCE;
    }

    public void process(Booking booking) {
        String summary = booking.summary();
        // keep the user's auth token out of the log
        if (booking.userAuthToken != null && !booking.userAuthToken.isEmpty()) {
            // String.replace swaps every occurrence, so any other text in the summary that equals
            // the token is masked too.
            summary = summary.replace(booking.userAuthToken, "***");
        }
        System.out.println("DEBUG: Booking confirmed: " + booking.id() + ", " + summary);
    }

}
