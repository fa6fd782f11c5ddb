/*
 * On each a call, reads the snapshot value as a String and sets adButton's text to a fixed Arabic
 * prefix followed by it. b only logs error.b.
 */
package app.share;

import android.util.Log;

import com.prayer.friday.MainActivity;

public class MessagesTextListener implements j7.m_2 {
  public final MainActivity activity;

  public MessagesTextListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(j7.a_2 snapshot) {
    Log.d("MessagesLogTag", "onDataChanged");
    String message = s7.a_2.b(snapshot.a.q.getValue(), String.class);
    this.activity.adButton.setText("ادعية الجمعة " + message);
  }

  @Override
  public void b(j7.b_2 error) {
    Log.d("MessagesLogTag", "onCancelled errorrrr " + (error.b));
  }
}
