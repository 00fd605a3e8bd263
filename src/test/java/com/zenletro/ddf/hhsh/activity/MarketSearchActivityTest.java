/*
 * Searches the team for a member by name, taps the single result, and checks the card dialog that
 * shows their name and invitation code. It then makes the team refresh fail and checks that the
 * pull spinner still stops. The seed's "team" entry is put back in finally so later tests see the
 * original data.
 */
package com.zenletro.ddf.hhsh.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.zenletro.ddf.hhsh.AppTestCase;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.zenletro.ddf.hhsh.ListScreens.pull;
import static com.zenletro.ddf.hhsh.ListScreens.spinning;
import static com.zenletro.ddf.hhsh.ListScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MarketSearchActivityTest extends AppTestCase {

    @Test
    public void findsAMemberOfTheTeamAndShowsTheirCard() throws Exception {
        // The team search needs a stored token.
        SPUtils.saveToken("token-13800000001");
        MarketSearchActivity a = Robolectric.buildActivity(MarketSearchActivity.class, new Intent()).setup().get();
        a.et_search.setText("小李");
        a.findViewById(R.id.tv_search_custom).performClick();
        // Idling the main looper lets the search request go out before the list is polled.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> a.recy.getAdapter().getItemCount() == 1);
        tap(a.recy, 0);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertEquals("小李", ((TextView) card.findViewById(R.id.market_name)).getText().toString());
        assertEquals("邀请码:B2003", ((TextView) card.findViewById(R.id.market_yqm)).getText().toString());
        // Closed so it does not stay on top during the refresh below.
        card.dismiss();

        // A failed refresh stops its spinner too.
        JsonElement team = server.seed.remove("team");
        // A plain 0 in place of the team data makes the refresh fail.
        server.seed.add("team", new JsonPrimitive(0));
        try {
            pull(a.pullRefreshLayout);
            assertTrue(spinning(a.pullRefreshLayout));
            waitFor(() -> !spinning(a.pullRefreshLayout));
        } finally {
            server.seed.add("team", team);
        }
    }
}
