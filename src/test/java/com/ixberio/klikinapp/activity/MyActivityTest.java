package com.ixberio.klikinapp.activity;

import static org.junit.Assert.assertEquals;

import com.ixberio.klikinapp.AppTestCase;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.activities.MyActivityActivity;
import com.ixberio.klikinapp.views.activities.MyBookingsActivity;
import com.ixberio.klikinapp.views.activities.MyOrdersActivity;
import com.ixberio.klikinapp.views.activities.MyPaymentsActivity;

import org.junit.Test;

public class MyActivityTest extends AppTestCase {

    @Test
    public void entriesOpenBookingsOrdersAndPayments() {
        MyActivityActivity hub = launch(MyActivityActivity.class, MyActivityActivity.newIntent(context(), "FOOD"));
        click(hub, R.id.books_button);
        assertEquals(MyBookingsActivity.class.getName(), nextStarted(hub).getComponent().getClassName());
        click(hub, R.id.orders_bg);
        assertEquals(MyOrdersActivity.class.getName(), nextStarted(hub).getComponent().getClassName());
        click(hub, R.id.payments_button);
        assertEquals(MyPaymentsActivity.class.getName(), nextStarted(hub).getComponent().getClassName());
    }

    @Test
    public void beautyCommercesCallTheirBookingsAppointments() {
        MyActivityActivity hub = launch(MyActivityActivity.class, MyActivityActivity.newIntent(context(), "BEAUTY"));
        assertEquals(context().getString(R.string.my_activity_books_beauty), text(hub, R.id.books_button));
    }
}
