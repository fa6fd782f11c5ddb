/*
 * Starts an ACTION_SEND intent that carries one message's text as text/plain, but some clicks go
 * through an ad first. The static Fire.shareCounter is kept apart from the copy counter and picks
 * the route: a count divisible by 9 takes the ad path, and any other count shares at once. On the
 * ad path, adapter.shareAd is requested through x3.a_2.b when it is null, or reused when it is
 * held. The intent then starts only from the callbacks, which also hide the progress bar and clear
 * shareAd.
 */
package app.share;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.prayer.friday.Fire;

    public class ShareClickListener implements View.OnClickListener {
        public final MessageAdapter adapter;
        /**
         * Holds the entry itself rather than an index, so the text sent from a later callback
         * comes from this object.
         */
        public final MessageEntry message;

        public ShareClickListener(MessageAdapter adapter, MessageEntry message) {
            this.adapter = adapter;
            this.message = message;
        }

        @Override
        public void onClick(View view) {
            // Fire.shareCounter is static and separate from the copy counter. A count of 0, 9 or
            // 18 before the click sends that click down the ad path.
            if (Fire.shareCounter % 9 == 0) {
                // Hidden again only by the q, p or r callbacks on the ad path.
                Fire.progressBar.setVisibility(View.VISIBLE);
                if (adapter.shareAd == null) {
                    adapter.adPending = true;
                    // The anonymous callback captures this listener, so t can pass it to
                    // ShareAdCallback and q can read message.
                    x3.a_2.b(adapter.context, "YOUR_SHARE_AD_UNIT_ID", adapter.shareRequest, new x3.b_2() {
                        @Override
                        public void t(Object loaded) {
                            x3.a_2 ad = (x3.a_2) loaded;
                            adapter.shareAd = ad;

                            // Calls e, with the context cast to Fire, only while adapter.adPending
                            // is set; the click sets it just above.
                            if (adapter.adPending) {
                                adapter.shareAd.e((Fire) adapter.context);
                            }
                            // ShareAdCallback later clears shareAd and starts the same intent from
                            // owner.message.
                            adapter.shareAd.c(new ShareAdCallback(ShareClickListener.this));

                            Log.i("TAG", "onAdLoaded");

                        }

                        @Override
                        public void q(o3.i_2 adError) {
                            Log.d("TAG", adError.toString());
                            Fire.progressBar.setVisibility(View.GONE);
                            // A failure still shares. shareAd is cleared so the next ad-turn click
                            // requests again.
                            adapter.shareAd = null;

                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of passing null.
                            intent.putExtra(Intent.EXTRA_TEXT, "" + message.message);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            adapter.context.startActivity(intent);

                        }
                    });
                } else {
                    // A held ad object is reused without a new request. The inline callback
                    // repeats ShareAdCallback's clear-and-share steps.
                    adapter.shareAd.e((Fire) adapter.context);
                    adapter.shareAd.c(new android.support.v4.media.b_2() {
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

                            adapter.shareAd = null;

                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, "" + message.message);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            adapter.context.startActivity(intent);
                        }

                        @Override
                        public void r(o3.a_2 adError) {
                            // Called when ad fails to show.
                            Log.e("TAG", "Ad failed to show fullscreen content.");
                            Fire.progressBar.setVisibility(View.GONE);
                            adapter.shareAd = null;

                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, "" + message.message);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            adapter.context.startActivity(intent);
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
                // Counts such as 1 to 8 share at once and leave shareAd untouched.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "" + message.message);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
            }
            // Counted after either path. A click at count 0 takes the ad path and leaves 1, so the
            // next ad-path click is the one at count 9.
            Fire.shareCounter++;
        }

    }
