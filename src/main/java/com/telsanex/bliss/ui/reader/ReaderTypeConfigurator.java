/*
 * A single shared one-argument function that applies one fixed set of flags to the d_2 it receives
 * and returns n_2.a.
 */
package com.telsanex.bliss.ui.reader;

import functions.l_2;

import app.media.k_2;

import gn.d_2;

import ro.n_2;

public final class ReaderTypeConfigurator extends k_2 implements l_2 {
   public static final ReaderTypeConfigurator INSTANCE = new ReaderTypeConfigurator();

   public ReaderTypeConfigurator() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      d_2 type = (d_2)receiver;

      // The arguments are constants, so every caller gets the same configuration.
      d_2.a(type, true, false, true, false, false, 109);
      return n_2.a;
   }
}
