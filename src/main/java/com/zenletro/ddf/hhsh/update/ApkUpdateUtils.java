package com.zenletro.ddf.hhsh.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Hands the update's download link to the browser. */
public class ApkUpdateUtils {
    public static void openBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
