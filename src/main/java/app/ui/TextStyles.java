/*
 * Holds three composable lambdas created once at class load through
 * ComposableLambdas.lambdaInstance. Each has its own numeric key, a ComposeLambda kind constant
 * and false.
 */
package app.ui;

import app.payment.ui.ComposableLambdas;
import compose.ComposableLambda;

public abstract class TextStyles {
  public static final ComposableLambda titleStyle =
      ComposableLambdas.lambdaInstance(-712296316, ComposeLambda.KIND_ZERO, false);
  public static final ComposableLambda subtitleStyle =
      ComposableLambdas.lambdaInstance(-1783088598, ComposeLambda.KIND_ONE, false);
  public static final ComposableLambda captionStyle =
      ComposableLambdas.lambdaInstance(501093267, ComposeLambda.KIND_TWO, false);
}
