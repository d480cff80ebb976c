package com.landario.common_conmon.db.ring;

import app.database.dao.RingSearchHistory;

/**
 * One ring search keyword of a user: the row of sjlsb_ring_search_history (app.database's
 * RingSearchHistory entity with its columns).
 */
public class RingSearchHistoryBean extends RingSearchHistory {
    private Long id;
    private String history;
    private int userId;

    public RingSearchHistoryBean(String history, int userId) {
        this.history = history;
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHistory() {
        return history;
    }

    public int getUserId() {
        return userId;
    }
}
