/*
 * The kinds of target a screen can point at, with None meaning no target; @Keep keeps these
 * constant names intact under code shrinking.
 */
package com.telsanex.bliss.ui.all;

import androidx.annotation.Keep;

@Keep
public enum EvteRio$Target {
   None,
   Brand,
   PrismaShop,
   Category
}
