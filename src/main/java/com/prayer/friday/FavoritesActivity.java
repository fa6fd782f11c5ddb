/*
 * Shows the favourites as a vertical list; the adapter reads the FAVORITE table while it is built,
 * so the list is read once per onCreate, on the main thread.
 */
package com.prayer.friday;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.share.FavoritesAdapter;

/**
 * Lists the favourite messages.
 */
public class FavoritesActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        RecyclerView favoritesView = findViewById(R.id.favoritesView);
        favoritesView.setLayoutManager(new LinearLayoutManager(this));
        favoritesView.setAdapter(new FavoritesAdapter(this));
    }
}
