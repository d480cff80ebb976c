package com.landario.common_conmon.db.ring;

import app.database.dao.RingSave;

/**
 * A saved (favourite) ring of a user: the row of sjlsb_ring_save, the same entity as
 * app.database.dao.RingSave under the name this module's callers use.
 */
public class RingSaveBean extends RingSave {

    public RingSaveBean(int userId, String ringId) {
        this.userId = userId;
        this.ringId = ringId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
