/*
 * A zero-argument function that does nothing and returns Unit. NativeAdRequestCoroutine passes its
 * shared INSTANCE as the loader's last argument.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeAdRequestNoOp extends Lambda implements Function0 {

  public static final NativeAdRequestNoOp INSTANCE = new NativeAdRequestNoOp();

  public NativeAdRequestNoOp() {
    super(0);
  }

  @Override
  @NonNull
  public Object invoke() {
    return Unit.INSTANCE;
  }
}
