/*
 * Starts two paths in onCreate: a value listener on the feed's messages node, and
 * showSavedMessages posted to the main looper after the wait. Both work on visitorMessages and
 * messagesReady. The progress bar and the click counters are static, so each new Fire replaces the
 * bar reference, and the counters carry across screens until something resets them.
 */
package com.prayer.friday;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.VisitorsDatabase;
import app.share.MessageAdapter;
import app.share.MessageEntry;
import app.share.VisitorsListener;

import java.util.ArrayList;

/**
 * The online messages: filled from the feed, or from the VISITORS copy when the feed has given
 * nothing within OFFLINE_WAIT_MS.
 */
public class Fire extends Activity {
    public static final long OFFLINE_WAIT_MS = 5000;

    public static ProgressBar progressBar;
    // Click counters of the copy, share, WhatsApp, Instagram and Messenger buttons.
    public static int copyCounter = 0;
    public static int shareCounter = 0;
    public static int whatsAppCounter = 0;
    public static int instagramCounter = 0;
    public static int messengerCounter = 0;

    public boolean messagesReady = false;
    public ArrayList<MessageEntry> visitorMessages = new ArrayList<>();
    public VisitorsDatabase visitorsDb;
    public RecyclerView messagesView;
    public MessageAdapter messagesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        messagesView = findViewById(R.id.messagesView);
        messagesView.setLayoutManager(new LinearLayoutManager(this));
        visitorsDb = new VisitorsDatabase(this);
        messagesAdapter = new MessageAdapter(this, visitorMessages, null, new o3.e(), new o3.e(),
                new o3.e(), new o3.e(), new o3.e(), null, null, null, null);

        j7.e_2.root().b("messages").addValueEventListener(new VisitorsListener(this));
        new Handler(Looper.getMainLooper()).postDelayed(this::showSavedMessages, OFFLINE_WAIT_MS);
    }

    /**
     * Shows the VISITORS rows when no snapshot has filled the list; later snapshots are then ignored.
     */
    public void showSavedMessages() {
        // A snapshot that came first has already filled the list, so nothing is read and the
        // feed's rows are not mixed with saved ones.
        if (!visitorMessages.isEmpty()) {
            return;
        }
        // The handle goes into the shared field and is closed below, so that field holds a closed
        // handle after this call.
        visitorsDb.database = visitorsDb.helper.getReadableDatabase();
        Cursor cursor = visitorsDb.database.rawQuery("select MESSAGE,MESSAGE_DEP from VISITORS", null);
        // moveToNext from before the first row reads every row, and an empty table just leaves the
        // list empty.
        while (cursor.moveToNext()) {
            visitorMessages.add(new MessageEntry(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        visitorsDb.database.close();
        // Set even when VISITORS is empty, which then shows an empty list with the bar hidden.
        messagesReady = true;
        messagesView.setAdapter(messagesAdapter);
        progressBar.setVisibility(View.INVISIBLE);
    }
}
