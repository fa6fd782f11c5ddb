/*
 * Click listener whose onClick does nothing; the adapter argument is accepted and ignored.
 */
package app.share;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(FavoritesAdapter favoritesAdapter) {
    }

    @Override
    public void onClick(View view) {}
}
