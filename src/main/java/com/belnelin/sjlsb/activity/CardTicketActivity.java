package com.belnelin.sjlsb.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.sjlsb.R;

import java.util.ArrayList;
import java.util.List;

import app.cpa.task.TaskHelper;

/**
 * The user's reward cards (JumpHelper.openCardTicket): tab 0 the cards usable today, tab 1 those
 * that come tomorrow, both from TaskHelper.fetchTodayCards.
 */
public class CardTicketActivity extends AppCompatActivity {

    public final List<TicketEntity> todayCards = new ArrayList<>();
    public final List<TicketEntity> tomorrowCards = new ArrayList<>();
    public TextView[] tabs;
    public ArrayAdapter<String> adapter;
    public int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_ticket);
        findViewById(R.id.card_back).setOnClickListener(v -> finish());
        tabs = new TextView[]{findViewById(R.id.card_tab_today), findViewById(R.id.card_tab_tomorrow)};
        tabs[0].setOnClickListener(v -> showTab(0));
        tabs[1].setOnClickListener(v -> showTab(1));
        adapter = new ArrayAdapter<>(this, R.layout.item_card_ticket);
        ListView list = findViewById(R.id.card_list);
        list.setAdapter(adapter);
        list.setEmptyView(findViewById(R.id.card_empty));
        showTab(getIntent().getIntExtra("index", 0));
        TaskHelper.getInstance().fetchTodayCards(this, 0, (hasToday, today, hasTomorrow, tomorrow) -> {
            if (today != null) {
                todayCards.addAll(today);
            }
            if (tomorrow != null && tomorrow.adVouchers != null) {
                tomorrowCards.addAll(tomorrow.adVouchers);
            }
            showTab(index);
        });
    }

    public void showTab(int index) {
        this.index = index;
        tabs[0].setSelected(index == 0);
        tabs[1].setSelected(index == 1);
        adapter.clear();
        for (TicketEntity card : index == 0 ? todayCards : tomorrowCards) {
            adapter.add(getString(R.string.card_ticket_row, card.voucherNum, card.strDate == null ? "" : card.strDate));
        }
    }
}
