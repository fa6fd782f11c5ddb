/*
 * Refills Fire's visitor message list from a snapshot, caches it in the local VISITORS table and
 * attaches the messages adapter. This happens only while fire.messagesReady is false and the
 * snapshot has children. Each child value is split on "%%": the first part is the text, and a
 * second part is kept as a type suffix only when it trims to "new". The list is reversed, and then
 * the table is emptied and refilled in that order. The progress bar is hidden in every case.
 */
package app.share;

import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.view.View;

import com.prayer.friday.Fire;

import java.util.Collections;

public class VisitorsListener implements j7.m_2 {

  public final Fire fire;

  public VisitorsListener(Fire fire) {
    this.fire = fire;
  }

  @Override
  public void a(j7.a_2 snapshot) {
    Log.d("MessagesLogTag", "onDataChanged");
    if (!fire.messagesReady) {
      if (snapshot.a.q.v() > 0) {
        Log.d("MessagesLogTag", "snapShot has children");
        fire.visitorMessages.clear();
        for (w7.m_2 child : snapshot.a) {
          snapshot.b.b(child.a.q);
          String message = s7.a_2.b(w7.i_2.h(child.b).q.getValue(), String.class);
          String tempMessage = "";
          String messageType = "";
          // A value of "%%" splits into no parts, so the else branch keeps "%%" as the text. A
          // value of "abc%%new" gives the text "abc".
          if (message.split("%%").length > 0) {
            tempMessage = message.split("%%")[0];
          } else {
            tempMessage = message;
          }
          if (message.split("%%").length > 1) {
            if (message.split("%%")[1].trim().equals("new")) {
              // The untrimmed part is kept, so "abc%% new" yields the suffix " new" with its
              // space. A value of "abc%%old" gets only the fixed prefix.
              messageType = message.split("%%")[1];
            } else {
              messageType = "";
            }
          } else {
            messageType = "";
          }
          message = tempMessage;
          fire.visitorMessages.add(new MessageEntry(message, "ادعية الجمعه" + messageType));
        }
        Collections.reverse(fire.visitorMessages);
        try {
          fire.visitorsDb.database = fire.visitorsDb.helper.getWritableDatabase();
          // A null where clause deletes every row before the fresh list is written.
          fire.visitorsDb.database.delete("VISITORS", null, null);
          for (MessageEntry item : fire.visitorMessages) {
            SQLiteStatement statement = fire.visitorsDb.database.compileStatement("insert into VISITORS(MESSAGE,MESSAGE_DEP) values(? ,?)");
            statement.bindString(1, item.message);
            statement.bindString(2, item.messageType);
            statement.executeInsert();
          }
          fire.visitorsDb.database.close();
        } catch (SQLiteException exception) {
          // failures while caching the messages locally are ignored
        }
        // Runs even when caching failed, because the exception is caught above.
        fire.messagesView.setAdapter(fire.messagesAdapter);
      } else {
        Log.d("MessagesLogTag", "snapShot hasn't children");
      }
    } else {
      Log.d("MessagesLogTag", "snapShot too late");
    }

    Fire.progressBar.setVisibility(View.INVISIBLE);
  }

  @Override
  public void b(j7.b_2 error) {
    Log.d("MessagesLogTag", "onCancelled errorrrr " + (error.b));
  }
}
