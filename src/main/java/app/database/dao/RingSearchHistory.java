/*
 * Declares a Room entity for sjlsb_ring_search_history; the class has no fields.
 */
package app.database.dao;

import androidx.room.Entity;

@Entity(tableName = "sjlsb_ring_search_history")
public class RingSearchHistory {
}
