/*
 * Command-line entry point that searches availability from the first three arguments and prints
 * the offers numbered from 1. When an offer number and token follow, it books that offer through
 * the booking service.
 */
package com.quaberix;

import com.quaberix.booking.Booking;
import com.quaberix.booking.ProductionBookingSystem;
import com.quaberix.search.Offer;
import com.quaberix.search.ProductionHotelDatabase;
import com.quaberix.search.Quote;

import java.util.List;

public class Main {

    public static void main(String[] args) {
        if (args.length < 3) {
            System.err.println("Usage: java com.quaberix.Main <destination> <checkinDate> <numberOfNights> [<offerNumber> <authToken>]");
            System.exit(1);
        }
        HotelAvailability hotelAvailability = ProductionHotelDatabase.getInstance();
        BookingService bookingService = ProductionBookingSystem.getInstance();

        List<Offer> offers = hotelAvailability.searchFor(args[0], args[1], Integer.parseInt(args[2]));
        for (int i = 0; i < offers.size(); i++) {
            Offer offer = offers.get(i);
            System.out.println((i + 1) + ". " + offer.description + ", check-in " + offer.checkinDate + ", " + offer.numberOfNights + " nights, " + offer.price);
        }

        if (args.length >= 5) {
            // Offer numbers are 1-based as printed, so "2" selects the offer at index 1.
            Offer offer = offers.get(Integer.parseInt(args[3]) - 1);
            // The booking is built from the offer's price, a quote wrapping the offer, the current
            // epoch milliseconds and the fifth argument as token.
            bookingService.process(new Booking(offer.price, new Quote(offer), System.currentTimeMillis(), args[4]));
        }
    }
}
