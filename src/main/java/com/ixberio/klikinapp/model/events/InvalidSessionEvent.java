/*
 * Empty marker event: only its type signals an invalid session.
 */
package com.ixberio.klikinapp.model.events;

public class InvalidSessionEvent {
}
