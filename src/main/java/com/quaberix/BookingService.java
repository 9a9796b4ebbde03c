/*
 * Declares the one operation that accepts a completed booking for processing.
 */
package com.quaberix;

import com.quaberix.booking.Booking;

public interface BookingService {

    void process(Booking booking);

}
