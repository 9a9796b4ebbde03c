/*
 * Wraps one offer so that it can be passed into a booking.
 */
package com.quaberix.search;

public class Quote {

    public final Offer offer;

    public Quote(Offer offer) {
        this.offer = offer;
    }
}
