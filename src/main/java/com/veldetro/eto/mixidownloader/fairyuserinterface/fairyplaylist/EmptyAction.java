/*
 * Shared zero-argument Kotlin function that does nothing and returns Unit;
 * PlaylistSongActionListener passes it as CommonDialog's second action.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {

  public static final EmptyAction INSTANCE = new EmptyAction();

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }

  public EmptyAction() {
    super(0);
  }
}
