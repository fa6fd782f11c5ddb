/*
 * Click listener that ignores its adapter argument and does nothing.
 */
package app.share;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
  public EmptyClickListener(MessageAdapter adapter) {
  }

  @Override
  public void onClick(View view) {

  }
}
