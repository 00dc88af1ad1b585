/*
 * Routes a view click to one of three handlers, chosen by the mode fixed at construction. The four
 * untyped fields hold different types depending on that mode. Modes 0 and 1 pass every field and
 * the clicked view to a static handler on an adapter's item holder. Any other mode handles the
 * click inline: when parent.w(29) holds, it builds a new j from the fragment's current one, adds a
 * selection, may copy card.c into target's string array, and then dismisses target.b.N.
 */
package app.checkout;

import android.view.View;

import b3.w_2;

import com.paypal.pyplcheckout.addressbook.view.adapters.AddressBookAdapter;
import com.paypal.pyplcheckout.addressbook.view.adapters.ShippingAdapter;

import l5.i_2;
import l5.j;

import r4.k0_2;
import r4.q0_2;
import r4.r0_2;

import audio.x_2;

import z6.e_2;
import z6.l_2;

import zd.b1_2;
import zd.g0_2;

public final class ViewClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object listener;
    public final Object adapter;
    public final Object holder;

    /**
     * The general constructor takes adapter before listener, unlike the typed constructor below,
     * so positional callers must follow this order.
     */
    public ViewClickListener(Object owner, Object adapter, Object listener, Object holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.adapter = adapter;
        this.listener = listener;
        this.holder = holder;
    }

    /**
     * This constructor fixes mode 0, so it only feeds the address-book branch of onClick.
     */
    public ViewClickListener(AddressBookAdapter owner,
                             AddressBookAdapter.AddressBookAdapterClickListener listener,
                             AddressBookAdapter adapter,
                             AddressBookAdapter.ItemViewHolder holder) {
        this.mode = 0;
        this.owner = owner;
        this.listener = listener;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object listener = this.listener;
        Object adapter = this.adapter;
        switch (i) {
            case 0:
                AddressBookAdapter.ItemViewHolder.a(
                        (AddressBookAdapter) this.owner,
                        (AddressBookAdapter.AddressBookAdapterClickListener) listener,
                        (AddressBookAdapter) adapter,
                        (AddressBookAdapter.ItemViewHolder) this.holder,
                        view
                );
                return;
            // In mode 1 the field names do not match their contents: owner holds the shipping
            // click listener, listener holds the item holder, and holder holds the country click
            // listener.
            case 1:
                ShippingAdapter.ItemViewHolder.a(
                        (ShippingAdapter.ShippingAdapterClickListener) this.owner,
                        (ShippingAdapter) adapter,
                        (ShippingAdapter.ItemViewHolder) listener,
                        (ShippingAdapter.CountryAdapterClickListener) this.holder,
                        view
                );
                return;
            default:
                e_2 target = (e_2) this.owner;
                // getClass() throws NullPointerException on a null owner, so a missing target
                // fails here before anything is changed.
                target.getClass();
                w_2 parent = (w_2) (k0_2) adapter;
                // When w(29) is false, the click does nothing and nothing is dismissed.
                if (parent.w(29)) {
                    x_2 fragment = (x_2) parent;
                    Object holder = this.holder;
                    j current = fragment.c0();
                    current.getClass();
                    i_2 responseCallback = new i_2(current);
                    l_2 card = (l_2) holder;
                    b1_2 interestRate = g0_2.w(card.b);
                    q0_2 issuer = (q0_2) listener;
                    r0_2 key = new r0_2(issuer, interestRate);
                    q0_2 paramType = key.a;
                    // The q0_2 from the new key is passed to a with its c value, then stored in q
                    // alongside that key.
                    responseCallback.a(paramType.c);
                    responseCallback.q.put(paramType, key);
                    responseCallback.e(card.a.b.c);
                    fragment.o0(new j(responseCallback));
                    String email = card.c;
                    // Only when target.c is 0 is email written into index 1 of the String array at
                    // target.d.I.c; any other value goes straight to the dismiss.
                    switch (target.c) {
                        case 0:
                            ((String[]) target.d.I.c)[1] = email;
                            break;
                    }
                    target.b.N.dismiss();
                }
                return;
        }
    }
}
