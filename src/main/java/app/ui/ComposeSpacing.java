/*
 * Shared Compose layout constants, built once at class load and reachable through instance. They
 * are a corner shape from MatchHolder.shape with 8, two Modifiers built from
 * ModifierCompanion.INSTANCE, and a TextStyle with size 14 sp, FontWeight.BODY, the default font
 * family and a further 20 sp value.
 */
package app.ui;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.d_2;

import font.FontFamilies;
import font.FontWeight;

import shapes.CornerShape;
import shapes.MatchHolder;

import text.TextStyle;

import ui.Modifier;
import ui.ModifierCompanion;

import units.ColorUtils;

import utils.ByteUtils;

public final class ComposeSpacing extends ByteUtils {

  public static final ComposeSpacing instance= new ComposeSpacing();

  public static final CornerShape cornerRadius = MatchHolder.shape(8);

  public static final Modifier contentPadding =
      d_2.l(
          a_2.j(ModifierCompanion.INSTANCE, 10, 12),
          20);

  public static final Modifier cardPadding =
      a_2.m(ModifierCompanion.INSTANCE, 0.0f, 12, 12, 12, 1);

  public static final TextStyle bodyTextStyle =
      new TextStyle(
          0,
          ColorUtils.sp(14),
          FontWeight.BODY,
          FontFamilies.DEFAULT,
              null,
          ColorUtils.sp(20),
          16646105);

}
