/*
 * Declares a search that returns offers for a destination, check-in date and stay length.
 */
package com.quaberix;

import com.quaberix.search.Offer;

import java.util.List;

public interface HotelAvailability {

    List<Offer> searchFor(String destination, String checkinDate, int numberOfNights);

}
