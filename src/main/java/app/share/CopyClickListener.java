/*
 * Copies one message's text to the system clipboard and shows a toast, but some clicks go through
 * an ad first. The static Fire.copyCounter is shared by every copy button and picks the route: a
 * count divisible by 9 takes the ad path, and any other count copies at once. On the ad path,
 * adapter.copyAd is requested through x3.a_2.b when it is null, or reused when it is held. The
 * copy then runs only inside the callbacks, which also hide the progress bar and clear copyAd.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.prayer.friday.Fire;

    public class CopyClickListener implements View.OnClickListener {
        /**
         * Supplies the context, the messages list and the copyAd, adPending and copyRequest state
         * that every copy listener of this adapter shares.
         */
        public final MessageAdapter adapter;
        /**
         * Index into adapter.messages. It is read again when the copy finally runs, which on the
         * ad path is inside a later callback.
         */
        public final int position;

        public CopyClickListener(MessageAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Fire.copyCounter is static, so all copy buttons share one count. A count of 0, 9 or
            // 18 before the click sends that click down the ad path.
            if (Fire.copyCounter % 9 == 0) {
                // Shown here and hidden only by the q, p or r callbacks below or in
                // ClipboardAdCallback.
                Fire.progressBar.setVisibility(View.VISIBLE);
                if (adapter.copyAd == null) {
                    // Read back by t below to decide whether to call e on the delivered object.
                    adapter.adPending = true;
                    x3.a_2.b(adapter.context, "YOUR_COPY_AD_UNIT_ID", adapter.copyRequest, new x3.b_2() {
                        @Override
                        public void t(Object loaded) {
                            // The cast throws ClassCastException if the delivered object is not an
                            // x3.a_2.
                            x3.a_2 ad = (x3.a_2) loaded;
                            adapter.copyAd = ad;
                            if (adapter.adPending) {
                                // The cast requires adapter.context to be a Fire instance.
                                adapter.copyAd.e((Fire) adapter.context);
                            }

                            // ClipboardAdCallback reads owner.adapter and owner.position, so it
                            // copies the same message this click was for.
                            adapter.copyAd.c(new ClipboardAdCallback(CopyClickListener.this));
                            Log.i("TAG", "onAdLoaded");
                        }

                        @Override
                        public void q(o3.i_2 adError) {
                            // A failure still copies. copyAd is cleared so the next ad-turn click
                            // asks again, and then the text goes to the clipboard.
                            Toast.makeText(adapter.context, "qqqq" + adError.toString(), Toast.LENGTH_SHORT).show();
                            Log.d("TAG", adError.toString());
                            Fire.progressBar.setVisibility(View.GONE);
                            adapter.copyAd = null;
                            ClipboardManager clipboardManager = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", adapter.messages.get(position).message);
                            clipboardManager.setPrimaryClip(clip);
                            Toast.makeText(adapter.context, "تم النسخ الي الحافظة", Toast.LENGTH_SHORT).show();

                        }
                    });
                } else {
                    // An ad object is already held, so no request is made. e and c are called on
                    // it directly, and the inline callback below repeats ClipboardAdCallback's
                    // copy-and-clear steps.
                    adapter.copyAd.e((Fire) adapter.context);
                    adapter.copyAd.c(new android.support.v4.media.b_2() {
                        @Override
                        public void o() {
                            // Called when a click is recorded for an ad.
                            Log.d("TAG", "Ad was clicked.");
                        }

                        @Override
                        public void p() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.d("TAG", "Ad dismissed fullscreen content.");
                            Fire.progressBar.setVisibility(View.GONE);
                            adapter.copyAd = null;

                            ClipboardManager clipboardManager = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", adapter.messages.get(position).message);
                            clipboardManager.setPrimaryClip(clip);
                            Toast.makeText(adapter.context, "تم النسخ الي الحافظة", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void r(o3.a_2 adError) {
                            // Called when ad fails to show.
                            Log.e("TAG", "Ad failed to show fullscreen content.");
                            Fire.progressBar.setVisibility(View.GONE);
                            adapter.copyAd = null;

                            ClipboardManager clipboardManager = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", adapter.messages.get(position).message);
                            clipboardManager.setPrimaryClip(clip);
                            Toast.makeText(adapter.context, "تم النسخ الي الحافظة", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void s() {
                            // Called when an impression is recorded for an ad.
                            Log.d("TAG", "Ad recorded an impression.");
                        }

                        @Override
                        public void u() {
                            // Called when ad is shown.
                            Log.d("TAG", "Ad showed fullscreen content.");
                        }
                    });

                }
            } else {
                // Counts not divisible by 9, such as 1 to 8, copy at once and leave copyAd
                // untouched.
                ClipboardManager clipboardManager = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", adapter.messages.get(this.position).message);
                clipboardManager.setPrimaryClip(clip);


                Toast.makeText(adapter.context, "تم النسخ الي الحافظة", Toast.LENGTH_SHORT).show();
            }
            // Incremented after either path and before any ad callback runs. A click at count 9
            // takes the ad path and leaves 10; clicks at 10 to 17 copy directly, and the click at
            // 18 takes the ad path again.
            Fire.copyCounter++;
        }


    }
