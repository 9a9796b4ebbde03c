/*
 * Search result holding a stay's description, check-in date, nights and total price in final
 * fields. The constructor assigns a fresh random UUID, so offers with identical details still have
 * distinct ids.
 */
package com.quaberix.search;

import java.math.BigDecimal;
import java.util.UUID;

public class Offer {

    public final UUID id;
    public final String description;
    public final String checkinDate;
    public final int numberOfNights;
    public final BigDecimal price;

    public Offer(String description, String checkinDate, int numberOfNights, BigDecimal price) {
        this.id = UUID.randomUUID();
        this.description = description;
        this.checkinDate = checkinDate;
        this.numberOfNights = numberOfNights;
        this.price = price;
    }
}
