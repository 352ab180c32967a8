package ads_mobile_sdk;

import java.util.List;

// Message builder. The message it starts from is copied before the first change, never changed.
public abstract class au0 {
  public cu0 b;
  private boolean copied;

  protected au0(cu0 message) {
    this.b = message;
  }

  public final void b() {
    if(!this.copied) {
      this.b = this.b.copy();
      this.copied = true;
    }
  }

  public static void a(Iterable values, List target) {
    for(Object value : values) {
      target.add(value);
    }
  }
}
