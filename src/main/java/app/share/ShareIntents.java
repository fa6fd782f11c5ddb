/*
 * Only sets values on an intent the caller built; a null packageName leaves the choice of
 * receiving app open.
 */
package app.share;

import android.content.Intent;

/**
 * Fills a share intent: the text extra under key, then its type and the app that takes it.
 */
public class ShareIntents {
    public static void fill(Intent intent, String key, String text, String type, String packageName) {
        intent.putExtra(key, text);
        intent.setType(type);
        intent.setPackage(packageName);
    }
}
