// Stand-in for Stripe's StripeException (Stripe SDK not on the class path).
package com.stripe.android.core.exception;
public class StripeException extends Exception {}
