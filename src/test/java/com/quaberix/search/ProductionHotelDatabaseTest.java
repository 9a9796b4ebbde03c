/*
 * Checks the hotel database search. A lowercase London query returns one offer per known London
 * hotel, and each offer echoes the date and nights. Each price lies between 80% and 130% of the
 * nightly rate times the nights, at two decimal places. An unknown destination gives an empty
 * list.
 */
package com.quaberix.search;

import com.quaberix.HotelAvailability;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProductionHotelDatabaseTest {

    private final HotelAvailability hotelAvailability = ProductionHotelDatabase.getInstance();

    @Test
    public void searchGivesOnePricedOfferPerRoomInTheDestination() {
        Map<String, String> nightlyRates = Map.of(
                "The Dorchester in London", "380.00",
                "Premiere Inn, City Airport in East London", "80.00",
                "Crown Plaza Canary Wharf in London", "160.00",
                "The Savoy in London", "320.00");

        // Lowercase "london" still matches, so the destination match ignores case.
        List<Offer> offers = hotelAvailability.searchFor("london", "2026-12-20", 3);

        assertEquals(nightlyRates.size(), offers.size());
        for (Offer offer : offers) {
            assertTrue(offer.description, nightlyRates.containsKey(offer.description));
            assertEquals("2026-12-20", offer.checkinDate);
            assertEquals(3, offer.numberOfNights);
            // For The Savoy, 320.00 times 3 gives 960.00, so its price must fall between 768.00
            // and 1248.00.
            BigDecimal basePrice = new BigDecimal(nightlyRates.get(offer.description)).multiply(new BigDecimal(3));
            // the upper bound is reached only by rounding the nightly rate to pence
            assertTrue(offer.price.toString(), offer.price.compareTo(basePrice.multiply(new BigDecimal("0.8"))) >= 0);
            assertTrue(offer.price.toString(), offer.price.compareTo(basePrice.multiply(new BigDecimal("1.3"))) <= 0);
            // A scale of 2 means prices are held to pence.
            assertEquals(2, offer.price.scale());
        }
    }

    @Test
    public void searchForADestinationWithNoRoomIsEmpty() {
        assertTrue(hotelAvailability.searchFor("Paris", "2026-12-20", 3).isEmpty());
    }
}
