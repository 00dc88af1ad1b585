/*
 * Holds the flows behind a save-for-future-payments checkbox field: a label resource, an enabled
 * value that doubles as the field value, an error that starts null and a visibility flow combined
 * from a constant true and the mapped value. Text input updates the shared enabled flow.
 */
package payment2;

import gr.zallatro.trainingpro.R;

public final class SavePaymentState implements um.k0_2 {
   public final up.g1_2 enabled;
   public final up.g1_2 fieldValue;
   public final up.n0 errorMessage;
   public final up.g1_2 label;
   public final dn.d_2 visible;

   public SavePaymentState(boolean initiallyEnabled) {
      up.g1_2 labelFlow = up.t0_2.b(R.string.stripe_save_for_future_payments_with_merchant_name);
      this.label = labelFlow;
      up.g1_2 enabledFlow = up.t0_2.b(initiallyEnabled);
      this.enabled = enabledFlow;
      // fieldValue is the same flow object as enabled, so writes made in q show up in both.
      this.fieldValue = enabledFlow;
      dn.d_2 mappedValue = xq.d_2.J(mm.w0_2.T, this.fieldValue);
      up.n0 error = xq.d_2.a0(null);
      this.errorMessage = error;
      this.visible = xq.d_2.u(xq.d_2.a0(true), mappedValue, mm.k1_2.L);
   }

   @Override
   public up.e1_2 i() {
      return this.errorMessage;
   }

   @Override
   public dn.d_2 F() {
      return this.visible;
   }

   // Falls back to true when the text parses to null.
   @Override
   public void q(String text) {
      Boolean parsed = pp.l_2.e1(text);
      Boolean value = parsed != null ? parsed.booleanValue() : true;

      up.g1_2 enabledFlow = this.enabled;
      // Writing here also changes fieldValue and, through the mapped value, the flow combined into
      // visible.
      enabledFlow.j(null, value);
   }
}
