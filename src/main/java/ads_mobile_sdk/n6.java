package ads_mobile_sdk;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

// Ad-session registry, made when the first session starts.
public final class n6 {
  public static n6 c;
  public final Collection<m6> b = new CopyOnWriteArraySet<>();

  static synchronized void add(m6 session) {
    if(c == null) {
      c = new n6();
    }
    c.b.add(session);
  }
}
