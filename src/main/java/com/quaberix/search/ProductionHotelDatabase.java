/*
 * Serves hotel offers from a fixed in-memory list of rooms, built once when the single shared
 * instance is created. A search filters the rooms by location and turns each match into an offer
 * priced with a fresh random adjustment, so the same query can return different totals. Room data
 * is not changed after construction.
 */
package com.quaberix.search;

import com.quaberix.HotelAvailability;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ProductionHotelDatabase implements HotelAvailability {

    private static final HotelAvailability INSTANCE = new ProductionHotelDatabase();
    /**
     * Field initializers run before the constructor body, so the list exists when addAllHotelRooms
     * fills it; the list order sets the order of search results.
     */
    private final List<HotelRoom> hotelRooms = new ArrayList<>();
    private ProductionHotelDatabase() {
        addAllHotelRooms();
    }

    public static HotelAvailability getInstance() {
        return INSTANCE;
    }

    public List<Offer> searchFor(String destination, String checkinDate, int numberOfNights) {
        // Returns an empty list when no room matches; each call builds new offers and new prices.
        List results = new ArrayList<Offer>();
        for (HotelRoom hotelRoom : hotelRooms) {
            if (hotelRoom.isLocatedIn(destination)) {
                results.add(new Offer(hotelRoom.name(), checkinDate, numberOfNights, currentPrice(hotelRoom.nightlyRate, numberOfNights)));
            }
        }
        return results;
    }

    /**
     * The per-night rate is scaled by a random factor in [0.8, 1.3), rounded half-up to two
     * decimals, then multiplied by the nights; e.g. 100.00 with factor 1.05 gives 105.00, times 3
     * nights gives 315.00. Zero nights yields zero and a negative count a negative total.
     */
    private BigDecimal currentPrice(BigDecimal basePrice, int numberOfNights) {
        return basePrice.multiply(new BigDecimal(0.8 + ((Math.random() / 2)))).setScale(2, RoundingMode.HALF_UP).multiply(new BigDecimal(numberOfNights));
    }

    private void addAllHotelRooms() {

        hotelRooms.add(new HotelRoom("Randolph Hotel", "Oxford", "179.00"));
        hotelRooms.add(new HotelRoom("Linton Lodge Hotel", "Oxford", "84.00"));
        hotelRooms.add(new HotelRoom("Malmaison Oxford", "Oxford", "149.00"));
        hotelRooms.add(new HotelRoom("Old Bank Hotel", "Oxford", "175.00"));
        hotelRooms.add(new HotelRoom("Mercure Oxford Eastgate Hotel", "Oxford", "115.00"));
        hotelRooms.add(new HotelRoom("The Old Parsonage", "Oxford", "189.00"));
        hotelRooms.add(new HotelRoom("The Galaxie Hotel", "Oxford", "107.00"));
        hotelRooms.add(new HotelRoom("Victoria Hotel", "Oxford", "87.00"));
        hotelRooms.add(new HotelRoom("Cotswold Lodge", "Oxford", "115.00"));
        hotelRooms.add(new HotelRoom("The Buttery Hotel", "Oxford", "95.00"));
        hotelRooms.add(new HotelRoom("The Dorchester", "London", "380.00"));
        hotelRooms.add(new HotelRoom("Premiere Inn, City Airport", "East London", "80.00"));
        hotelRooms.add(new HotelRoom("Crown Plaza Canary Wharf", "London", "160.00"));
        hotelRooms.add(new HotelRoom("Jurys Inn", "Edinburgh", "125.00"));
        hotelRooms.add(new HotelRoom("Novotel", "Edinburgh", "105.00"));
        hotelRooms.add(new HotelRoom("Travelogde", "Edinburgh", "65.00"));
        hotelRooms.add(new HotelRoom("The Savoy", "London", "320.00"));
        hotelRooms.add(new HotelRoom("Hilton", "Cambridge", "139.00"));
        hotelRooms.add(new HotelRoom("The Gonville Hotel", "Cambridge", "108.00"));
        hotelRooms.add(new HotelRoom("Cambridge City Hotel", "Cambridge", "139.00"));

    }



    /**
     * A hotel room's name, location and nightly rate; the rate string is parsed into a BigDecimal
     * and throws NumberFormatException if it is not a valid number.
     */
    static class HotelRoom {
        private final String hotelName;
        private final String location;
        private final BigDecimal nightlyRate;

        public HotelRoom(String hotelName, String location, String nightlyRate) {
            this.hotelName = hotelName;
            this.location = location;
            this.nightlyRate = new BigDecimal(nightlyRate);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            HotelRoom hotelRoom = (HotelRoom) o;

            if (!hotelName.equals(hotelRoom.hotelName)) return false;
            if (!location.equals(hotelRoom.location)) return false;
            // BigDecimal.equals is scale-sensitive, so rates "179.00" and "179" make unequal
            // rooms; hashCode matches this.
            return nightlyRate.equals(hotelRoom.nightlyRate);

        }

        @Override
        public int hashCode() {
            int result = hotelName.hashCode();
            result = 31 * result + location.hashCode();
            result = 31 * result + nightlyRate.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Available Room : " + name() + " £" + nightlyRate + " per night.";
        }

        /**
         * Produces e.g. "Randolph Hotel in Oxford", which searchFor passes into each Offer.
         */
        private String name() {
            return hotelName + " in " + location;
        }

        /**
         * For example, destination "london" matches both "London" and "East London" rooms.
         */
        public boolean isLocatedIn(String destination) {
            // Matching is a case-insensitive substring test; an empty destination matches every room
            // and a null destination throws.
            return this.location.toLowerCase().contains(destination.toLowerCase());
        }
    }


}
