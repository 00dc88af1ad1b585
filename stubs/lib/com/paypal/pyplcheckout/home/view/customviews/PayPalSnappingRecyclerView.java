// Stand-in for PayPal checkout's PayPalSnappingRecyclerView (not on the class path).
package com.paypal.pyplcheckout.home.view.customviews;

import android.content.Context;
import com.paypal.pyplcheckout.utils.DialogMaker;

public class PayPalSnappingRecyclerView {
    public static void k(PayPalSnappingRecyclerView view, Context context, CardUiModel model) {}
    public static void o() {}
    public static void b(DialogMaker dialogMaker) {}
}
