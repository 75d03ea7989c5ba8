/*
 * Drives the ticket screens while tickets and support replies are created through direct API
 * calls. open posts a ticket as the signed-in user and returns its id, and the admin reply route
 * adds support's answers. The list is reloaded through its refresh listener and rows are read by
 * position. The new-ticket sheet and the chat are checked against what the server then stores.
 */
package com.caldelin.caldelin.tiketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.tiketing.view.ChatActivity;
import com.caldelin.caldelin.tiketing.view.TikettingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Support tickets through their screens: the list, a new ticket, the chat with support's reply. */
public class TicketsTest extends StandInTest {

    @Test
    public void listPagesTicketsWithStatusAndNotice() {
        signIn("tickets-list@example.com", "Passw0rd1");
        TikettingActivity list = Robolectric.setupActivity(TikettingActivity.class);
        // A fresh account has no tickets, so the empty view shows first.
        waitUntil(() -> list.findViewById(R.id.empty).getVisibility() == View.VISIBLE);

        int last = 0;
        // Eleven tickets, one more than a page of 10, so the list needs a second page; last keeps
        // the id of t11.
        for (int i = 1; i <= 11; i++) last = open("t" + i, "b");
        api("POST", "/admin/tickets/" + last + "/reply", "{\"body\":\"پاسخ\"}");
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipeRefreshLayout);
        // Tickets created after the list opened appear only after a refresh. Its private listener
        // is called directly because there is no swipe gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        RecyclerView rows = list.findViewById(R.id.recycleView);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, list.findViewById(R.id.empty).getVisibility());
        // The newest ticket, t11, comes first. It carries support's reply, so it shows the
        // answered status and the notice, while the waiting ticket below it shows neither.
        View answered = row(rows, 0), waiting = row(rows, 1);
        assertEquals("t11", text(answered, R.id.title));
        assertEquals("پاسخ داده شده", text(answered, R.id.status));
        assertEquals(View.VISIBLE, answered.findViewById(R.id.notify).getVisibility());
        assertEquals("در انتظار بررسی", text(waiting, R.id.status));
        assertEquals(View.GONE, waiting.findViewById(R.id.notify).getVisibility());

        // Reaching the last row of the first page requests page 2, which brings the eleventh
        // ticket.
        rows.scrollToPosition(9);
        waitUntil(() -> rows.getAdapter().getItemCount() == 11);

        list.findViewById(R.id.callSuport).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce re-arms on the looper
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the support number from the app's resources.
        assertEquals("tel:" + list.getString(R.string.tel), dial.getDataString());
    }

    @Test
    public void newTransactionTicketAsksForTheNumberAndReloads() {
        signIn("tickets-new@example.com", "Passw0rd1");
        TikettingActivity list = Robolectric.setupActivity(TikettingActivity.class);
        waitUntil(() -> list.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.newTicket).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Spinner subject = sheet.findViewById(R.id.title);
        // Subject index 1 needs a transaction number, so the sheet shows that field.
        subject.setSelection(1);
        waitUntil(() -> sheet.findViewById(R.id.transactionId).getVisibility() == View.VISIBLE);

        ((EditText) sheet.findViewById(R.id.etMessage)).setText("پرداخت انجام شد ولی سفارش ثبت نشد");
        sheet.findViewById(R.id.send).performClick();
        // Sending without the number opens a separate message dialog over the sheet, and the sheet
        // stays open for another try.
        waitUntil(() -> ShadowDialog.getLatestDialog() != sheet);
        assertEquals(list.getString(R.string.notEmpty), lastMessage());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) sheet.findViewById(R.id.transactionId)).setText("4521");
        sheet.findViewById(R.id.send).performClick();
        RecyclerView rows = list.findViewById(R.id.recycleView);
        // With the number filled in, the send succeeds: the sheet closes and the list reloads with
        // the one ticket.
        waitUntil(() -> !sheet.isShowing() && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The ticket's title is made from the chosen subject and the typed number.
        assertEquals("تراکنش شماره 4521", text(row(rows, 0), R.id.title));
        // The server is queried directly to check that the message became the ticket's first text.
        int id = apiJson("GET", "tickets", null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        JsonObject stored = apiJson("GET", "tickets/" + id, null);
        assertEquals("پرداخت انجام شد ولی سفارش ثبت نشد", stored.getAsJsonArray("ticket_texts").get(0).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void chatShowsBothSidesAndSendsAReply() {
        signIn("tickets-chat@example.com", "Passw0rd1");
        int id = open("واریز", "سلام");
        api("POST", "/admin/tickets/" + id + "/reply", "{\"body\":\"در حال پیگیری است\"}");

        TikettingActivity list = Robolectric.setupActivity(TikettingActivity.class);
        RecyclerView tickets = list.findViewById(R.id.recycleView);
        waitUntil(() -> tickets.getAdapter() != null && tickets.getAdapter().getItemCount() == 1);
        // Tapping the row's box starts the chat for that ticket.
        row(tickets, 0).findViewById(R.id.box).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        RecyclerView messages = chat.findViewById(R.id.recycleView);
        // The chat holds the user's opening message and support's reply; only support's row shows
        // the logo and the support name.
        waitUntil(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, row(messages, 0).findViewById(R.id.suportLogo).getVisibility());
        assertEquals("سلام", text(row(messages, 0), R.id.message));
        assertEquals(View.VISIBLE, row(messages, 1).findViewById(R.id.suportLogo).getVisibility());
        assertEquals("پشتیبانی", text(row(messages, 1), R.id.name));

        EditText input = chat.findViewById(R.id.etMessage);
        input.setText("   ");
        // A blank message is not sent, and after the queued work runs the send button is still
        // enabled.
        chat.findViewById(R.id.send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chat.findViewById(R.id.send).isEnabled());
        input.setText("ممنون");
        chat.findViewById(R.id.send).performClick();
        // A real send adds the message as the third row and clears the input.
        waitUntil(() -> messages.getAdapter().getItemCount() == 3 && input.getText().length() == 0);
        assertEquals("ممنون", text(row(messages, 2), R.id.message));

        // With the server out of reach, a send can be tried again and a pull to refresh ends.
        new Sharing().save(context, Sharing.BASE_URL, "http://127.0.0.1:9/api");
        input.setText("سلام دوباره");
        chat.findViewById(R.id.send).performClick();
        waitUntil(() -> chat.findViewById(R.id.send).isEnabled());
        SwipeRefreshLayout swipe = chat.findViewById(R.id.swipeRefreshLayout);
        // The indicator is switched on by hand, as a swipe would do, so the wait checks that the
        // failed reload turns it off.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        waitUntil(() -> !swipe.isRefreshing());
    }

    /** A ticket opened on the stand-in as the user; its id. */
    int open(String title, String body) {
        // Posts the ticket through the user's API and reads the id from the data object of the
        // response.
        return apiJson("POST", "tickets", "{\"title\":\"" + title + "\",\"body\":\"" + body + "\"}")
                .getAsJsonObject("data").get("id").getAsInt();
    }
}
