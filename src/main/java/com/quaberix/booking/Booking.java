/*
 * Holds one immutable booking of a quote, with a random identity assigned at construction, and
 * renders it as a composite id string and a readable summary line. Equality and hashing use only
 * the random UUID.
 */
package com.quaberix.booking;

import com.quaberix.search.Quote;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

public class Booking {

    public final UUID id;
    public final BigDecimal totalPrice;
    public final Quote quote;
    public final long timestamp;
    public final String userAuthToken;

    public Booking(BigDecimal totalPrice, Quote quote, long timestamp, String userAuthToken) {
        // A fresh random UUID per instance means two bookings built from identical arguments are
        // never equal.
        this.id = UUID.randomUUID();
        this.totalPrice = totalPrice;
        this.quote = quote;
        this.timestamp = timestamp;
        this.userAuthToken = userAuthToken;
    }

    public String id() {
        // Joins the booking UUID and the offer UUID with three dashes, e.g.
        // "<booking-uuid>---<offer-uuid>"; throws NullPointerException if quote or quote.offer is
        // null.
        return id.toString() + "---" + quote.offer.id.toString();
    }

    public String summary() {
        return "Booking -- Hotel: " + this.quote.offer.description + ". Check-in: "  + this.quote.offer.checkinDate + ". Nights: " + this.quote.offer.numberOfNights + ". Total price: " + totalPrice + ". Booked on: " + new Date(timestamp) + " by " + userAuthToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Booking booking = (Booking) o;

        if (id != null ? !id.equals(booking.id) : booking.id != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
