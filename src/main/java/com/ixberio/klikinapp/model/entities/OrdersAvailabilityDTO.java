/*
 * Declares an empty type with no fields or methods, so an instance carries no data.
 */
package com.ixberio.klikinapp.model.entities;

public class OrdersAvailabilityDTO {
}
